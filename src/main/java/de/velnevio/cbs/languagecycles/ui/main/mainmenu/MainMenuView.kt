/*
 * Builds the main menu list on setUp. It adds two study rows, whose state comes from
 * study_completed_ flags, and then either the EEG row or a not-suitable notice, chosen by the
 * subject's age in the activity's view model. Preferences are read once per setUp, so a flag or
 * appointment stored later shows only after setUp runs again. Clicks go to small function objects,
 * such as MainMenuOpenEegStart, which navigate through the public fragment field.
 */
package de.velnevio.cbs.languagecycles.ui.main.mainmenu

import android.content.SharedPreferences
import app.menu.items.MainMenuClickListener
import app.menu.items.MenuEntryBigItemModel
import app.menu.items.MenuSectionHeadlineModel
import app.menu.items.NotSuitableErrorItemModel
import com.squareup.moshi.Moshi
import databinding.FragmentMainMenuBinding
import dates.toAge
import de.velnevio.cbs.languagecycles.R
import de.velnevio.cbs.languagecycles.data.models.Appointment
import de.velnevio.cbs.languagecycles.ui.main.MainActivity
import de.velnevio.cbs.languagecycles.utils.architecture.BaseView
import de.velnevio.cbs.languagecycles.utils.epoxy.models
import de.velnevio.cbs.languagecycles.utils.epoxy.requestModelRebuild

class MainMenuView(
    @JvmField val fragment: MainMenuFragment,
    private val prefs: SharedPreferences,
    private val moshi: Moshi
) : BaseView<FragmentMainMenuBinding>() {

    override fun setUp() {
        binding.settingsButton.setOnClickListener(MainMenuClickListener(this, 0))
        binding.legalNoticeButton.setOnClickListener(MainMenuClickListener(this, 1))

        // The fragment must sit in MainActivity; any other host makes this cast throw.
        val subjectInfo = (fragment.activity as MainActivity).viewModel.value.subjectInfo
        // The app's one suitability rule, the one VsPlayerBaseView sends with the results.
        val suitable = subjectInfo == null || subjectInfo.birthdate.toAge() <= 35
        // A missing key leaves appointment null, so the EEG row then shows no status line.
        val appointment = prefs.getString("key_booked_appointment", null)?.let {
            moshi.adapter(Appointment::class.java).fromJson(it)
        }

        // Each row's id must stay distinct from the others, since the list tells rows apart by it.
        binding.content.models {
            add(MenuSectionHeadlineModel().apply {
                id("studies-headline")
                title = context.getString(R.string.main_menu_studies_headline)
            })
            // studyEntry sets no click action itself; the caller attaches it to the returned
            // model.
            add(studyEntry("sweetness-of-language", R.string.sweetness_of_language_title, R.string.vs_execution_sl)
                .setOnButtonClick(MainMenuOpenSweetnessStudy(this@MainMenuView)))
            add(studyEntry("check-your-cycles", R.string.check_your_cycles_title, R.string.vs_execution_df)
                .setOnButtonClick(MainMenuOpenCycleCheck(this@MainMenuView)))

            add(MenuSectionHeadlineModel().apply {
                id("eeg-headline")
                title = context.getString(R.string.main_menu_eeg_headline)
            })
            if (suitable) {
                add(MenuEntryBigItemModel().apply {
                    id("eeg")
                    headline = context.getString(R.string.eeg_start_title)
                    description = context.getString(R.string.eeg_start_introduction)
                    // A booked appointment shows whether the lab has confirmed it.
                    appointment?.let {
                        // Any status other than exactly confirmed shows the pending text and
                        // colour.
                        val confirmed = it.status == "confirmed"
                        statusVisible = true
                        statusIcon = R.drawable.ic_menu_status
                        statusText = context.getString(
                            if (confirmed) R.string.item_main_eeg_status_confirmed_result else R.string.item_main_eeg_status_pending
                        )
                        statusColor = if (confirmed) R.color.success else R.color.pending
                    }
                    buttonVisible = true
                    buttonText = context.getString(R.string.main_menu_open)
                    setOnButtonClick(MainMenuOpenEegStart(this@MainMenuView))
                })
            } else {
                add(
                    NotSuitableErrorItemModel()
                        .setHeadline(context.getString(R.string.main_menu_not_suitable_headline))
                        .setMessage(context.getString(R.string.main_menu_not_suitable_message))
                        .id("not-suitable")
                )
            }
        }
        // Requested after the block is set, so the list is rebuilt from the rows given above.
        binding.content.requestModelRebuild()
    }

    /**
     * A study's entry; a completed study shows so and offers no button.
     */
    private fun studyEntry(studyIdentifier: String, headline: Int, description: Int) =
        MenuEntryBigItemModel().apply {
            // Read from study_completed_ plus the identifier, for example
            // study_completed_check-your-cycles; an absent key counts as not completed.
            val completed = prefs.getBoolean("study_completed_$studyIdentifier", false)
            id(studyIdentifier)
            this.headline = context.getString(headline)
            this.description = context.getString(description)
            statusVisible = completed
            if (completed) {
                statusIcon = R.drawable.ic_menu_status
                statusText = context.getString(R.string.main_menu_completed)
                statusColor = R.color.success
            }
            // A completed study shows the status and hides the button, while an open one shows the
            // button and no status, so exactly one of the two is visible.
            buttonVisible = !completed
            buttonText = context.getString(R.string.main_menu_open)
        }
}
