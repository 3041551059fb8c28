/*
 * Casts and null-checks the argument, then returns a LaunchSubjectInfoInjector holding the stored
 * app and launch components and that fragment. No module object is created.
 */
package app.di;

import de.velnevio.cbs.languagecycles.ui.launch.subjectinfo.SubjectInfoFragment;
import dagger.android.AndroidInjector;

/**
 * Creates an LaunchSubjectInfoInjector for the given fragment, tied to the launch
 * component.
 */
public final class LaunchSubjectInfoInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final LaunchComponent activityComponent;

    public LaunchSubjectInfoInjectorFactory(AppComponent appComponent, LaunchComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final AndroidInjector create(Object o) {
        // Any type other than SubjectInfoFragment throws ClassCastException here.
        SubjectInfoFragment object = (SubjectInfoFragment) o;
        // A null fragment throws NullPointerException here, before any injector exists.
        object.getClass();
        // The fragment given here is the one that the injector's SubjectInfoView wraps.
        return new LaunchSubjectInfoInjector(this.appComponent, this.activityComponent, object);
    }
}
