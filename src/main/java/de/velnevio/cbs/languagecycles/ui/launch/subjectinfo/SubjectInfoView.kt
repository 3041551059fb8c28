/*
 * Builds the subject info form: a toolbar, language rows, three radio groups, a no-disability box
 * and a consent box whose text carries a tappable privacy link. setUp first copies each saved
 * answer from the view model's current value onto its widget, then attaches listeners that take
 * this view and an integer. After that it loads languages if none are held yet and subscribes an
 * observer for the fragment's lifecycle. languageModels supplies the Epoxy rows for the language
 * dialog, and dialog holds the shown AlertDialog until destroy.
 */
package de.velnevio.cbs.languagecycles.ui.launch.subjectinfo

import android.app.AlertDialog
import android.content.SharedPreferences
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.RadioButton

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.airbnb.epoxy.EpoxyController
import com.squareup.moshi.Moshi

import de.velnevio.cbs.languagecycles.R
import de.velnevio.cbs.languagecycles.ui.launch.LaunchActivity
import de.velnevio.cbs.languagecycles.utils.architecture.BaseView

import common.LanguageDialogClickListener

import app.subjectinfo.DialogLanguageListItemModel
import components.LanguageComparator
import components.LanguageStateObserver
import components.PrivacyLinkSpan
import app.subjectinfo.SubjectInfoCheckListener
import app.subjectinfo.SubjectInfoClickListener
import app.subjectinfo.SubjectInfoToggleListener

import databinding.FragmentSubjectInfoBinding

import launch.state.LanguageViewModel

import org.threeten.bp.format.DateTimeFormatter

class SubjectInfoView(@JvmField val fragment: SubjectInfoFragment, @JvmField val prefs: SharedPreferences, @JvmField val moshi: Moshi) : BaseView<FragmentSubjectInfoBinding>() {

    /**
     * Read once at construction, so the fragment must already be attached to a LaunchActivity; any
     * other host, or none, makes this cast throw.
     */
    @JvmField val viewModel: LanguageViewModel = (fragment.activity as LaunchActivity).viewModel

    /**
     * Day, month and four-digit year, dot-separated and zero-padded; the formatter is built on
     * first access only.
     */
    val dateFormatter by lazy { DateTimeFormatter.ofPattern("dd.MM.yyyy") }

    /**
     * Kept so onDestroy can dismiss whatever dialog is open; null while none is shown.
     */
    @JvmField var dialog: AlertDialog? = null

    /**
     * Writes only when the state differs, so a button already showing the wanted state is left
     * alone.
     */
    private fun setCheckedSafely(button: RadioButton, checked: Boolean) {
        if (checked != button.isChecked) {
            button.isChecked = checked
        }
    }

