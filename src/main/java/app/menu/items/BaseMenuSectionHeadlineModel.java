/*
 * Shows a menu section title in a single text view. bind writes title into the binding's
 * secondText, and the holder builds the binding directly from the item view.
 */
package app.menu.items;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import app.databinding.TwoTextBinding;

import de.velnevio.cbs.languagecycles.utils.epoxy.EpoxyHolder;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseMenuSectionHeadlineModel extends EpoxyModelWithHolder {
    public String title = "";

    @Override
    public void bind(com.airbnb.epoxy.EpoxyHolder holder) {
        MenuSectionHeadlineHolder menuSectionHeadlineHolder = (MenuSectionHeadlineHolder) holder;
        Intrinsics.checkNotNullParameter(menuSectionHeadlineHolder, "holder");
        ((TwoTextBinding) menuSectionHeadlineHolder.getBinding()).secondText.setText(this.title);
    }

    public static final class MenuSectionHeadlineHolder extends EpoxyHolder {
        @Override
        public final ViewBinding createBinding(View view) {
            Intrinsics.checkNotNullParameter(view, "itemView");
            // The item view must itself be the TextView, because it serves as both the binding
            // root and the text field. Any other root type fails the cast.
            TextView textView = (TextView) view;
            return new TwoTextBinding(textView, textView);
        }
    }
}
