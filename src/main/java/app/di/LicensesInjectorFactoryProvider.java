/*
 * Delays creating LicensesInjectorFactory for the main activity component. The stored
 * MainActivityComponent supplies appComponent and selfReference each time, and both are passed on.
 */
package app.di;

/**
 * get() returns a new LicensesInjectorFactory on every call from this component.
 */
public final class LicensesInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final MainActivityComponent fragmentComponent;

    @Override
    public final Object get() {
        return new LicensesInjectorFactory(this.fragmentComponent.appComponent, this.fragmentComponent.selfReference);
    }

    public LicensesInjectorFactoryProvider(MainActivityComponent fragmentComponent) {
        this.fragmentComponent = fragmentComponent;
    }
}
