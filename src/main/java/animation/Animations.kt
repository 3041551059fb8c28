/*
 * Resets the view to invisible and shrunk. It then runs View's own no-argument animate(), not this
 * extension, to bring the view to full opacity and size.
 */
package animation

import android.view.View

/**
 * Reveals the view: after startDelay it fades in over duration while growing from (1 - endScale)
 * of its size to full size.
 */
fun View.animate(endScale: Float, duration: Long, startDelay: Long) {
    alpha = 0f
    // For example, endScale 0.2 starts the view at 0.8 of its size.
    scaleX = 1f - endScale
    scaleY = 1f - endScale
    animate()
        .alpha(1f)
        .scaleX(1f)
        .scaleY(1f)
        .setDuration(duration)
        .setStartDelay(startDelay)
        .start()
}
