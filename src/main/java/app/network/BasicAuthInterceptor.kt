/*
 * OkHttp interceptor. It reads the credentials from ServerSettings on each request, so changes
 * apply without rebuilding the client, and header() replaces any Authorization header already set.
 */
package app.network

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the Basic auth header with the user and password from [ServerSettings] to each request.
 */
class BasicAuthInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Authorization", Credentials.basic(ServerSettings.user(), ServerSettings.password()))
            .build()
        return chain.proceed(request)
    }
}
