/*
 * Zero-argument callback that reloads the study on the view it was built with and returns Unit.
 */
package app.audiodownload;

import de.velnevio.cbs.languagecycles.ui.main.vs.start.VsStartView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VsStartRefreshAction extends Lambda implements Function0 {
  public final VsStartView view;

  @Override
  public final Object invoke() {
    this.view.loadStudy();
    return Unit.INSTANCE;
  }

  public VsStartRefreshAction(VsStartView view) {
    super(0);
    this.view = view;
  }
}
