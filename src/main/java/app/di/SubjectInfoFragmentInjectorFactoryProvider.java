/*
 * Gives the main activity component SubjectInfoFragmentInjectorFactory instances only when
 * requested. Each factory receives the app component and selfReference read from the stored
 * component at call time.
 */
package app.di;

public final class SubjectInfoFragmentInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final MainActivityComponent mainActivityComponent;

    public SubjectInfoFragmentInjectorFactoryProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public final Object get() {
        // Each call returns a new SubjectInfoFragmentInjectorFactory built from this component's
        // two fields.
        return new SubjectInfoFragmentInjectorFactory(mainActivityComponent.appComponent, mainActivityComponent.selfReference);
    }
}
