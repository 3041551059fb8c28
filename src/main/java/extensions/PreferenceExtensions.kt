/*
 * Each helper opens its own editor and commits with apply, which changes the in-memory values at
 * once and writes to disk in the background.
 */
@file:JvmName("PreferenceExtensions")

package extensions

import android.content.SharedPreferences

fun SharedPreferences.putString(key: String, value: String) {
    edit().putString(key, value).apply()
}

/**
 * Stores true under key.
 */
fun SharedPreferences.putFlag(key: String) {
    edit().putBoolean(key, true).apply()
}

fun SharedPreferences.storeLong(key: String, value: Long) {
    edit().putLong(key, value).apply()
}

fun SharedPreferences.removeKey(key: String) {
    edit().remove(key).apply()
}
