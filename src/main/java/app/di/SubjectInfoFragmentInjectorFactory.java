/*
 * Creates a SubjectInfoFragmentMembersInjector for each SubjectInfoFragment and hands it the app
 * and main-activity components, whose providers inject reads later.
 */
package app.di;

import de.velnevio.cbs.languagecycles.ui.launch.subjectinfo.SubjectInfoFragment;

public final class SubjectInfoFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final MainActivityComponent fragmentComponent;

    public SubjectInfoFragmentInjectorFactory(AppComponent appComponent, MainActivityComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        SubjectInfoFragment fragment = (SubjectInfoFragment) instance;
        // getClass rejects a null fragment with NullPointerException, so every injector returned
        // holds a non-null fragment.
        fragment.getClass();
        return new SubjectInfoFragmentMembersInjector(this.appComponent, this.fragmentComponent, fragment);
    }
}
