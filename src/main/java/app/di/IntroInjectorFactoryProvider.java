/*
 * Supplies IntroInjectorFactory instances under the main activity component held in
 * fragmentComponent.
 */
package app.di;

/**
 * get() returns a new IntroInjectorFactory on every call from this component.
 */
public final class IntroInjectorFactoryProvider implements javax.inject.Provider<Object> {
    /**
     * Read on each get for its app component and self reference.
     */
    public final MainActivityComponent fragmentComponent;

    @Override
    public final Object get() {
        return new IntroInjectorFactory(this.fragmentComponent.appComponent, this.fragmentComponent.selfReference);
    }

    public IntroInjectorFactoryProvider(MainActivityComponent fragmentComponent) {
        this.fragmentComponent = fragmentComponent;
    }
}
