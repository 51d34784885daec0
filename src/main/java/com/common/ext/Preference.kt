/*
 * Stores one typed value in a private SharedPreferences file through Kotlin property delegation:
 * reading the property calls getValue and assigning it calls setValue. The SharedPreferences
 * instance is fetched once, at construction, and shared by both.
 */
package com.common.ext

import android.content.Context
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate kept under key in the SharedPreferences file prefName. The type of default
 * (Long, String, Int, Boolean or Float) picks how the value is stored.
 */
class Preference<T>(
    context: Context,
    private val key: String,
    private val default: T,
    prefName: String
) : ReadWriteProperty<Any?, T> {
    private val prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)

    /**
     * The branch is chosen by the type of default, not of the stored value, and a missing key
     * returns default. The cast back to T is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = when (default) {
        is Long -> prefs.getLong(key, default)
        is String -> prefs.getString(key, default)
        is Int -> prefs.getInt(key, default)
        is Boolean -> prefs.getBoolean(key, default)
        is Float -> prefs.getFloat(key, default)
        else -> throw IllegalArgumentException("Unsupported preference type")
    } as T

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val editor = prefs.edit()
        // Picks the put by the runtime type of value; a null value, when T is nullable, matches no
        // branch and throws.
        when (value) {
            is Long -> editor.putLong(key, value)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            else -> throw IllegalArgumentException("Unsupported preference type")
        }
        // apply writes in the background and returns at once; a read straight after still sees the
        // new value in memory.
        editor.apply()
    }
}
