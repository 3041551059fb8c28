/*
 * Starts the app by initializing the time-zone rules, then applying the saved theme and, if one is
 * stored, the saved language from preferences; it also builds the dependency component.
 */
package de.velnevio.cbs.languagecycles

import com.jakewharton.threetenabp.AndroidThreeTen
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate
import t5.BaseApplication
import app.di.AppComponent
import app.di.DefaultModule
import de.velnevio.cbs.languagecycles.utils.architecture.BaseActivity

class LanguageCyclesApplication : BaseApplication() {
    lateinit var prefs: SharedPreferences

    override fun onCreate() {
        super.onCreate()
        // One-time registration of the zone rules initializer
        AndroidThreeTen.init(this)
        // prefs must already be assigned here, because reading an unset lateinit property throws;
        // a missing theme key falls back to -1.
        AppCompatDelegate.setDefaultNightMode( prefs.getInt("key_app_theme", -1) )
        prefs.getString("key_app_language", null)?.let { BaseActivity.applyLanguage(this, it) }
    }

    override fun createAppComponent(): AppComponent {
        return AppComponent(DefaultModule(), this)
    }
}
