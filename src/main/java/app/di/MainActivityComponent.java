/*
 * Builds the activity-level injection graph for MainActivity. The constructor creates one
 * injector-factory provider per fragment type. These providers feed a class-keyed dispatching
 * injector, which is handed to the activity and to fragment injectors. Injecting the activity sets
 * that dispatcher, a MainView, the MainViewModel, and the preferences and Moshi from the app
 * component. View models are fetched through an AppViewModelFactory from the activity's
 * ViewModelStore, so repeated requests for the same activity share one instance. The app component
 * must be fully built first, because its providers are read on every injection.
 */
package app.di;

import androidx.lifecycle.ViewModelProvider;

import app.appointments.MainModule;
import app.appointments.MainViewModel;
import app.appointments.models.ChooseAppointmentTabFragment;
import dagger.internal.Preconditions;
import com.google.common.collect.ImmutableMap;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import de.velnevio.cbs.languagecycles.data.network.FileDownloadService;
import de.velnevio.cbs.languagecycles.ui.launch.LaunchActivity;
import de.velnevio.cbs.languagecycles.ui.launch.intro.IntroFragment;
import de.velnevio.cbs.languagecycles.ui.launch.splash.SplashFragment;
import de.velnevio.cbs.languagecycles.ui.launch.subjectinfo.SubjectInfoFragment;
import de.velnevio.cbs.languagecycles.ui.main.MainActivity;
import de.velnevio.cbs.languagecycles.ui.main.MainView;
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

public final class MainActivityComponent implements AndroidInjector<MainActivity> {
  public final AppComponent appComponent;

  public final MainModule mainModule;

  public final MainActivity mainActivity;

  public final MainActivityComponent selfReference;

  /**
   * These provider fields are assigned once in initialize() and read by
   * createFragmentInjectorMap(). They stay null until the constructor has run.
   */
  public SplashFragmentInjectorFactoryProvider splashFragmentFactoryProvider;

  public IntroInjectorFactoryProvider introFragmentFactoryProvider;

  public SubjectInfoFragmentInjectorFactoryProvider subjectInfoFragmentFactoryProvider;

  public ConditionsInjectorFactoryProvider conditionsFragmentFactoryProvider;

  public MainMenuFragmentInjectorFactoryProvider mainMenuFragmentFactoryProvider;

  public EegStartFragmentInjectorFactoryProvider eegStartFragmentFactoryProvider;

  public EegChooseAppointmentMainInjectorFactoryProvider eegChooseAppointmentFragmentFactoryProvider;

  public ChooseAppointmentTabInjectorFactoryProvider chooseAppointmentTabFragmentFactoryProvider;

  public EegBookingFragmentInjectorFactoryProvider eegBookingFragmentFactoryProvider;

  public EegSuccessFragmentInjectorFactoryProvider eegSuccessFragmentFactoryProvider;

  public VsStartMainInjectorFactoryProvider vsStartFragmentFactoryProvider;

  public Vs1PlayerFragmentInjectorFactoryProvider vs1PlayerFragmentFactoryProvider;

  public Vs2PlayerFragmentInjectorFactoryProvider vs2PlayerFragmentFactoryProvider;

  public VsFinishFragmentInjectorFactoryProvider vsFinishFragmentFactoryProvider;

  public SettingsInjectorFactoryProvider settingsFragmentFactoryProvider;

  public LicensesInjectorFactoryProvider licensesFragmentFactoryProvider;

  public WebViewFragmentInjectorFactoryProvider webViewFragmentFactoryProvider;

  public MainActivityComponent(AppComponent appComponent, MainModule mainModule, MainActivity mainActivity) {
    this.appComponent = appComponent;

    this.mainActivity = mainActivity;

    this.selfReference = this;

    this.mainModule = mainModule;
    // Must come last in the constructor. createFragmentInjectorMap() puts these fields into an
    // ImmutableMap, which throws NullPointerException on a null value, so the map can only be
    // built after this call.
    initialize(mainModule, mainActivity);
  }

  /**
   * Each provider is given this component. The fragment injectors shown here call back into it for
   * the dispatcher map and the view model factory.
   */
  private void initialize(final MainModule mainModule, final MainActivity mainActivity) {
    this.splashFragmentFactoryProvider = new SplashFragmentInjectorFactoryProvider(this);

    this.introFragmentFactoryProvider = new IntroInjectorFactoryProvider(this);

    this.subjectInfoFragmentFactoryProvider = new SubjectInfoFragmentInjectorFactoryProvider(this);

    this.conditionsFragmentFactoryProvider = new ConditionsInjectorFactoryProvider(this);

    this.mainMenuFragmentFactoryProvider = new MainMenuFragmentInjectorFactoryProvider(this);

    this.eegStartFragmentFactoryProvider = new EegStartFragmentInjectorFactoryProvider(this);

    this.eegChooseAppointmentFragmentFactoryProvider = new EegChooseAppointmentMainInjectorFactoryProvider(this);

    this.chooseAppointmentTabFragmentFactoryProvider = new ChooseAppointmentTabInjectorFactoryProvider(this);

    this.eegBookingFragmentFactoryProvider = new EegBookingFragmentInjectorFactoryProvider(this);

    this.eegSuccessFragmentFactoryProvider = new EegSuccessFragmentInjectorFactoryProvider(this);

    this.vsStartFragmentFactoryProvider = new VsStartMainInjectorFactoryProvider(this);

    this.vs1PlayerFragmentFactoryProvider = new Vs1PlayerFragmentInjectorFactoryProvider(this);

    this.vs2PlayerFragmentFactoryProvider = new Vs2PlayerFragmentInjectorFactoryProvider(this);

    this.vsFinishFragmentFactoryProvider = new VsFinishFragmentInjectorFactoryProvider(this);

    this.settingsFragmentFactoryProvider = new SettingsInjectorFactoryProvider(this);

    this.licensesFragmentFactoryProvider = new LicensesInjectorFactoryProvider(this);

    this.webViewFragmentFactoryProvider = new WebViewFragmentInjectorFactoryProvider(this);

  }

