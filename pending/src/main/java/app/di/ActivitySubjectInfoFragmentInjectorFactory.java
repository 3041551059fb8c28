package app.di;

import de.velnevio.cbs.languagecycles.ui.launch.subjectinfo.SubjectInfoFragment;

/**
 * Creates an ActivitySubjectInfoFragmentMembersInjector for the given fragment, tied to the launch
 * component.
 */
public final class ActivitySubjectInfoFragmentInjectorFactory implements s5.a_2.a_3 {
    public final AppComponent appComponent;
    public final LaunchComponent activityComponent;

    public ActivitySubjectInfoFragmentInjectorFactory(AppComponent appComponent, LaunchComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final s5.a_2 a(Object o) {
        SubjectInfoFragment object = (SubjectInfoFragment) o;
        // A null fragment throws NullPointerException here, before any injector exists.
        object.getClass();
        return new ActivitySubjectInfoFragmentMembersInjector(this.appComponent, this.activityComponent, object);
    }
}
