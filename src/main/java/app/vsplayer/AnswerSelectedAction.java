/*
 * Runs when an answer row is chosen. It stores that row's position in the selection holder and
 * asks the list to rebuild its rows, so the checked marks follow the new selection. It then
 * enables and undims the confirm button.
 */
package app.vsplayer;

import android.view.View;
import android.widget.Button;

import de.velnevio.cbs.languagecycles.utils.epoxy.EpoxyExtensionsKt;
import de.velnevio.cbs.languagecycles.utils.epoxy.VerticalEpoxyRecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import viewutils.ButtonUtils;

public final class AnswerSelectedAction
extends Lambda<Unit>
implements Function0<Unit> {
    public final Ref.IntRef selection;
    public final int index;
    public final VerticalEpoxyRecyclerView recyclerView;
    public final Button button;

    public AnswerSelectedAction(Ref.IntRef selection, int index, VerticalEpoxyRecyclerView recyclerView, Button button) {
        super(0);
        this.selection = selection;
        this.index = index;
        this.recyclerView = recyclerView;
        this.button = button;
    }

    @Override
    public final Unit invoke() {
        // The selection is written before the rebuild is requested, so the rebuilt rows read the
        // new position.
        this.selection.element = this.index;
        EpoxyExtensionsKt.requestModelRebuild(this.recyclerView);
        View button = this.button;
        button.setEnabled(true);
        ButtonUtils.setDimmed(button, false);
        return Unit.INSTANCE;
    }

}
