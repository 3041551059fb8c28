/*
 * Handles the tap that begins a study's listening session, working on the SharedPreferences and
 * the Player that VsPlayerBaseView holds. A false or absent flag under the study identifier sends
 * the user to the conditions screen and nothing else happens. A true flag loads the downloaded
 * audio into the player, records which study started and when, hides the tapped view and resumes
 * the study.
 */
package conditions.text;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.navigation.fragment.NavHostFragment;

import de.velnevio.cbs.languagecycles.R;
import de.velnevio.cbs.languagecycles.data.models.Study;
import de.velnevio.cbs.languagecycles.ui.main.vs.vs1player.VsPlayerBaseView;

import java.io.File;

import time.TimeProvider;

import org.threeten.bp.format.DateTimeFormatter;

/**
 * The player's start button (kind 1, the only kind). Until the conditions of participation of the
 * study are accepted (ConditionsView stores true under the study identifier) it opens them;
 * afterwards it loads the downloaded audio, notes the study as started and starts playback.
 */
public final class ConditionsClickListener
implements View.OnClickListener {
    public final VsPlayerBaseView player;
    public final Study study;

    public ConditionsClickListener(VsPlayerBaseView player, int kind, Study study) {
        this.player = player;
        this.study = study;
    }

    @Override
    public final void onClick(View view) {
        VsPlayerBaseView vsPlayerBaseView = this.player;
        SharedPreferences prefs = vsPlayerBaseView.prefs;
        String identifier = this.study.getIdentifier();
        // The flag defaults to false, so a study never seen before also goes to the conditions
        // screen.
        if (!prefs.getBoolean(identifier, false)) {
            Bundle args = new Bundle();
            args.putString("study_identifier", identifier);
            NavHostFragment.findNavController(vsPlayerBaseView.fragment).navigate(R.id.conditionsFragment, args);
            return;
        }
        // The file FileDownloadService stored: the last segment of the audio URL.
        String audioUrl = this.study.getAudioUrl();
        // For an audio URL ending in /audio/s1.mp3 the file is study_audio_files/s1.mp3; a URL
        // with no slash gives index -1 + 1 = 0, so the whole URL becomes the name.
        File audioFile = new File(new File(vsPlayerBaseView.getContext().getFilesDir(), "study_audio_files"),
                audioUrl.substring(audioUrl.lastIndexOf('/') + 1));
        Player playback = vsPlayerBaseView.playback;
        playback.setMediaItem(MediaItem.fromUri(Uri.fromFile(audioFile)));
        playback.prepare();
        // A study that was started before keeps its start time.
        if (!identifier.equals(prefs.getString("study_started_name", null))) {
            // Only one study name is kept, so switching to another study and back writes a fresh
            // start time.
            prefs.edit()
                    .putString("study_started_at", TimeProvider.INSTANCE.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
                    .putString("study_started_name", identifier)
                    .apply();
        }
        view.setVisibility(View.GONE);
        vsPlayerBaseView.resumeStudy();
    }
}
