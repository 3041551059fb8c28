/*
 * Epoxy model base that parses description as HTML and shows the result in the text view of a
 * LinearTextBinding built by HtmlHolder.
 */
package ui.eeg.models;

import android.text.Spanned;
import android.view.View;

import androidx.core.text.HtmlCompat;
import androidx.viewbinding.ViewBinding;

import app.databinding.LinearTextBinding;
import de.velnevio.cbs.languagecycles.utils.epoxy.EpoxyHolder;
import kotlin.jvm.internal.Intrinsics;

public abstract class HtmlItemBase extends com.airbnb.epoxy.EpoxyModelWithHolder<HtmlItemBase.HtmlHolder> {

    public String description = "";

    public static final class HtmlHolder extends EpoxyHolder {
        @Override
        public final ViewBinding createBinding(View view) {
            Intrinsics.checkNotNullParameter(view, "itemView");
            return LinearTextBinding.bind(view);
        }
    }

    @Override
    public void bind(HtmlItemBase.HtmlHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        LinearTextBinding binding = (LinearTextBinding) holder.getBinding();
        // Legacy mode separates block-level elements such as paragraphs with blank lines. The HTML
        // is parsed again on every bind.
        Spanned spanned = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY);
        Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(this, flags, imageGetter, tagHandler)");
        binding.textView.setText(spanned);
    }
}
