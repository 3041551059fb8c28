/*
 * Drives the EEG start screen: a toolbar with back navigation, an Epoxy list built from
 * EegStartViewModel state, and a continue button. setUp installs the list controller and the
 * button handler, and last subscribes an EegStartStateRenderer to the view model for the
 * fragment's view lifecycle. Both dispatchNextStep and the button read subject info from the
 * activity's MainViewModel. Each sends at most one request per call, the appointment status before
 * the quota. The state's loading flags, checked flags, appointment and quota flag decide which
 * rows appear above the fixed informational content.
 */
package de.velnevio.cbs.languagecycles.ui.main.eeg.start

import android.content.SharedPreferences
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import app.appointments.MainViewModel
import app.databinding.EegStartBinding
import compat.ResourceLoader
import de.velnevio.cbs.languagecycles.R
import de.velnevio.cbs.languagecycles.ui.main.MainActivity
import de.velnevio.cbs.languagecycles.utils.architecture.BaseView
import de.velnevio.cbs.languagecycles.utils.epoxy.AdapterChangeObserver
import de.velnevio.cbs.languagecycles.utils.epoxy.models
import ui.eeg.models.AddressItemModel
import ui.eeg.models.BookingStatusItemModel
import ui.eeg.models.DescriptionTextItemModel
import ui.eeg.models.DescriptionWithImageItemModel
import ui.eeg.models.EegStartStateRenderer
import ui.eeg.models.EegStartViewModel
import ui.eeg.models.ErrorItemModel
import ui.eeg.models.ImageItemModel
import ui.eeg.models.LinkWithIconItemModel
import ui.eeg.models.LoadingItemModel
import ui.eeg.models.RequestAppointmentStatus
import ui.eeg.models.RequestEegQuota
import helpers.DateTimeHelper
import viewutils.ButtonUtils

