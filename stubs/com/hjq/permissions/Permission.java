package com.hjq.permissions;

import android.Manifest;

/**
 * Stand-in for the XXPermissions library's permission names (not served by Maven Central).
 */
public final class Permission {
    public static final class Group {
        /** The external storage permissions, read and write. */
        public static final String[] STORAGE = {
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
