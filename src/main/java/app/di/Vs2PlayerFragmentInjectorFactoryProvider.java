/*
 * Gives the main activity component a lazy source of Vs2PlayerFragment injector factories. The
 * component stored at construction never changes, since the field is final.
 */
package app.di;

/**
 * get() builds a new Vs2PlayerFragmentInjectorFactory on every call from this component's
 * appComponent and selfReference.
 */
public final class Vs2PlayerFragmentInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final MainActivityComponent fragmentComponent;

    @Override
    public final Object get() {
        return new Vs2PlayerFragmentInjectorFactory(this.fragmentComponent.appComponent, this.fragmentComponent.selfReference);
    }

    public Vs2PlayerFragmentInjectorFactoryProvider(MainActivityComponent fragmentComponent) {
        this.fragmentComponent = fragmentComponent;
    }
}
