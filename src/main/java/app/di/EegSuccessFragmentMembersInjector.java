/*
 * Completes an EegSuccessFragment after its factory has captured the components and the fragment.
 * inject writes the two fields the fragment exposes, androidInjector first and view second.
 */
package app.di;

import android.content.SharedPreferences;

import de.velnevio.cbs.languagecycles.ui.main.eeg.success.EegSuccessFragment;
import de.velnevio.cbs.languagecycles.ui.main.eeg.success.EegSuccessView;
import com.squareup.moshi.Moshi;
import dagger.android.AndroidInjector;

/**
 * Injects an EegSuccessFragment with child injectors and an EegSuccessView over preferences and
 * the Moshi from moshiProvider.
 */
public final class EegSuccessFragmentMembersInjector implements AndroidInjector {
    public final AppComponent appComponent;
    public final MainActivityComponent fragmentComponent;
    public final EegSuccessFragment fragment;

    public EegSuccessFragmentMembersInjector(AppComponent appComponent, MainActivityComponent fragmentComponent, EegSuccessFragment fragment) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
        this.fragment = fragment;
    }

    @Override
    public final void inject(Object target) {
        // Any other target type throws ClassCastException before either field is written.
        EegSuccessFragment instance = (EegSuccessFragment) target;
        instance.androidInjector = this.fragmentComponent.createFragmentInjectorMap();
        // Both providers are read on every inject call, so whether preferences and Moshi are
        // shared is decided by the app component.
        SharedPreferences sharedPreferences = this.appComponent.preferencesProvider.get();
        Moshi moshi = this.appComponent.moshiProvider.get();
        // The view is bound to the fragment captured by the constructor, not to the target
        // argument.
        EegSuccessFragment eegSuccessFragment = this.fragment;
        instance.view = new EegSuccessView(eegSuccessFragment, sharedPreferences, moshi);
    }
}
