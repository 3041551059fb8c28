/*
 * Forwards to ViewFinder, so both behave the same; the nullable T? lets Kotlin callers see an
 * absent child as null.
 */
package helpers

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import finder.ViewFinder

/**
 * The lookups of finder.ViewFinder under the name the Kotlin screens use.
 */
object ViewHelpers {
    fun <T : View> findChildViewById(rootView: View, id: Int): T? = ViewFinder.findChildViewById(rootView, id)

    fun findNavController(fragment: Fragment): NavController = ViewFinder.findNavController(fragment)
}
