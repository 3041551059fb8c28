/*
 * Forwards check-box changes to the booking view model. Each new checked state is paired with the
 * name and e-mail currently held in the main view model's state.
 */
package booking

import android.widget.CompoundButton
import de.velnevio.cbs.languagecycles.ui.main.eeg.booking.EegBookingView

/**
 * The booking form's check boxes: kind 0 is the session recording, kind 1 the data agreement.
 */
class CheckedChangeListener(private val view: EegBookingView, private val kind: Int) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val state = view.mainViewModel.state
        when (kind) {
            // Only the changed box is passed, and updateForm's default keeps the other at its
            // current value. Any kind other than 0 counts as the data agreement.
            0 -> view.viewModel.updateForm(state.name, state.email, recordSession = isChecked)
            else -> view.viewModel.updateForm(state.name, state.email, agreeData = isChecked)
        }
    }
}
