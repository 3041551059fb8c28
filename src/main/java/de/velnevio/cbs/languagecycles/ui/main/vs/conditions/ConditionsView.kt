/*
 * Shows the conditions of participation for one study and records the user's acceptance. setUp
 * needs a "study_identifier" argument; without it the screen navigates up and nothing else is set
 * up. Otherwise it styles the toolbar, fills the list with numbered condition texts and a footer,
 * and wires the check box and button. The check box only switches the button's text and
 * background. The button stores true under the study identifier in prefs and leaves the screen,
 * but only while the box is ticked.
 */
package de.velnevio.cbs.languagecycles.ui.main.vs.conditions

import android.content.SharedPreferences
import androidx.appcompat.widget.Toolbar
import compat.ResourceLoader
import conditionitems.conditionsTextItem
import app.databinding.ToolbarListBinding
import de.velnevio.cbs.languagecycles.R
import de.velnevio.cbs.languagecycles.utils.architecture.BaseView
import de.velnevio.cbs.languagecycles.utils.epoxy.requestModelRebuild
import de.velnevio.cbs.languagecycles.utils.epoxy.setModelBuilder
import footeritems.footer
import helpers.ViewHelpers

class ConditionsView(private val fragment: ConditionsFragment, private val prefs: SharedPreferences) : BaseView<ToolbarListBinding>() {

    override fun setUp() {
        // A missing arguments bundle and a missing key both give null here.
        val studyIdentifier: String? = fragment.arguments?.getString("study_identifier", null)

        if (studyIdentifier == null) {
            ViewHelpers.findNavController(fragment).navigateUp()

            // Returning early keeps setupListeners from running without an identifier to store
            // acceptance under.
            return
        }
        setupToolbar()
        setupRecyclerView()
        setupListeners(studyIdentifier)
    }

    private fun setupToolbar() {

        binding.apply {
            toolbar.let {
                it.titleText.text = context.getString(R.string.conditions_of_participation)
                it.contentView.run {
                    this as Toolbar
                    setNavigationIcon(ResourceLoader.getDrawable(this@ConditionsView.context, R.drawable.ic_back))
                    navigationIcon?.setTint(ResourceLoader.getColor(this@ConditionsView.context, R.color.primary))
                    setNavigationOnClickListener {
                        fragment.requireActivity().onBackPressed()
                    }
                }
            }
        }
    }

    private fun setupRecyclerView() {
        val textIndexSize: Int
        // A stored "de" gives 7 texts; anything else gives 9, including the "en" default used when
        // the key is absent. Texts 8 and 9 therefore appear only outside German.
        when (prefs.getString("key_app_language", "en")) {
            "de" -> textIndexSize = 7
            else -> textIndexSize = 9
        }

        binding.content.setModelBuilder {
            for (index in 1..textIndexSize) {
                // index runs from 1 to at most 9, so the else branch is never taken.
                val description: String = when (index) {
                    1 -> {
                        context.getString(R.string.conditions_1)
                    }
                    2 -> {
                        context.getString(R.string.conditions_2)
                    }
                    3 -> {
                        context.getString(R.string.conditions_3)
                    }
                    4 -> {
                        context.getString(R.string.conditions_4)
                    }
                    5 -> {
                        context.getString(R.string.conditions_5)
                    }
                    6 -> {
                        context.getString(R.string.conditions_6)
                    }
                    7 -> {
                        context.getString(R.string.conditions_7)
                    }
                    8 -> {
                        context.getString(R.string.conditions_8)
                    }
                    9 -> {
                        context.getString(R.string.conditions_9)
                    }
                    else -> ""
                }
                conditionsTextItem {
                    // The numeric index serves as the model id, unique for each text; the footer
                    // uses a string id instead.
                    id(index)
                    setDescription(description)
                }
            }

            footer {
                id("footer")
                text(context.getString(R.string.flc_null))
            }
        }
        // Builds the models once the builder is set; the text count was fixed above, so later
        // rebuilds reuse it.
        binding.content.requestModelRebuild()
    }

    private fun setupListeners(studyIdentifier: String) {

        binding.apply {
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                button.text = when {
                    isChecked -> {
                        button.background = ResourceLoader.getDrawable(context, R.drawable.button_gray_alpha)
                        context.getString(R.string.accept)
                    }
                    else -> {
                        button.background = ResourceLoader.getDrawable(context, R.drawable.button_gray)
                        context.getString(R.string.deny)
                    }
                }
            }

            button.setOnClickListener {
                // An unticked click does nothing. The flag is saved with apply, which writes
                // asynchronously, before navigating up.
                when {
                    checkBox.isChecked -> {
                        prefs.edit().putBoolean(studyIdentifier, true).apply()
                        ViewHelpers.findNavController(fragment).navigateUp()
                    }
                }
            }

        }
    }
}
