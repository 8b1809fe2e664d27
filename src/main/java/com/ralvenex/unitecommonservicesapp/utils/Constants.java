/*
 * Holds shared constants: a millisecond period, a baseline RSSI, two transport names, a vibration
 * pattern, the claim strings for self-assignment and the selectable log file sizes. The two enums
 * pair each constant with a fixed value, read back through getValue(), and LogFileSize also
 * carries a display label.
 */
package com.ralvenex.unitecommonservicesapp.utils;

public abstract class Constants {
    /**
     * 4 * 60 * 1000 = 240000 ms, that is four minutes.
     */
    public static int minDndPeriodMillis = 4 * 60 * 1000;
    /**
     * An RSSI below any real reading: the baseline before a beacon is heard.
     */
    public static int noBeaconRssi = -1000;
    /**
     * Package-private, so only code in this utils package can read these transport names.
     */
    static String webSocketTransport = "WebSocket";
    static String socketTransport = "Socket";

    /**
     * In Android's pattern layout of alternating off and on times, this waits 0 ms and then
     * vibrates for 500 ms.
     */
    public static final long[] vibrationPattern = new long[]{0, 500};

    /**
     * Each constant wraps the exact claim string that getValue() returns, so the string must match
     * what the claim is compared against.
     */
    public enum SelfAssignClaimsEnum {
        ASSIGNMENT_AREA_READ_CLAIM("AssignmentAreaRead"),
        CATEGORY_READ_CLAIM("CategoryRead"),
        CATCH_NET_PROCEDURE_READ_CLAIM("CatchNetProcedureRead"),
        DEVICE_ADDRESS_READ_CLAIM("DeviceAddressRead"),
        EVENT_KIND_READ_CLAIM("EventKindRead"),
        EVENT_READ_CLAIM("EventRead"),
        INTEGRATION_READ_CLAIM("IntegrationRead"),
        LOCATION_READ_CLAIM("LocationRead"),
        ORGANIZATION_READ_CLAIM("OrganizationRead"),
        SEARCH_USER_EXECUTE_CLAIM("SearchUserExecute"),
        SERVER_READ_CLAIM("ServerRead"),
        SETTINGS_READ_CLAIM("SettingsRead"),
        SITE_READ_CLAIM("SiteRead"),
        STATIC_ASSIGNMENT_READ_CLAIM("StaticAssignmentRead"),
        TEAM_READ_CLAIM("TeamRead"),
        USER_ASSIGNMENT_READ_CLAIM("UserAssignmentRead"),
        USER_READ_CLAIM("UserRead"),
        WORK_SHIFT_ASSIGNMENT_READ_CLAIM("WorkShiftAssignmentRead"),
        WORK_SHIFT_READ_CLAIM("WorkShiftRead");

        private final String claim;

        SelfAssignClaimsEnum(String claim) {
            this.claim = claim;
        }

        public String getValue() {
            return claim;
        }
    }

    /**
     * The number is the size in KB, so 1000 stands for the "1 MB" label and 16000 for "16 MB",
     * counted in thousands rather than 1024s.
     */
    public enum LogFileSize {
        EXTRA_SMALL(64, "64 KB"),
        SMALL(256, "256 KB"),
        MEDIUM(1000, "1 MB"),
        LARGE(4000, "4 MB"),
        EXTRA_LARGE(16000, "16 MB");

        private final int value;
        private final String readableValue;

        LogFileSize(int value, String readableValue)
        {
            this.value = value;
            this.readableValue = readableValue;
        }

        public int getValue() {
            return value;
        }

        /**
         * Returns the label rather than the constant name, so "MEDIUM" shows as "1 MB" wherever
         * the enum is turned into text.
         */
        @Override
        public String toString() {
            return readableValue;
        }
    }
}
