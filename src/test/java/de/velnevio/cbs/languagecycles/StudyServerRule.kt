/*
 * JUnit rule that gives each test a running study server. before() starts it and commits its URL,
 * user and password to the default shared preferences under ServerSettings' keys, and after()
 * stops it. request() lets a test call the server directly with the same credentials.
 */
package de.velnevio.cbs.languagecycles

import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import app.network.ServerSettings
import org.junit.rules.ExternalResource
import studyserver.StudyServer
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64

/** Starts the stand-in study server for one test and points the app's server settings at it. */
class StudyServerRule : ExternalResource() {
    lateinit var server: StudyServer

    override fun before() {
        server = StudyServer.start(0)
        // commit writes synchronously, so the settings are stored before the test body starts the
        // app's network stack.
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()).edit()
            .putString(ServerSettings.KEY_SERVER_URL, server.url())
            .putString(ServerSettings.KEY_SERVER_USER, server.user())
            .putString(ServerSettings.KEY_SERVER_PASSWORD, server.password())
            .commit()
    }

    override fun after() = server.stop()

    /** A request to the stand-in server with its credentials: the status code and the body. */
    fun request(method: String, path: String, body: String?): Pair<Int, String> {
        val connection = URL(server.url() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        val auth = "${server.user()}:${server.password()}"
        connection.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(auth.toByteArray()))
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val code = connection.responseCode
        // Status codes of 400 and up are read from the error stream, which can be null. For
        // example, a 404 with no body yields (404, "").
        val stream = if (code < 400) connection.inputStream else connection.errorStream
        return code to (stream?.bufferedReader()?.readText() ?: "")
    }
}
