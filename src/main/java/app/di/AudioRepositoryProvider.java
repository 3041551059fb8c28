package app.di;

import javax.inject.Provider;

/**
 * get() returns a new WebViewFragmentInjectorFactory on every call from this component's parts.
 */
public final class AudioRepositoryProvider implements Provider<Object> {
    public final MainActivityComponent fragmentComponent;

    @Override
    public final Object get() {
        return new WebViewFragmentInjectorFactory(this.fragmentComponent.appComponent, this.fragmentComponent.selfReference);
    }

    public AudioRepositoryProvider(MainActivityComponent fragmentComponent) {
        this.fragmentComponent = fragmentComponent;
    }
}