    override fun setUp() {
        // Assumes the included toolbar's content view is a Toolbar, otherwise the cast throws.
        val toolbar = binding.toolbar.contentView as Toolbar
        toolbar.navigationIcon = ContextCompat.getDrawable(context, R.drawable.ic_back)
        // Safe call because getDrawable may return null; the tint is applied after the icon is
        // set.
        toolbar.navigationIcon?.setTint(ContextCompat.getColor(context, R.color.primary))
        toolbar.setNavigationOnClickListener(SubjectInfoClickListener(this, 0))
        binding.toolbar.titleText.text = context.getString(R.string.subject_info_toolbar_title)

        binding.languageSection.rootLayout.setOnClickListener(LanguageDialogClickListener(5, this))
        binding.languageSection.firstText.text = context.getString(R.string.language_list_item_title)
        binding.languageSection.secondText.text = context.getString(R.string.language_list_item_subtitle)
        binding.birthDateLabel.setOnClickListener(SubjectInfoClickListener(this, 2))
        // Each tap sends the negation of the current flag, so two taps return it to where it
        // started.
        binding.otherLanguageSection.rootLayout.setOnClickListener { viewModel.setAdditionalLanguages(!viewModel.value.additionalLanguagesChecked) }
        binding.otherLanguageSection.firstText.text = context.getString(R.string.additional_languages)
        binding.otherLanguageSection.secondText.text = context.getString(R.string.language_list_item_subtitle)

        // gender section
        setCheckedSafely(binding.radioBtnMale, viewModel.value.gender == "male")
        setCheckedSafely(binding.radioBtnFemale, viewModel.value.gender == "female")
        // A value matching none of the strings, for example null, leaves all three buttons
        // unchecked.
        setCheckedSafely(binding.radioBtnDiverse, viewModel.value.gender == "other")
        // Listeners are attached only after the saved choice is restored, so restoring it does not
        // invoke them.
        binding.radioBtnMale.setOnCheckedChangeListener(SubjectInfoCheckListener(this, 2))
        binding.radioBtnFemale.setOnCheckedChangeListener(SubjectInfoToggleListener(this, 1))
        binding.radioBtnDiverse.setOnCheckedChangeListener(SubjectInfoCheckListener(this, 3))

        // handedness section
        setCheckedSafely(binding.radioBtnRight, viewModel.value.handedness == "right")
        setCheckedSafely(binding.radioBtnLeft, viewModel.value.handedness == "left")
        // The "undefined" value maps to the don't-know button.
        setCheckedSafely(binding.radioBtnDontknow, viewModel.value.handedness == "undefined")
        binding.radioBtnRight.setOnCheckedChangeListener(SubjectInfoToggleListener(this, 2))
        binding.radioBtnLeft.setOnCheckedChangeListener(SubjectInfoCheckListener(this, 4))
        binding.radioBtnDontknow.setOnCheckedChangeListener(SubjectInfoToggleListener(this, 3))

        // story knowledge section
        setCheckedSafely(binding.radioBtnStoryKnowledgeNone, viewModel.value.storyKnowledge == "none")
        setCheckedSafely(binding.radioBtnStoryKnowledgeLow, viewModel.value.storyKnowledge == "low")
        setCheckedSafely(binding.radioBtnStoryKnowledgeHigh, viewModel.value.storyKnowledge == "high")
        binding.radioBtnStoryKnowledgeNone.setOnCheckedChangeListener(SubjectInfoCheckListener(this, 5))
        binding.radioBtnStoryKnowledgeLow.setOnCheckedChangeListener(SubjectInfoCheckListener(this, 0))
        binding.radioBtnStoryKnowledgeHigh.setOnCheckedChangeListener(SubjectInfoToggleListener(this, 0))

        // no disability section
        val noDisabilityChecked = viewModel.value.noDisabilityChecked
        // Restored before its listener is set, as with the radio groups.
        binding.noDisabilityCheckBox.isChecked = noDisabilityChecked
        binding.noDisabilityCheckBox.setOnCheckedChangeListener(SubjectInfoCheckListener(this, 1))

        // data privacy section -> link to privacy notice and if data processing is permitted
        val strPrivacyNotice = context.getString(R.string.privacy_policy_inline_link_text)
        val fullStringSpan = SpannableString(context.getString(R.string.data_privacy_consent_text))
        val clickListener = PrivacyLinkSpan(this)
        // Assumes the consent text contains the link text. The span covers its first occurrence,
        // for example a 14-character link found at index 30 spans 30 up to 44, end exclusive.
        val linkStartIdx = fullStringSpan.indexOf(strPrivacyNotice)
        fullStringSpan.setSpan(clickListener, linkStartIdx, linkStartIdx + strPrivacyNotice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.consentCheckBox.text = fullStringSpan
        // The movement method routes taps inside the text to the span; the transparent highlight
        // hides the colour the tapped link would otherwise show.
        binding.consentCheckBox.movementMethod = LinkMovementMethod.getInstance()
        binding.consentCheckBox.highlightColor = Color.TRANSPARENT
        val checked = viewModel.value.consentChecked
        binding.consentCheckBox.isChecked = checked
        // Set after isChecked, so the restored consent state does not reach the listener.
        binding.consentCheckBox.setOnCheckedChangeListener(SubjectInfoToggleListener(this, 4))

        binding.continueButton.setOnClickListener(SubjectInfoClickListener(this, 1))

        // Loads only on an empty list, so returning to this screen keeps languages already
        // fetched.
        if (viewModel.value.languages.isEmpty()) {
            viewModel.loadLanguages()
        }
        // The observer is bound to the fragment's lifecycle, not to this view.
        viewModel.subscribe(fragment.lifecycle, LanguageStateObserver(this))
    }

    // list items for the language selection dialog, followed by an "other" entry
    fun languageModels(): EpoxyController.() -> Unit = {
        viewModel.value.languages.sortedWith(LanguageComparator())
            .forEach {
                // Each identifier becomes the Epoxy model id, so identifiers should be unique and
                // must differ from "other", which the final entry uses. A row is checked when its
                // identifier equals the selected one.
                add(
                    DialogLanguageListItemModel()
                        .id(it.identifier)
                        .language(it.name)
                        .checked(it.identifier == viewModel.value.selectedLanguageIdentifier)
                        .onItemClick(SubjectInfoSelectLanguage(this@SubjectInfoView, it))
                )
            }
        add(
            DialogLanguageListItemModel()
                .id("other")
                .language(context.getString(R.string.other_language))
                .checked("other" == viewModel.value.selectedLanguageIdentifier)
                .onItemClick(SubjectInfoSelectOther(this@SubjectInfoView))
        )
    }

    /**
     * Runs on ON_DESTROY of any lifecycle this view observes.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Kept through a pause, so a later choice still closes it; dismissed with the screen.
        dialog?.dismiss()
        // Cleared so a later call does not act on a dismissed dialog.
        dialog = null
    }
}
