package app.vsplayer;

import android.app.Dialog;
import android.view.View;

import de.velnevio.cbs.languagecycles.data.models.Answer;
import de.velnevio.cbs.languagecycles.data.models.Question;
import de.velnevio.cbs.languagecycles.ui.main.vs.vs1player.VsPlayerBaseView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Confirm-button listener for questions[questionIndex]. It records the chosen answer, closes the
 * dialog and moves to the next question.
 */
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
        List list = this.questions;
        Intrinsics.checkNotNullParameter(list, "$questions");
        Ref.IntRef intRef = this.selectedAnswerIndex;
        Intrinsics.checkNotNullParameter(intRef, "$selectedAnswerIndex");
        VsPlayerBaseView vsPlayerBaseView = this.player;
        Intrinsics.checkNotNullParameter(vsPlayerBaseView, "this$0");
        int index = this.questionIndex;
        String questionId = ((Question)list.get(index)).getIdentifier();
        // selectedAnswerIndex must point at an answer of this question, or get() throws.
        String answerId = ((Answer)((Question)list.get(index)).getAnswers().get(intRef.element)).getIdentifier();
        // One line per answer. Question "q1" with answer "a2" gives "#A*=#=*q1*=#=*a2\n".
        String message = "#A*=#=*" + questionId + "*=#=*" + answerId + "\n";
        vsPlayerBaseView.getResultsWriter().addEvent(message);
        Dialog dialog = vsPlayerBaseView.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Cleared before showQuestion, so a dialog stored by that call is not overwritten.
        vsPlayerBaseView.dialog = null;
        vsPlayerBaseView.showQuestion(index + 1, list);
    }

}
