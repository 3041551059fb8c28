/*
 * Completes a SubjectInfoFragment that its factory has already paired with both components. inject
 * first sets the child injector map, then reads preferences and Moshi and builds the view from
 * them.
 */
package app.di;

import android.content.SharedPreferences;

import de.velnevio.cbs.languagecycles.ui.launch.subjectinfo.SubjectInfoFragment;
import de.velnevio.cbs.languagecycles.ui.launch.subjectinfo.SubjectInfoView;
import com.squareup.moshi.Moshi;

/**
 * Injects a SubjectInfoFragment with child injectors and a SubjectInfoView over preferences and
 * the Moshi from moshiProvider.
 */
public final class SubjectInfoFragmentMembersInjector implements dagger.android.AndroidInjector {
    public final AppComponent appComponent;
    public final MainActivityComponent fragmentComponent;
    public final SubjectInfoFragment fragment;

    public SubjectInfoFragmentMembersInjector(AppComponent appComponent, MainActivityComponent fragmentComponent, SubjectInfoFragment fragment) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
        this.fragment = fragment;
    }

    @Override
    public final void inject(Object target) {
        // Other target types throw ClassCastException before anything is written.
        SubjectInfoFragment instance = (SubjectInfoFragment) target;
        instance.androidInjector = this.fragmentComponent.createFragmentInjectorMap();
        SharedPreferences sharedPreferences = this.appComponent.preferencesProvider.get();
        // Both lookups happen on every call; whether the same instances come back is up to the app
        // component's providers.
        Moshi moshi = this.appComponent.moshiProvider.get();
        // The view receives the constructor's fragment rather than the inject target.
        SubjectInfoFragment subjectInfoFragment = this.fragment;
        instance.view = new SubjectInfoView(subjectInfoFragment, sharedPreferences, moshi);
    }
}
