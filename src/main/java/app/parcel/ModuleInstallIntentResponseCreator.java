package app.parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;

/**
 * Only field 1, the PendingIntent, is read; others are skipped.
 */
public final class ModuleInstallIntentResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.K(parcel);
        // Stays null if field 1 is absent.
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.C(parcel);
            if (SafeParcelReader.u(header) != 1) {
                SafeParcelReader.J(parcel, header);
            } else {
                pendingIntent = (PendingIntent) SafeParcelReader.n(parcel, header, PendingIntent.CREATOR);
            }
        }
        // Confirms reading stopped at this object's end.
        SafeParcelReader.t(parcel, end);
        return new ModuleInstallIntentResponse(pendingIntent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ModuleInstallIntentResponse[i];
    }
}
