/*
 * Holds the app-wide object graph as providers and injects the LanguageCyclesApplication. The
 * constructor wires the providers in dependency order: the application instance feeds the shared
 * preferences and the Chucker collector, which feed the Chucker interceptor; that interceptor and
 * the basic auth interceptor feed the OkHttp client; the client and Moshi feed the JSON API; and
 * the API feeds the repository. Every provider except the instance holder and the three injector
 * factory providers is wrapped in DoubleCheck, so each object is built once, on its first get, and
 * then reused. inject hands the application a dispatching injector keyed by activity and service
 * class, plus the cached preferences.
 */
package app.di;

import android.app.Application;
import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;
import app.data.Repository;
import app.network.BasicAuthInterceptor;
import app.network.LanguageCyclesJsonApi;
import de.velnevio.cbs.languagecycles.LanguageCyclesApplication;
import de.velnevio.cbs.languagecycles.data.network.FileDownloadService;
import de.velnevio.cbs.languagecycles.ui.launch.LaunchActivity;
import de.velnevio.cbs.languagecycles.ui.main.MainActivity;
import com.chuckerteam.chucker.api.ChuckerCollector;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.common.collect.ImmutableMap;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class AppComponent implements AndroidInjector {
    /**
     * Points at this same component.
     */
    public final AppComponent appComponent = this;
    public Provider<ChuckerCollector> chuckerCollectorProvider;
    public Provider<ChuckerInterceptor> chuckerInterceptorProvider;
    /**
     * Holds the application object passed to the constructor, unwrapped; the providers that need
     * the application read it from here or from applicationProvider.
     */
    public Provider<Application> instanceHolder;
    public Provider<OkHttpClient> okHttpClientProvider;
    public Provider<Moshi> moshiProvider;
    public Provider<BasicAuthInterceptor> basicAuthInterceptorProvider;
    public Provider<LanguageCyclesJsonApi> jsonApiProvider;
    public Provider<Application> applicationProvider;
    public Provider<SharedPreferences> preferencesProvider;

    /**
     * The last link in the network chain, built from the JSON API provider alone.
     */
    public Provider<Repository> repositoryProvider;

    //LaunchActivity
    public LaunchActivityInjectorFactoryProvider launchActivityInjectorFactoryProvider;

    //MainActivity
    public MainActivityInjectorFactoryProvider mainActivityInjectorFactoryProvider;

    //FileDownloadService
    public FileDownloadServiceInjectorFactoryProvider fileDownloadServiceInjectorFactoryProvider;


    /**
     * Throws NullPointerException when instance is null. The three injector factory providers are
     * created before that check, and no provider is built from a null instance.
     */
    public AppComponent(DefaultModule defaultModule, LanguageCyclesApplication instance) {
        launchActivityInjectorFactoryProvider = new LaunchActivityInjectorFactoryProvider(this);
        mainActivityInjectorFactoryProvider = new MainActivityInjectorFactoryProvider(this);
        fileDownloadServiceInjectorFactoryProvider = new FileDownloadServiceInjectorFactoryProvider(this);

        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        this.instanceHolder = InstanceFactory.create(instance);
        this.preferencesProvider = DoubleCheck.provider(new SwitchingProvider(defaultModule, instanceHolder, 1));
        this.basicAuthInterceptorProvider = DoubleCheck.provider(new MoshiAdapterSwitchingProvider(0, defaultModule));
        // Wraps the same instance as instanceHolder, so every get returns the object given to the
        // constructor.
        this.applicationProvider = DoubleCheck.provider(instanceHolder);
        // Each provider is built after the fields it takes. Moving a line above its inputs would
        // hand the wrapper a null provider. For example, chuckerCollectorProvider needs
        // applicationProvider, and repositoryProvider needs jsonApiProvider.
        this.chuckerCollectorProvider = DoubleCheck.provider(new SwitchingProvider(defaultModule, this.applicationProvider, 0));
        this.chuckerInterceptorProvider =  DoubleCheck.provider(new NetworkSwitchingProvider(defaultModule, this.applicationProvider, this.chuckerCollectorProvider, 2));
        // The OkHttp client is built from both interceptors: the basic auth one and the Chucker
        // one.
        this.okHttpClientProvider = DoubleCheck.provider(new NetworkSwitchingProvider(defaultModule, basicAuthInterceptorProvider, this.chuckerInterceptorProvider, 1));
        this.moshiProvider = DoubleCheck.provider(new MoshiAdapterSwitchingProvider(1, defaultModule));
        // The JSON API needs the finished client and the Moshi instance, so it can only be built
        // after both.
        this.jsonApiProvider = DoubleCheck.provider(new NetworkSwitchingProvider(defaultModule, okHttpClientProvider, moshiProvider, 0));
        this.repositoryProvider = DoubleCheck.provider(new MoshiAdapterSwitchingProvider(2, jsonApiProvider));

    }

    /**
     * The target must be a LanguageCyclesApplication, or the cast throws ClassCastException.
     */
    @Override
    public final void inject(Object target) {
        LanguageCyclesApplication instance = (LanguageCyclesApplication) target;
        // three entries, LaunchActivity, MainActivity and DownloadService, given as alternating
        // keys and values; ImmutableMap.of rejects a null key or value
        ImmutableMap injectorFactories = ImmutableMap.of(
                LaunchActivity.class, launchActivityInjectorFactoryProvider, MainActivity.class, mainActivityInjectorFactoryProvider,
                        FileDownloadService.class, fileDownloadServiceInjectorFactoryProvider);

        // The second map passed is empty.
        instance.injector = DispatchingAndroidInjector_Factory.newInstance(injectorFactories, ImmutableMap.of());
        // DoubleCheck caches the preferences, so each call to inject assigns the same
        // SharedPreferences object.
        instance.prefs = this.preferencesProvider.get();
    }

}
