/*
 * Extension on View for fading a view in from full transparency.
 */
package app.helpers

import android.view.View

/**
 * Makes the view VISIBLE and fades it in.
 */
fun View.reveal() {
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).start()
}
