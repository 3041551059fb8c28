package app.di;

/**
 * The app component's module. It holds no state: the switching providers only check it for null
 * before they build the preferences, Chucker, OkHttp, Moshi, API and repository bindings.
 */
public final class DefaultModule {
}
