/*
 * Handles clicks from the main menu by navigating from the fragment held by the given
 * MainMenuView. The action code, fixed at construction, chooses the destination. Both branches
 * look up the NavController at click time instead of keeping one.
 */
package app.menu.items;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import navigation.NavigationHelper;

import de.velnevio.cbs.languagecycles.R;
import de.velnevio.cbs.languagecycles.ui.main.mainmenu.MainMenuView;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int action;

    public MainMenuClickListener(MainMenuView menuView, int action) {
        this.action = action;
        this.menuView = menuView;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 opens the settings, every other action opens the legal notice.
        switch (action) {
            case 0:
                // Settings is opened with no arguments.
                NavController navController = NavHostFragment.findNavController(menuView.fragment);
                NavigationHelper.navigate(navController, R.id.settingsActivity, null, 14);
                return;
            default:
                NavController controller = NavHostFragment.findNavController(menuView.fragment);
                // The legal notice destination gets its content type through the content_type
                // argument, set to legal_notice.
                Bundle arguments = new Bundle();
                arguments.putString("content_type", "legal_notice");
                NavigationHelper.navigate(controller, R.id.legalNoticeView, arguments, 12);
                return;
        }
    }

    public final MainMenuView menuView;
}
