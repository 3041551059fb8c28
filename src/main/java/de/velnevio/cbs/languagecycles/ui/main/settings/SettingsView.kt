/*
 * Drives the settings screen: setUp styles the toolbar, hands binding.content a block that
 * declares the list rows, then observes viewModel on the fragment's lifecycle so each state change
 * calls requestModelBuild. Each rebuild reruns that block, which reads viewModel.state again, so
 * the language and theme rows show the current values. Those two rows open their dialogs with this
 * view, and the licenses button navigates to the license screen.
 */
package de.velnevio.cbs.languagecycles.ui.main.settings

import android.content.SharedPreferences
import androidx.appcompat.widget.Toolbar
import compat.ResourceLoader
import app.databinding.SettingsBinding
import de.velnevio.cbs.languagecycles.R
import de.velnevio.cbs.languagecycles.utils.architecture.BaseView
import de.velnevio.cbs.languagecycles.utils.epoxy.models
import helpers.ViewHelpers
import settingsitems.SettingsViewModel
import settingsitems.buttonItem
import settingsitems.entryItem
import settingsitems.sectionItem
import settingsitems.separatorItem

class SettingsView(@JvmField val fragment: SettingsFragment, private val viewModel: SettingsViewModel, prefs: SharedPreferences) : BaseView<SettingsBinding>() {

    /**
     * Exposes the same SettingsViewModel as a plain Java field, since the constructor parameter
     * viewModel is private.
     */
    @JvmField
    val settings = viewModel

    override fun setUp() {
        setupToolbar()
        setupRecyclerView()
        // Rebuild the settings list whenever the state changes
        viewModel.observe(fragment.lifecycle) {
            // The rows only pick up new state through this call, because the values are read
            // inside the block given in setupRecyclerView.
            binding.content.requestModelBuild()
        }
    }

    private fun setupRecyclerView() {
        binding.content.models {
            sectionItem {
                id("section_language")
                title(context.getString(2131886117))
                icon(R.drawable.ic_language)
            }
            entryItem {
                id("language_entry")
                title(context.getString(2131886151))
                // Maps the stored language code to a display name: "de" gives Deutsch, "en" gives
                // English, and any other code shows an empty value.
                value(
                    when (viewModel.state.language) {
                        "de" -> "Deutsch"
                        "en" -> "English"
                        else -> ""
                    }
                )
                onClick {
                    // An AlertDialog; picking an item goes to SettingsDialogClickListener.
                    SettingsLanguageDialog(this@SettingsView).invoke()
                }
            }
            separatorItem {
                id("sep_theme")
            }
            sectionItem {
                id("section_theme")
                title(context.getString(2131886163))
                icon(R.drawable.ic_customization)
            }
            entryItem {
                id("theme_entry")
                title(context.getString(2131886155))
                // themeMode -1, 1 and 2 each show their own label; any other value, such as 0,
                // leaves the value empty.
                value(
                    when (viewModel.state.themeMode) {
                        -1 -> context.getString(2131886516)
                        1 -> context.getString(2131889085)
                        2 -> context.getString(2131886165)
                        else -> ""
                    }
                )
                onClick {
                    SettingsThemeDialog(this@SettingsView).invoke()
                }
            }
            separatorItem {
                id("sep_license")
            }
            buttonItem {
                id("licenses")
                text(context.getString(R.string.license_title))
                clickListener {
                    // Uses the settings-to-license action, so the current destination must be one
                    // that defines that action.
                    ViewHelpers.findNavController(fragment).navigate(R.id.action_settings_to_license)
                }
            }
        }
    }

    private fun setupToolbar() {

        binding.apply {
            toolbar.let {
                it.titleText.text = context.getString(2131889222)
                it.contentView.run {
                    // contentView is cast to Toolbar; a different view type throws
                    // ClassCastException here.
                    this as Toolbar
                    setNavigationIcon(ResourceLoader.getDrawable(this@SettingsView.context, R.drawable.ic_back))
                    navigationIcon?.setTint(ResourceLoader.getColor(this@SettingsView.context, R.color.primary))
                    setNavigationOnClickListener {
                        // The back arrow goes through the activity's back handling, the same path
                        // as the system back button.
                        fragment.requireActivity().onBackPressed()
                    }
                }
            }
        }
    }
}
