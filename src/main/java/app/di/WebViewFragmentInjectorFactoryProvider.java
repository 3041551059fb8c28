/*
 * Lets the main activity component create WebViewFragment injector factories only when asked. The
 * stored component supplies both the app component and selfReference.
 */
package app.di;

import javax.inject.Provider;

/**
 * get() returns a new WebViewFragmentInjectorFactory on every call from this component's parts.
 */
public final class WebViewFragmentInjectorFactoryProvider implements Provider<Object> {
    public final MainActivityComponent fragmentComponent;

    @Override
    public final Object get() {
        return new WebViewFragmentInjectorFactory(this.fragmentComponent.appComponent, this.fragmentComponent.selfReference);
    }

    public WebViewFragmentInjectorFactoryProvider(MainActivityComponent fragmentComponent) {
        this.fragmentComponent = fragmentComponent;
    }
}
