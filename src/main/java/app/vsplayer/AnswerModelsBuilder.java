/*
 * Builds the answer rows for one question each time an Epoxy controller asks for models. For each
 * answer of the question at questionIndex it adds a DialogAnswerItemModel whose id comes from the
 * answer's position and whose text is the answer text. A row is checked when the selection holder
 * points at its position. Each row gets an AnswerSelectedAction that writes its position back into
 * that same holder, so the checked marks and the button follow the latest choice on every rebuild.
 */
package app.vsplayer;

import android.widget.Button;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.ModelCollector;

import de.velnevio.cbs.languagecycles.data.models.Answer;
import de.velnevio.cbs.languagecycles.data.models.Question;
import de.velnevio.cbs.languagecycles.utils.epoxy.VerticalEpoxyRecyclerView;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class AnswerModelsBuilder
extends Lambda
implements Function1 {
    public final List<Question> questions;
    public final int questionIndex;
    public final Ref.IntRef selection;
    public final VerticalEpoxyRecyclerView recyclerView;
    public final Button button;

    public AnswerModelsBuilder(List<Question> questions, int questionIndex, Ref.IntRef selection, VerticalEpoxyRecyclerView recyclerView, Button button) {
        super(1);
        this.questions = questions;
        this.questionIndex = questionIndex;
        this.selection = selection;
        this.recyclerView = recyclerView;
        this.button = button;
    }

    @Override
    public final Object invoke(Object controller) {
        ModelCollector collector = (EpoxyController)controller;
        Intrinsics.checkNotNullParameter(collector, "$this$models");
        // Throws if questionIndex is outside the question list; a question with no answers adds no
        // rows.
        Iterator<Answer> iterator = this.questions.get(this.questionIndex).getAnswers().iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Answer answer = iterator.next();
            int nextIndex = index + 1;
            // index only turns negative after wrapping past Integer.MAX_VALUE, and then iteration
            // stops with Kotlin's index-overflow error instead of producing a negative id.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            DialogAnswerItemModel dialogAnswerItemModel = new DialogAnswerItemModel();
            dialogAnswerItemModel.id((Number)index);
            dialogAnswerItemModel.setText(answer.getText());
            Ref.IntRef intRef = this.selection;
            // Example: with selection.element at 1, only the second answer is checked; a value
            // that matches no position leaves every row unchecked.
            boolean checked = intRef.element == index;
            dialogAnswerItemModel.setChecked(checked);
            AnswerSelectedAction answerSelectedAction = new AnswerSelectedAction(intRef, index, this.recyclerView, this.button);
            dialogAnswerItemModel.setOnSelected(answerSelectedAction);
            collector.add(dialogAnswerItemModel);
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
