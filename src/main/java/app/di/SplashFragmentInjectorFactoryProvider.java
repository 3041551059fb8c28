/*
 * Gives the main activity component a lazy source of splash fragment injector factories. Both
 * arguments come from the stored MainActivityComponent when get() runs.
 */
package app.di;

/**
 * get() returns a new SplashFragmentInjectorFactory on every call from this component.
 */
public final class SplashFragmentInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final MainActivityComponent fragmentComponent;

    @Override
    public final Object get() {
        return new SplashFragmentInjectorFactory(this.fragmentComponent.appComponent, this.fragmentComponent.selfReference);
    }

    public SplashFragmentInjectorFactoryProvider(MainActivityComponent fragmentComponent) {
        this.fragmentComponent = fragmentComponent;
    }
}
