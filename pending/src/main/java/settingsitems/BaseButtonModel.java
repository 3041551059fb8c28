package settingsitems;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.t_2;

import databinding.ItemSettingsListButtonBinding;

import de.velnevio.cbs.languagecycles.R;
import de.velnevio.cbs.languagecycles.utils.epoxy.EpoxyHolder;

/**
 * Settings row with a title and a click action. It is bound through ItemSettingsListButtonBinding.
 */
public abstract class BaseButtonModel extends t_2<BaseButtonModel.ButtonHolder> {
    /**
     * The defaults are an empty title and an action that only returns r6.g_2.a, so an unset row
     * can be clicked without effect.
     */
    public String name = "";
    public b7.a_2<r6.g_2> onClick = DefaultButtonAction.INSTANCE;

    /**
     * The title and the listener are reset on every bind, so a recycled holder never keeps another
     * row's text or action.
     */
    @Override
    public final void e(ButtonHolder holder) {
        c7.f_2.f(holder, "holder");
        ((ItemSettingsListButtonBinding) holder.getBinding()).title.setText(name);
        ((ItemSettingsListButtonBinding) holder.getBinding()).container.setOnClickListener(new x2.d(10, this));
    }

    public static final class ButtonHolder extends EpoxyHolder {
        @Override
        public final h3.a_2 createBinding(View itemView) {
            c7.f_2.f(itemView, "itemView");
            int btButtonIcon;
            // The icon view must exist even though the binding does not keep it. A missing view
            // throws with its resource name.
            if ((ImageView) a8.b_2.x(itemView, btButtonIcon = R.id.btButtonIcon) != null) {
                int btButtonTitle;
                TextView textView = (TextView) a8.b_2.x(itemView, btButtonTitle = R.id.title);
                if (textView != null) {
                    // The root is passed as both root and container, so itemView must be a
                    // ConstraintLayout or the cast fails.
                    ConstraintLayout layout = (ConstraintLayout) itemView;
                    return new ItemSettingsListButtonBinding(layout, textView, layout);
                }
                else {
                    String resId = itemView.getResources().getResourceName(btButtonTitle);
                    throw new NullPointerException("Missing required view with ID: ".concat(resId));
                }
            }
            else {
                String resId = itemView.getResources().getResourceName(btButtonIcon);
                throw new NullPointerException("Missing required view with ID: ".concat(resId));
            }
        }
    }

    public static final class DefaultButtonAction extends c7.g_2 implements b7.a_2 {
        public static final DefaultButtonAction INSTANCE = new DefaultButtonAction();

        public DefaultButtonAction() {
            super(0);
        }

        @Override
        public final Object c() {
            return r6.g_2.a;
        }
    }
}
