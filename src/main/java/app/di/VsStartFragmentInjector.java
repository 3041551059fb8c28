/*
 * Injects a VsStartFragment under the main activity component. inject sets that component's
 * fragment injector map, reads the shared preferences, gets a VsStartViewModel from AppProviders
 * with a new view model factory, and gets an ExoPlayer from AppProviders on the application
 * context. Both AppProviders calls receive the VsStartModule this injector was built with, and
 * both results must exist before the VsStartView, which takes them together with the stored
 * fragment and the preferences.
 */
package app.di;

import android.content.Context;

import app.appointments.AppProviders;
import app.audiodownload.VsStartModule;
import app.audiodownload.VsStartViewModel;
import de.velnevio.cbs.languagecycles.ui.main.vs.start.VsStartFragment;
import de.velnevio.cbs.languagecycles.ui.main.vs.start.VsStartView;

public final class VsStartFragmentInjector implements dagger.android.AndroidInjector {
  public final AppComponent appComponent;

  public final MainActivityComponent mainActivityComponent;

  /**
   * Supplied fresh for each fragment by the injector factory and passed to both AppProviders calls
   * in inject.
   */
  public final VsStartModule viewModelHolder;

  public final VsStartFragment fragment;

  public VsStartFragmentInjector(AppComponent appComponent,
      MainActivityComponent mainActivityComponent, VsStartModule viewModelHolder,
      VsStartFragment fragment) {
    this.appComponent = appComponent;

    this.mainActivityComponent = mainActivityComponent;

    this.viewModelHolder = viewModelHolder;

    this.fragment = fragment;
  }

  @Override
  public void inject(Object target) {
    // The cast throws ClassCastException if the target is not a VsStartFragment.
    VsStartFragment instance = (VsStartFragment) target;
    instance.androidInjector = mainActivityComponent.createFragmentInjectorMap();
    android.content.SharedPreferences sharedPreferences =
        this.appComponent.preferencesProvider.get();
    // The view model and the player are both built from the same VsStartModule this injector
    // was created with, so they share one holder per fragment.
    VsStartViewModel vsStartViewModel =
        AppProviders.provideVsStartViewModel(viewModelHolder, fragment,
            mainActivityComponent.createViewModelFactory());
    // The player is built on the application context from the app component, not on the fragment's
    // context.
    Context context =
        this.appComponent.applicationProvider.get();
    androidx.media3.exoplayer.ExoPlayer player =
        AppProviders.provideVsStartPlayer(viewModelHolder, context);
    // The view wraps this.fragment, the object the factory received, while the view field is set
    // on the inject target.
    VsStartView vsStartView =
        new VsStartView(this.fragment, sharedPreferences, vsStartViewModel, player);
    instance.view = vsStartView;
  }
}
