/*
 * Builds the booking screen from the appointment held in the activity's MainViewModel. Each
 * keystroke in the name, email and phone fields is copied into that shared state, and name and
 * email are also passed on to EegBookingViewModel.updateForm. The checkboxes start from the
 * booking view model's state, and later state changes reach the screen through a
 * BookingStateObserver tied to the fragment lifecycle. submitBooking combines the appointment id,
 * stored subject info, the app language preference and the contact fields into an
 * AppointmentBookingData and sends it through the booking view model.
 */
package de.velnevio.cbs.languagecycles.ui.main.eeg.booking

import android.content.SharedPreferences
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import app.appointments.MainViewModel
import app.appointments.copy
import booking.BookingClickListener
import app.eeg.booking.BookingStateObserver
import booking.CheckedChangeListener
import app.eeg.booking.EegBookingViewModel
import booking.PolicyLinkSpan
import com.squareup.moshi.Moshi
import app.databinding.BookingBinding
import de.velnevio.cbs.languagecycles.R
import de.velnevio.cbs.languagecycles.data.models.AppointmentBookingData
import de.velnevio.cbs.languagecycles.ui.main.MainActivity
import de.velnevio.cbs.languagecycles.utils.architecture.BaseView
import extensions.setImage
import dates.toAge
import helpers.DateTimeHelper
import listeners.ClickListenerAdapter

class EegBookingView(
    val fragment: EegBookingFragment,
    val viewModel: EegBookingViewModel,
    val dateFormatter: DateTimeHelper,
    val prefs: SharedPreferences,
    val moshi: Moshi
) : BaseView<BookingBinding>() {
    /**
     * The cast requires the fragment to be attached to a MainActivity when this view is
     * constructed; otherwise construction throws.
     */
    val mainViewModel: MainViewModel = (fragment.activity as MainActivity).viewModel

    override fun setUp() {
        // Without a selected appointment, for example after Back has cleared it, setUp navigates
        // up and returns before any listener or observer is attached.
        val appointment = mainViewModel.state.appointment ?: run {
            findNavController(fragment).navigateUp()
            return
        }

        binding.apply {
            (toolbarLayout.toolbar as Toolbar).apply {
                setNavigationIcon(ContextCompat.getDrawable(this@EegBookingView.context, R.drawable.ic_back))
                navigationIcon?.setTint(ContextCompat.getColor(this@EegBookingView.context, R.color.primary))
                setNavigationOnClickListener(ClickListenerAdapter(10, this@EegBookingView))
            }

            toolbarLayout.titleText.text = context.getString(R.string.mobile_eeg_booking_title)

            dateText.text = dateFormatter.dateFormatter.format(appointment.date)
            // Only the time of the appointment date goes into the s_oclock template, through
            // String.format.
            durationText.text = context.getString(R.string.s_oclock).format(dateFormatter.timeFormatter.format(appointment.date))

            ibLocationContainer.icon.setImage(R.drawable.ic_open_in_new)
            ibLocationContainer.title.text = context.getString(R.string.appointment_title_location)
            ibLocationContainer.root.setOnClickListener(BookingClickListener(this@EegBookingView, 0))

            nameText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Each keystroke stores the full field text in the shared main state,
                    // which the fragment's Back handler clears again.
                    mainViewModel.state = mainViewModel.state.copy(name = s.toString())
                    // The state is written first, so updateForm receives the new name together
                    // with the email already stored.
                    viewModel.updateForm(mainViewModel.state.name, mainViewModel.state.email)
                }
                override fun afterTextChanged(s: Editable?) {}
            })
            emailText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    mainViewModel.state = mainViewModel.state.copy(email = s.toString())
                    viewModel.updateForm(mainViewModel.state.name, mainViewModel.state.email)
                }
                override fun afterTextChanged(s: Editable?) {}
            })
            phoneText.setHint(HtmlCompat.fromHtml(
                context.getString(R.string.optional_hint),
                HtmlCompat.FROM_HTML_MODE_LEGACY)
            )
            phoneText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The phone is only stored and is not passed to updateForm, so it plays no
                    // part in that form update.
                    mainViewModel.state = mainViewModel.state.copy(phone = s.toString())
                }
                override fun afterTextChanged(s: Editable?) {}
            })

            // Each box is set from saved state before its listener is attached, so restoring the
            // value does not fire the listener.
            recordCheck.isChecked = viewModel.state.recordSession
            recordCheck.setOnCheckedChangeListener(CheckedChangeListener(this@EegBookingView, 0))
            agreeDataCheck.isChecked = viewModel.state.agreeData
            agreeDataCheck.setOnCheckedChangeListener(CheckedChangeListener(this@EegBookingView, 1))
            agreeDataCheck.apply {
                // Make the policy part of the label clickable
                val linkText = this@EegBookingView.context.getString(R.string.privacy_policy_inline_link_text)
                val fullText = this@EegBookingView.context.getString(R.string.mobile_eeg_booking_policyLabel)
                val spannable = SpannableString(fullText)
                val span = PolicyLinkSpan(this@EegBookingView)
                // The span covers the first occurrence of the link text in the label. For example,
                // a 14-character link starting at index 20 spans indices 20 to 34.
                val startPos = spannable.indexOf(linkText)
                spannable.setSpan(span, startPos, startPos + linkText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                text = spannable
                // LinkMovementMethod routes taps to the clickable span, and the transparent
                // highlight removes the colored background on press.
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
            }

            btnContinue.setOnClickListener { submitBooking() }
        }

        // The observer is bound to the fragment's lifecycle, so state updates are delivered only
        // under that lifecycle.
        viewModel.subscribe(fragment.lifecycle, BookingStateObserver(this))
    }

    fun submitBooking() {
        // Returns without sending anything if either the appointment or the subject info is
        // missing from the main state.
        val appointmentId = mainViewModel.state.appointment?.id ?: return
        val subjectInfo = mainViewModel.state.subjectInfo ?: return
        // Falls back to "en" both when the key is absent and when the stored value is null.
        val lang = prefs.getString("key_app_language", "en") ?: "en"

        with(subjectInfo) {
            val bookingData = AppointmentBookingData(
                personId = personUuid,
                personFirstLanguage = primaryLanguage,
                personMultipleLanguages = multipleLanguages,
                personAge = birthdate.toAge(),
                personGender = gender,
                personHandedness = handedness,
                personStoryKnowledge = storyKnowledge,
                appLanguage = lang,
                name = mainViewModel.state.name,
                email = mainViewModel.state.email,
                phone = mainViewModel.state.phone
            )
            // The contact fields come from the main state as they are at the moment of the click.
            viewModel.sendBookingRequest(appointmentId, bookingData)
        }
    }
}
