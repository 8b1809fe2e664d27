package com.ralvenex.myco.telephony;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The 'data class' used to describe a telephony identifier. A telephony identifier
 * is a piece of data that may be used to identify a telephony device on this
 * platform.
 * <p>
 * The type of data being provided is declared using on of the {@link Type}
 * constants. This is declared as an {@code int} constant but the {@code int}
 * type should be treated as you would an {@code enum} type.
 */
public final class TelephonyIdentifier implements Parcelable {
    private final int mTelephonyType;
    private final String mIdentifier;

    private static final String EXTRA_TELEPHONY_IDENTIFIER = "com.ralvenex.myco.telephony.TelephonyIdentifier";
    private static final String EXTRA_TELEPHONY_TYPE = "com.ralvenex.myco.telephony.TelephonyType";

    /**
     * Only the eight Type constants are accepted; any other value returns null, so callers must
     * check the result.
     */
    static TelephonyIdentifier create(int telephonyType, String identifier) {
        switch(telephonyType) {
            case Type.SIP_ENDPOINT_ID:
            case Type.CELLULAR_NUMBER:
            case Type.CELLULAR_ICCID:
            case Type.DECT_IPEI:
            case Type.DECT_PUN:
            case Type.SERIAL_NUMBER:
            case Type.WIFI_MAC_ADDRESS:
            case Type.BLUETOOTH_MAC_ADDRESS:
                // The identifier string is not validated and may be null.
                return new TelephonyIdentifier(telephonyType, identifier);
            default:
                return null;
        }
    }

    /**
     * Gets the telephony identifier.
     *
     * @return the telephony identifier.
     */
    public String getIdentifier() {
        return mIdentifier;
    }

    /**
     * Gets the telephony type.
     * <p>
     * The type may be one of {@link Type#SIP_ENDPOINT_ID},
     * {@link Type#CELLULAR_NUMBER}, {@link Type#CELLULAR_ICCID}
     * , {@link Type#DECT_IPEI}, {@link Type#DECT_PUN},
     *              {@link Type#SERIAL_NUMBER}, {@link Type#WIFI_MAC_ADDRESS} or
     *              {@link Type#BLUETOOTH_MAC_ADDRESS}.
     *
     * @return the telephony type.
     */
    public int getTelephonyType() {
        return mTelephonyType;
    }

    /**
     * Write this identifier to the specified Parcel for transport across process
     * boundaries.
     *
     * @param out
     *            parcel to be written to.
     * @param flags
     *            optional flags describing how this object is to be
     *            written/read.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The read order in the Parcel constructor must match this write order, int first then
        // string.
        out.writeInt(mTelephonyType);
        out.writeString(mIdentifier);
    }

    /**
     * This Parcelable interface implementation generator is used to create
     * <code>TelephonyIdentifier</code>s from <code>Parcel</code>s.
     */
    public static final Parcelable.Creator<TelephonyIdentifier> CREATOR = new Parcelable.Creator<TelephonyIdentifier>() {
        @Override
        public TelephonyIdentifier createFromParcel(Parcel in) {
            return new TelephonyIdentifier(in);
        }

        @Override
        public TelephonyIdentifier[] newArray(int size) {
            return new TelephonyIdentifier[size];
        }
    };

    /**
     * The {@link TelephonyIdentifier} types.
     * <p>
     * See {@link TelephonyIdentifier}.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        /**
         * The SIP endpoint id.
         */
        int SIP_ENDPOINT_ID = 1;
        /**
         * The Cellular telephone number.
         * <p>
         * International standard MSISDN (Mobile Station International
         * Subscriber Directory Number) necessary for dialing.
         */
        int CELLULAR_NUMBER = 2;
        /**
         * The Cellular ICCID.
         * <p>International standard ICCID
         * (Integrated Circuit Card Identification) used to identify a SIM card.
         */
        int CELLULAR_ICCID = 3;
        /**
         * Cordless IPEI.<p>
         * The IPEI (International Portable Equipment Identity) defined in the
         * DECT cordless standard.
         */
        int DECT_IPEI = 4;
        /**
         * Cordless PUN. <p>The PUN (Portable User Number) which identifies the
         * user of a DECT handset.
         */
        int DECT_PUN = 5;
        /**
         * The serial number of a telephony device.
         * <p> The definition of the serial number is specific to the model of
         * device.
         */
        int SERIAL_NUMBER = 6;
        /**
         * A units wifi radio mac address.
         */
        int WIFI_MAC_ADDRESS = 7;
        /**
         * A units bluetooth mac address.
         */
        int BLUETOOTH_MAC_ADDRESS = 8;

    }

    /**
     * Parcel data skips the type check in create, so an unknown type value survives unparcelling.
     */
    private TelephonyIdentifier(Parcel in) {
        mTelephonyType = in.readInt();
        mIdentifier = in.readString();
    }

    /**
     * Only reached through create or the Parcel constructor, so outside code cannot build one
     * directly.
     */
    private TelephonyIdentifier(int telephonyType, String Identifier) {
        this.mIdentifier = Identifier;
        this.mTelephonyType = telephonyType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
