package components

import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.View
import androidx.navigation.fragment.findNavController
import de.velnevio.cbs.languagecycles.R
import de.velnevio.cbs.languagecycles.ui.launch.subjectinfo.SubjectInfoView

/**
 * The privacy-policy link in the consent text: opens the policy in the web view.
 */
class PrivacyLinkSpan(private val view: SubjectInfoView) : ClickableSpan() {

    override fun onClick(widget: View) {
        val arguments = Bundle()
        arguments.putString("content_type", "privacy_policy")
        view.fragment.findNavController().navigate(R.id.legalNoticeView, arguments)
    }
}
