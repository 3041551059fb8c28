package app.di;

import de.velnevio.cbs.languagecycles.data.network.FileDownloadService;
import com.squareup.moshi.Moshi;

/**
 * Sets the service's basicAuthInterceptor from the app component's basicAuthInterceptorProvider.
 */
public final class FileDownloadServiceMembersInjector implements dagger.android.AndroidInjector {
    public final AppComponent appComponent;

    public FileDownloadServiceMembersInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object target) {
        FileDownloadService instance = (FileDownloadService) target;
        // The Moshi is requested from its provider but not injected here.
        Moshi moshi = this.appComponent.moshiProvider.get();
        // A null service fails here with NullPointerException, after the Moshi lookup above
        // has already run.
        instance.getClass();
        instance.basicAuthInterceptor = this.appComponent.basicAuthInterceptorProvider.get();
    }
}
