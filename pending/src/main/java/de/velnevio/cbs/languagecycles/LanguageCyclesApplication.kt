package de.velnevio.cbs.languagecycles

import a5.AndroidThreeTen
import a5.AssetsZoneRulesInitializer
import android.content.Context
import android.content.SharedPreferences
import e.ThemeManager
import g8.ZoneRulesInitializer
import t5.BaseApplication
import app.di.AppComponent
import app.di.DefaultModule

class LanguageCyclesApplication : BaseApplication() {
    lateinit var prefs: SharedPreferences

    override fun onCreate() {
        super.onCreate()
        // One-time registration of the zone rules initializer
        if (!AndroidThreeTen.initialized.getAndSet(true)) {
            val initializer = AssetsZoneRulesInitializer(this)
            // The initializer has to be installed before zone rules are first loaded, so it fails
            // fast once that has happened.
            if (ZoneRulesInitializer.INITIALIZED.get()) {
                throw IllegalStateException("Already initialized")
            }
            val initializerRef = ZoneRulesInitializer.INITIALIZER
            var installed = true
            // compareAndSet fails if any initializer is present. The loop retries only when the
            // slot reads null again, and gives up once another one is seen.
            while (!initializerRef.compareAndSet(null, initializer)) {
                if (initializerRef.get() != null) {
                    installed = false
                    break
                }
            }
            if (!installed) {
                throw IllegalStateException("Initializer was already set, possibly with a default during initialization")
            }
        }
        // prefs is lateinit and must be assigned before this line. -1 is used when no theme has
        // been saved.
        ThemeManager.applyTheme( prefs.getInt("key_app_theme", -1) )
    }

    override fun createAppComponent(): AppComponent {
        return AppComponent(DefaultModule(), this)
    }

    public override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
    }
}
