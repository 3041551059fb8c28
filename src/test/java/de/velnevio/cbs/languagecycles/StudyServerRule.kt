package de.velnevio.cbs.languagecycles

import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import app.network.ServerSettings
import org.junit.rules.ExternalResource
import studyserver.StudyServer

/** Starts the stand-in study server for one test and points the app's server settings at it. */
class StudyServerRule : ExternalResource() {
    lateinit var server: StudyServer

    override fun before() {
        server = StudyServer.start(0)
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()).edit()
            .putString(ServerSettings.KEY_SERVER_URL, server.url())
            .putString(ServerSettings.KEY_SERVER_USER, server.user())
            .putString(ServerSettings.KEY_SERVER_PASSWORD, server.password())
            .commit()
    }

    override fun after() = server.stop()
}
