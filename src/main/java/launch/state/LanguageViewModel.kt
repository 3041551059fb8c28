/*
 * Holds LaunchViewState for the launch screens. Each setter replaces one field through the copy
 * extension, which keeps every other field. setLanguage also persists the choice, and
 * loadLanguages fetches the list on the main dispatcher, recording the loading flag and any error
 * in the state as it goes.
 */
package launch.state

import android.content.SharedPreferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.data.Repository
import de.velnevio.cbs.languagecycles.data.models.Language
import de.velnevio.cbs.languagecycles.ui.launch.splash.LanguageObserver
import de.velnevio.cbs.languagecycles.utils.architecture.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * State of the launch flow: the app language, the language list and the subject-info answers.
 */
class LanguageViewModel(
    private val repository: Repository,
    private val prefs: SharedPreferences
) : BaseViewModel<LaunchViewState>(LaunchViewState()) {

    /**
     * Also stores the language as key_app_language, which the other screens read.
     */
    fun setLanguage(language: String) {
        // Stored before the state update, so anything that reacts to the new state already finds
        // the key; BaseActivity reads it when an activity attaches its context.
        prefs.edit().putString("key_app_language", language).apply()
        updateState { copy(appLanguage = language) }
    }

    fun observe(lifecycle: Lifecycle, observer: LanguageObserver) {
        // Each state the subscription delivers is reduced to its appLanguage, and the subscription
        // follows the given lifecycle.
        subscribe(lifecycle) { observer.onLanguageChange(it.appLanguage) }
    }

    fun selectLanguage(identifier: String) {
        updateState { copy(selectedLanguageIdentifier = identifier) }
    }

    fun setAdditionalLanguages(checked: Boolean) {
        updateState { copy(additionalLanguagesChecked = checked) }
    }

    fun setGender(gender: String) {
        updateState { copy(gender = gender) }
    }

    fun setHandedness(handedness: String) {
        updateState { copy(handedness = handedness) }
    }

    fun setStoryKnowledge(storyKnowledge: String) {
        updateState { copy(storyKnowledge = storyKnowledge) }
    }

    /**
     * Loads the languages to choose from; a failure is kept as languageListError.
     */
    fun loadLanguages() {
        viewModelScope.launch(Dispatchers.Main) {
            // Each run clears any earlier error while it loads; both outcomes reset
            // languageListLoading, and a failure keeps the previous languages.
            launchSafely(
                { updateState { copy(languageListLoading = true, languageListError = null) } },
                action = repository.getLanguages(),
                onSuccess = { languages: List<Language> ->
                    updateState { copy(languageListLoading = false, languages = languages) }
                },
                onError = { updateState { copy(languageListLoading = false, languageListError = it) } }
            )
        }
    }
}
