/*
 * Supplies injector factories for the EEG start fragment, each built from the main activity
 * component kept in the single field below.
 */
package app.di;

public final class EegStartFragmentInjectorFactoryProvider implements javax.inject.Provider<Object> {
    /**
     * Shared by every factory this provider returns.
     */
    public final MainActivityComponent mainActivityComponent;

    public EegStartFragmentInjectorFactoryProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public final Object get() {
        // Each call returns a new EegStartFragmentInjectorFactory built from this component's two
        // fields.
        return new EegStartFragmentInjectorFactory(mainActivityComponent.appComponent, mainActivityComponent.selfReference);
    }
}
