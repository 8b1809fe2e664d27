package com.ralvenex.myco.telephony;

import android.os.Build;

/**
 * PackageResolver is a helper class to resolve the package name for
 * intent resolution.
 *
 */
final class PackageResolver {

    static final String SH2_TARGET = "com.android.dialer";
    static final String SH4_TARGET = "com.ralvenex.myco.extensions";
    private static final int S_VERSION_CODE =12;

    private PackageResolver(){}

    /**
     * Release 12 and above target the extensions package; earlier releases target the dialer.
     */
    static String getTargetPackageName(){
        String packageName = SH2_TARGET;
        if(is12plus()){
            packageName = SH4_TARGET;
        }
        return packageName;
    }

    static boolean is12plus() {
        // compare the major part of the release string, e.g. "8.1.0" -> 8
        String release = Build.VERSION.RELEASE;
        int dot = release.indexOf('.');
        String major = dot < 0 ? release : release.substring(0, dot);
        // Falls back to the numeric API level if the major part is not purely numeric; "12" and "13.0"
        // both give true.
        try {
            return Integer.parseInt(major) >= S_VERSION_CODE;
        } catch (NumberFormatException e) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
        }
    }
}
