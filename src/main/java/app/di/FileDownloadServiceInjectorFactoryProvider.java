/*
 * Supplies FileDownloadServiceInjectorFactory instances from the app component alone, since that
 * factory takes only the app component.
 */
package app.di;

import javax.inject.Provider;

public final class FileDownloadServiceInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent appComponent;

    public FileDownloadServiceInjectorFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        // Each call builds a new FileDownloadServiceInjectorFactory from the owning AppComponent.
        return new FileDownloadServiceInjectorFactory(appComponent.appComponent);
    }

}
