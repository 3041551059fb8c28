/*
 * Gives a ConditionsFragment its injector map and a ConditionsView built with the preferences from
 * the app component. Both come from the components passed in, and the preferences are read from
 * their provider on each inject.
 */
package app.di;

import dagger.android.AndroidInjector;
import de.velnevio.cbs.languagecycles.ui.main.vs.conditions.ConditionsFragment;
import de.velnevio.cbs.languagecycles.ui.main.vs.conditions.ConditionsView;

/**
 * Injects a ConditionsFragment under the launch component. The view is built from the
 * constructor's fragment, so inject must be called with that same fragment.
 */
public final class LaunchConditionsInjector implements AndroidInjector<ConditionsFragment> {
  public final AppComponent appComponent;

  public final LaunchComponent fragmentComponent;

  public final ConditionsFragment conditionsFragment;

  public LaunchConditionsInjector(
      AppComponent appComponent, LaunchComponent fragmentComponent,
      ConditionsFragment conditionsFragment) {
    this.appComponent = appComponent;
    this.fragmentComponent = fragmentComponent;
    this.conditionsFragment = conditionsFragment;
  }

  @Override
  public void inject(ConditionsFragment instance) {
    // The returned instance is ignored; the only effect of inject is the two fields the helper
    // writes.
    injectConditionsFragment(instance);
  }

  private ConditionsFragment injectConditionsFragment(ConditionsFragment instance) {
    // Set before the view, although neither step reads the other's result.
    instance.androidInjector = fragmentComponent.createMemberInjectorMap();
    instance.conditionsView = new ConditionsView(conditionsFragment, appComponent.preferencesProvider.get());
    return instance;
  }
}
