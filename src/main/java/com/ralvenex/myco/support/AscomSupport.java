package com.ralvenex.myco.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Utility class that provides ASCOM application support.
 */
public final class AscomSupport {

    private AscomSupport() {}

    /**
     * The ascom support api level utility class.
     */
    public static final class Api {
        /**
         * API level 1.
         */
        public static final int LEVEL_1 = 1;
        /**
         * API level 2.
         */
        public static final int LEVEL_2 = 2;
        /**
         * API level 3.
         */
        public static final int LEVEL_3 = 3;
        /**
         * API level 4.
         */
        public static final int LEVEL_4 = 4;
        /**
         * API level 5.
         */
        public static final int LEVEL_5 = 5;
        /**
         * API level 6.
         */
        public static final int LEVEL_6 = 6;
        /**
         * API level 7.
         */
        public static final int LEVEL_7 = 7;
        /**
         * API level 8.
         */
        public static final int LEVEL_8 = 8;
        /**
         * API level 9.
         */
        public static final int LEVEL_9 = 9;
        /**
         * API level 10.
         */
        public static final int LEVEL_10 = 10;
        /**
         * API level 11.
         */
        public static final int LEVEL_11 = 11;
        /**
         * API level 12.
         */
        public static final int LEVEL_12 = 12;

        private static final int DEFAULT_API_LEVEL_VALUE = LEVEL_1;
        private static final String API_LEVEL_META_DATA_LABEL = "ascom_support_api_level";

        private Api() {}

        /**
         * Gets the ascom support api level: the lowest level declared in the
         * meta-data of the installed system packages, or the default level when
         * none declares one.
         * @param context the context used to query the installed packages.
         * @return the ascom support api level.
         */
        @SuppressLint("QueryPermissionsNeeded")
        public static int getLevel(Context context) {
            // Needs GET_META_DATA, or applicationInfo.metaData stays null for every package and
            // the default level is always returned.
            List<PackageInfo> apps = context.getPackageManager().getInstalledPackages(PackageManager.GET_META_DATA);
            List<Integer> levelList = new ArrayList<>();
            for(PackageInfo pi : apps) {
                // Counts both preinstalled and updated system packages; user-installed apps cannot
                // raise or lower the level.
                if(( pi.applicationInfo.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) > 0) {
                    BaseBundle b = pi.applicationInfo.metaData;
                    if(b != null) {
                        // getInt yields 0 when the key is missing or not an int, so 0 is treated
                        // as "not declared" and skipped.
                        int level = b.getInt(API_LEVEL_META_DATA_LABEL);
                        if(level != 0) levelList.add(level);
                    }
                }
            }

            // No declaring package falls back to level 1 rather than failing.
            if(levelList.isEmpty()) {
                return DEFAULT_API_LEVEL_VALUE;
            } else {
                // The lowest declared level wins, so a feature gated on level N works only if
                // every declaring system package has at least N.
                return Collections.min(levelList);
            }
        }
    }
}
