/*
 * Fills a SubjectInfoFragment on each inject. The launch component supplies the injector map, and
 * the app component's providers supply SharedPreferences and Moshi. These are combined with the
 * fragment given to LaunchSubjectInfoInjectorFactory.create into a new SubjectInfoView, which is
 * assigned to the target's view field.
 */
package app.di;

import android.content.SharedPreferences;

import de.velnevio.cbs.languagecycles.ui.launch.subjectinfo.SubjectInfoFragment;
import de.velnevio.cbs.languagecycles.ui.launch.subjectinfo.SubjectInfoView;
import com.squareup.moshi.Moshi;
import dagger.android.AndroidInjector;

/**
 * Injects a SubjectInfoFragment with child injectors from the launch component and a
 * SubjectInfoView over preferences and the Moshi.
 */
public final class LaunchSubjectInfoInjector implements AndroidInjector {
    public final AppComponent appComponent;
    public final LaunchComponent activityComponent;
    public final SubjectInfoFragment fragment;

    public LaunchSubjectInfoInjector(AppComponent appComponent, LaunchComponent activityComponent, SubjectInfoFragment fragment) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    @Override
    public final void inject(Object o) {
        // A target that is not a SubjectInfoFragment throws ClassCastException before any field is
        // set.
        SubjectInfoFragment instance = (SubjectInfoFragment) o;
        // This is assigned before the view is built, so it is set even if view construction
        // throws.
        instance.androidInjector = this.activityComponent.createMemberInjectorMap();
        SharedPreferences sharedPreferences = this.appComponent.preferencesProvider.get();
        Moshi moshi = this.appComponent.moshiProvider.get();
        SubjectInfoFragment subjectInfoFragment = this.fragment;
        // The view wraps the fragment stored at construction, not the argument. Both dependencies
        // are requested from their providers on every call.
        instance.view = new SubjectInfoView(subjectInfoFragment, sharedPreferences, moshi);
    }
}
