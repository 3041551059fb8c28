/*
 * Fills a VsFinishFragment's androidInjector and view fields whenever inject is called. Each call
 * asks the launch component for an injector map and reads preferences through the app component's
 * provider. The fragment stored at construction backs the new VsFinishView, not the cast target.
 * When LaunchVsFinishInjectorFactory builds the injector, both are the same object.
 */
package app.di;

import de.velnevio.cbs.languagecycles.ui.main.vs.finish.VsFinishFragment;
import de.velnevio.cbs.languagecycles.ui.main.vs.finish.VsFinishView;

/**
 * Injects a VsFinishFragment, giving it the launch component's injector map and a view built from
 * shared preferences alone.
 */
public final class LaunchVsFinishInjector implements dagger.android.AndroidInjector {
  public final LaunchComponent launchComponent;

  public final AppComponent appComponent;

  public final VsFinishFragment fragment;

  public LaunchVsFinishInjector(AppComponent appComponent,
      LaunchComponent launchComponent, VsFinishFragment fragment) {
    this.appComponent = appComponent;

    this.launchComponent = launchComponent;

    this.fragment = fragment;
  }

  @Override
  public void inject(Object target) {
    // Throws ClassCastException if anything other than a VsFinishFragment is passed.
    VsFinishFragment instance = (VsFinishFragment) target;
    // createMemberInjectorMap is called again on every inject, not kept from an earlier call.
    instance.androidInjector = this.launchComponent.createMemberInjectorMap();
    android.content.SharedPreferences preferences =
        this.appComponent.preferencesProvider.get();
    // Built over this.fragment; LaunchVsFinishInjectorFactory passes in the same fragment that is
    // later injected.
    VsFinishView vsFinishView =
        new VsFinishView(this.fragment, preferences);
    instance.view = vsFinishView;
  }
}
