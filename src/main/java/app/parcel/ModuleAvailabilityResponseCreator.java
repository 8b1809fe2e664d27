/*
 * Rebuilds a ModuleAvailabilityResponse from a SafeParcel-encoded Parcel by reading field headers
 * up to the object's end position, taking field 1 as a boolean and field 2 as an int.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;

public final class ModuleAvailabilityResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        int number = 0;
        // Fields may arrive in any order, unknown ids are skipped, and a missing field keeps its
        // default; for example, only field 2 = 5 gives (false, 5).
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                flag = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                number = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ModuleAvailabilityResponse(flag, number);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ModuleAvailabilityResponse[i];
    }
}
