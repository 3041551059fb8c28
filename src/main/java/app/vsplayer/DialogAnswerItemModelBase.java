/*
 * Holds the state of one answer row and binds it onto a single checkable text view. On bind it
 * installs a click adapter built around the model, then writes the text and the checked flag. The
 * holder builds its view binding by casting the row's root view to CheckedTextView, so any layout
 * used with it must have that root.
 */
package app.vsplayer;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.viewbinding.ViewBinding;

import app.databinding.CheckedOptionsBinding;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import de.velnevio.cbs.languagecycles.utils.epoxy.EpoxyHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import listeners.ClickListenerAdapter;

public abstract class DialogAnswerItemModelBase
extends EpoxyModelWithHolder<DialogAnswerItemModelBase.DialogAnswerViewHolder> {
    /**
     * Starts empty rather than null; setText rejects null as well.
     */
    public String text = "";

    public boolean checked;

    /**
     * Defaults to a shared do-nothing callback, so a row built without setOnSelected still holds a
     * non-null callback.
     */
    public Function0<Unit> onSelected = DefaultAnswerSelectedCallback.INSTANCE;

    @Override
    public final void bind(DialogAnswerViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        CheckedOptionsBinding binding = (CheckedOptionsBinding)holder.getBinding();
        // A new adapter is created on every bind, and the subclass's unbind clears it again.
        ClickListenerAdapter clickListenerAdapter = new ClickListenerAdapter(18, this);
        binding.firstOption.setOnClickListener(clickListenerAdapter);
        ((CheckedOptionsBinding)holder.getBinding()).secondOption.setText(this.text);
        ((CheckedOptionsBinding)holder.getBinding()).secondOption.setChecked(this.checked);
    }

    public static final class DefaultAnswerSelectedCallback
    extends Lambda<Unit>
    implements Function0<Unit> {
        public static final DefaultAnswerSelectedCallback INSTANCE = new DefaultAnswerSelectedCallback();

        public DefaultAnswerSelectedCallback() {
            super(0);
        }

        @Override
        public final Unit invoke() {
            return Unit.INSTANCE;
        }
    }

    public static final class DialogAnswerViewHolder
    extends EpoxyHolder {
        @Override
        public final ViewBinding createBinding(View itemView) {
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            CheckedTextView view = (CheckedTextView)itemView;
            // Both binding fields wrap the same CheckedTextView, so firstOption and secondOption
            // in bind() address one view.
            return new CheckedOptionsBinding(view, view);
        }
    }

}
