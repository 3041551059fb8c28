/*
 * Lets a fragment navigate by target class instead of destination ID.
 */
package de.velnevio.cbs.languagecycles.ui.launch.intro

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController

/**
 * Navigates to the destination of the current graph that shows fragment class T.
 */
inline fun <reified T : Fragment> Fragment.navigateForward() {
    val navController = findNavController()
    // Scans only the graph's direct destinations; no match throws NoSuchElementException, and the
    // first match wins.
    val destination = navController.graph.first {
        (it as? FragmentNavigator.Destination)?.className == T::class.java.name
    }
    navController.navigate(destination.id)
}
