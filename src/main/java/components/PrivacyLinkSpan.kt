package components

import booking.PolicyLinkSpan
import de.velnevio.cbs.languagecycles.ui.launch.subjectinfo.SubjectInfoView

/**
 * The privacy-policy link in the consent text: opens the policy in the web view.
 */
class PrivacyLinkSpan(view: SubjectInfoView) : PolicyLinkSpan(view.fragment)
