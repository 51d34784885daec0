/*
 * Runs a callback once a set of runtime permissions is held. When it must ask, it registers a
 * one-off result launcher on the activity's registry.
 */
package com.zalvatra.lsdsj.utils

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

object PermissionUtils {

    /**
     * Runs onGranted at once when every permission is already granted, else asks the user for
     * them and runs it when all are granted. A refusal does nothing.
     */
    fun requestPermission(activity: Activity, permissions: Array<String>, onGranted: () -> Unit) {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
            return
        }
        // lateinit lets the result callback refer to the launcher that register is about to
        // return.
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        // Registering through activityResultRegistry, unlike registerForActivityResult, is allowed
        // after the activity has started. The nanoTime key gives each request its own
        // registration.
        launcher = (activity as ComponentActivity).activityResultRegistry.register(
            "permission_" + System.nanoTime(), ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher.unregister()
            // all is true for an empty result map, so an empty permissions array would also run
            // onGranted.
            if (result.values.all { it }) onGranted()
        }
        launcher.launch(permissions)
    }
}
