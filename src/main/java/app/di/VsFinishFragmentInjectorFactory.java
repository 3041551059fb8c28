/*
 * Creates a VsFinishFragmentInjector for one fragment, handing it the app and activity components
 * this factory was built with.
 */
package app.di;

import dagger.android.AndroidInjector;
import de.velnevio.cbs.languagecycles.ui.main.vs.finish.VsFinishFragment;

public final class VsFinishFragmentInjectorFactory implements AndroidInjector.Factory<VsFinishFragment> {
  public final AppComponent appComponent;

  public final MainActivityComponent activityComponent;

  public VsFinishFragmentInjectorFactory(AppComponent appComponent,
      MainActivityComponent activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public AndroidInjector<VsFinishFragment> create(VsFinishFragment instance) {
    // rejects a null instance
    instance.getClass();
    // A new injector is made per call, and the fragment passed here is the one its view will be
    // built around.
    return new VsFinishFragmentInjector(appComponent, activityComponent, instance);
  }
}
