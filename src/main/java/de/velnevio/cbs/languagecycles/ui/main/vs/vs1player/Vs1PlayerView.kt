/*
 * Adds a slider-style input to the shared player screen. After the base setup, it inflates a
 * partial layout into the fragment's frame. While playback is running, each progress change is
 * logged as a result event together with the current playback position, and that position is also
 * recorded as the last activity.
 */
package de.velnevio.cbs.languagecycles.ui.main.vs.vs1player

import android.content.SharedPreferences
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.squareup.moshi.Moshi
import de.velnevio.cbs.languagecycles.R
import de.velnevio.cbs.languagecycles.databinding.PartialVs1PlayerBinding
import androidx.media3.exoplayer.ExoPlayer
import app.vsplayer.VsPlayerViewModel

class Vs1PlayerView(
        fragment: Vs1PlayerFragment,
        prefs: SharedPreferences,
        moshi: Moshi,
        playback: ExoPlayer,
        playerViewModel: VsPlayerViewModel
): VsPlayerBaseView(fragment, prefs, moshi, playback, playerViewModel) {

    override fun setUp() {
        super.setUp()

        // A non-empty frame means an earlier setUp already added the partial, so returning avoids
        // stacking a second copy and a second listener.
        if (binding.frameLayout.childCount > 0) return

        val inflater = LayoutInflater.from(context)
        val placeholderView = inflater.inflate(R.layout.partial_vs1_player, null, false)

        val binding = PartialVs1PlayerBinding.bind(placeholderView)

        binding.root.let {
            this.binding.frameLayout.addView(it)
        }

        binding.progressBar.apply {
            barBackgroundDrawable = ContextCompat.getDrawable(this@Vs1PlayerView.context,
                    R.drawable.bg_primary30p_with_stroke)
            onProgressChangeListener = { progress ->
                val playback = playback

                if (playback.isPlaying()) {
                    // Each line reads "#V,<position ms>,<progress>", for example "#V,12000,40" for
                    // progress 40 at twelve seconds into playback.
                    resultsWriter.addEvent("#V,${playback.getCurrentPosition()},$progress\n")
                    playerViewModel.updateLastActivity(playback.getCurrentPosition())
                }
            }
        }
    }
}
