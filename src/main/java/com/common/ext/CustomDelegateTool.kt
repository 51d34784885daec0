/*
 * Creates an app-context Preference for a key, default value and store name.
 */
package com.common.ext

import com.zalvatra.lsdsj.MyApp

object CustomDelegateTool {
    fun <T> preference(
            key: String,
            default: T,
            prefName: String = "default"
    ): Preference<T> = Preference(MyApp.getContext(), key, default, prefName)
}
