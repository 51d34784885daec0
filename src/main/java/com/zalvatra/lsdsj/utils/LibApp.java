package com.zalvatra.lsdsj.utils;

import android.os.Handler;

/**
 * The handler that request results are delivered on; null means the main looper.
 */
public class LibApp {
    static Handler handler;

    public static Handler getHandler() {
        return handler;
    }
}