  @Override
  public void inject(MainActivity instance) {
    injectMainActivity(instance);
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // Not cached: each call builds a new DispatchingAndroidInjector over the same provider fields.
    instance.androidInjector = createFragmentInjectorMap();
    instance.view = createMainView();
    // createMainView() already requested the view model. This second request returns the same
    // instance from the store of the activity given to the constructor, so the view and the
    // activity share one MainViewModel.
    instance.viewModel = createMainViewModel();
    instance.prefs = appComponent.preferencesProvider.get();
    instance.moshi = appComponent.moshiProvider.get();
    return instance;
  }

  /**
   * The view wraps the activity held by this component, not the instance passed to inject().
   */
  private MainView createMainView() {
    MainViewModel viewModel = createMainViewModel();
    return new MainView(mainActivity, viewModel);
  }

  public DispatchingAndroidInjector<Object> createFragmentInjectorMap(
      ) {
    // An expected size of 20 matches the entries below: three activity and service keys from the
    // app component plus seventeen fragment keys. Putting a key class that is already present
    // makes build() throw IllegalArgumentException.
    ImmutableMap.Builder injectorFactories = ImmutableMap.builderWithExpectedSize(20);
    // The dispatcher picks a factory by the runtime class of the object being injected. For
    // example, a SettingsFragment is served by settingsFragmentFactoryProvider. The second, empty
    // map means there are no string-keyed factories.
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactories
        .put(LaunchActivity.class, appComponent.launchActivityInjectorFactoryProvider)
        .put(MainActivity.class, appComponent.mainActivityInjectorFactoryProvider)
        .put(FileDownloadService.class, appComponent.fileDownloadServiceInjectorFactoryProvider)
        .put(SplashFragment.class, splashFragmentFactoryProvider)
        .put(IntroFragment.class, introFragmentFactoryProvider)
        .put(SubjectInfoFragment.class, subjectInfoFragmentFactoryProvider)
        .put(ConditionsFragment.class, conditionsFragmentFactoryProvider)
        .put(MainMenuFragment.class, mainMenuFragmentFactoryProvider)
        .put(EegStartFragment.class, eegStartFragmentFactoryProvider)
        .put(EegChooseAppointmentFragment.class, eegChooseAppointmentFragmentFactoryProvider)
        .put(ChooseAppointmentTabFragment.class, chooseAppointmentTabFragmentFactoryProvider)
        .put(EegBookingFragment.class, eegBookingFragmentFactoryProvider)
        .put(EegSuccessFragment.class, eegSuccessFragmentFactoryProvider)
        .put(VsStartFragment.class, vsStartFragmentFactoryProvider)
        .put(Vs1PlayerFragment.class, vs1PlayerFragmentFactoryProvider)
        .put(Vs2PlayerFragment.class, vs2PlayerFragmentFactoryProvider)
        .put(VsFinishFragment.class, vsFinishFragmentFactoryProvider)
        .put(SettingsFragment.class, settingsFragmentFactoryProvider)
        .put(LicensesFragment.class, licensesFragmentFactoryProvider)
        .put(WebViewFragment.class, webViewFragmentFactoryProvider)
        .build(), ImmutableMap.of());
  }

  /**
   * Returns the MainViewModel kept in the activity's ViewModelStore. The factory built from createViewModelFactory
   * is used only when no instance exists there yet.
   */
  public MainViewModel createMainViewModel() {
    AppViewModelFactory factory = createViewModelFactory();
    // fails fast if the module is missing
    mainModule.getClass();
    // The key is MainViewModel's class, so every call for this activity gets one instance until
    // its store is cleared.
    MainViewModel viewModel = new ViewModelProvider(mainActivity, factory).get(MainViewModel.class);
    // Throws NullPointerException if the ViewModelProvider returned null.
    Preconditions.checkNotNullFromProvides(viewModel);
    return viewModel;
  }

  /**
   * Builds a new AppViewModelFactory on each call from the app component's repository, preferences and
   * settings. Fragment injectors also use it for their own view models.
   */
  public AppViewModelFactory createViewModelFactory() {
    // Nothing is cached here. Each call reads the three app component providers and builds a
    // separate factory object.
    return new AppViewModelFactory(appComponent.repositoryProvider.get(), appComponent.preferencesProvider.get(), appComponent.moshiProvider.get());
  }
}
