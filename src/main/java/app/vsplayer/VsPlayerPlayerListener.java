/*
 * Reacts to the player's state changes for the study screen. When playback ends it sets
 * completeOnAnswer and asks the scheduler for the next due group of questions. With none left the
 * study finishes; otherwise cancelSync is called and the questions are shown from the first. Then,
 * unless the study finished, the back-to-home button and the play/pause icon follow playWhenReady:
 * hidden with a pause icon while playback is wanted, shown with a play icon otherwise.
 */
package app.vsplayer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.databinding.PlayerFragmentBinding;

import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;

import de.velnevio.cbs.languagecycles.R;
import de.velnevio.cbs.languagecycles.ui.main.vs.vs1player.VsPlayerBaseView;

import extensions.Extensions;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import viewutils.ButtonUtils;

/**
 * Only onPlayerStateChanged reacts to playback changes. Every other callback is left empty on purpose.
 */
public final class VsPlayerPlayerListener
implements Player.Listener {
    public final VsPlayerBaseView player;

    public VsPlayerPlayerListener(VsPlayerBaseView player) {
        this.player = player;
    }

    @Override
    public final void onPlayerStateChanged(final boolean playWhenReady, int playbackState) {
        // State 4: playback has ended.
        if (playbackState == Player.STATE_ENDED) {
            // completeOnAnswer is set before the scheduler is asked, so it is already true when
            // the questions are shown.
            this.player.completeOnAnswer = true;
            StudyQuestionScheduler scheduler = this.player.questionHelper;
            if (scheduler == null) {
                // questionHelper must be set before playback ends; otherwise this throws Kotlin's
                // uninitialized-property error.
                Intrinsics.throwUninitializedPropertyAccessException("questionHelper");
                throw null;
            }
            // Long.MAX_VALUE counts as past every timecode, so this returns the group at the next
            // due timecode, or null once the scheduler's next timecode is itself Long.MAX_VALUE.
            // Example: with groups left at 30 and 45, it returns the questions at 30 and moves on
            // to 45.
            ArrayList questions = scheduler.takeQuestionsAt(Long.MAX_VALUE);
            // An empty list, as when a saved next timecode matches no question, finishes the study
            // just like null.
            final boolean noQuestions = questions == null || questions.isEmpty();
            if (noQuestions) {
                this.player.finishStudy();
                // Returning here skips the button and icon updates below.
                return;
            }
            this.player.cancelSync();
            // No return follows, so the playWhenReady branch below still runs after the questions
            // are shown.
            this.player.showQuestion(0, questions);
        }
        if (playWhenReady) {
            View backToHome = ((PlayerFragmentBinding)this.player.getBinding()).btnBackToHome;
            Intrinsics.checkNotNullExpressionValue(backToHome, "binding.btnBackToHome");
            // INVISIBLE hides the button but keeps its layout space.
            backToHome.setVisibility(View.INVISIBLE);
            ImageView imageView = ((PlayerFragmentBinding)this.player.getBinding()).playPauseButton;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.playPauseButton");
            Extensions.setImage(imageView, R.drawable.ic_pause_circle);
        } else {
            LinearLayout backToHome = ((PlayerFragmentBinding)this.player.getBinding()).btnBackToHome;
            Intrinsics.checkNotNullExpressionValue(backToHome, "binding.btnBackToHome");
            ButtonUtils.setVisible(backToHome, true);
            ImageView imageView = ((PlayerFragmentBinding)this.player.getBinding()).playPauseButton;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.playPauseButton");
            Extensions.setImage(imageView, R.drawable.ic_play_circle);
        }
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public final void onDeviceInfoChanged(androidx.media3.common.DeviceInfo deviceInfo) {
    }

    @Override
    public final void onPlayerError(androidx.media3.common.PlaybackException error) {
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
    }

    @Override
    public final void onPlayerErrorChanged(androidx.media3.common.PlaybackException error) {
    }

    @Override
    public final void onMediaItemTransition(androidx.media3.common.MediaItem mediaItem, int reason) {
    }

    @Override
    public final void onCues(List cues) {
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands availableCommands) {
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
    }

    @Override
    public final void onMetadata(Metadata metadata) {
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

    @Override
    public final void onCues(androidx.media3.common.text.CueGroup cueGroup) {
    }

    @Override
    public final void onAudioSessionIdChanged(int audioSessionId) {
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
    }
}
