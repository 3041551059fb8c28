/*
 * Immutable snapshot of a launch form's state: app language, language list loading status, load
 * error and contents, selected language, consent and extra-language checkboxes, gender,
 * handedness, story knowledge, a birth date and a no-disability flag. Instances start from fixed
 * defaults and change only through copy, which builds a new state and keeps the fields chosen by a
 * bitmask. equals, hashCode and toString cover all sixteen fields, so states with the same values
 * compare equal and hash alike.
 */
package launch.state;

import kotlin.jvm.internal.Intrinsics;

import de.velnevio.cbs.languagecycles.data.models.Language;

import java.util.List;

import defaults.LaunchDefaults;

import hashing.HashCombiner;

public final class LaunchViewState {

    public final String appLanguage;

    public final boolean introAnimationTriggered;
    public final boolean languageListLoading;

    /**
     * Null while no load error is recorded. It is the only object field the constructor allows to
     * be null.
     */
    public final Throwable languageListError;

    public final List<Language> languages;

    public final String selectedLanguageIdentifier;

    public final boolean consentChecked;

    public final boolean additionalLanguagesChecked;

    public final String gender;

    public final String handedness;

    public final String storyKnowledge;

    /**
     * Starts false, with the date fields at year 1970, month 1, day 1.
     */
    public final boolean birthDateSetByUser;

    public final int birthDateYear;

    public final int birthDateMonth;
    public final int birthDateDayOfMonth;
    public final boolean noDisabilityChecked;

    /**
     * The value of flags is not read, so every call yields the same defaults: "en", no intro or
     * loading, no error, languages from LaunchDefaults, empty strings for the selected identifier,
     * gender, handedness and story knowledge, every checkbox false, and the date 1970, 1, 1.
     */
    public LaunchViewState(int flags) {
        this("en", false, false, null, LaunchDefaults.DEFAULT_LANGUAGES, "", false, false, "", "", "", false, 1970, 1, 1, false);
    }

    /**
     * Passes 0 on to the flags constructor, which produces the defaults.
     */
    public LaunchViewState() {
        this(0);
    }

