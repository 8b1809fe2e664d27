package com.ralvenex.uniteidentityprovider;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;

/**
 * Collection of utility methods that query the ContentProviders of the CSA and Personal Alarm
 * apps.
 */
public abstract class ProviderQueries {

    private static final String TIMER_TAG = ProviderQueries.class.toString();

    /**
     * Queries the Personal Alarm app's ContentProvider and determines if its timer alarm status is
     * currently active.
     *
     * @param context       an Android Context of the caller.
     *
     * @return whether the Personal Alarm app's timer alarm is active (boolean).
     *
     * @throws RemoteException if the call to the content provider fails.
     */
    public static boolean isTimerAlarmActive(Context context) throws RemoteException {
        boolean isTimerAlarmActive = false;

        Uri uri = Uri.parse(UniteUtils.personalAlarmUri("getTimerAlarmStatus"));

        ContentProviderClient contentProviderClient =
            context.getContentResolver().acquireContentProviderClient(uri);
        if (contentProviderClient != null) {
            try {
                // An empty sort order is passed; the provider chooses the row ordering.
                Cursor cursor = contentProviderClient.query(uri, null, null, null, "");
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        // Every row overwrites the result, so only the last row's status counts.
                        do {
                            isTimerAlarmActive = cursor.getInt(cursor
                                .getColumnIndex("upaTimerAlarmStatus")) == 1;

                            Log.d(TIMER_TAG,
                                "Personal Alarm app content provider returned timer alarm status: "
                                    + isTimerAlarmActive);
                        } while (cursor.moveToNext());
                    }
                    // Cursor and client are closed only on success. On an exception they are left
                    // open and the exception is rethrown.
                    cursor.close();
                }
                contentProviderClient.close();
            } catch (Exception exception) {
                exception.printStackTrace();
                throw exception;
            }
        }
        return isTimerAlarmActive;
    }

    /**
     * Queries the CSA's ContentProvider and determines if the supplied claim exists. The search
     * stops at the first row without a claim.
     *
     * @param context       an Android Context of the caller.
     * @param claim         the String representation of the login claim.
     *
     * @return whether the login claim exists.
     *
     * @throws RemoteException if the call to the content provider fails.
     */
    public static boolean hasClaim(Context context, String claim) throws RemoteException {
        boolean hasClaim = false;

        Uri uri = Uri.parse(UniteUtils.uniteAppUri("checkClaim"));

        ContentProviderClient contentProviderClient =
            context.getContentResolver().acquireContentProviderClient(uri);
        if (contentProviderClient != null) {
            try {
                Cursor cursor = contentProviderClient.query(uri, null, null, null, "");
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        do {
                            // A null claim ends the scan, so matches after that row are never
                            // found.
                            String userClaim = cursor.getString(cursor.getColumnIndex("user_claim"));
                            if (userClaim != null) {
                                if (userClaim.equals(claim)) {
                                    hasClaim = true;
                                    break;
                                }
                            } else {
                                break;
                            }
                        } while (cursor.moveToNext());
                    }
                    cursor.close();
                }
                contentProviderClient.close();
            } catch (Exception exception) {
                exception.printStackTrace();
                throw exception;
            }
        }
        return hasClaim;
    }

    /**
     * Acquires and releases a client for the CSA's isOpenIdConnectEnabled content URI; no query is
     * made.
     *
     * @param context       an Android Context of the caller.
     */
    public static void checkOpenIdConnectEnabled(Context context) {
        // Acquiring the client is enough to start the provider's process; nothing is read from it.
        Uri uri = Uri.parse(UniteUtils.uniteAppUri("isOpenIdConnectEnabled"));

        ContentProviderClient contentProviderClient =
            context.getContentResolver().acquireContentProviderClient(uri);

        if (contentProviderClient != null) {
            contentProviderClient.close();
        }
    }
}
