/*
 * Acts as the injector for LaunchActivity and holds one injector-factory provider per injectable
 * fragment type on the launch screen. The constructor creates all seventeen providers, each given
 * this component, and createMemberInjectorMap puts them in a class-keyed map together with three
 * providers taken from the app component. inject hands that map to the activity as its
 * androidInjector, then builds an AppViewModelFactory from the app component's repository,
 * preferences and Moshi providers and obtains the LanguageViewModel through a ViewModelProvider
 * scoped to the stored activity.
 */
package app.di;

import androidx.lifecycle.ViewModelProvider;
import app.appointments.models.ChooseAppointmentTabFragment;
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
 * through inject.
 */
public final class LaunchComponent implements dagger.android.AndroidInjector {
/**
 * Refers to this same object; EegBookingInjectorFactoryProvider reads it when it builds a factory.
 */
public final LaunchComponent selfComponent;

public final AppComponent appComponent;

public final LaunchModule module;

/**
 * The ViewModelStoreOwner used in inject, so the LanguageViewModel is scoped to this stored
 * activity rather than to the object passed to inject.
 */
public final LaunchActivity activity;

public LaunchSplashInjectorFactoryProvider splashFactoryProvider;

public LaunchIntroInjectorFactoryProvider introFactoryProvider;

public LaunchSubjectInfoInjectorFactoryProvider subjectInfoFactoryProvider;

public LaunchConditionsInjectorFactoryProvider conditionsFactoryProvider;

public LaunchMainMenuInjectorFactoryProvider mainMenuFactoryProvider;

public LaunchEegStartInjectorFactoryProvider eegStartFactoryProvider;

public LaunchEegChooseAppointmentInjectorFactoryProvider eegChooseAppointmentFactoryProvider;

public LaunchChooseAppointmentTabInjectorFactoryProvider chooseAppointmentTabFactoryProvider;

public EegBookingInjectorFactoryProvider eegBookingFactoryProvider;

public LaunchEegSuccessInjectorFactoryProvider eegSuccessFactoryProvider;

public LaunchVsStartInjectorFactoryProvider vsStartFactoryProvider;

public LaunchVs1PlayerInjectorFactoryProvider vs1PlayerFactoryProvider;

public LaunchVs2PlayerInjectorFactoryProvider vs2PlayerFactoryProvider;

public LaunchVsFinishInjectorFactoryProvider vsFinishFactoryProvider;

public LaunchSettingsInjectorFactoryProvider settingsFactoryProvider;

public LaunchLicensesInjectorFactoryProvider licensesFactoryProvider;

public LaunchWebViewInjectorFactoryProvider webViewFactoryProvider;

public LaunchComponent(AppComponent appComponent, LaunchModule module,
    LaunchActivity activity) {
  // Assigned first so selfComponent is already set before any provider below is given this
  // component.
  this.selfComponent = this;

  this.appComponent = appComponent;
  this.module = module;
  this.activity = activity;

  this.splashFactoryProvider = new LaunchSplashInjectorFactoryProvider(this);

  this.introFactoryProvider = new LaunchIntroInjectorFactoryProvider(this);

  this.subjectInfoFactoryProvider = new LaunchSubjectInfoInjectorFactoryProvider(this);

  this.conditionsFactoryProvider = new LaunchConditionsInjectorFactoryProvider(this);

  this.mainMenuFactoryProvider = new LaunchMainMenuInjectorFactoryProvider(this);

  this.eegStartFactoryProvider = new LaunchEegStartInjectorFactoryProvider(this);

  this.eegChooseAppointmentFactoryProvider = new LaunchEegChooseAppointmentInjectorFactoryProvider(this);

  this.chooseAppointmentTabFactoryProvider = new LaunchChooseAppointmentTabInjectorFactoryProvider(this);

  // EegBookingInjectorFactoryProvider only stores this component and builds a new
  // LaunchEegBookingInjectorFactory on each get.
  this.eegBookingFactoryProvider = new EegBookingInjectorFactoryProvider(this);

  this.eegSuccessFactoryProvider = new LaunchEegSuccessInjectorFactoryProvider(this);

  this.vsStartFactoryProvider = new LaunchVsStartInjectorFactoryProvider(this);

  this.vs1PlayerFactoryProvider = new LaunchVs1PlayerInjectorFactoryProvider(this);

  this.vs2PlayerFactoryProvider = new LaunchVs2PlayerInjectorFactoryProvider(this);

  this.vsFinishFactoryProvider = new LaunchVsFinishInjectorFactoryProvider(this);

  this.settingsFactoryProvider = new LaunchSettingsInjectorFactoryProvider(this);

  this.licensesFactoryProvider = new LaunchLicensesInjectorFactoryProvider(this);

  this.webViewFactoryProvider = new LaunchWebViewInjectorFactoryProvider(this);
}

