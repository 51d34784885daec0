/*
 * Static wrappers that pass a tag and a message straight to android.util.Log at verbose, info and
 * error level.
 */
package com.zalvatra.lsdsj.utils;

import android.util.Log;

/**
 * Logging with a tag; out prints to standard output.
 */
public class Logger {

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    /**
     * Bypasses Log, so the printed line carries no tag or level.
     */
    public static void out(String msg) {
        System.out.println(msg);
    }
}
