/*
 * Pads a view at the bottom by the navigation bar's inset, read from the root window insets at the
 * time of the call.
 */
package com.zalvatra.lsdsj.utils;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class ScreenBarUtils {

    /**
     * Adds the navigation bar's height to the view's bottom padding, so its content stays above
     * the bar.
     */
    public static void paddingByNavBar(View view) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        // Insets are null while the view is not attached, and then nothing is added. Each call
        // adds to the current padding, so two calls add the inset twice.
        int bottom = insets == null ? 0 : insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom() + bottom);
    }
}
