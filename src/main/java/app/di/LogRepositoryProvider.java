package app.di;

/**
 * get() returns a new SplashFragmentInjectorFactory on every call from this component.
 */
public final class LogRepositoryProvider implements javax.inject.Provider<Object> {
    public final MainActivityComponent fragmentComponent;

    @Override
    public final Object get() {
        return new SplashFragmentInjectorFactory(this.fragmentComponent.appComponent, this.fragmentComponent.selfReference);
    }

    public LogRepositoryProvider(MainActivityComponent fragmentComponent) {
        this.fragmentComponent = fragmentComponent;
    }
}
