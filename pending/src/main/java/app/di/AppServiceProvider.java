package app.di;

public final class AppServiceProvider implements q6.a_2<Object> {
    public final AppComponent appComponent;

    public AppServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        // Each call builds a new FileDownloadServiceInjectorFactory from the owning AppComponent.
        return new FileDownloadServiceInjectorFactory(appComponent.appComponent);
    }

}
