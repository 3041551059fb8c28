/*
 * Click handler for the player screen whose behavior is chosen by the action code given at
 * construction.
 */
package app.vsplayer;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import de.velnevio.cbs.languagecycles.ui.main.vs.vs1player.VsPlayerBaseView;

import kotlin.jvm.internal.Intrinsics;

public final class VsPlayerControlClickListener
implements View.OnClickListener {
    public final int action;
    public final VsPlayerBaseView player;

    // Action 0 navigates back; any other action toggles playback.
    @Override
    public final void onClick(View view) {
        int action = this.action;
        VsPlayerBaseView player = this.player;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(player, "this$0");
                // false keeps the target destination and pops only the screens above it.
                NavHostFragment.findNavController(player.fragment).popBackStack(2131362273, false);
                return;
            }
        }
        Intrinsics.checkNotNullParameter(player, "this$0");
        // Toggles by the current playing state: a playing study is paused, and in every other
        // case, including paused or ended, resumeStudy runs.
        if (player.playback.isPlaying()) {
            player.pauseStudy();
            return;
        }
        player.resumeStudy();
    }

    public VsPlayerControlClickListener(VsPlayerBaseView player, int action) {
        this.action = action;
        this.player = player;
    }
}
