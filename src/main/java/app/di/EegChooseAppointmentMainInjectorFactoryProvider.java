/*
 * Supplies EegChooseAppointmentMainInjectorFactory instances under the main activity component,
 * reading the component's app component and self reference anew on each call.
 */
package app.di;

public final class EegChooseAppointmentMainInjectorFactoryProvider implements javax.inject.Provider<Object> {
    /**
     * Set once; every factory this provider creates shares it.
     */
    public final MainActivityComponent mainActivityComponent;

    public EegChooseAppointmentMainInjectorFactoryProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public final Object get() {
        // Each call returns a new EegChooseAppointmentMainInjectorFactory built from this
        // component's two fields.
        return new EegChooseAppointmentMainInjectorFactory(mainActivityComponent.appComponent, mainActivityComponent.selfReference);
    }
}