  @Override
  public void inject(Object instance) {
    // The cast throws ClassCastException for any target other than a LaunchActivity.
    LaunchActivity launchActivity = (LaunchActivity) instance;
    // A new dispatching injector is built on each inject call; fragments under this activity look
    // up their injector factories in it.
    launchActivity.androidInjector = createMemberInjectorMap();
    AppViewModelFactory appViewModelFactory =
      createViewModelFactory();
    // ViewModelProvider returns the LanguageViewModel already held in the activity's store if
    // there is one and calls the factory only when there is none, though a new factory is still
    // built on each inject.
    LanguageViewModel viewModel =
      new ViewModelProvider(this.activity, appViewModelFactory).get(LanguageViewModel.class);
    launchActivity.viewModel = viewModel;
  }

  // Maps every injectable class to the provider of its injector factory.
  public dagger.android.DispatchingAndroidInjector<Object> createMemberInjectorMap() {
    // The 20 given to the builder equals the twenty entries added below; keep them in step when a
    // class is added or removed.
    com.google.common.collect.ImmutableMap.Builder builder = com.google.common.collect.ImmutableMap.builderWithExpectedSize(20);
    // These first three providers belong to the app component; the remaining seventeen are this
    // component's own fields.
    builder.put(LaunchActivity.class, this.appComponent.launchActivityInjectorFactoryProvider);
    builder.put(MainActivity.class, this.appComponent.mainActivityInjectorFactoryProvider);
    builder.put(FileDownloadService.class, this.appComponent.fileDownloadServiceInjectorFactoryProvider);
    builder.put(SplashFragment.class, this.splashFactoryProvider);
    builder.put(IntroFragment.class, this.introFactoryProvider);
    builder.put(SubjectInfoFragment.class, this.subjectInfoFactoryProvider);
    builder.put(ConditionsFragment.class, this.conditionsFactoryProvider);
    builder.put(MainMenuFragment.class, this.mainMenuFactoryProvider);
    builder.put(EegStartFragment.class, this.eegStartFactoryProvider);
    builder.put(EegChooseAppointmentFragment.class, this.eegChooseAppointmentFactoryProvider);
    // ChooseAppointmentTabFragment is served by chooseAppointmentTabFactoryProvider, which builds an
    // EegChooseAppointmentTabInjectorFactory.
    builder.put(ChooseAppointmentTabFragment.class, this.chooseAppointmentTabFactoryProvider);
    builder.put(EegBookingFragment.class, this.eegBookingFactoryProvider);
    builder.put(EegSuccessFragment.class, this.eegSuccessFactoryProvider);
    builder.put(VsStartFragment.class, this.vsStartFactoryProvider);
    builder.put(Vs1PlayerFragment.class, this.vs1PlayerFactoryProvider);
    builder.put(Vs2PlayerFragment.class, this.vs2PlayerFactoryProvider);
    builder.put(VsFinishFragment.class, this.vsFinishFactoryProvider);
    builder.put(SettingsFragment.class, this.settingsFactoryProvider);
    builder.put(LicensesFragment.class, this.licensesFactoryProvider);
    builder.put(WebViewFragment.class, this.webViewFactoryProvider);
    // Guava's build throws IllegalArgumentException on a duplicate key, so each class may be
    // registered only once.
    com.google.common.collect.ImmutableMap map =
      builder.build();

    // The second, empty map is the one keyed by class name; only the class-keyed map has entries,
    // so lookups depend on the exact class.
    return dagger.android.DispatchingAndroidInjector_Factory.newInstance( map,
      com.google.common.collect.ImmutableMap.of());
  }

  /**
   * The three app component providers are read on every call, so each call yields a new factory
   * over whatever those providers return.
   */
  public AppViewModelFactory createViewModelFactory() {
    return new AppViewModelFactory(this.appComponent.repositoryProvider.get(), this.appComponent.preferencesProvider.get(), this.appComponent.moshiProvider.get());
  }
}
