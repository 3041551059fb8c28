package app.di;

import app.audiodownload.VsStartModule;
import de.velnevio.cbs.languagecycles.ui.main.vs.start.VsStartFragment;

public final class VsStartLaunchInjectorFactory
    implements dagger.android.AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final LaunchComponent launchComponent;

  public VsStartLaunchInjectorFactory(AppComponent appComponent,
      LaunchComponent launchComponent) {
    this.appComponent = appComponent;

    this.launchComponent = launchComponent;
  }

  /**
   * Launch-component twin of VsStartMainInjectorFactory; each fragment still receives a fresh
   * VsStartModule, so holders are not shared between fragments.
   */
  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    VsStartFragment fragment = (VsStartFragment) instance;
    VsStartModule viewModelHolder = new VsStartModule();

    return new LaunchVsStartInjector(appComponent, launchComponent, viewModelHolder, fragment);
  }
}
