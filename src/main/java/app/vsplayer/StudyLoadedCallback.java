/*
 * Handles each MainState emission for the study player. An error pops navigation back to a fixed
 * destination. A loaded study is stored on the player and then sets up, in order, a results writer
 * with an open append stream, the question scheduler, the idle timeout, the title and the
 * listeners on the play button, player control and action button. An emission with neither an
 * error nor a study changes nothing.
 */
package app.vsplayer;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerControlView;
import androidx.navigation.fragment.NavHostFragment;

import app.appointments.MainState;
import app.appointments.ResourceState;
import app.databinding.PlayerFragmentBinding;

import conditions.text.ConditionsClickListener;

import de.velnevio.cbs.languagecycles.data.models.Study;
import de.velnevio.cbs.languagecycles.ui.main.vs.vs1player.VsPlayerBaseView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import results.StudyResultsWriter;

public final class StudyLoadedCallback
extends Lambda
implements Function1 {
    public final VsPlayerBaseView player;

    public StudyLoadedCallback(VsPlayerBaseView player) {
        super(1);
        this.player = player;
    }

    @Override
    public final Object invoke(Object state) {
        MainState mainState = (MainState)state;
        Intrinsics.checkNotNullParameter(mainState, "it");
        ResourceState resourceState = mainState.studyState;
        Throwable error = resourceState.error;
        VsPlayerBaseView player = this.player;
        if (error != null) {
            // The false argument keeps that destination on the stack and removes only what lies
            // above it.
            NavHostFragment.findNavController(player.fragment).popBackStack(2131362592, false);
        } else {
            Study study = resourceState.study;
            // A state with no error and no study leaves the player untouched.
            if (study != null) {
                player.study = study;
                Context context = player.getContext();
                String identifier = study.getIdentifier();
                SharedPreferences sharedPreferences = player.prefs;
                // The writer's stream is opened before the scheduler exists, so answers from the
                // first questions have a file to go to.
                // A writer from an earlier emission is closed before it is replaced.
                if (player.resultsWriter != null) {
                    player.getResultsWriter().close();
                }
                player.resultsWriter = new StudyResultsWriter(context, sharedPreferences, identifier);
                StudyResultsWriter writer = player.getResultsWriter();
                File filesDir = writer.context.getFilesDir();
                File resultsDir = new File(filesDir, "study_results");
                // mkdirs returns false when the folder already exists; the result is ignored and
                // the file is opened either way.
                resultsDir.mkdirs();
                String fileName = writer.fileName;
                File resultsFile = new File(resultsDir, fileName);
                try {
                    // Append mode keeps lines already written to the same file. If the file cannot
                    // be opened, the exception leaves invoke, and the scheduler, timeout, title
                    // and listeners below are not set.
                    writer.outputStream = new FileOutputStream(resultsFile, true);
                } catch (FileNotFoundException e) {
                    throw sneakyThrow(e);
                }
                // The scheduler reads study_last_question_at_ plus the study id from these same
                // preferences and resumes from that timecode; without a saved value it starts at
                // the earliest question timecode.
                player.questionHelper = new StudyQuestionScheduler(study.getIdentifier(), study.getQuestions(), sharedPreferences);
                String studyId = study.getIdentifier();
                // The two known studies time out after 10 and 15 idle seconds. Any other id gets 0.
                player.inactivityTimeout = Intrinsics.areEqual(studyId, "sweetness-of-language") ? 10L : (Intrinsics.areEqual(studyId, "check-your-cycles") ? 15L : 0L);
                PlayerFragmentBinding binding = player.getBinding();
                String titleStudyId = study.getIdentifier();
                // An unknown id gets an empty title.
                String title = Intrinsics.areEqual(titleStudyId, "sweetness-of-language") ? player.getContext().getString(2131889236) : (Intrinsics.areEqual(titleStudyId, "check-your-cycles") ? player.getContext().getString(2131886150) : "");
                binding.titleText.setText(title);
                PlayerFragmentBinding playBinding = player.getBinding();
                // Action 1 is not 0, so this listener toggles playback.
                VsPlayerControlClickListener playPauseListener = new VsPlayerControlClickListener(player, 1);
                playBinding.playPauseButton.setOnClickListener(playPauseListener);
                PlayerControlView playerControl = player.getBinding().playerControl;
                Player playback = player.playback;
                playerControl.setPlayer(playback);
                // The player control and the player listener are attached to the same playback
                // instance.
                playback.addListener(player.playerListener);
                PlayerFragmentBinding actionBinding = player.getBinding();
                ConditionsClickListener actionListener = new ConditionsClickListener(player, 1, study);
                actionBinding.actionButton.setOnClickListener(actionListener);
            }
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception unchanged, as the Kotlin caller expects.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast does nothing and the checked exception is thrown as
        // it is without a throws clause; the RuntimeException return type lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
