/*
 * Called with every LaunchViewState, it rewrites three labels of the subject-info binding. The
 * language label takes the first matching case in a fixed order of priority.
 */
package components

import de.velnevio.cbs.languagecycles.R
import de.velnevio.cbs.languagecycles.ui.launch.subjectinfo.SubjectInfoView
import launch.state.LaunchViewState
import org.threeten.bp.LocalDate

/**
 * Shows the launch state on the subject-info form: the language list's load state or the chosen
 * language, the additional-languages answer and the birth date once picked.
 */
class LanguageStateObserver(private val view: SubjectInfoView) : (LaunchViewState) -> Unit {

    override fun invoke(state: LaunchViewState) {
        val context = view.context
        // Null when no language has the selected identifier, including while the list is still
        // empty.
        val selectedLanguage = state.languages.firstOrNull { it.identifier == state.selectedLanguageIdentifier }
        // Order matters: an "other" choice or a found language wins over loading and error. For
        // example, a chosen language stays shown while the list reloads.
        view.binding.languageSection.secondText.text = when {
            state.selectedLanguageIdentifier == "other" -> context.getString(R.string.other_language)
            selectedLanguage != null -> selectedLanguage.name
            state.languageListLoading -> context.getString(R.string.language_list_loading)
            state.languageListError != null -> context.getString(R.string.error_occurred_try_again)
            else -> context.getString(R.string.language_list_item_subtitle)
        }
        view.binding.otherLanguageSection.secondText.text =
            context.getString(if (state.additionalLanguagesChecked) R.string.yes else R.string.no)
        // Until the user picks a date, the label keeps whatever text it already had.
        if (state.birthDateSetByUser) {
            // LocalDate.of throws DateTimeException for an impossible date, such as month 13 or
            // February 30.
            val birthDate = LocalDate.of(state.birthDateYear, state.birthDateMonth, state.birthDateDayOfMonth)
            view.binding.birthDateLabel.text =
                context.getString(R.string.choose_birthdate) + ": " + view.dateFormatter.format(birthDate)
        }
    }
}
