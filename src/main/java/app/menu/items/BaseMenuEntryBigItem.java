/*
 * Renders a large main-menu entry through Epoxy: a headline, a description, an optional status row
 * with icon, text and tint, and an optional button. The subclass MenuEntryBigItemModel fills the
 * public fields through its setters, and bind copies them onto the views reached through the
 * holder's binding. The nested holder builds that binding by looking up every required child of
 * the item view, and throws if one is absent, so bind can rely on each binding field being
 * present. bind attaches the button's click listener, and unbind in the subclass clears it.
 */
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
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import app.databinding.MenuEntryBigItemBinding;
import viewutils.ButtonUtils;
import listeners.ClickListenerAdapter;

import de.velnevio.cbs.languagecycles.R;
import de.velnevio.cbs.languagecycles.utils.epoxy.EpoxyHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseMenuEntryBigItem extends EpoxyModelWithHolder<BaseMenuEntryBigItem.MenuEntryBigItemHolder> {
    public String headline = "";
    public String description = "";
    public boolean statusVisible;
    public int statusIcon;
    public String statusText = "";
    /**
     * Color resource id used for both the status icon and the status text. Like statusIcon, it is
     * applied only when it is positive.
     */
    public int statusColor;
    public boolean buttonVisible;
    public String buttonText = "";
    /**
     * Starts as the shared no-op callback, so the field is non-null until a setter replaces it.
     */
    public Function0<Unit> onButtonClick = DefaultOnButtonClick.INSTANCE;

    @Override
    public void bind(MenuEntryBigItemHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((MenuEntryBigItemBinding) holder.getBinding()).itemHeadline.setText(this.headline);
        ((MenuEntryBigItemBinding) holder.getBinding()).description.setText(this.description);
        Group statusGroup = ((MenuEntryBigItemBinding) holder.getBinding()).statusGroup;
        Intrinsics.checkNotNullExpressionValue(statusGroup, "holder.binding.statusGroup");
        // The whole status row is shown or hidden by statusVisible through a constraint Group,
        // which switches all the views it references together.
        ButtonUtils.setVisible(statusGroup, this.statusVisible);
        // Zero means no icon. The status text is written either way, so a recycled view shows no
        // stale text.
        ((MenuEntryBigItemBinding) holder.getBinding()).statusText.setText(this.statusText);
        if (this.statusIcon > 0) {
            MenuEntryBigItemBinding binding = (MenuEntryBigItemBinding) holder.getBinding();
            Context context = ((MenuEntryBigItemBinding) holder.getBinding()).statusIcon.getContext();
            int icon = this.statusIcon;
            // The drawable is resolved with the icon view's own context.
            Drawable drawable = ContextCompat.getDrawable(context, icon);
            binding.statusIcon.setImageDrawable(drawable);
        }
        if (this.statusColor > 0) {
            // The resolved color value, not the resource id, goes to both the icon's color filter
            // and the text color, so the icon and its label share one tint.
            int color = ContextCompat.getColor(((MenuEntryBigItemBinding) holder.getBinding()).statusIcon.getContext(), this.statusColor);
            ((MenuEntryBigItemBinding) holder.getBinding()).statusIcon.setColorFilter(color);
            ((MenuEntryBigItemBinding) holder.getBinding()).statusText.setTextColor(color);
        }
        ((MenuEntryBigItemBinding) holder.getBinding()).btnConfirmFocusMode.setText(this.buttonText);
        Group btnGroup = ((MenuEntryBigItemBinding) holder.getBinding()).btnGroup;
        Intrinsics.checkNotNullExpressionValue(btnGroup, "holder.binding.btnGroup");
        // The button label is written before this line whether or not the button is visible, so a
        // hidden button still holds the current text.
        ButtonUtils.setVisible(btnGroup, this.buttonVisible);
        MenuEntryBigItemBinding binding = (MenuEntryBigItemBinding) holder.getBinding();
        // A new listener is attached on every bind. MenuEntryBigItemModel removes it again in unbind.
        binding.btnConfirmFocusMode.setOnClickListener(new ClickListenerAdapter(14, this));
    }

    /**
     * Holder whose binding createBinding builds from the inflated item view.
     */
    public static final class MenuEntryBigItemHolder extends EpoxyHolder {
        @Override
        public final ViewBinding createBinding(View view) {
            Intrinsics.checkNotNullParameter(view, "itemView");
            // id always holds the view id being looked up. When a lookup fails, the exception
            // below names the first missing view. For example, if the button exists but btn_group
            // does not, the message names btn_group.
            int id = R.id.btn_confirm_focus_mode;
            Button button = (Button) ViewBindings.findChildViewById(view, R.id.btn_confirm_focus_mode);
            if (button != null) {
                id = R.id.btn_group;
                Group btnGroup = (Group) ViewBindings.findChildViewById(view, R.id.btn_group);
                if (btnGroup != null) {
                    id = R.id.chevron_icon;
                    // The chevron icon and the holder frame are only checked for presence. The
                    // binding does not keep them.
                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.chevron_icon)) != null) {
                        id = R.id.description;
                        TextView description = (TextView) ViewBindings.findChildViewById(view, R.id.description);
                        if (description != null) {
                            id = R.id.holder_view;
                            if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.holder_view)) != null) {
                                id = R.id.item_headline;
                                TextView itemHeadline = (TextView) ViewBindings.findChildViewById(view, R.id.item_headline);
                                if (itemHeadline != null) {
                                    id = R.id.status_group;
                                    Group statusGroup = (Group) ViewBindings.findChildViewById(view, R.id.status_group);
                                    if (statusGroup != null) {
                                        id = R.id.status_icon;
                                        ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.status_icon);
                                        if (statusIcon != null) {
                                            id = R.id.status_text;
                                            TextView statusText = (TextView) ViewBindings.findChildViewById(view, R.id.status_text);
                                            if (statusText != null) {
                                                // The item view itself is cast to RelativeLayout to
                                                // serve as the binding root, so the layout's root
                                                // must be a RelativeLayout.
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
            // This is reached whenever a required child is missing. getResourceName turns the
            // recorded id into its resource name for the message.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
            throw new NullPointerException(message);
        }
    }
}
