/*
 * Base for the app's activities. attachBaseContext swaps in a context that carries the stored
 * language before anything is inflated, and onCreate injects the activity before the superclass
 * restores fragments. applyLanguage sits on the companion, so it can be called without an activity
 * instance.
 */
package de.velnevio.cbs.languagecycles.utils.architecture

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import java.util.Locale

/**
 * An activity that is injected before super.onCreate, so restored fragments find their injector. Its
 * resources, and the application's, are in the stored key_app_language, or the device's language while
 * none is stored.
 */
abstract class BaseActivity(contentLayoutId: Int = 0) : AppCompatActivity(contentLayoutId), HasAndroidInjector {

	/** Written by the activity's injector; it injects the fragments. */
	lateinit var androidInjector: DispatchingAndroidInjector<Any>

	/**
	 * Runs before onCreate, so the locale is in place before any resource is read.
	 */
	override fun attachBaseContext(newBase: Context) {
		val language = PreferenceManager.getDefaultSharedPreferences(newBase).getString("key_app_language", null)
		// Returning here also skips applyLanguage, so the application's resources keep whatever
		// locale they already had.
		if (language == null) return super.attachBaseContext(newBase)
		// The application's resources are updated on every activity attach, so code that holds the
		// application context follows the stored language too.
		applyLanguage(newBase.applicationContext, language)
		// Only the locale is overridden; AppCompat still applies the night mode over it.
		val configuration = Configuration()
		configuration.setLocale(Locale(language))
		super.attachBaseContext(newBase.createConfigurationContext(configuration))
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		AndroidInjection.inject(this)
		super.onCreate(savedInstanceState)
	}

	override fun androidInjector(): AndroidInjector<Any> = androidInjector

	companion object {
		/** Sets the application's resources, which services, receivers and DateTimeHelper read, to [language]. */
		@Suppress("DEPRECATION") // createConfigurationContext cannot change the application's own resources
		fun applyLanguage(application: Context, language: String) {
			val resources = application.resources
			val configuration = Configuration(resources.configuration)
			configuration.setLocale(Locale(language))
			resources.updateConfiguration(configuration, resources.displayMetrics)
		}
	}
}
