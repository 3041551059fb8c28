/*
 * A plain View that runs the onTouch callback and a virtual-key haptic tick on each finger-down,
 * then leaves the return value to View's default touch handling.
 */
package de.velnevio.cbs.languagecycles.ui.main.vs.vs1player

import android.content.Context
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View

class CyclesTouchArea @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : View(context, attrs, 0) {
    var onTouch: (() -> Unit)? = null

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            onTouch?.invoke()
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        }

        return super.onTouchEvent(event)
    }
}
