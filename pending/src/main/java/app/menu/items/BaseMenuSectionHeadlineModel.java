package app.menu.items;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.q_2;
import com.airbnb.epoxy.t_2;

import app.databinding.TwoTextBinding;

import de.velnevio.cbs.languagecycles.utils.epoxy.EpoxyHolder;

/**
 * Section headline that shows a single title text.
 */
public abstract class BaseMenuSectionHeadlineModel extends t_2 {
    public String title = "";

    @Override
    public void e(Object o) {
        // Both e overloads do the same thing: the cast checks the holder type, then the title goes
        // into secondText.
        MenuSectionHeadlineHolder menuSectionHeadlineHolder = (MenuSectionHeadlineHolder) o;
        c7.f_2.f(menuSectionHeadlineHolder, "holder");
        ((TwoTextBinding) menuSectionHeadlineHolder.getBinding()).secondText.setText(this.title);
    }

    @Override
    public void e(q_2 holder) {
        MenuSectionHeadlineHolder menuSectionHeadlineHolder = (MenuSectionHeadlineHolder) holder;
        c7.f_2.f(menuSectionHeadlineHolder, "holder");
        ((TwoTextBinding) menuSectionHeadlineHolder.getBinding()).secondText.setText(this.title);
    }

    public static final class MenuSectionHeadlineHolder extends EpoxyHolder {
        @Override
        public final h3.a_2 createBinding(View view) {
            c7.f_2.f(view, "itemView");
            // The layout root must itself be a TextView. It serves as both the root and secondText
            // of the binding.
            TextView textView = (TextView) view;
            return new TwoTextBinding(textView, textView);
        }
    }
}
