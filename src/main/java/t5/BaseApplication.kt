/*
 * Base Application that runs dependency injection at startup. onCreate prepares the server
 * settings, builds the component from the subclass's createAppComponent and injects itself. That
 * fills injector, which androidInjector() then returns to every component asking for its injector.
 */
package t5

import android.app.Application
import app.di.AppComponent
import app.network.ServerSettings
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

/**
 * Builds the app component and lets it inject this application before a subclass's onCreate goes
 * on. Activities and the service find their injectors through androidInjector().
 */
abstract class BaseApplication : Application(), HasAndroidInjector {
    /** Written by AppComponent.inject. */
    lateinit var injector: DispatchingAndroidInjector<Any>

    abstract fun createAppComponent(): AppComponent

    override fun onCreate() {
        super.onCreate()
        // The server's URL and credentials are read from the settings before the network stack is built.
        ServerSettings.init(this)
        createAppComponent().inject(this)
    }

    /**
     * Reading injector before onCreate's inject call has run throws, because the lateinit field is
     * still unset.
     */
    override fun androidInjector(): AndroidInjector<Any> = injector
}
