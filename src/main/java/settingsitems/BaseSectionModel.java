/*
 * Epoxy row model for a section header with a title and an optional icon. bind sets the title,
 * shows the icon view only when icon is non-zero, and then applies the icon resource.
 * SectionHolder looks up the icon and title views in the inflated row and fails with the missing
 * view's resource name.
 */
package settingsitems;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import databinding.ItemSettingsListSectionBinding;

import de.velnevio.cbs.languagecycles.R;
import de.velnevio.cbs.languagecycles.utils.epoxy.EpoxyHolder;

import kotlin.jvm.internal.Intrinsics;

import viewutils.ButtonUtils;

public abstract class BaseSectionModel extends EpoxyModelWithHolder<BaseSectionModel.SectionHolder> {
    public String title = "";
    /**
     * A drawable resource id. The default 0 means no icon is shown.
     */
    public int icon;

    @Override
    public final void bind(SectionHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((ItemSettingsListSectionBinding) holder.getBinding()).title.setText(title);
        ImageView iconView = ((ItemSettingsListSectionBinding) holder.getBinding()).icon;
        Intrinsics.checkNotNullExpressionValue(iconView, "holder.binding.icon");
        // An icon of 0 hides the view, and any other value shows it. The image resource is applied
        // on the next line in both cases.
        ButtonUtils.setVisible(iconView, icon != 0);
        ((ItemSettingsListSectionBinding) holder.getBinding()).icon.setImageResource(icon);
    }

    public static final class SectionHolder extends EpoxyHolder {
        @Override
        public final ViewBinding createBinding(View itemView) {
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            int iconId;
            // The icon is looked up first, so a row missing both views reports the icon.
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, iconId = R.id.icon);
            if (imageView != null) {
                int titleId;
                TextView textView = (TextView) ViewBindings.findChildViewById(itemView, titleId = R.id.title);
                if (textView != null) {
                    // Unlike the button and entry bindings, this one receives the icon view
                    // itself.
                    return new ItemSettingsListSectionBinding((ConstraintLayout)itemView, imageView, textView);
                }
                else {
                    String resId = itemView.getResources().getResourceName(titleId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resId));
                }
            }
            else {
                String resId = itemView.getResources().getResourceName(iconId);
                throw new NullPointerException("Missing required view with ID: ".concat(resId));
            }
        }
    }
}
