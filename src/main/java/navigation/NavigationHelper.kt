/*
 * Gives Java callers a static route to navigateSafely, so their navigations share its logging of
 * unreachable ids.
 */
package navigation

import android.os.Bundle
import androidx.navigation.NavController
import extensions.navigateSafely

object NavigationHelper {
    /**
     * Java callers pass the default-argument mask of navigateSafely: bit 2 set (e.g. 14) means
     * the call gave no arguments, clear (e.g. 12) means args is used.
     */
    @JvmStatic
    fun navigate(navController: NavController, id: Int, args: Bundle? = null, mask: Int = 14) {
        // Only bit 2 is tested; other mask bits change nothing.
        navController.navigateSafely(id, if (mask and 2 != 0) null else args)
    }
}
