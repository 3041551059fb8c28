/*
 * Builds Handler instances for a given Looper through reflection. On API 28 and above it calls
 * Handler.createAsync. Below that it uses the constructor taking a looper, a callback and a
 * boolean.
 */
package app.util

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object HandlerCompat {

    init {
        // eagerly wrap a handler for the main looper; a failure is ignored
        runCatching { createHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()
    }

    fun createHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= 28) {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        } else {
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
            } catch (e: NoSuchMethodException) {
                // Hidden constructor absent. Fall back to non-@hide API.
                return Handler(looper)
            }
            // The callback is null and the boolean is true.
            constructor.newInstance(looper, null, true)
        }
    }

    @Volatile
    private var choreographer: Choreographer? = null
}
