/*
 * Tells whether a given app package is present on the device by asking the package manager for its
 * info.
 */
package com.zalvatra.lsdsj.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtil {

    /**
     * Whether WeChat is installed on the phone.
     */
    public static boolean isWeixinAvilible(Context context) {
        try {
            // Flags 0 asks for the basic package info only. A missing package throws
            // NameNotFoundException, which becomes false.
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
