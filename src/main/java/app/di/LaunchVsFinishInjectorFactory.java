/*
 * Builds one LaunchVsFinishInjector for each VsFinishFragment. The app and launch components come
 * from LaunchVsFinishInjectorFactoryProvider and are copied into every injector unchanged.
 */
package app.di;

import dagger.android.AndroidInjector;
import de.velnevio.cbs.languagecycles.ui.main.vs.finish.VsFinishFragment;

/**
 * Creates VsFinishFragment injectors under the launch component. Injectors made here take their
 * members from that component rather than from MainActivity's.
 */
public final class LaunchVsFinishInjectorFactory implements AndroidInjector.Factory<VsFinishFragment> {
  public final AppComponent appComponent;

  public final LaunchComponent parentComponent;

  public LaunchVsFinishInjectorFactory(AppComponent appComponent,
      LaunchComponent parentComponent) {
    this.appComponent = appComponent;
    this.parentComponent = parentComponent;
  }

  @Override
  public AndroidInjector<VsFinishFragment> create(VsFinishFragment instance) {
    // rejects a null instance
    instance.getClass();
    // The injector keeps this instance, and its inject later wires the view to this same fragment.
    return new LaunchVsFinishInjector(appComponent, parentComponent, instance);
  }
}
