/*
 * Epoxy row model for a settings entry that shows a title and a value and forwards clicks on its
 * container to onClick. EntryHolder finds both text views in the inflated row and wraps them, with
 * the root, in the binding. It throws with the missing view's resource name when either text view
 * is absent. The concrete layout and holder creation come from the subclass.
 */
package settingsitems;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import databinding.ItemSettingsListEntryBinding;

import de.velnevio.cbs.languagecycles.R;
import de.velnevio.cbs.languagecycles.utils.epoxy.EpoxyHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class BaseEntryModel extends EpoxyModelWithHolder<BaseEntryModel.EntryHolder> {
    /**
     * Both texts start empty, so a model bound before its setters run shows blank text rather than
     * failing.
     */
    public String title = "";
    public String value = "";
    /**
     * The default action only returns Unit.INSTANCE, so a row left unset can be clicked without effect.
     */
    public Function0<Unit> onClick = DefaultEntryAction.INSTANCE;

    @Override
    public final void bind(EntryHolder holder) {
        // Rejects a null holder before reading its binding.
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((ItemSettingsListEntryBinding) holder.getBinding()).title.setText(title);
        ((ItemSettingsListEntryBinding) holder.getBinding()).value.setText(value);
        ((ItemSettingsListEntryBinding) holder.getBinding()).container.setOnClickListener(v -> onClick.invoke());
    }

    public static final class EntryHolder extends EpoxyHolder {
        @Override
        public final ViewBinding createBinding(View itemView) {
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            int titleId;
            // The title is looked up before the value, so when both are missing the error names
            // the title.
            TextView titleView = (TextView) ViewBindings.findChildViewById(itemView, titleId = R.id.title);
            if (titleView != null) {
                int valueId;
                TextView valueView = (TextView) ViewBindings.findChildViewById(itemView, valueId = R.id.value);
                if (valueView != null) {
                    // The root must be a ConstraintLayout. It is passed twice to the binding
                    // constructor, together with both text views.
                    ConstraintLayout layout = (ConstraintLayout) itemView;
                    return new ItemSettingsListEntryBinding(layout, titleView, valueView, layout);
                }
                else {
                    String resId = itemView.getResources().getResourceName(valueId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resId));
                }
            }
            else {
                String resId = itemView.getResources().getResourceName(titleId);
                throw new NullPointerException("Missing required view with ID: ".concat(resId));
            }
        }
    }

    public static final class DefaultEntryAction extends Lambda implements Function0 {
        /**
         * Shared no-op default for every entry model.
         */
        public static final DefaultEntryAction INSTANCE = new DefaultEntryAction();

        public DefaultEntryAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return Unit.INSTANCE;
        }
    }
}
