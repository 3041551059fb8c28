/*
 * Hands out injector factories for the choose-appointment tab fragment, each tied to the main
 * activity component and its app component.
 */
package app.di;

public final class ChooseAppointmentTabInjectorFactoryProvider implements javax.inject.Provider<Object> {
    /**
     * The component whose appComponent and selfReference fields are read on every get.
     */
    public final MainActivityComponent mainActivityComponent;

    public ChooseAppointmentTabInjectorFactoryProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public final Object get() {
        // Each call returns a new ChooseAppointmentTabInjectorFactory built from this
        // component's two fields.
        return new ChooseAppointmentTabInjectorFactory(mainActivityComponent.appComponent, mainActivityComponent.selfReference);
    }
}
