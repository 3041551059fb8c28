/*
 * Gives the main activity component VsStartMainInjectorFactory instances on request. This keeps
 * VsStartFragment injection under MainActivity apart from the launch component's variant.
 */
package app.di;

import javax.inject.Provider;

/**
 * get() builds a new VsStartMainInjectorFactory on every call from this component's appComponent
 * and selfReference.
 */
public final class VsStartMainInjectorFactoryProvider implements Provider<Object> {
    public final MainActivityComponent fragmentComponent;

    @Override
    public final Object get() {
        return new VsStartMainInjectorFactory(this.fragmentComponent.appComponent, this.fragmentComponent.selfReference);
    }

    public VsStartMainInjectorFactoryProvider(MainActivityComponent fragmentComponent) {
        this.fragmentComponent = fragmentComponent;
    }
}
