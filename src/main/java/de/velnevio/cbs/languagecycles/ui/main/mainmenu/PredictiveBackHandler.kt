/*
 * Enabled from construction, so every Back on the menu is taken by the dialog; leaving happens
 * only when Yes reaches handleBack.
 */
package de.velnevio.cbs.languagecycles.ui.main.mainmenu

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import de.velnevio.cbs.languagecycles.R
import ui.eeg.models.ActionClickListener

/**
 * Back on the main menu: a dialog asks whether to leave the app; Yes calls handleBack.
 */
class PredictiveBackHandler(private val fragment: MainMenuFragment) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        AlertDialog.Builder(fragment.requireContext(), R.style.AlertDialogPrimaryTheme)
            .setMessage(R.string.main_menu_exit_message)
            .setPositiveButton(R.string.yes, ActionClickListener(1, fragment))
            .setNegativeButton(R.string.no, null)
            .show()
    }

    fun handleBack() {
        // Finishes the whole activity rather than popping a destination, so the activity ends from
        // the menu.
        fragment.requireActivity().finish()
    }
}
