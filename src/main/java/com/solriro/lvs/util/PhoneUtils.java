package com.solriro.lvs.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.solriro.lvs.BuildConfig;

public final class PhoneUtils {

    private PhoneUtils() {
    }

    /**
     * The device's Android id, sent to the API as the uuid.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * App version and device, sent to the API as the version.
     */
    public static String getAllPhoneParameters() {
        return BuildConfig.VERSION_NAME + "; " + Build.MANUFACTURER + " " + Build.MODEL + "; Android " + Build.VERSION.RELEASE;
    }
}
