/*
 * Epoxy row model for a settings button. bind writes name into the title view and routes clicks on
 * the container to onClick. ButtonHolder builds the view binding from the inflated row and fails
 * with the resource name of any missing view. The shared DefaultButtonAction lets a model be bound
 * before a click handler is set. The concrete layout and holder creation come from the subclass.
 */
package settingsitems;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import databinding.ItemSettingsListButtonBinding;

import de.velnevio.cbs.languagecycles.R;
import de.velnevio.cbs.languagecycles.utils.epoxy.EpoxyHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class BaseButtonModel extends EpoxyModelWithHolder<BaseButtonModel.ButtonHolder> {
    /**
     * The defaults are an empty title and an action that only returns Unit.INSTANCE, so an unset row
     * can be clicked without effect.
     */
    public String name = "";
    public Function0<Unit> onClick = DefaultButtonAction.INSTANCE;

    @Override
    public final void bind(ButtonHolder holder) {
        // Throws before any view is touched if the holder is null.
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((ItemSettingsListButtonBinding) holder.getBinding()).title.setText(name);
        ((ItemSettingsListButtonBinding) holder.getBinding()).container.setOnClickListener(v -> onClick.invoke());
    }

    public static final class ButtonHolder extends EpoxyHolder {
        @Override
        public final ViewBinding createBinding(View itemView) {
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            int iconId;
            // The icon view must exist, but it is not passed to the binding; only the title and
            // the root layout are.
            if ((ImageView) ViewBindings.findChildViewById(itemView, iconId = R.id.btButtonIcon) != null) {
                int titleId;
                TextView titleView = (TextView) ViewBindings.findChildViewById(itemView, titleId = R.id.title);
                if (titleView != null) {
                    // Assumes the row's root is a ConstraintLayout. Any other root type throws
                    // ClassCastException.
                    ConstraintLayout layout = (ConstraintLayout) itemView;
                    return new ItemSettingsListButtonBinding(layout, titleView, layout);
                }
                else {
                    String resId = itemView.getResources().getResourceName(titleId);
                    // The icon is checked first, so a row missing both views reports the icon's
                    // resource name.
                    throw new NullPointerException("Missing required view with ID: ".concat(resId));
                }
            }
            else {
                String resId = itemView.getResources().getResourceName(iconId);
                throw new NullPointerException("Missing required view with ID: ".concat(resId));
            }
        }
    }

    public static final class DefaultButtonAction extends Lambda implements Function0 {
        /**
         * One shared instance serves as the default action for every button model.
         */
        public static final DefaultButtonAction INSTANCE = new DefaultButtonAction();

        public DefaultButtonAction() {
            // An arity of 0 matches Function0.
            super(0);
        }

        @Override
        public final Object invoke() {
            return Unit.INSTANCE;
        }
    }
}
