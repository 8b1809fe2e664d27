/*
 * Enumerates barcode symbologies, each tied to a bit index and a display name. A static map from
 * bit to constant backs three conversions: decode turns a long bitmask into a list, encode turns a
 * list back into a mask, and CREATOR rebuilds a constant from the single int that writeToParcel
 * writes. Bits with no constant map to UNKNOWN.
 */
package com.ralvenex.myco.barcodescanner;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum Symbology implements Parcelable 
{
	UNKNOWN(63, "Unknown"),
	UPC_A(0, "UPC-A"),
	UPC_E(1, "UPC-E"),
	UPC_E1(2, "UPC-E1"),
	EAN_8(3, "EAN-8/JAN-8"),
	EAN_13(4, "EAN-13/JAN-13"),
	BOOKLAND_EAN(5, "Bookland EAN"),
	ISSN_EAN(6, "ISSN EAN"),
	CODE_39(7, "Code 39"),
	CODE_128(8, "Code 128"),
	GS1_128(9, "GS1-128 (EAN-128)"),
	ISBT_128(10, "ISBT 128"),
	CODE_93(11, "Code 93"),
	CODE_11(12, "Code 11"),
	INTERLEAVED_2_OF_5(13, "Interleaved 2 of 5"),
	DISCRETE_2_OF_5(14, "Discrete 2 of 5"),
	CODABAR(15, "Codabar (NW-7)"),
	MSI(16, "MSI"),
	CHINESE_2_OF_5(17, "Chinese 2 of 5"),
	KOREAN_3_OF_5(18, "Korean 3 of 5"),
	MATRIX_2_OF_5(19, "Matrix 2 of 5"),
	GS1_DATABAR_14(20, "GS1 DataBar-14"),
	GS1_DATABAR_LIMITED(21, "GS1 DataBar Limited"),
	GS1_DATABAR_EXPANDED(22, "GS1 DataBar Expanded"),
	US_POSTNET(23, "US Postnet"),
	US_PLANET(24, "US Planet"),
	UK_POSTAL(25, "UK Postal"),
	JAPAN_POSTAL(26, "Japan Postal"),
	AUSTRALIA_POST(27, "Australia Post"),
	NETHERLANDS_KIX_CODE(28, "Netherlands KIX Code"),
	USPS_4CB(29, "USPS 4CB/One Code"),
	UPU_FICS_POSTAL(30, "UPU FICS Postal"),
	COMPOSITE_TLC_39(31, "Composite TLC-39"),
	PDF417(32, "PDF417"),
	MICROPDF417(33, "MicroPDF417"),
	DATA_MATRIX(34, "Data Matrix"),
	MAXICODE(35, "Maxicode"),
	QRCODE(36, "QR Code"),
	MICROQR(37, "MicroQR"),
	AZTEC(38, "Aztec"),
	HAN_XIN(39, "Han Xin");
	
	private final int mBit;
    private final String mName;

    Symbology(final int bit, final String name) {
        mBit = bit;
        mName = name;
    }

    /**
     * Filled in the static block from values(); every bit index is distinct, so no entry
     * overwrites another.
     */
    private static final Map<Integer, Symbology> BY_BIT;

    static {								
        BY_BIT = new HashMap<Integer, Symbology>();
        
        for (final Symbology s : values()) {
            BY_BIT.put(s.mBit, s);
        }
        CREATOR = new Creator<Symbology>() {
            @Override
            public Symbology createFromParcel(Parcel source) {								
                int bit = source.readInt();
                // An int with no matching constant, e.g. 50, yields UNKNOWN instead of null.
                return BY_BIT.getOrDefault(bit, Symbology.UNKNOWN);
            }

            @Override
            public Symbology[] newArray(int size) {
                return new Symbology[size];
            }
        };        
    }

	/**
	 * Walks bits 0 up to the highest set bit; e.g. flags 9 (binary 1001) gives [UPC_A, EAN_8],
	 * flags 0 gives an empty list, and a set bit with no constant adds UNKNOWN.
	 */
	static List<Symbology> decode(long flags) 
	{
		List<Symbology> result = new ArrayList<>();
		long one = 1;
		
		// flag only counts iterations; the unsigned shift lets it reach 0 even when bit 63 makes
		// flags negative.
		long flag = Long.highestOneBit(flags);
		int bitsCount = 0;					
		
		while (flag != 0)			
		{
			if (((one << bitsCount) & flags) != 0)
			{				
				result.add(BY_BIT.getOrDefault(bitsCount, Symbology.UNKNOWN));
			}
			
			flag = flag >>> 1;
			bitsCount += 1;
		}

		return result;
	}

	static long encode(List<Symbology> symbologies) {
		long result = 0;

		for (final Symbology symbology : symbologies) {
			// 1L keeps the shift 64-bit; UNKNOWN sets bit 63, making the mask negative, and
			// duplicates collapse into one bit.
			result |= (1L << symbology.mBit);
		}

		return result;
	}

	@Override
	public String toString() {
		return mName;
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mBit);
    }

    public static final Creator<Symbology> CREATOR;    	    
}
