package app.di;

import de.velnevio.cbs.languagecycles.ui.main.vs.conditions.ConditionsFragment;
import de.velnevio.cbs.languagecycles.ui.main.vs.conditions.ConditionsView;
import dagger.android.AndroidInjector;

public final class ConditionsFragmentInjector implements AndroidInjector {
    public final ConditionsFragment fragment;
    public final AppComponent appComponent;
    public final MainActivityComponent vsComponent;

    public ConditionsFragmentInjector(AppComponent appComponent, MainActivityComponent vsComponent, ConditionsFragment fragment) {
        this.appComponent = appComponent;
        this.vsComponent = vsComponent;
        this.fragment = fragment;
    }

    @Override
    public final void inject(Object target) {
        ConditionsFragment instance = (ConditionsFragment) target;
        // The map comes from the main activity component.
        instance.androidInjector = this.vsComponent.createFragmentInjectorMap();
        // Only preferences are injected here. The view is stored in conditionsView and is built
        // from the stored fragment, not target.
        instance.conditionsView = new ConditionsView(this.fragment,this.appComponent.preferencesProvider.get());
    }
}
