/*
 * Download-state store for the start screen, whose first state has all four flags false.
 */
package app.audiodownload;

import de.velnevio.cbs.languagecycles.utils.architecture.BaseViewModel;

public final class VsStartViewModel extends BaseViewModel<VsStartViewState> {
  public VsStartViewModel() {
    super(new VsStartViewState(false, false, false, false));
  }
}
