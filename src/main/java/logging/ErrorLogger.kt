/*
 * JvmStatic lets Java call ErrorLogger.log; Timber drops the entry when no trees are planted.
 */
package logging

import timber.log.Timber

object ErrorLogger {
    @JvmStatic
    fun log(e: Throwable) {
        Timber.e(e)
    }
}
