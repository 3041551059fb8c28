/*
 * Supplies the splash screen's navigation action to the intro as NavDirections.
 */
package de.velnevio.cbs.languagecycles.ui.launch.splash

import android.os.Bundle
import androidx.navigation.NavDirections
import de.velnevio.cbs.languagecycles.R

/**
 * The arguments the splash hands to the intro: none.
 */
val introArguments: Bundle? = null

/**
 * The splash's actions in nav_launch.
 */
object SplashViewDirections {

    /**
     * From the splash to the intro (homeFragment).
     */
    fun actionSplashToTut(arguments: Bundle?): NavDirections = object : NavDirections {
        override val actionId = R.id.action_splash_to_tut
        // A null Bundle, such as introArguments, becomes an empty Bundle, so arguments is never
        // null.
        override val arguments = arguments ?: Bundle()
    }
}
