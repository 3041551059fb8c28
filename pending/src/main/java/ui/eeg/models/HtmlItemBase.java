package ui.eeg.models;

import android.text.Spanned;
import android.view.View;

import app.databinding.LinearTextBinding;
import de.velnevio.cbs.languagecycles.utils.epoxy.ViewBindingEpoxyHolder;

public abstract class HtmlItemBase extends com.airbnb.epoxy.t_2<HtmlItemBase.HtmlHolder> {

    /**
     * Starts as an empty string, so a model whose html is never set still has a non-null value.
     */
    public String html = "";

    public static final class HtmlHolder extends ViewBindingEpoxyHolder {
        @Override
        public final h3.a_2 createBinding(View view) {
            c7.f_2.f(view, "itemView");
            // LinearTextBinding.bind performs its own lookup of the child views.
            return LinearTextBinding.bind(view);
        }
    }

    @Override
    public void e(HtmlItemBase.HtmlHolder holder) {
        c7.f_2.f(holder, "holder");
        LinearTextBinding binding = (LinearTextBinding) holder.getBinding();
        // The html string is turned into a Spanned before it is set, and the text view shows that
        // result.
        Spanned spanned = j0.b_2.a(html);
        c7.f_2.e(spanned, "fromHtml(this, flags, imageGetter, tagHandler)");
        binding.textView.setText(spanned);
    }
}
