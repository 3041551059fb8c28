/*
 * Wires a VsStartFragment when inject is called. First it sets an injector map from the launch
 * component. Then it builds a VsStartView from shared preferences, a view model and a media3
 * ExoPlayer. The view model and the player both come from AppProviders with the same
 * VsStartModule, so they share that holder. Preferences and the application context are read
 * through the app component's providers on every call.
 */
package app.di;

import android.content.Context;

import app.appointments.AppProviders;
import app.audiodownload.VsStartModule;
import app.audiodownload.VsStartViewModel;
import de.velnevio.cbs.languagecycles.ui.main.vs.start.VsStartFragment;
import de.velnevio.cbs.languagecycles.ui.main.vs.start.VsStartView;

/**
 * Launch-component version of VsStartFragmentInjector; it differs only in the injector map and the
 * view model factory it uses.
 */
public final class LaunchVsStartInjector implements dagger.android.AndroidInjector {
  public final AppComponent appComponent;

  public final LaunchComponent launchComponent;

  /**
   * Handed to both AppProviders calls in inject and kept for the injector's life, so repeated
   * inject calls reuse it.
   */
  public final VsStartModule viewModelHolder;

  public final VsStartFragment fragment;

  public LaunchVsStartInjector(AppComponent appComponent, LaunchComponent launchComponent,
      VsStartModule viewModelHolder, VsStartFragment fragment) {
    this.appComponent = appComponent;

    this.launchComponent = launchComponent;

    this.viewModelHolder = viewModelHolder;

    this.fragment = fragment;
  }

  @Override
  public void inject(Object target) {
    // Any other target type throws ClassCastException before a field is touched.
    VsStartFragment instance = (VsStartFragment) target;
    instance.androidInjector = launchComponent.createMemberInjectorMap();
    android.content.SharedPreferences sharedPreferences =
        this.appComponent.preferencesProvider.get();
    // The factory comes from createViewModelFactory and is built anew here; the view model and
    // player share this fragment's VsStartModule.
    VsStartViewModel vsStartViewModel =
        AppProviders.provideVsStartViewModel(viewModelHolder, fragment,
            launchComponent.createViewModelFactory());
    // The application context, not the fragment, backs the player.
    Context context =
        this.appComponent.applicationProvider.get();
    // provideVsStartPlayer is called again on each inject.
    androidx.media3.exoplayer.ExoPlayer player =
        AppProviders.provideVsStartPlayer(viewModelHolder, context);
    // Wraps the fragment stored at construction, not the cast target.
    VsStartView vsStartView =
        new VsStartView(this.fragment, sharedPreferences, vsStartViewModel, player);
    // Assigned last, so if building the view model or player throws, the previous view stays in
    // place.
    instance.view = vsStartView;
  }
}
