/*
 * Lets the main activity component create a MainMenuFragmentInjectorFactory only when a main menu
 * fragment needs injecting. appComponent and selfReference are read from the component at that
 * moment.
 */
package app.di;

public final class MainMenuFragmentInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final MainActivityComponent mainActivityComponent;

    public MainMenuFragmentInjectorFactoryProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public final Object get() {
        // Each call returns a new MainMenuFragmentInjectorFactory built from this component's two
        // fields.
        return new MainMenuFragmentInjectorFactory(mainActivityComponent.appComponent, mainActivityComponent.selfReference);
    }
}
