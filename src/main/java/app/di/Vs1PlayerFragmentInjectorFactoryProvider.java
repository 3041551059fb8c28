/*
 * Lets the main activity component create Vs1PlayerFragment injector factories lazily. The final
 * field holds the one component that feeds every factory.
 */
package app.di;

/**
 * get() returns a new Vs1PlayerFragmentInjectorFactory on every call, built from this component's
 * parts.
 */
public final class Vs1PlayerFragmentInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final MainActivityComponent fragmentComponent;

    @Override
    public final Object get() {
        return new Vs1PlayerFragmentInjectorFactory(this.fragmentComponent.appComponent, this.fragmentComponent.selfReference);
    }

    public Vs1PlayerFragmentInjectorFactoryProvider(MainActivityComponent fragmentComponent) {
        this.fragmentComponent = fragmentComponent;
    }
}
