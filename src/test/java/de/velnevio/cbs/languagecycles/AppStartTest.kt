/*
 * Starts the launcher activity as the system would. It checks that navigation opens the splash and
 * that the activity's view model comes from the activity's own ViewModelProvider store.
 */
package de.velnevio.cbs.languagecycles

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import de.velnevio.cbs.languagecycles.ui.launch.LaunchActivity
import de.velnevio.cbs.languagecycles.ui.launch.splash.SplashFragment
import launch.state.LanguageViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The app starts as Android starts it: the Application from the manifest, then the launcher activity. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherShowsTheSplashWithItsInjectedViewModel() {
        // Typing the context as LanguageCyclesApplication fails with a cast error if the manifest
        // names a different Application class.
        val app = ApplicationProvider.getApplicationContext<LanguageCyclesApplication>()
        val launch: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(LaunchActivity::class.java.name, launch.component!!.className)

        val activity = Robolectric.buildActivity(LaunchActivity::class.java, launch).setup().get()
        val host = navHost(activity)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is SplashFragment)

        assertEquals(R.id.splashFragment, host.navController.currentDestination!!.id)
        // assertSame, not assertEquals: the provider must hand back the exact instance the
        // activity holds, so a second instance created during injection would fail.
        assertSame(ViewModelProvider(activity)[LanguageViewModel::class.java], activity.viewModel)
    }
}
