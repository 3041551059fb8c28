/*
 * Adds a tap area to the shared player screen. After the base setup, it inflates a partial layout
 * into the fragment's frame. While playback is running, each touch-down on the area logs the
 * current position as a result event and records it as the last activity.
 */
package de.velnevio.cbs.languagecycles.ui.main.vs.vs1player

import android.content.SharedPreferences
import android.view.LayoutInflater
import com.squareup.moshi.Moshi
import de.velnevio.cbs.languagecycles.R
import de.velnevio.cbs.languagecycles.databinding.PartialVs2PlayerBinding
import androidx.media3.exoplayer.ExoPlayer
import app.vsplayer.VsPlayerViewModel

class Vs2PlayerView(
    fragment: Vs2PlayerFragment,
    prefs: SharedPreferences,
    moshi: Moshi,
    playback: ExoPlayer,
    playerViewModel: VsPlayerViewModel
) : VsPlayerBaseView(fragment, prefs, moshi, playback, playerViewModel) {

    override fun setUp() {
        super.setUp()

        // A non-empty frame means the partial was already added, so returning prevents a duplicate
        // view and callback.
        if (binding.frameLayout.childCount > 0) return

        val inflater = LayoutInflater.from(context)
        val placeholderView = inflater.inflate(R.layout.partial_vs2_player, null, false)

        val binding = PartialVs2PlayerBinding.bind(placeholderView)

        binding.root.let {
            this.binding.frameLayout.addView(it)
        }

        binding.cyclesTouchArea.onTouch = {
            val playback = playback

            if (playback.isPlaying()) {
                // Unlike the slider variant, this logs only the position, for example "#V,12000".
                resultsWriter.addEvent("#V,${playback.getCurrentPosition()}\n")
                playerViewModel.updateLastActivity(playback.getCurrentPosition())
            }
        }
    }

}
