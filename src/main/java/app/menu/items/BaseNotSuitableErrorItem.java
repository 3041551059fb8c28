/*
 * Shows a not-suitable error entry with a headline and a message. The subclass
 * NotSuitableErrorItemModel sets the two fields, and bind copies them to the binding's views. The
 * nested holder builds that binding from the item view and throws an exception when a required
 * child is missing.
 */
package app.menu.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import app.databinding.NotSuitableErrorBinding;

import de.velnevio.cbs.languagecycles.R;
import de.velnevio.cbs.languagecycles.utils.epoxy.EpoxyHolder;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseNotSuitableErrorItem extends EpoxyModelWithHolder<BaseNotSuitableErrorItem.NotSuitableErrorHolder> {
    public String message = "";
    public String headline = "";

    @Override
    public void bind(NotSuitableErrorHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((NotSuitableErrorBinding) holder.getBinding()).itemMsg.setText(this.message);
        ((NotSuitableErrorBinding) holder.getBinding()).itemHeadline.setText(this.headline);
    }

    public static final class NotSuitableErrorHolder extends EpoxyHolder {
        @Override
        public final ViewBinding createBinding(View view) {
            Intrinsics.checkNotNullParameter(view, "itemView");
            // id tracks the view currently being looked up, so the exception below names the first
            // missing one. The icon must exist, but the binding does not keep it.
            int id = R.id.item_headline;
            TextView itemHeadline = (TextView) ViewBindings.findChildViewById(view, R.id.item_headline);
            if (itemHeadline != null) {
                id = R.id.item_icon;
                if (((ImageView) ViewBindings.findChildViewById(view, R.id.item_icon)) != null) {
                    id = R.id.item_msg;
                    TextView itemMsg = (TextView) ViewBindings.findChildViewById(view, R.id.item_msg);
                    if (itemMsg != null) {
                        // The item view becomes the binding root and must be a ConstraintLayout.
                        return new NotSuitableErrorBinding(itemHeadline, itemMsg, (ConstraintLayout) view);
                    }
                }
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
            throw new NullPointerException(message);
        }
    }
}
