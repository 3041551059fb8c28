/*
 * Main menu callback that navigates from the menu's fragment to a fixed destination. It passes the
 * study identifier "check-your-cycles" in the argument bundle under the key "study_identifier".
 */
package de.velnevio.cbs.languagecycles.ui.main.mainmenu;

import android.os.Bundle;

import androidx.navigation.NavController;

import finder.ViewFinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import navigation.NavigationHelper;

public final class MainMenuOpenCycleCheck extends Lambda implements Function0 {
  public final MainMenuView menuView;

  public MainMenuOpenCycleCheck(MainMenuView view) {
    super(0);
    this.menuView = view;
  }

  @Override
  public final Object invoke() {
    NavController navController = ViewFinder.findNavController(this.menuView.fragment);
    Bundle arguments = new Bundle();
    // The sweetness study entry uses the same destination and key, so this identifier is the only
    // difference between the two.
    arguments.putString("study_identifier", "check-your-cycles");
    NavigationHelper.navigate(navController, 2131361878, arguments, 12);
    return Unit.INSTANCE;
  }
}
