package launch.state

import de.velnevio.cbs.languagecycles.data.models.Language

/**
 * LaunchViewState with the given fields replaced, for Kotlin callers.
 */
fun LaunchViewState.copy(
    appLanguage: String = this.appLanguage,
    introAnimationTriggered: Boolean = this.introAnimationTriggered,
    languageListLoading: Boolean = this.languageListLoading,
    languageListError: Throwable? = this.languageListError,
    languages: List<Language> = this.languages,
    selectedLanguageIdentifier: String = this.selectedLanguageIdentifier,
    consentChecked: Boolean = this.consentChecked,
    additionalLanguagesChecked: Boolean = this.additionalLanguagesChecked,
    gender: String = this.gender,
    handedness: String = this.handedness,
    storyKnowledge: String = this.storyKnowledge,
    birthDateSetByUser: Boolean = this.birthDateSetByUser,
    birthDateYear: Int = this.birthDateYear,
    birthDateMonth: Int = this.birthDateMonth,
    birthDateDayOfMonth: Int = this.birthDateDayOfMonth,
    noDisabilityChecked: Boolean = this.noDisabilityChecked
) = LaunchViewState(
    appLanguage, introAnimationTriggered, languageListLoading, languageListError, languages,
    selectedLanguageIdentifier, consentChecked, additionalLanguagesChecked, gender, handedness,
    storyKnowledge, birthDateSetByUser, birthDateYear, birthDateMonth, birthDateDayOfMonth,
    noDisabilityChecked
)
