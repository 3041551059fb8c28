/*
 * Epoxy model base for an error row that shows message in a text view next to an image.
 * ErrorHolder builds a ConstraintTextPairBinding from the item view, and bind writes message into
 * it.
 */
package ui.eeg.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.ConstraintTextPairBinding;
import de.velnevio.cbs.languagecycles.utils.epoxy.EpoxyHolder;
import kotlin.jvm.internal.Intrinsics;

public abstract class ErrorItemBase extends com.airbnb.epoxy.EpoxyModelWithHolder {

    public String message;

    public ErrorItemBase() {
        // message starts empty, so bind has a non-null text even before a setter runs.
        this.message = "";
    }

    public static final class ErrorHolder extends EpoxyHolder {
        // Looks up the required child views and fails with the id of the first missing one.
        @Override
        public final ViewBinding createBinding(View view) {
            Intrinsics.checkNotNullParameter(view, "itemView");
            // id follows the lookup in progress. The image view only has to exist and is not
            // passed to the binding, and the root must be a ConstraintLayout.
            int id = 2131362200;
            if ((ImageView) ViewBindings.findChildViewById(view, 2131362200) != null) {
                id = 2131362304;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362304);
                if (textView != null) {
                    return new ConstraintTextPairBinding((ConstraintLayout) view, textView);
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final void bind(com.airbnb.epoxy.EpoxyHolder holder) {
        // A holder of any other type fails this cast with ClassCastException before the null check
        // is reached.
        EpoxyHolder errorHolder = (ErrorHolder) holder;
        Intrinsics.checkNotNullParameter(errorHolder, "holder");
        ((ConstraintTextPairBinding) errorHolder.getBinding()).textView.setText(message);
    }
}