class EegStartView(
    @JvmField val fragment: EegStartFragment,
    @JvmField val prefs: SharedPreferences,
    @JvmField val viewModel: EegStartViewModel,
    val formatters: DateTimeHelper
) : BaseView<EegStartBinding>() {

    /**
     * Evaluated when the view is constructed. fragment.activity must then be a MainActivity, or
     * the cast throws.
     */
    @JvmField val mainViewModel: MainViewModel =
        (fragment.activity as MainActivity).viewModel

    /**
     * Sends the next check that is neither done nor running: the appointment status, and the quota.
     * Called after each render, so the checks follow each other. Without subject info nothing is
     * sent.
     */
    fun dispatchNextStep() {
        mainViewModel.value.subjectInfo?.let { subjectInfo ->
            val state = viewModel.value
            // Loading flags keep a running request from being sent twice. With statusChecked
            // false, statusLoading true and quotaChecked and quotaLoading false, this test fails
            // and the quota request is sent while the status is still loading.
            if (!state.statusChecked && !state.statusLoading) {
                viewModel.handleEvent(RequestAppointmentStatus(subjectInfo.personUuid))
            } else if (!state.quotaChecked && !state.quotaLoading) {
                viewModel.handleEvent(RequestEegQuota(subjectInfo.primaryLanguage, subjectInfo.gender))
            }
        }
    }

    override fun setUp() {
        (binding.toolbar.contentView as Toolbar).run {
            navigationIcon = ResourceLoader.getDrawable(
                this@EegStartView.context,
                R.drawable.ic_back
            )
            // If no drawable was loaded, the safe call skips tinting.
            navigationIcon?.setTint(
                ResourceLoader.getColor(this@EegStartView.context, R.color.primary)
            )
            setNavigationOnClickListener { fragment.findNavController().popBackStack() }
        }
        binding.toolbar.titleText.text = context.getString(2131886434)

        // The builder reads viewModel.value on every rebuild, and the order of add calls is the order
        // of rows on screen.
        binding.content.setController(
            models {
                val state = viewModel.value
                // Exactly one loading row is added, even when both requests are running.
                if (state.quotaLoading || state.statusLoading) {
                    add(
                        LoadingItemModel().idLoading()
                    )
                }
                // The quota error shows only without an appointment. With an appointment and
                // quotaExhausted true, the booking status row appears instead.
                if (state.appointment == null && state.quotaExhausted) {
                    add(
                        ErrorItemModel().withQuota().setMessage(
                            context.getString(2131886436)
                        )
                    )
                }
                // The date and the time come from the same appointment date through two
                // formatters. The time fills the s_oclock format string. Confirmed is true only
                // for the exact, case-sensitive status "confirmed".
                state.appointment?.let {
                    add(
                        BookingStatusItemModel()
                            .withStatus()
                            .setDate(formatters.dateFormatter.format(it.date))
                            .setTime(
                                context.getString(R.string.s_oclock)
                                    .format(formatters.timeFormatter.format(it.date))
                            )
                            .setConfirmed(it.status == "confirmed")
                            .setOnClick(EegShowDialogAction(this@EegStartView))
                    )
                }
                // From here on, rows are added on every rebuild regardless of state. Their fixed
                // ids let Epoxy match them across rebuilds.
                add(
                    DescriptionTextItemModel()
                        .id("introduction")
                        .description(context.getString(2131886442))
                )

                add(
                    DescriptionTextItemModel()
                        .id("content_science")
                        .description(context.getString(2131886441))
                )

                add(
                    DescriptionWithImageItemModel().idContentExplanation()
                        .description(context.getString(2131886438))
                        .eegCapImage()
                )

                // The click is handed to EegOpenPdfAction, which holds this view.
                add(
                    LinkWithIconItemModel().id("eeg-pdf")
                        .iconRes(R.drawable.ic_pdf)
                        .text(context.getString(2131886112))
                        .action(EegOpenPdfAction(this@EegStartView))
                )
                add(
                    DescriptionTextItemModel()
                        .id("content_execution")
                        .description(context.getString(2131886439))
                )
                add(
                    DescriptionTextItemModel()
                        .id("content_compensation")
                        .description(context.getString(2131886437))
                )
                add(
                    DescriptionTextItemModel()
                        .id("content_location")
                        .description(context.getString(2131886440))
                )
                // The image and address models take their ids and content from their own helper
                // methods.
                add(ImageItemModel().withInstituteImageId().withInstituteImage())
                add(AddressItemModel().withAddress())
                add(
                    LinkWithIconItemModel().id("maps-link")
                        .iconRes(R.drawable.ic_open_in_new)
                        .text(context.getString(2131889248))
                        .action(EegOpenMapsAction(this@EegStartView))
                )
            }
        )
        // Registered after setController, so the adapter exists. If adapter were null, the safe
        // call would register nothing.
        val observer = AdapterChangeObserver(binding.content, null)
        binding.content.adapter?.registerAdapterDataObserver(observer)
        with(binding.btnContinue) {
            ButtonUtils.setVisible(this, true)
            // The button starts disabled, and nothing in this method enables it.
            isEnabled = false
            setOnClickListener {
                // Without subject info a click does nothing. Each click sends at most one request:
                // the appointment status first, then the quota. Once both are checked, a click goes
                // on to choosing an appointment.
                mainViewModel.value.subjectInfo?.let { subjectInfo ->
                    val state = viewModel.value
                    // Unlike dispatchNextStep, this ignores the loading flags. A click while the
                    // status request is running sends it again.
                    if (!state.statusChecked) {
                        viewModel.handleEvent(
                            RequestAppointmentStatus(subjectInfo.personUuid)
                        )
                    } else if (!state.quotaChecked) {
                        viewModel.handleEvent(
                            RequestEegQuota(
                                subjectInfo.primaryLanguage,
                                subjectInfo.gender
                            )
                        )
                    } else {
                        // Reached only when statusChecked and quotaChecked are both true.
                        fragment.findNavController().navigate(R.id.eegChooseAppointmentFragment)
                    }
                }
            }
        }

        // The subscription is bound to the view lifecycle, not the fragment lifecycle, so it ends
        // with the view.
        viewModel.subscribe(
            fragment.viewLifecycleOwner.lifecycle,
            EegStartStateRenderer(this)
        )
    }
}
