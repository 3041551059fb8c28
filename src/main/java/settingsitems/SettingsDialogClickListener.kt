/*
 * Applies a choice from a settings dialog: when type is 0 the clicked position sets the app
 * language, otherwise it sets the night mode. The choice goes into the settings state and into
 * shared preferences under its own key. The activity is then recreated so the change takes effect,
 * and the dialog is dismissed.
 */
package settingsitems

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import de.velnevio.cbs.languagecycles.ui.main.settings.SettingsView
import extensions.putString

class SettingsDialogClickListener(
    val view: SettingsView,
    private val type: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (type) {
            0 -> {
                // Position 0 gives "de", 1 gives "en", and any other position falls back to "de".
                val lang = when (which) {
                    0 -> "de"
                    1 -> "en"
                    else -> "de"
                }.let {
                    view.settings.set {
                        copy(settingLanguage = it)
                    }
                    // The stored value is read back from the settings state rather than taken from
                    // the local choice.
                    view.settings.state.settingLanguage
                }.also {
                    view.settings.sharedPreferences.putString("key_app_language", it)
                }

                (view.fragment.activity)?.let {
                    it.recreate()
                }
            }
            else -> {
                // Position 0 means follow the system, and any other position is passed on
                // unchanged, so position 2 becomes mode 2.
                val theme = if (which == 0) AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM else which
                val storedTheme = view.settings.set {
                    copy(settingTheme = theme)
                }.let {
                    view.settings.state.settingTheme
                }
                view.settings.sharedPreferences.edit().putInt("key_app_theme", storedTheme).apply()
                AppCompatDelegate.setDefaultNightMode(theme)
                (view.fragment.activity as AppCompatActivity).also {
                    it.delegate.applyDayNight()
                    it.recreate()
                }
            }
        }

        dialog.dismiss()
    }
}
