/*
 * Kotlin function object that MainMenuView attaches to the EEG entry; invoke navigates from the
 * menu fragment and returns Unit, as Function0 requires.
 */
package de.velnevio.cbs.languagecycles.ui.main.mainmenu;

import androidx.navigation.NavController;

import finder.ViewFinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import navigation.NavigationHelper;

public final class MainMenuOpenEegStart extends Lambda implements Function0 {
  public final MainMenuView menuView;

  public MainMenuOpenEegStart(MainMenuView view) {
    super(0);
    this.menuView = view;
  }

  @Override
  public final Object invoke() {
    // Navigates with the fragment's controller and passes no arguments, unlike the study entries
    // that pass a Bundle.
    NavController navController = ViewFinder.findNavController(this.menuView.fragment);
    // Mask 14 has bit 2 set, so NavigationHelper passes null whatever args holds.
    NavigationHelper.navigate(navController, 2131361874, null, 14);
    return Unit.INSTANCE;
  }
}
