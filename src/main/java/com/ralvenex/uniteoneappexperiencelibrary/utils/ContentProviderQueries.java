/*
 * Reads launcher and session data from another app's content provider, one URI path per kind of
 * data, each built with AppUtils.contentUri. Each query follows the same path: acquire a
 * ContentProviderClient, query with no projection or filter, walk the cursor, then close cursor
 * and client. getVisibleApplications builds on loadApplications, keeping only entries whose
 * package is installed, licensed, recent enough per Constants.minimumVersionCodes and given a
 * positive order. Most methods catch query failures and return a default, while getAxessServer,
 * getUserServers and getAvailabilityStatus let failures reach the caller.
 */
package com.ralvenex.uniteoneappexperiencelibrary.utils;

import app.pinlock.PinLockSettings;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;

import app.model.AppInfo;
import app.model.CurrentSession;

import com.ralvenex.uniteoneappexperiencelibrary.model.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class ContentProviderQueries {

    /**
     * Returns an empty list when there is no client, no cursor or no rows; on an exception it
     * returns whatever rows were read before the failure, unsorted, because sorting comes after
     * the loop.
     */
    private static List loadApplications(Context context) {
        Uri connectionUri = Uri.parse(AppUtils.contentUri("getApplications"));
        ContentProviderClient providerClient = context.getContentResolver().acquireContentProviderClient(connectionUri);
        List<Application> listOfApps = new ArrayList<>();
        try {
            if (providerClient != null) {
                Cursor cursor = providerClient.query(connectionUri, null, null, null, "");

                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        do {
                            // Each row maps columns to constructor arguments: "applications"
                            // becomes the name, which getVisibleApplications later treats as a
                            // package name, "id" becomes the icon id and "name" the fallback
                            // display name.
                            Application app = new Application(cursor.getString(cursor.getColumnIndex("applications")), cursor.getString(cursor.getColumnIndex("id")), cursor.getInt(cursor.getColumnIndex("order")), cursor.getString(cursor.getColumnIndex("activityPath")), cursor.getString(cursor.getColumnIndex("name")), cursor.getInt(cursor.getColumnIndex("applicationNumberOfNotifications")), cursor.getInt(cursor.getColumnIndex("licensed")));
                            listOfApps.add(app);
                        } while (cursor.moveToNext());
                        cursor.close();
                    }
                }
                providerClient.close();
            }
            // Sorts ascending by order, so orders 3, 1, 2 come back as 1, 2, 3; this also runs on
            // an empty list when no client was found.
            Collections.sort(listOfApps, (lhs, rhs) -> lhs.getOrder() - rhs.getOrder());
            return listOfApps;
        } catch (Exception e) {
            e.printStackTrace();
            return listOfApps;
        }
    }

    /**
     * Keeps only applications whose name is an installed package, that are licensed, meet any
     * minimum version code and have an order above 0, so order 0 or below hides an entry. The
     * sorted order from loadApplications is kept.
     */
    public static List getVisibleApplications(Context context) {
        final List apps = loadApplications(context);
        final List listOfApps = new ArrayList();
        for (Object appParam : apps) {
            Application app = (Application)appParam;
            String packageName = app.getApplicationName();
            if (isPackageInstalled(packageName, context)) {
                if (app.isLicensed() && isPackageVersionSupported(packageName, context)) {
                    if (app.getOrder() > 0) {
                        listOfApps.add(app);
                    }
                }
            }
        }
        return listOfApps;
    }

    /**
     * Returns the "axess" column of the first row, or an empty string when there is no client, no
     * cursor or no row. Query failures are logged and rethrown, and the finally block closes
     * cursor and client on both paths, ignoring errors from close itself.
     */
    static String getAxessServer(Context context) throws RemoteException {
        Uri connectionUri = Uri.parse(AppUtils.contentUri("servers"));
        ContentProviderClient providerClient = null;
        Cursor cursor = null;

        try {
            providerClient = context.getContentResolver()
                .acquireContentProviderClient(connectionUri);
            if (providerClient != null) {
                cursor = providerClient.query(connectionUri, null, null, null, "");

                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndex("axess"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            try {
                if (cursor != null)
                    cursor.close();
            } catch (Throwable ignore) { }
            try {
                if (providerClient != null)
                    providerClient.close();
            } catch (Throwable ignore) {
                // If close throws, release is tried as a fallback so the client is still let go.
                try {
                    providerClient.release();
                } catch(Throwable ignored) {
                }
            }
        }
        return "";
    }

    /**
     * Keeps the "lastUsedTimestamp" of each row in turn, so with several rows the last one wins;
     * returns 0 when there is no client, no row or the query fails.
     */
    public static long getLastUsedTimestamp(Context context) {
        Uri connectionUri = Uri.parse(AppUtils.contentUri("lastUsed"));
        ContentProviderClient providerClient = context.getContentResolver().acquireContentProviderClient(connectionUri);
        long timestamp = 0;
        if (providerClient != null) {
            try {
                Cursor cursor = providerClient.query(connectionUri, null, null, null, "");
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        do {
                            timestamp = cursor.getLong(cursor.getColumnIndex("lastUsedTimestamp"));
                        } while (cursor.moveToNext());
                        cursor.close();
                    }
                }
                providerClient.close();
                return timestamp;
            } catch (Exception e) {
                e.printStackTrace();
                return timestamp;
            }
        }
        return timestamp;
    }

    /**
     * As in getLastUsedTimestamp, the last row's "lockPin" wins; with no client, no row or a
     * failed query the initial empty string is returned.
     */
    public static String getLockPin(Context context) {
        Uri connectionUri = Uri.parse(AppUtils.contentUri("lockPin"));
        ContentProviderClient providerClient = context.getContentResolver().acquireContentProviderClient(connectionUri);
        String lockPin = "";
        if (providerClient != null) {
            try {
                Cursor cursor = providerClient.query(connectionUri, null, null, null, "");
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        do {
                            lockPin = cursor.getString(cursor.getColumnIndex("lockPin"));
                        } while (cursor.moveToNext());
                        cursor.close();
                    }
                }
                providerClient.close();
                return lockPin;
            } catch (Exception e) {
                e.printStackTrace();
                return lockPin;
            }
        }
        return lockPin;
    }

    /**
     * Builds settings from the first row's "enforcePin" and "pinTimeout" and returns at once after
     * closing cursor and client, so the loop never reaches a second row. Returns null when there
     * is no client, no row or the query fails.
     */
    public static PinLockSettings getLockPinAvailability(Context context) {
        Uri connectionUri = Uri.parse(AppUtils.contentUri("lockPinAvailability"));
        ContentProviderClient providerClient = context.getContentResolver().acquireContentProviderClient(connectionUri);
        if (providerClient != null) {
            try {
                Cursor cursor = providerClient.query(connectionUri, null, null, null, "");
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        do {
                            PinLockSettings pinLockSettings = new PinLockSettings();
                            pinLockSettings.setEnforcePin(cursor.getInt(cursor.getColumnIndex("enforcePin")));
                            pinLockSettings.setPinTimeout(cursor.getInt(cursor.getColumnIndex("pinTimeout")));
                            cursor.close();
                            providerClient.close();
                            return pinLockSettings;

                        } while (cursor.moveToNext());
                    }
                }
                providerClient.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * The last row's "showPinlock" decides, with a value above 0 meaning shown; no client, no row
     * or a failed query gives false.
     */
    public static boolean isPinlockShown(Context context) {
        Uri connectionUri = Uri.parse(AppUtils.contentUri("pinlockState"));
        ContentProviderClient providerClient = context.getContentResolver().acquireContentProviderClient(connectionUri);
        boolean isShown = false;
        if (providerClient != null) {
            try {
                Cursor cursor = providerClient.query(connectionUri, null, null, null, "");
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        do {
                            isShown = cursor.getInt(cursor.getColumnIndex("showPinlock")) > 0;
                        } while (cursor.moveToNext());
                        cursor.close();
                    }
                }
                providerClient.close();
                return isShown;
            } catch (Exception e) {
                e.printStackTrace();
                return isShown;
            }
        }
        return false;
    }

    /**
     * Packs the first row into an AppInfo by reusing its fields as slots: "axess" goes into
     * packageName, "axess_api_version" into priority, "id" into badgeCount, "sessionId" into
     * deepLink, and first and last name into iconUrl and description. Returns null when there is
     * no client or no row; exceptions pass to the caller, and the finally block still closes
     * cursor and client.
     */
    static AppInfo getUserServers(Context context) throws RemoteException {
        Uri connectionUri = Uri.parse(AppUtils.contentUri("userServers"));
        ContentProviderClient providerClient = null;
        Cursor cursor = null;

        try {
            providerClient = context.getContentResolver()
                    .acquireContentProviderClient(connectionUri);
            if (providerClient != null) {
                cursor = providerClient.query(connectionUri, null, null, null, "");

                if (cursor != null && cursor.moveToFirst()) {
                    AppInfo info = new AppInfo();
                    info.setLabel("");
                    info.setPackageName(cursor.getString(cursor.getColumnIndex("axess")));
                    info.setPriority(cursor.getInt(cursor.getColumnIndex("axess_api_version")));
                    info.setCategory("");
                    info.setBadgeCount(cursor.getInt(cursor.getColumnIndex("id")));
                    info.setSubtitle("");
                    info.setDeepLink(cursor.getString(cursor.getColumnIndex("sessionId")));
                    info.setUrl("");
                    info.setIconUrl(cursor.getString(cursor.getColumnIndex("firstName")));
                    info.setDescription(cursor.getString(cursor.getColumnIndex("lastName")));
                    info.setVisible(false);
                    boolean isEnabled = false;
                    // The column is optional: getColumnIndex returns -1 when it is absent and the
                    // flag stays false; only the value 1 sets it.
                    if (cursor.getColumnIndex("hasImageUrl") != -1) {
                        isEnabled = cursor.getInt(cursor.getColumnIndex("hasImageUrl")) == 1;
                    }
                    info.setEnabled(isEnabled);
                    return info;
                }
            }
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Throwable ignore) {
            }
            try {
                if (providerClient != null) {
                    providerClient.close();
                }
            } catch (Throwable ignore) {
                try {
                    providerClient.release();
                } catch (Throwable ignored) {
                }
            }
        }
        return null;
    }

    /**
     * A missing client or cursor leaves the default session. Any failure
     * is logged and rethrown. The last row's status wins.
     */
    public static CurrentSession getAvailabilityStatus(Context context) throws RemoteException {
        Uri connectionUri = Uri.parse(AppUtils.contentUri("getAvailabilityStatus"));
        ContentProviderClient providerClient = context.getContentResolver().acquireContentProviderClient(connectionUri);
        CurrentSession currentSession = new CurrentSession();
        if (providerClient == null) {
            return currentSession;
        }
        Cursor cursor = null;
        try {
            cursor = providerClient.query(connectionUri, null, null, null, "");
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    currentSession.setAvailabilityStatus(cursor.getInt(cursor.getColumnIndex("availabilityStatus")));
                } while (cursor.moveToNext());
            }
            return currentSession;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            // Closing in finally runs on both the normal return and the rethrow path, so the
            // client acquired above is released either way.
            if (cursor != null) {
                cursor.close();
            }
            providerClient.close();
        }
    }

    /**
     * Returns false only when the package is listed in Constants.minimumVersionCodes and its
     * installed versionCode is below the minimum: with a minimum of 15, versionCode 14 fails and
     * 15 passes. Unlisted packages and packages not found pass.
     */
    private static boolean isPackageVersionSupported(String packageName, Context context) {
        try {
            PackageInfo appInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            Map minimumVersionCodes = Constants.minimumVersionCodes;
            if (minimumVersionCodes.containsKey(packageName)) {
                return (int)minimumVersionCodes.get(packageName) <= appInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Returns whether the first row's flag is above 0, closing cursor and client before returning;
     * no client, no row or a failed query gives false.
     */
    public static boolean isLoggedInWithZenvovo(Context context) {
        Uri connectionUri = Uri.parse(AppUtils.contentUri("loggedWithZenvovo"));
        ContentProviderClient providerClient = context.getContentResolver().acquireContentProviderClient(connectionUri);
        if (providerClient != null) {
            try {
                Cursor cursor = providerClient.query(connectionUri, null, null, null, "");
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        do {
                            boolean isLoggedIn = cursor.getInt(cursor.getColumnIndex("loggedInWithZenvovo")) > 0;
                            cursor.close();
                            providerClient.close();
                            return isLoggedIn;

                        } while (cursor.moveToNext());
                    }
                }
                providerClient.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Any package the PackageManager can describe counts as installed; NameNotFoundException means
     * it is absent.
     */
    private static boolean isPackageInstalled(String packageName, Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
