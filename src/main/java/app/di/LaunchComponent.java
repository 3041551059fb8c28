package app.di;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;
import app.appointments.models.ChooseAppointmentTabFragment;
import app.data.Repository;
import de.velnevio.cbs.languagecycles.data.network.FileDownloadService;
import de.velnevio.cbs.languagecycles.ui.launch.LaunchActivity;
import de.velnevio.cbs.languagecycles.ui.launch.intro.IntroFragment;
import de.velnevio.cbs.languagecycles.ui.launch.splash.SplashFragment;
import de.velnevio.cbs.languagecycles.ui.launch.subjectinfo.SubjectInfoFragment;
import de.velnevio.cbs.languagecycles.ui.main.MainActivity;
import de.velnevio.cbs.languagecycles.ui.main.eeg.appointments.EegChooseAppointmentFragment;
import de.velnevio.cbs.languagecycles.ui.main.eeg.booking.EegBookingFragment;
import de.velnevio.cbs.languagecycles.ui.main.eeg.start.EegStartFragment;
import de.velnevio.cbs.languagecycles.ui.main.eeg.success.EegSuccessFragment;
import de.velnevio.cbs.languagecycles.ui.main.mainmenu.MainMenuFragment;
import de.velnevio.cbs.languagecycles.ui.main.settings.SettingsFragment;
import de.velnevio.cbs.languagecycles.ui.main.settings.licenses.LicensesFragment;
import de.velnevio.cbs.languagecycles.ui.main.vs.conditions.ConditionsFragment;
import de.velnevio.cbs.languagecycles.ui.main.vs.finish.VsFinishFragment;
import de.velnevio.cbs.languagecycles.ui.main.vs.start.VsStartFragment;
import de.velnevio.cbs.languagecycles.ui.main.vs.vs1player.Vs1PlayerFragment;
import de.velnevio.cbs.languagecycles.ui.main.vs.vs1player.Vs2PlayerFragment;
import de.velnevio.cbs.languagecycles.ui.misc.webview.WebViewFragment;
import launch.state.LanguageViewModel;
import launch.state.LaunchModule;

/**
 * Holds one injector factory provider per fragment type and also injects LaunchActivity itself
 * through a.
 */
public final class LaunchComponent implements dagger.android.AndroidInjector {
public final LaunchComponent selfComponent;

public final AppComponent appComponent;

public final LaunchModule module;

public final LaunchActivity activity;

public EegDataProvider splashFactory;

public LaunchIntroInjectorFactoryProvider introFactory;

public EegResultsProvider subjectInfoFactory;

public LaunchConditionsInjectorFactoryProvider conditionsFactory;

public LaunchMainMenuInjectorFactoryProvider mainMenuFactory;

public LaunchEegStartInjectorFactoryProvider eegStartFactory;

public LaunchEegChooseAppointmentInjectorFactoryProvider eegChooseAppointmentFactory;

public LaunchChooseAppointmentTabInjectorFactoryProvider eegBookingFactoryProvider;

public EegBookingInjectorFactoryProvider eegBookingFactory;

public LaunchEegSuccessInjectorFactoryProvider eegSuccessFactory;

public LaunchVsStartInjectorFactoryProvider vsStartFactory;

public LaunchVs1PlayerInjectorFactoryProvider vs1PlayerFactory;

public LaunchVs2PlayerInjectorFactoryProvider vs2PlayerFactory;

public EegSessionProvider vsFinishFactory;

public EegSettingsProvider settingsFactory;

public EegStatsProvider licensesFactory;

public EegTrialsProvider webViewFactory;

public LaunchComponent(AppComponent appComponent, LaunchModule module,
    LaunchActivity activity) {
  // Providers read selfComponent to hand their factories this component; it is always this
  // instance.
  this.selfComponent = this;

  this.appComponent = appComponent;
  this.module = module;
  this.activity = activity;

  // These providers are created once here and reused by every map that createMemberInjectorMap
  // builds.
  this.splashFactory = new EegDataProvider(this);

  this.introFactory = new LaunchIntroInjectorFactoryProvider(this);

  this.subjectInfoFactory = new EegResultsProvider(this);

  this.conditionsFactory = new LaunchConditionsInjectorFactoryProvider(this);

  this.mainMenuFactory = new LaunchMainMenuInjectorFactoryProvider(this);

  this.eegStartFactory = new LaunchEegStartInjectorFactoryProvider(this);

  this.eegChooseAppointmentFactory = new LaunchEegChooseAppointmentInjectorFactoryProvider(this);

  this.eegBookingFactoryProvider = new LaunchChooseAppointmentTabInjectorFactoryProvider(this);

  this.eegBookingFactory = new EegBookingInjectorFactoryProvider(this);

  this.eegSuccessFactory = new LaunchEegSuccessInjectorFactoryProvider(this);

  this.vsStartFactory = new LaunchVsStartInjectorFactoryProvider(this);

  this.vs1PlayerFactory = new LaunchVs1PlayerInjectorFactoryProvider(this);

  this.vs2PlayerFactory = new LaunchVs2PlayerInjectorFactoryProvider(this);

  this.vsFinishFactory = new EegSessionProvider(this);

  this.settingsFactory = new EegSettingsProvider(this);

  this.licensesFactory = new EegStatsProvider(this);

  this.webViewFactory = new EegTrialsProvider(this);
}

