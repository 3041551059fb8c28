/*
 * Supplies factories that create booking-fragment injectors under the main activity component; the
 * component is fixed at construction and its fields are read again on each get.
 */
package app.di;

public final class EegBookingFragmentInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final MainActivityComponent mainActivityComponent;

    public EegBookingFragmentInjectorFactoryProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public final Object get() {
        // Each call creates a new EegBookingFragmentInjectorFactory from this component's two
        // fields.
        return new EegBookingFragmentInjectorFactory(mainActivityComponent.appComponent, mainActivityComponent.selfReference);
    }
}
