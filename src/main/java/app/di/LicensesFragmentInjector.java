package app.di;

import app.appointments.AppProviders;
import app.licenses.LicensesModule;
import de.velnevio.cbs.languagecycles.ui.main.settings.licenses.LicensesFragment;
import de.velnevio.cbs.languagecycles.ui.main.settings.licenses.LicensesView;

public final class LicensesFragmentInjector implements dagger.android.AndroidInjector {
    public final LicensesModule presenterHelper;
    public final LicensesFragment fragment;
    public final MainActivityComponent mainActivityComponent;

    public LicensesFragmentInjector(MainActivityComponent mainActivityComponent, LicensesModule presenterHelper, LicensesFragment fragment) {
        this.mainActivityComponent = mainActivityComponent;
        this.presenterHelper = presenterHelper;
        this.fragment = fragment;
    }

    @Override
    public final void inject(Object target) {
        LicensesFragment instance = (LicensesFragment) target;
        instance.androidInjector = this.mainActivityComponent.createFragmentInjectorMap();
        // Here the config comes first and the fragment second, the reverse of the other views. The
        // config is built from this injector's own LicensesModule.
        instance.licensesView = new LicensesView(AppProviders.provideLibsBuilder(this.presenterHelper),this.fragment);
    }
}
