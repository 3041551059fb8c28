/*
 * Kotlin function object that holds a SettingsView; invoke navigates from that view's fragment and
 * returns Unit, as Function0 requires.
 */
package de.velnevio.cbs.languagecycles.ui.main.settings;

import androidx.navigation.NavController;

import finder.ViewFinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import navigation.NavigationHelper;

public final class SettingsOpenWebView extends Lambda implements Function0 {
  public final SettingsView settingsView;

  public SettingsOpenWebView(SettingsView view) {
    super(0);
    this.settingsView = view;
  }

  @Override
  public final Object invoke() {
    // Navigates with the fragment's controller to 2131361885 and passes no arguments.
    NavController navController = ViewFinder.findNavController(this.settingsView.fragment);
    // Mask 14 has bit 2 set, so NavigationHelper ignores args; navigateSafely logs an unreachable
    // id instead of throwing.
    NavigationHelper.navigate(navController, 2131361885, null, 14);
    return Unit.INSTANCE;
  }
}