  @Override
  public void inject(Object instance) {
    LaunchActivity parent = (LaunchActivity) instance;
    dagger.android.DispatchingAndroidInjector<Object> c =
      createMemberInjectorMap();
    parent.androidInjector = c;
    AppViewModelFactory appViewModelFactory =
      createViewModelFactory();
    // The view model is scoped to the activity given to the constructor, not to the instance
    // passed in; ViewModelProvider returns the LanguageViewModel already held for that owner and
    // calls the factory only when none exists.
    LanguageViewModel v =
      new ViewModelProvider(this.activity, appViewModelFactory).get(LanguageViewModel.class);
    parent.viewModel = v;
  }

  // Maps every injectable class to the provider of its injector factory.
  public dagger.android.DispatchingAndroidInjector<Object> createMemberInjectorMap() {
    // The 20 given to the builder equals the twenty entries added below; keep them in step when a
    // class is added or removed.
    com.google.common.collect.ImmutableMap.Builder builder = com.google.common.collect.ImmutableMap.builderWithExpectedSize(20);
    // Activity and service entries come from AppComponent; the fragment entries use this
    // component's providers.
    builder.put(LaunchActivity.class, this.appComponent.launchActivityInjectorFactoryProvider);
    builder.put(MainActivity.class, this.appComponent.mainActivityInjectorFactoryProvider);
    builder.put(FileDownloadService.class, this.appComponent.fileDownloadServiceInjectorFactoryProvider);
    builder.put(SplashFragment.class, this.splashFactory);
    builder.put(IntroFragment.class, this.introFactory);
    builder.put(SubjectInfoFragment.class, this.subjectInfoFactory);
    builder.put(ConditionsFragment.class, this.conditionsFactory);
    builder.put(MainMenuFragment.class, this.mainMenuFactory);
    builder.put(EegStartFragment.class, this.eegStartFactory);
    builder.put(EegChooseAppointmentFragment.class, this.eegChooseAppointmentFactory);
    // ChooseAppointmentTabFragment is served by eegBookingFactoryProvider, which builds an
    // EegChooseAppointmentTabInjectorFactory.
    builder.put(ChooseAppointmentTabFragment.class, this.eegBookingFactoryProvider);
    builder.put(EegBookingFragment.class, this.eegBookingFactory);
    builder.put(EegSuccessFragment.class, this.eegSuccessFactory);
    builder.put(VsStartFragment.class, this.vsStartFactory);
    builder.put(Vs1PlayerFragment.class, this.vs1PlayerFactory);
    builder.put(Vs2PlayerFragment.class, this.vs2PlayerFactory);
    builder.put(VsFinishFragment.class, this.vsFinishFactory);
    builder.put(SettingsFragment.class, this.settingsFactory);
    builder.put(LicensesFragment.class, this.licensesFactory);
    builder.put(WebViewFragment.class, this.webViewFactory);
    com.google.common.collect.ImmutableMap map =
      builder.build();

    // Every call builds a new map; the injectors shown here call it once per injected instance.
    return dagger.android.DispatchingAndroidInjector_Factory.newInstance( map,
      com.google.common.collect.ImmutableMap.of());
  }

  /**
   * Builds a new factory on each call, reading repository, preferences and settings from the app
   * providers every time.
   */
  public AppViewModelFactory createViewModelFactory() {
    AppViewModelFactory appViewModelFactory =
      new AppViewModelFactory((Repository) this.appComponent.repositoryProvider.get(), (SharedPreferences) this.appComponent.preferencesProvider.get(), (com.squareup.moshi.Moshi) this.appComponent.moshiProvider.get());
    return appViewModelFactory;
  }
}
