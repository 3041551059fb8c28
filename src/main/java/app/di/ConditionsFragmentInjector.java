/*
 * Injects a ConditionsFragment. It gives the fragment the main activity component's fragment
 * injector map and a ConditionsView built from the fragment captured at creation and the app-wide
 * shared preferences.
 */
package app.di;

import de.velnevio.cbs.languagecycles.ui.main.vs.conditions.ConditionsFragment;
import de.velnevio.cbs.languagecycles.ui.main.vs.conditions.ConditionsView;
import dagger.android.AndroidInjector;

public final class ConditionsFragmentInjector implements AndroidInjector {
    public final ConditionsFragment fragment;
    public final AppComponent appComponent;
    public final MainActivityComponent mainActivityComponent;

    public ConditionsFragmentInjector(AppComponent appComponent, MainActivityComponent mainActivityComponent, ConditionsFragment fragment) {
        this.appComponent = appComponent;
        this.mainActivityComponent = mainActivityComponent;
        this.fragment = fragment;
    }

    @Override
    public final void inject(Object target) {
        // Throws ClassCastException if the target is not a ConditionsFragment.
        ConditionsFragment instance = (ConditionsFragment) target;
        instance.androidInjector = this.mainActivityComponent.createFragmentInjectorMap();
        // The view is built for the stored fragment, not the cast target. The preferences come
        // from the app component's cached provider.
        instance.conditionsView = new ConditionsView(this.fragment,this.appComponent.preferencesProvider.get());
    }
}
