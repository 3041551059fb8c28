/*
 * Drops focus on the IME Done action too, not only on the keys named below.
 */
package de.velnevio.cbs.languagecycles.utils

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText

/**
 *
 * [AppCompatEditText] which clears its focus when the user
 * presses [KeyEvent.KEYCODE_BACK] or [KeyEvent.KEYCODE_ENTER].
 *
 */
class ClearFocusEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {

	override fun onEditorAction(actionCode: Int) {
		// The default editor-action handling runs first, and focus is cleared afterwards.
		super.onEditorAction(actionCode)
		if (actionCode == EditorInfo.IME_ACTION_DONE) {
			clearFocus()
		}
	}

	override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ENTER) {
			clearFocus()
		}
		// The default result is still returned, so the key is not consumed here.
		return super.onKeyPreIme(keyCode, event)
	}
}
