/*
 * Holds app-wide constant keys, request codes, URL fragments, date formats and permission lists
 * with no behaviour of their own, so the code that puts and reads intent extras, preference
 * entries, dialog tags and activity results shares the same strings and numbers.
 */
package com.solriro.lvs;

public class Const {
    public static final String KEY_SCAN_REQUEST = "scanrequest";
    public static final String KEY_SCAN_RESULT = "scanresult";
    public static final int KEY_SCAN_VIN = 1004;

    public static final String DEVICE_INFO = "com.solriro.lvs.refactoring.deviceinfo";
    public static final String APPLICATION = "lvs";
    public static final String DB_NAME = "AppBase";

    /**
     * NetworkClient puts www in front of the base URL it is given; joined in order, auth, uuid and
     * token give /api/user/auth?uuid= then a value, then &token= then a value.
     */
    public static class API {
        public static final String www = "https://www.";
        public static final String auth = "/api/user/auth?";
        public static final String uuid = "uuid=";
        public static final String token = "&token=";
    }

    public static class ACTION {
        public static final String TOKEN_EXPIRED = "com.solriro.lvs.token_expired";
    }

    public static class NAMES {
        public static final String LOGIN = "dealership.login";
        public static final String DEALERSHIP_COPYRIGHT = "dealership.copyright";
        public static final String STATUS = "ready.status";
        public static final String QR_CODE = "qr_code";
    }

    public static final class RESULT {
        public static final String QRCODE = "qrcode";
    }

    public static final class REQUEST {
        public static final int QRCODE = 1100;
    }

    public static final class DELAY {
        public static final int MEDIUM = 500;
    }

    public static final class FORMAT {
        /**
         * TIMESTAMP_FORMAT gives a four-digit year, two-digit month and day, an underscore, then
         * 24-hour hour, minute and second, with no separators; YEARS_ONLY_FORMAT keeps only the
         * year.
         */
        public static final String TIMESTAMP_FORMAT = "yyyyMMdd_HHmmss";
        public static final String YEARS_ONLY_FORMAT = "yyyy";
        /**
         * Six characters: plus, minus, equals, period, comma and space.
         */
        public static final String EXCLUDE_SYMBOLS = "+-=., ";
    }

    public static final class DIALOGS {
        public static final String MESSAGE = "com.solriro.lvs.dialog.message";
        public static final String DIALOG_PROGRESS = "com.solriro.lvs.dialog.progress";
        public static final String DIALOG_INTERROGATIVE = "com.solriro.lvs.dialog.interrogative";
    }

    public static class PERMISSIONS {
        /**
         * Request code number, together with the platform permission names it goes with.
         */
        public static final int PERMISSION_REQUEST_CODE = 1201;
        public static final String[] REQUIRED_PERMISSIONS = {
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.CALL_PHONE,
        };
    }

    /**
     * Name of the shared preferences file, and the key for the current user entry in it.
     */
    public static class PREFERENCES {
        public static final String PREF_NAME = "AppPreferences";
        public static final String USER = "com.solriro.lvs.current_user";
    }
}
