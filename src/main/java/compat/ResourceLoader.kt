/*
 * Thin wrappers over ContextCompat, so callers get drawables and colors the same way on every
 * supported API level.
 */
package compat

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/**
 * Resource loading through ContextCompat.
 */
object ResourceLoader {
    fun getDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)

    /**
     * Throws Resources.NotFoundException for an unknown id.
     */
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}
