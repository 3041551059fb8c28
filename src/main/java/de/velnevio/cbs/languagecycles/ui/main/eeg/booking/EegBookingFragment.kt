/*
 * Shows the EEG booking screen: it inflates the booking layout, hands the view logic to
 * bookingView, and replaces the system Back action. On Back, the handler clears the selected
 * appointment and the name, email and phone in the shared main state, then pops the back stack, so
 * a later visit starts with an empty form.
 */
package de.velnevio.cbs.languagecycles.ui.main.eeg.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import app.appointments.copy
import app.databinding.BookingBinding
import de.velnevio.cbs.languagecycles.utils.architecture.BaseFragment

class EegBookingFragment : BaseFragment<BookingBinding>() {
    /**
     * Must be assigned before getBaseView runs or Back is pressed; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bookingView: EegBookingView

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) = BookingBinding.inflate(inflater, parent, false)

    override fun getBaseView() = bookingView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val callback = object : OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {
                // Drop the selected appointment and the entered contact details before leaving
                val mainViewModel = bookingView.mainViewModel
                mainViewModel.state = mainViewModel.state.copy(appointment = null, name = "", email = "", phone = "")
                findNavController(bookingView.fragment).popBackStack()
            }
        }
        // With this fragment as lifecycle owner, the callback is active only while the fragment is
        // started. If the fragment has no activity, no callback is registered.
        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }
}
