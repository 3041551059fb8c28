/*
 * Holds the player screen state and replaces it with a copy that carries a new last-activity time.
 */
package app.vsplayer;

import de.velnevio.cbs.languagecycles.utils.architecture.BaseViewModel;

public final class VsPlayerViewModel
extends BaseViewModel<VsPlayerViewState> {
    public VsPlayerViewModel() {
        super(new VsPlayerViewState(0));
    }

    public final void updateLastActivity(long millis) {
        // Mask 3 keeps pausedAt and pausedTimestamp from the current state.
        this.value = VsPlayerViewState.copy(this.value, 0L, null, millis, 3);
    }
}
