package app.menu.items;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.airbnb.epoxy.t_2;

import app.databinding.MenuEntryBigItemBinding;
import app.extensions.ButtonUtils;
import app.listeners.ClickListenerAdapter;

import de.velnevio.cbs.languagecycles.R;
import de.velnevio.cbs.languagecycles.utils.epoxy.EpoxyHolder;

/**
 * Big main-menu entry with a headline, a description, an optional status row (icon, text, color)
 * and an optional button. Fields default to empty strings and a do-nothing callback, so an unset
 * field binds as blank.
 */
public abstract class BaseMenuEntryBigItem extends t_2<BaseMenuEntryBigItem.MenuEntryBigItemHolder> {
    public String headline = "";
    public String description = "";
    public boolean statusVisible;
    public int statusIcon;
    public String statusText = "";
    public int statusColor;
    public boolean buttonVisible;
    public String buttonText = "";
    public b7.a_2<r6.g_2> onButtonClick = DefaultOnButtonClick.INSTANCE;

    @Override
    public void e(MenuEntryBigItemHolder holder) {
        c7.f_2.f(holder, "holder");
        ((MenuEntryBigItemBinding) holder.getBinding()).itemHeadline.setText(this.headline);
        ((MenuEntryBigItemBinding) holder.getBinding()).description.setText(this.description);
        // Group visibility shows or hides the whole status row at once. The icon and text below
        // are still written while the row is hidden.
        Group group = ((MenuEntryBigItemBinding) holder.getBinding()).statusGroup;
        c7.f_2.e(group, "holder.binding.statusGroup");
        ButtonUtils.setVisible(group, this.statusVisible);
        // Zero means no icon. The status text is written only inside this branch, so without an
        // icon a recycled view keeps its previous text.
        if (this.statusIcon > 0) {
            MenuEntryBigItemBinding binding = (MenuEntryBigItemBinding) holder.getBinding();
            Context context = ((MenuEntryBigItemBinding) holder.getBinding()).statusIcon.getContext();
            int icon = this.statusIcon;
            Object object = c0.a_2.a;
            Drawable drawable = c0.a_2.c_2.b(context, icon);
            binding.statusIcon.setImageDrawable(drawable);
            ((MenuEntryBigItemBinding) holder.getBinding()).statusText.setText(this.statusText);
        }
        // statusColor is a color resource id. Zero leaves the previous tint and text color in
        // place.
        if (this.statusColor > 0) {
            int color = c0.a_2.b(((MenuEntryBigItemBinding) holder.getBinding()).statusIcon.getContext(), this.statusColor);
            ((MenuEntryBigItemBinding) holder.getBinding()).statusIcon.setColorFilter(color);
            ((MenuEntryBigItemBinding) holder.getBinding()).statusText.setTextColor(color);
        }
        ((MenuEntryBigItemBinding) holder.getBinding()).btnConfirmFocusMode.setText(this.buttonText);
        Group group2 = ((MenuEntryBigItemBinding) holder.getBinding()).btnGroup;
        c7.f_2.e(group2, "holder.binding.btnGroup");
        ButtonUtils.setVisible(group2, this.buttonVisible);
        MenuEntryBigItemBinding binding = (MenuEntryBigItemBinding) holder.getBinding();
        // A new listener is attached on every bind. MenuEntryBigItemModel removes it again in q.
        binding.btnConfirmFocusMode.setOnClickListener(new ClickListenerAdapter(14, this));
    }

    /**
     * Builds the binding by looking up each required child view by id.
     */
    public static final class MenuEntryBigItemHolder extends EpoxyHolder {
        @Override
        public final h3.a_2 createBinding(View view) {
            c7.f_2.f(view, "itemView");
            // id always holds the id looked up last, so the exception names the first missing
            // view.
            int id = R.id.btn_confirm_focus_mode;
            Button button = (Button) a8.b_2.x(view, R.id.btn_confirm_focus_mode);
            if (button != null) {
                id = R.id.btn_group;
                Group btnGroup = (Group) a8.b_2.x(view, R.id.btn_group);
                if (btnGroup != null) {
                    id = R.id.chevron_icon;
                    // chevron_icon and holder_view only have to exist. They are not kept in the
                    // binding.
                    if (((ImageView) a8.b_2.x(view, R.id.chevron_icon)) != null) {
                        id = R.id.description;
                        TextView description = (TextView) a8.b_2.x(view, R.id.description);
                        if (description != null) {
                            id = R.id.holder_view;
                            if (((FrameLayout) a8.b_2.x(view, R.id.holder_view)) != null) {
                                id = R.id.item_headline;
                                TextView itemHeadline = (TextView) a8.b_2.x(view, R.id.item_headline);
                                if (itemHeadline != null) {
                                    id = R.id.status_group;
                                    Group statusGroup = (Group) a8.b_2.x(view, R.id.status_group);
                                    if (statusGroup != null) {
                                        id = R.id.status_icon;
                                        ImageView statusIcon = (ImageView) a8.b_2.x(view, R.id.status_icon);
                                        if (statusIcon != null) {
                                            id = R.id.status_text;
                                            TextView statusText = (TextView) a8.b_2.x(view, R.id.status_text);
                                            if (statusText != null) {
                                                // The root view must be a RelativeLayout, or this
                                                // cast throws.
                                                return new MenuEntryBigItemBinding((RelativeLayout) view, button, btnGroup, description, itemHeadline, statusGroup, statusIcon, statusText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String concat = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
            throw new NullPointerException(concat);
        }
    }
}
