/*
 * Supplies injectors for FileDownloadService. The returned injector keeps only the app component,
 * so it does not depend on which service instance create received.
 */
package app.di;

import de.velnevio.cbs.languagecycles.data.network.FileDownloadService;

public final class FileDownloadServiceInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent appComponent;

    public FileDownloadServiceInjectorFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        ((FileDownloadService) instance).getClass();
        return new FileDownloadServiceMembersInjector(this.appComponent);
    }
}
