/*
 * Base Epoxy model for a language row, holding the label text, a checked flag and a click action.
 * bind fills the row through the ItemDialogLanguageListBinding that ItemHolder builds from the
 * item view. The check icon is hidden unless checked is true. DialogLanguageListItemModel extends
 * this class with the layout, setters, equality and unbind.
 */
package app.subjectinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import databinding.ItemDialogLanguageListBinding;
import viewutils.ButtonUtils;
import listeners.ClickListenerAdapter;

import de.velnevio.cbs.languagecycles.R;
import de.velnevio.cbs.languagecycles.utils.epoxy.EpoxyHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class LanguageListItemModel extends EpoxyModelWithHolder<LanguageListItemModel.ItemHolder> {

    /**
     * Starts as an empty string, so a row bound before a language is set shows empty text.
     */
    public String language = "";
    public boolean checked;
    /**
     * Defaults to a shared action that does nothing, so a model never starts with a null action.
     */
    public Function0<Unit> onItemClick = LanguageListItemModel.DefaultItemAction.INSTANCE;

    /** Default click action that does nothing. */
    public static final class DefaultItemAction extends Lambda
        implements Function0 {
        /**
         * A single shared instance serves every model that keeps the default.
         */
        public static final LanguageListItemModel.DefaultItemAction INSTANCE = new LanguageListItemModel.DefaultItemAction();

        public DefaultItemAction() {
            // Declares an arity of 0 to Kotlin's Lambda base, matching Function0.
            super(0);
        }

        @Override
        public final Object invoke() {
            return Unit.INSTANCE;
        }
    }

    @Override
    public final void bind(ItemHolder holder)
    {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final ItemHolder itemHolder = holder;
        final LanguageListItemModel model = this;
        ((ItemDialogLanguageListBinding)itemHolder.getBinding()).root.setOnClickListener(new ClickListenerAdapter(8, model));
        ((ItemDialogLanguageListBinding)itemHolder.getBinding()).language.setText(model.language);
        ImageView check = ((ItemDialogLanguageListBinding)itemHolder.getBinding()).check;
        Intrinsics.checkNotNullExpressionValue(check, "holder.binding.check");
        // The icon is hidden when checked is false and shown when it is true.
        ButtonUtils.setHidden(check, !model.checked);
    }

    public static final class ItemHolder
        extends EpoxyHolder {
        @Override
        public final ViewBinding createBinding(View itemView)
        {
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // missingId names the lookup that failed. It starts as check and becomes language once
            // check is found, so the exception reports the first view that is missing.
            int missingId = R.id.check;
            ImageView check = (ImageView)ViewBindings.findChildViewById(itemView, R.id.check);
            if (check != null) {
                missingId = R.id.language;
                TextView language = (TextView)ViewBindings.findChildViewById(itemView, R.id.language);
                if (language != null) {
                    // The item view is cast to RelativeLayout, so the layout's root must be one.
                    return new ItemDialogLanguageListBinding((RelativeLayout)itemView, check, language);
                }
            }
            // Example: if check is found but language is not, the message ends with the resource
            // name of R.id.language.
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
