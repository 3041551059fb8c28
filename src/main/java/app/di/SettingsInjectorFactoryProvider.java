/*
 * Delays building SettingsInjectorFactory until the main activity component asks for it. The
 * component given at construction stays the source of both values passed on.
 */
package app.di;

import javax.inject.Provider;

/**
 * get() returns a new SettingsInjectorFactory on every call, built from this component's parts.
 */
public final class SettingsInjectorFactoryProvider implements Provider<Object> {
    public final MainActivityComponent fragmentComponent;

    @Override
    public final Object get() {
        return new SettingsInjectorFactory(this.fragmentComponent.appComponent, this.fragmentComponent.selfReference);
    }

    public SettingsInjectorFactoryProvider(MainActivityComponent fragmentComponent) {
        this.fragmentComponent = fragmentComponent;
    }
}
