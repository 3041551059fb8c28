/*
 * Lets the main activity component defer VsFinishFragment injector factories until needed. Both
 * arguments are read from the stored component when get() runs.
 */
package app.di;

/**
 * get() returns a new VsFinishFragmentInjectorFactory on every call, built from this component's
 * parts.
 */
public final class VsFinishFragmentInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final MainActivityComponent fragmentComponent;

    @Override
    public final Object get() {
        return new VsFinishFragmentInjectorFactory(this.fragmentComponent.appComponent, this.fragmentComponent.selfReference);
    }

    public VsFinishFragmentInjectorFactoryProvider(MainActivityComponent fragmentComponent) {
        this.fragmentComponent = fragmentComponent;
    }
}
