/*
 * Exposes one static accessor, which returns null in every case.
 */
package com.zalvatra.lsdsj.utils;

import android.os.Handler;

/**
 * The handler that request results are delivered on. The app sets none, so null: the main looper.
 */
public class LibApp {
    public static Handler getHandler() {
        return null;
    }
}
