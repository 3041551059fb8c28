/*
 * Injects a VsFinishFragment with a dispatching injector for its child fragments, taken fresh from
 * the activity component, and a VsFinishView built from the fragment and the app's preferences.
 */
package app.di;

import dagger.android.AndroidInjector;
import de.velnevio.cbs.languagecycles.ui.main.vs.finish.VsFinishFragment;
import de.velnevio.cbs.languagecycles.ui.main.vs.finish.VsFinishView;

public final class VsFinishFragmentInjector implements AndroidInjector<VsFinishFragment> {
  public final AppComponent appComponent;

  public final MainActivityComponent activityComponent;

  public final VsFinishFragment vsFinishFragment;

  public VsFinishFragmentInjector(AppComponent appComponent,
      MainActivityComponent activityComponent, VsFinishFragment vsFinishFragment) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
    this.vsFinishFragment = vsFinishFragment;
  }

  @Override
  public void inject(VsFinishFragment instance) {
    injectVsFinishFragment(instance);
  }

  private VsFinishFragment injectVsFinishFragment(VsFinishFragment instance) {
    instance.androidInjector = activityComponent.createFragmentInjectorMap();
    // The view wraps the fragment captured when this injector was created, which is the same
    // object the factory received.
    instance.view = new VsFinishView(vsFinishFragment, appComponent.preferencesProvider.get());
    return instance;
  }
}
