package ui.eeg.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ConstraintTextPairBinding;
import de.velnevio.cbs.languagecycles.utils.epoxy.ViewBindingEpoxyHolder;

public abstract class ErrorItemBase extends com.airbnb.epoxy.t_2 {

    /**
     * Starts as an empty string, so an unset message binds as empty text.
     */
    public String message;

    public ErrorItemBase() {
        this.message = "";
    }

    public static final class ErrorHolder extends ViewBindingEpoxyHolder {
        // Looks up the required child views and fails with the id of the first missing one.
        @Override
        public final h3.a_2 createBinding(View view) {
            c7.f_2.f(view, "itemView");
            // id is advanced before each lookup, so the exception names the first missing view.
            // The image view is required but not kept in the binding. The root must be a
            // ConstraintLayout, or the cast throws.
            int id = 2131362200;
            if ((ImageView) a8.b_2.x(view, 2131362200) != null) {
                id = 2131362304;
                TextView textView = (TextView) a8.b_2.x(view, 2131362304);
                if (textView != null) {
                    return new ConstraintTextPairBinding((ConstraintLayout) view, textView);
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final void e(Object holder) {
        // Any holder other than ErrorHolder throws ClassCastException here.
        ViewBindingEpoxyHolder errorHolder = (ErrorHolder) holder;
        c7.f_2.f(errorHolder, "holder");
        ((ConstraintTextPairBinding) errorHolder.getBinding()).textView.setText(message);
    }

    @Override
    public final void e(com.airbnb.epoxy.q_2 holder) {
        ViewBindingEpoxyHolder errorHolder = (ErrorHolder) holder;
        c7.f_2.f(errorHolder, "holder");
        ((ConstraintTextPairBinding) errorHolder.getBinding()).textView.setText(message);
    }
}
