/*
 * Supplies ConditionsInjectorFactory instances tied to the MainActivityComponent held in
 * vsComponent, reading its app component and self reference on each get.
 */
package app.di;

public final class ConditionsInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final MainActivityComponent vsComponent;

    public ConditionsInjectorFactoryProvider(MainActivityComponent vsComponent) {
        this.vsComponent = vsComponent;
    }

    @Override
    public final Object get() {
        // Each call builds a new ConditionsInjectorFactory from this component's two fields.
        return new ConditionsInjectorFactory(vsComponent.appComponent, vsComponent.selfReference);
    }
}
