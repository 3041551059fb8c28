package settingsitems;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.t_2;

import databinding.ItemSettingsListEntryBinding;

import de.velnevio.cbs.languagecycles.R;
import de.velnevio.cbs.languagecycles.utils.epoxy.EpoxyHolder;

/**
 * Settings row with a title, a value text and a click action.
 */
public abstract class BaseEntryModel extends t_2<BaseEntryModel.EntryHolder> {
    public String title = "";
    public String value = "";
    /**
     * The default action only returns r6.g_2.a, so a row left unset can be clicked without effect.
     */
    public b7.a_2<r6.g_2> onClick = DefaultEntryAction.INSTANCE;

    /**
     * Both texts and the listener are set on every bind, which clears what a recycled holder
     * showed before.
     */
    @Override
    public final void e(EntryHolder holder) {
        c7.f_2.f(holder, "holder");
        ((ItemSettingsListEntryBinding) holder.getBinding()).title.setText(title);
        ((ItemSettingsListEntryBinding) holder.getBinding()).value.setText(value);
        ((ItemSettingsListEntryBinding) holder.getBinding()).container.setOnClickListener(new x2.e_2(15, this));
    }

    public static final class EntryHolder extends EpoxyHolder {
        @Override
        public final h3.a_2 createBinding(View itemView) {
            c7.f_2.f(itemView, "itemView");
            int title;
            // Title and value views are both required. The first one missing throws with its
            // resource name, title checked first.
            TextView textView = (TextView) a8.b_2.x(itemView, title = R.id.title);
            if (textView != null) {
                int value;
                TextView textView2 = (TextView) a8.b_2.x(itemView, value = R.id.value);
                if (textView2 != null) {
                    // The root is passed as root and as container, so itemView must be a
                    // ConstraintLayout.
                    ConstraintLayout layout = (ConstraintLayout) itemView;
                    return new ItemSettingsListEntryBinding(layout, textView, textView2, layout);
                }
                else {
                    String resId = itemView.getResources().getResourceName(value);
                    throw new NullPointerException("Missing required view with ID: ".concat(resId));
                }
            }
            else {
                String resId = itemView.getResources().getResourceName(title);
                throw new NullPointerException("Missing required view with ID: ".concat(resId));
            }
        }
    }

    public static final class DefaultEntryAction extends c7.g_2 implements b7.a_2 {
        public static final DefaultEntryAction INSTANCE = new DefaultEntryAction();

        public DefaultEntryAction() {
            super(0);
        }

        @Override
        public final Object c() {
            return r6.g_2.a;
        }
    }
}
