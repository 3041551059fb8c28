/*
 * Base Epoxy model that renders description, parsed as HTML, in a TextView whose links can be
 * tapped. bind reads the TextView from the holder's binding. ConditionsTextHolder builds that
 * binding by looking up two required child views and wrapping the root as a ConstraintLayout. The
 * generated subclass supplies the holder instance, the layout and the change validation.
 */
package conditions.text;

import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;

import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import app.databinding.ConstraintTextBinding;

import de.velnevio.cbs.languagecycles.utils.epoxy.EpoxyHolder;

import kotlin.jvm.internal.Intrinsics;

import finder.ViewFinder;

public abstract class ConditionsTextModel extends EpoxyModelWithHolder<ConditionsTextModel.ConditionsTextHolder> {
    /**
     * Defaults to an empty string, so HtmlCompat never receives null from a model whose setter was
     * not called.
     */
    public String description = "";

    @Override
    public final void bind(final ConditionsTextModel.ConditionsTextHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        TextView textView = ((ConstraintTextBinding) holder.getBinding()).textView;
        // LinkMovementMethod makes the link spans that fromHtml produces respond to taps; without
        // it they render but do nothing.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        ConstraintTextBinding binding = (ConstraintTextBinding) holder.getBinding();

        // Legacy mode separates block-level elements with a blank line, so <p>A</p><p>B</p> shows
        // A, an empty line, then B.
        final Spanned spanned = HtmlCompat.fromHtml(this.description, HtmlCompat.FROM_HTML_MODE_LEGACY);
        Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(this, flags, imageGetter, tagHandler)");

        binding.textView.setText(spanned);
    }

    public static final class ConditionsTextHolder extends EpoxyHolder {
        @Override
        public final ViewBinding createBinding(final View itemView) {
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // Both child views must exist in the inflated layout; if either lookup returns null,
            // the exception message names the missing resource.
            TextView requiredView = (TextView) ViewFinder.findChildViewById(itemView, 2131361956);
            if (requiredView == null) {
                int missingId = 2131361956;
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
            } else {
                TextView textView = (TextView) ViewFinder.findChildViewById(itemView, 2131361992);
                if (textView == null) {
                    int missingId = 2131361992;
                    throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                } else {
                    // The root view itself must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    return new ConstraintTextBinding((ConstraintLayout) itemView, textView);
                }
            }
        }
    }
}
