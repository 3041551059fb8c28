package booking

import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.View
import androidx.navigation.fragment.findNavController
import de.velnevio.cbs.languagecycles.R
import de.velnevio.cbs.languagecycles.ui.main.eeg.booking.EegBookingView

/**
 * The privacy-policy link in the data agreement: opens the policy in the web view.
 */
class PolicyLinkSpan(private val view: EegBookingView) : ClickableSpan() {

    override fun onClick(widget: View) {
        val arguments = Bundle()
        arguments.putString("content_type", "privacy_policy")
        view.fragment.findNavController().navigate(R.id.legalNoticeView, arguments)
    }
}
