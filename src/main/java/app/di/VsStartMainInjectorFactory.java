package app.di;

import app.audiodownload.VsStartModule;
import de.velnevio.cbs.languagecycles.ui.main.vs.start.VsStartFragment;

public final class VsStartMainInjectorFactory
    implements dagger.android.AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final MainActivityComponent mainActivityComponent;

  public VsStartMainInjectorFactory(AppComponent appComponent,
      MainActivityComponent mainActivityComponent) {
    this.appComponent = appComponent;

    this.mainActivityComponent = mainActivityComponent;
  }

  /**
   * Each fragment gets a fresh VsStartModule, which VsStartFragmentInjector hands to both its
   * view model and its player, under the main activity component.
   */
  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    VsStartFragment fragment = (VsStartFragment) instance;
    VsStartModule viewModelHolder = new VsStartModule();

    return new VsStartFragmentInjector(appComponent, mainActivityComponent, viewModelHolder, fragment);
  }
}
