/*
 * Central source of connection settings. init stores the default SharedPreferences, and each
 * getter reads its key afresh, so edits made in settings take effect on the next read.
 */
package app.network

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/**
 * The study server's URL and Basic auth user and password, read from the app's default shared
 * preferences. [init] must run once (the application does it) before the network stack is built.
 */
object ServerSettings {
    const val KEY_SERVER_URL = "key_server_url"
    const val KEY_SERVER_USER = "key_server_user"
    const val KEY_SERVER_PASSWORD = "key_server_password"

    /**
     * Calling any getter before init throws UninitializedPropertyAccessException.
     */
    private lateinit var prefs: SharedPreferences

    @JvmStatic
    fun init(context: Context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context)
    }

    // Retrofit needs the URL to end with a slash.
    @JvmStatic
    fun serverUrl(): String = prefs.getString(KEY_SERVER_URL, null) ?: "https://api.example/"

    /**
     * A missing key gives an empty user name; password below falls back the same way.
     */
    fun user(): String = prefs.getString(KEY_SERVER_USER, null) ?: ""

    fun password(): String = prefs.getString(KEY_SERVER_PASSWORD, null) ?: ""
}
