/*
 * Kotlin no-argument function object that holds a VsStartView. Calling it finds the nav controller
 * of that view's fragment and navigates up one destination.
 */
package app.audiodownload;

import de.velnevio.cbs.languagecycles.ui.main.vs.start.VsStartView;

import finder.ViewFinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Second error dialog action: navigates up from the view's fragment instead of retrying.
 */
public final class VsStartNavigateUpAction extends Lambda implements Function0 {
  public final VsStartView view;

  @Override
  public final Object invoke() {
    ViewFinder.findNavController(this.view.fragment).navigateUp();
    // Unit.INSTANCE is what Kotlin callers of a () -> Unit expect back.
    return Unit.INSTANCE;
  }

  public VsStartNavigateUpAction(VsStartView view) {
    // Arity 0 matches Function0.
    super(0);
    this.view = view;
  }
}
