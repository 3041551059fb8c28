/*
 * ClickableSpan that sends the given fragment's navigation controller to the legalNoticeView
 * destination, with content_type set to privacy_policy.
 */
package booking

import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import de.velnevio.cbs.languagecycles.R
import de.velnevio.cbs.languagecycles.ui.main.eeg.booking.EegBookingView

/**
 * A privacy-policy link, here in the data agreement: opens the policy in the web view.
 */
open class PolicyLinkSpan(private val fragment: Fragment) : ClickableSpan() {

    /**
     * Convenience constructor that takes the booking view's fragment.
     */
    constructor(view: EegBookingView) : this(view.fragment)

    /**
     * findNavController throws IllegalStateException if the fragment is not inside a NavHost.
     */
    override fun onClick(widget: View) {
        val arguments = Bundle()
        arguments.putString("content_type", "privacy_policy")
        fragment.findNavController().navigate(R.id.legalNoticeView, arguments)
    }
}