    // Each set bit of mask takes the field from state instead of the argument;
    // additionalLanguagesChecked is reset to false when its bit is clear.
    public static LaunchViewState copy(LaunchViewState state, String appLanguage, boolean introAnimationTriggered, boolean languageListLoading, Exception languageListError, List languages, String selectedLanguageIdentifier, boolean consentChecked, String gender, String handedness, String storyKnowledge, boolean birthDateSetByUser, int birthDateYear, int birthDateMonth, int birthDateDayOfMonth, boolean noDisabilityChecked, int mask) {
        // Example: a mask of 1 | 64 = 65 keeps appLanguage and consentChecked from state and takes
        // every other value from the arguments. With mask 0, the new state is built entirely from
        // the arguments. An argument whose bit is set is never read, so callers may pass any
        // placeholder for it, including null.
        String newAppLanguage = (mask & 1) != 0 ? state.appLanguage : appLanguage;
        boolean newIntroAnimationTriggered = (mask & 2) != 0 ? state.introAnimationTriggered : introAnimationTriggered;
        boolean newLanguageListLoading = (mask & 4) != 0 ? state.languageListLoading : languageListLoading;
        // The argument is typed Exception, but a kept error from state can be any Throwable, since
        // the field is a Throwable.
        Throwable newLanguageListError = (mask & 8) != 0 ? state.languageListError : languageListError;
        List newLanguages = (mask & 16) != 0 ? state.languages : languages;
        String newSelectedLanguageIdentifier = (mask & 32) != 0 ? state.selectedLanguageIdentifier : selectedLanguageIdentifier;
        boolean newConsentChecked = (mask & 64) != 0 ? state.consentChecked : consentChecked;
        boolean newAdditionalLanguagesChecked = (mask & 128) != 0 ? state.additionalLanguagesChecked : false;
        String newGender = (mask & 256) != 0 ? state.gender : gender;
        String newHandedness = (mask & 512) != 0 ? state.handedness : handedness;
        String newStoryKnowledge = (mask & 1024) != 0 ? state.storyKnowledge : storyKnowledge;
        boolean newBirthDateSetByUser = (mask & 2048) != 0 ? state.birthDateSetByUser : birthDateSetByUser;
        int newBirthDateYear = (mask & 4096) != 0 ? state.birthDateYear : birthDateYear;
        int newBirthDateMonth = (mask & 8192) != 0 ? state.birthDateMonth : birthDateMonth;
        int newBirthDateDayOfMonth = (mask & 16384) != 0 ? state.birthDateDayOfMonth : birthDateDayOfMonth;
        boolean newNoDisabilityChecked = (mask & 32768) != 0 ? state.noDisabilityChecked : noDisabilityChecked;
        // The checks run on the chosen values, so a null argument fails only when its bit is clear
        // and the value is actually used.
        Intrinsics.checkNotNullParameter(newAppLanguage, "appLanguage");
        Intrinsics.checkNotNullParameter(newLanguages, "languages");
        Intrinsics.checkNotNullParameter(newSelectedLanguageIdentifier, "selectedLanguageIdentifier");
        Intrinsics.checkNotNullParameter(newGender, "gender");
        Intrinsics.checkNotNullParameter(newHandedness, "handedness");
        Intrinsics.checkNotNullParameter(newStoryKnowledge, "storyKnowledge");
        return new LaunchViewState(newAppLanguage, newIntroAnimationTriggered, newLanguageListLoading, newLanguageListError, newLanguages, newSelectedLanguageIdentifier, newConsentChecked, newAdditionalLanguagesChecked, newGender, newHandedness, newStoryKnowledge, newBirthDateSetByUser, newBirthDateYear, newBirthDateMonth, newBirthDateDayOfMonth, newNoDisabilityChecked);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LaunchViewState)) {
            return false;
        }
        LaunchViewState launchViewState = (LaunchViewState) obj;
        // Object fields go through Intrinsics.areEqual, so two null errors count as equal. The
        // languages lists are compared with List.equals, element by element.
        if (!Intrinsics.areEqual(this.appLanguage, launchViewState.appLanguage) || this.introAnimationTriggered != launchViewState.introAnimationTriggered || this.languageListLoading != launchViewState.languageListLoading || !Intrinsics.areEqual(this.languageListError, launchViewState.languageListError) || !Intrinsics.areEqual(this.languages, launchViewState.languages) || !Intrinsics.areEqual(this.selectedLanguageIdentifier, launchViewState.selectedLanguageIdentifier) || this.consentChecked != launchViewState.consentChecked || this.additionalLanguagesChecked != launchViewState.additionalLanguagesChecked || !Intrinsics.areEqual(this.gender, launchViewState.gender) || !Intrinsics.areEqual(this.handedness, launchViewState.handedness) || !Intrinsics.areEqual(this.storyKnowledge, launchViewState.storyKnowledge) || this.birthDateSetByUser != launchViewState.birthDateSetByUser || this.birthDateYear != launchViewState.birthDateYear || this.birthDateMonth != launchViewState.birthDateMonth || this.birthDateDayOfMonth != launchViewState.birthDateDayOfMonth || this.noDisabilityChecked != launchViewState.noDisabilityChecked) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in declaration order with the multiply-by-31 scheme. Booleans add 1 or
        // 0 and a null error adds 0, which keeps the hash consistent with equals.
        int result = this.appLanguage.hashCode() * 31;
        result = (result + (this.introAnimationTriggered ? 1 : 0)) * 31;
        result = (result + (this.languageListLoading ? 1 : 0)) * 31;
        Throwable error = this.languageListError;
        result = (result + (error == null ? 0 : error.hashCode())) * 31;
        result = (this.languages.hashCode() + result) * 31;
        result = HashCombiner.combine(this.selectedLanguageIdentifier, result, 31);
        result = (result + (this.consentChecked ? 1 : 0)) * 31;
        result = (result + (this.additionalLanguagesChecked ? 1 : 0)) * 31;
        result = HashCombiner.combine(this.gender, result, 31);
        result = HashCombiner.combine(this.handedness, result, 31);
        result = HashCombiner.combine(this.storyKnowledge, result, 31);
        // The date ints are added unchanged; for example, the default year adds 1970 before the
        // next multiplication by 31.
        result = ((((result + (this.birthDateSetByUser ? 1 : 0)) * 31 + this.birthDateYear) * 31 + this.birthDateMonth) * 31 + this.birthDateDayOfMonth) * 31;
        return result + (this.noDisabilityChecked ? 1 : 0);
    }

    public String toString() {
        // Every field is printed by name; the error appears through its own toString, or as null.
        return "LaunchViewState(appLanguage=" + this.appLanguage + ", introAnimationTriggered=" + this.introAnimationTriggered + ", languageListLoading=" + this.languageListLoading + ", languageListError=" + this.languageListError + ", languages=" + this.languages + ", selectedLanguageIdentifier=" + this.selectedLanguageIdentifier + ", consentChecked=" + this.consentChecked + ", additionalLanguagesChecked=" + this.additionalLanguagesChecked + ", gender=" + this.gender + ", handedness=" + this.handedness + ", storyKnowledge=" + this.storyKnowledge + ", birthDateSetByUser=" + this.birthDateSetByUser + ", birthDateYear=" + this.birthDateYear + ", birthDateMonth=" + this.birthDateMonth + ", birthDateDayOfMonth=" + this.birthDateDayOfMonth + ", noDisabilityChecked=" + this.noDisabilityChecked + ')';
    }

    public LaunchViewState(String appLanguage, boolean introAnimationTriggered, boolean languageListLoading, Throwable languageListError, List<Language> languages, String selectedLanguageIdentifier, boolean consentChecked, boolean additionalLanguagesChecked, String gender, String handedness, String storyKnowledge, boolean birthDateSetByUser, int birthDateYear, int birthDateMonth, int birthDateDayOfMonth, boolean noDisabilityChecked) {
        // All six non-nullable object parameters are checked before any field is assigned, so a
        // null one throws before an instance is made.
        Intrinsics.checkNotNullParameter(appLanguage, "appLanguage");
        Intrinsics.checkNotNullParameter(languages, "languages");
        Intrinsics.checkNotNullParameter(selectedLanguageIdentifier, "selectedLanguageIdentifier");
        Intrinsics.checkNotNullParameter(gender, "gender");
        Intrinsics.checkNotNullParameter(handedness, "handedness");
        Intrinsics.checkNotNullParameter(storyKnowledge, "storyKnowledge");
        this.appLanguage = appLanguage;
        this.introAnimationTriggered = introAnimationTriggered;
        this.languageListLoading = languageListLoading;
        this.languageListError = languageListError;
        // The list reference is stored as passed, so later changes the caller makes to that list
        // show through this state.
        this.languages = languages;
        this.selectedLanguageIdentifier = selectedLanguageIdentifier;
        this.consentChecked = consentChecked;
        this.additionalLanguagesChecked = additionalLanguagesChecked;
        this.gender = gender;
        this.handedness = handedness;
        this.storyKnowledge = storyKnowledge;
        this.birthDateSetByUser = birthDateSetByUser;
        this.birthDateYear = birthDateYear;
        this.birthDateMonth = birthDateMonth;
        this.birthDateDayOfMonth = birthDateDayOfMonth;
        this.noDisabilityChecked = noDisabilityChecked;
    }
}
