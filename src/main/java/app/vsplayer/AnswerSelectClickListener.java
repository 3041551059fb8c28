/*
 * Confirms the chosen answer when its button is clicked. It records a result line for the current
 * question and the selected answer, closes the open dialog and asks the player to show the next
 * question from the same list. The selected position is read from the holder at click time, not
 * when the listener is built.
 */
package app.vsplayer;

import android.app.Dialog;
import android.view.View;

import de.velnevio.cbs.languagecycles.data.models.Answer;
import de.velnevio.cbs.languagecycles.data.models.Question;
import de.velnevio.cbs.languagecycles.ui.main.vs.vs1player.VsPlayerBaseView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AnswerSelectClickListener
implements View.OnClickListener {
    public final List questions;
    public final int questionIndex;
    public final Ref.IntRef selectedAnswerIndex;
    public final VsPlayerBaseView player;

    public AnswerSelectClickListener(List questions, int questionIndex, Ref.IntRef selectedAnswerIndex, VsPlayerBaseView player) {
        this.questions = questions;
        this.questionIndex = questionIndex;
        this.selectedAnswerIndex = selectedAnswerIndex;
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        List questions = this.questions;
        Intrinsics.checkNotNullParameter(questions, "$questions");
        Ref.IntRef selectedAnswerIndex = this.selectedAnswerIndex;
        Intrinsics.checkNotNullParameter(selectedAnswerIndex, "$selectedAnswerIndex");
        VsPlayerBaseView player = this.player;
        Intrinsics.checkNotNullParameter(player, "this$0");
        int index = this.questionIndex;
        String questionId = ((Question)questions.get(index)).getIdentifier();
        // The holder must contain a valid answer position; an out-of-range value makes get throw
        // here, before any result is written or the dialog is closed.
        String answerId = ((Answer)((Question)questions.get(index)).getAnswers().get(selectedAnswerIndex.element)).getIdentifier();
        // Example: question id q1 and answer id a2 give the line #A*=#=*q1*=#=*a2 followed by a
        // newline.
        String message = "#A*=#=*" + questionId + "*=#=*" + answerId + "\n";
        player.getResultsWriter().addEvent(message);
        Dialog dialog = player.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        player.dialog = null;
        player.showQuestion(index + 1, questions);
    }

}
