/*
 * Writes debug messages to logcat, all under the single tag LogUtils.
 */
package com.zalvatra.lsdsj.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
