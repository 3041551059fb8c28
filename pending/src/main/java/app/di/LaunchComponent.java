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
import launch.state.LaunchNavigator;

/**
 * Holds one injector factory provider per fragment type and also injects LaunchActivity itself
 * through a.
 */
public final class LaunchComponent implements s5.a_2 {
public final LaunchComponent selfComponent;

public final AppComponent appComponent;

public final LaunchNavigator module;

public final LaunchActivity activity;

public SplashInjectorFactoryProvider splashFactory;

public IntroInjectorFactoryProvider introFactory;

public SubjectInfoInjectorFactoryProvider subjectInfoFactory;

public ConditionsInjectorFactoryProvider conditionsFactory;

public MainMenuInjectorFactoryProvider mainMenuFactory;

public EegStartFragmentInjectorFactoryProvider eegStartFactory;

public EegChooseAppointmentInjectorFactoryProvider eegChooseAppointmentFactory;

public EegStartInjectorFactoryProvider eegBookingFactoryProvider;

public EegBookingInjectorFactoryProvider eegBookingFactory;

public EegSuccessInjectorFactoryProvider eegSuccessFactory;

public VsStartInjectorFactoryProvider vsStartFactory;

public Vs1PlayerInjectorFactoryProvider vs1PlayerFactory;

public Vs2PlayerInjectorFactoryProvider vs2PlayerFactory;

public VsFinishInjectorFactoryProvider vsFinishFactory;

public SettingsInjectorFactoryProvider settingsFactory;

public LicensesInjectorFactoryProvider licensesFactory;

public WebViewInjectorFactoryProvider webViewFactory;

public LaunchComponent(AppComponent appComponent, LaunchNavigator module,
    LaunchActivity activity) {
  // Providers read selfComponent to hand their factories this component; it is always this
  // instance.
  this.selfComponent = this;

  this.appComponent = appComponent;
  this.module = module;
  this.activity = activity;

  // These providers are created once here and reused by every map that createMemberInjectorMap
  // builds.
  this.splashFactory = new SplashInjectorFactoryProvider(this);

  this.introFactory = new IntroInjectorFactoryProvider(this);

  this.subjectInfoFactory = new SubjectInfoInjectorFactoryProvider(this);

  this.conditionsFactory = new ConditionsInjectorFactoryProvider(this);

  this.mainMenuFactory = new MainMenuInjectorFactoryProvider(this);

  this.eegStartFactory = new EegStartFragmentInjectorFactoryProvider(this);

  this.eegChooseAppointmentFactory = new EegChooseAppointmentInjectorFactoryProvider(this);

  this.eegBookingFactoryProvider = new EegStartInjectorFactoryProvider(this);

  this.eegBookingFactory = new EegBookingInjectorFactoryProvider(this);

  this.eegSuccessFactory = new EegSuccessInjectorFactoryProvider(this);

  this.vsStartFactory = new VsStartInjectorFactoryProvider(this);

  this.vs1PlayerFactory = new Vs1PlayerInjectorFactoryProvider(this);

  this.vs2PlayerFactory = new Vs2PlayerInjectorFactoryProvider(this);

  this.vsFinishFactory = new VsFinishInjectorFactoryProvider(this);

  this.settingsFactory = new SettingsInjectorFactoryProvider(this);

  this.licensesFactory = new LicensesInjectorFactoryProvider(this);

  this.webViewFactory = new WebViewInjectorFactoryProvider(this);
}

  @Override
  public void a(Object instance) {
    LaunchActivity parent = (LaunchActivity) instance;
    s5.c_2<Object> c =
      createMemberInjectorMap();
    parent.androidInjector = c;
    AppViewModelFactory appViewModelFactory =
      createViewModelFactory();
    // The view model is scoped to the activity given to the constructor, not to the instance
    // passed in; ViewModelProvider returns the LanguageViewModel already held for that owner and
    // calls the factory only when none exists.
    LanguageViewModel v =
      new ViewModelProvider(this.activity, appViewModelFactory).get(LanguageViewModel.class);
    parent.dependency = v;
  }

  // Maps every injectable class to the provider of its injector factory.
  public s5.c_2<Object> createMemberInjectorMap() {
    // The 20 given here and to the builder equals the twenty entries added below; keep them in
    // step when a class is added or removed.
    x4.u_2.b("expectedSize", 20);
    x4.p.a_2 builder = new x4.p.a_2<>(20);
    // Activity and service entries come from AppComponent; the fragment entries use this
    // component's providers.
    builder.b(LaunchActivity.class, this.appComponent.launchInjector);
    builder.b(MainActivity.class, this.appComponent.mainInjector);
    builder.b(FileDownloadService.class, this.appComponent.downloadInjector);
    builder.b(SplashFragment.class, this.splashFactory);
    builder.b(IntroFragment.class, this.introFactory);
    builder.b(SubjectInfoFragment.class, this.subjectInfoFactory);
    builder.b(ConditionsFragment.class, this.conditionsFactory);
    builder.b(MainMenuFragment.class, this.mainMenuFactory);
    builder.b(EegStartFragment.class, this.eegStartFactory);
    builder.b(EegChooseAppointmentFragment.class, this.eegChooseAppointmentFactory);
    // ChooseAppointmentTabFragment is served by eegBookingFactoryProvider, which builds an
    // EegChooseAppointmentTabInjectorFactory.
    builder.b(ChooseAppointmentTabFragment.class, this.eegBookingFactoryProvider);
    builder.b(EegBookingFragment.class, this.eegBookingFactory);
    builder.b(EegSuccessFragment.class, this.eegSuccessFactory);
    builder.b(VsStartFragment.class, this.vsStartFactory);
    builder.b(Vs1PlayerFragment.class, this.vs1PlayerFactory);
    builder.b(Vs2PlayerFragment.class, this.vs2PlayerFactory);
    builder.b(VsFinishFragment.class, this.vsFinishFactory);
    builder.b(SettingsFragment.class, this.settingsFactory);
    builder.b(LicensesFragment.class, this.licensesFactory);
    builder.b(WebViewFragment.class, this.webViewFactory);
    x4.e0_2 map =
      builder.a();

    // Every call builds a new map; the injectors shown here call it once per injected instance.
    return new s5.c_2<Object>( map,
      x4.e0_2.n);
  }

  /**
   * Builds a new factory on each call, reading repository, preferences and settings from the app
   * providers every time.
   */
  public AppViewModelFactory createViewModelFactory() {
    AppViewModelFactory appViewModelFactory =
      new AppViewModelFactory((Repository) this.appComponent.repositoryProvider.get(), (SharedPreferences) this.appComponent.preferencesProvider.get(), (q5.e0_2) this.appComponent.settingsProvider.get());
    return appViewModelFactory;
  }
}
