package app.di;

import android.app.Application;
import android.content.SharedPreferences;

import app.data.ExperimentRepository;
import app.remote.EegRepository;
import app.remote.JsonClient;
import app.remote.RemoteStore;
import de.velnevio.cbs.languagecycles.LanguageCyclesApplication;
import de.velnevio.cbs.languagecycles.data.network.FileDownloadService;
import de.velnevio.cbs.languagecycles.ui.launch.LaunchActivity;
import de.velnevio.cbs.languagecycles.ui.main.MainActivity;

public final class AppComponent implements s5.a_2 {
    /**
     * Points at itself, so callers reading appComponent.appComponent receive this component.
     */
    public final AppComponent appComponent = this;
    public q6.a_2<n3.a_2> contextProvider;
    public q6.a_2<n3.b_2> dataStoreProvider;
    public u5.b_2 instanceHolder;
    public q6.a_2<n7.u_2> networkServiceProvider;
    public q6.a_2<ExperimentRepository> settingsProvider;
    public q6.a_2<JsonClient> jsonClientProvider;
    public q6.a_2<RemoteStore> storeProvider;
    public q6.a_2<Application> applicationProvider;
    public q6.a_2<SharedPreferences> preferencesProvider;

    public q6.a_2<EegRepository> repositoryProvider;

    //LaunchInjector
    public AppStateProvider launchInjector;

    //MainInjector
    public AppConfigProvider mainInjector;

    //DownloadInjector
    public AppServiceProvider downloadInjector;


    public AppComponent(DefaultModule defaultModule, LanguageCyclesApplication instance) {
        // These only store this, so building them before the null check and the providers reads
        // nothing unset.
        launchInjector = new AppStateProvider(this);
        mainInjector = new AppConfigProvider(this);
        downloadInjector = new AppServiceProvider(this);

        // A null instance stops construction here, before any provider is built.
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        this.instanceHolder = new u5.b_2<>(instance);
        this.preferencesProvider = u5.a_2.a(new SwitchingProvider(defaultModule, instanceHolder, 1));
        this.jsonClientProvider = u5.a_2.a(new MoshiAdapterSwitchingProvider(0, defaultModule));
        this.applicationProvider = u5.a_2.a(instanceHolder);
        // Each provider is built after the fields it takes. Moving a line above its inputs would
        // hand the wrapper a null provider. For example, contextProvider needs
        // applicationProvider, and repositoryProvider needs storeProvider.
        this.contextProvider = u5.a_2.a(new SwitchingProvider(defaultModule, this.applicationProvider, 0));
        this.dataStoreProvider =  u5.a_2.a(new NetworkSwitchingProvider(defaultModule, this.applicationProvider, this.contextProvider, 2));
        this.networkServiceProvider = u5.a_2.a(new NetworkSwitchingProvider(defaultModule, jsonClientProvider, this.dataStoreProvider, 1));
        this.settingsProvider = u5.a_2.a(new MoshiAdapterSwitchingProvider(1, defaultModule));
        this.storeProvider = u5.a_2.a(new NetworkSwitchingProvider(defaultModule, networkServiceProvider, settingsProvider, 0));
        this.repositoryProvider = u5.a_2.a(new MoshiAdapterSwitchingProvider(2, storeProvider));

    }

    @Override
    public final void a(Object target) {
        // The target must be a LanguageCyclesApplication, or the cast throws.
        LanguageCyclesApplication instance = (LanguageCyclesApplication) target;
        //LaunchActivity
        x4.u_2.a(LaunchActivity.class, launchInjector);

        //MainActivity
        x4.u_2.a(MainActivity.class, mainInjector);

        //DownloadService
        x4.u_2.a(FileDownloadService.class, downloadInjector);

        // three entries, given as alternating keys and values
        x4.e0_2 injector = x4.e0_2.g(3,
                new Object[]{LaunchActivity.class, launchInjector, MainActivity.class, mainInjector,
                        FileDownloadService.class, downloadInjector});

        instance.injector = new s5.c_2<>(injector, x4.e0_2.n);
        // This uses the same preferences provider that the fragment injectors read.
        instance.prefs = this.preferencesProvider.get();
    }

}
