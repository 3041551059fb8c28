package app.subjectinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.epoxy.t_2;

import databinding.ItemDialogLanguageListBinding;
import extensions.ButtonUtils;
import listeners.ClickListenerAdapter;

import de.velnevio.cbs.languagecycles.R;
import de.velnevio.cbs.languagecycles.utils.epoxy.EpoxyHolder;

/**
 * Row of the language list dialog: the language name, a check mark and a click action.
 */
public abstract class LanguageListItemModel extends t_2<LanguageListItemModel.ItemHolder> {

    public String language = "";
    public boolean checked;
    /**
     * Defaults to an action that does nothing, so clicks before one is set are ignored.
     */
    public b7.a_2<r6.g_2> onItemClick = LanguageListItemModel.DefaultItemAction.INSTANCE;

    /** Default click action that does nothing. */
    public static final class DefaultItemAction extends c7.g_2
        implements b7.a_2 {
        public static final LanguageListItemModel.DefaultItemAction INSTANCE = new LanguageListItemModel.DefaultItemAction();

        public DefaultItemAction() {
            super(0);
        }

        @Override
        public final Object c() {
            return r6.g_2.a;
        }
    }

    @Override
    public final void e(ItemHolder holder)
    {
        c7.f_2.f(holder, "holder");
        final ItemHolder itemHolder = holder;
        final LanguageListItemModel model = this;
        ((ItemDialogLanguageListBinding)itemHolder.getBinding()).root.setOnClickListener(new ClickListenerAdapter(8, model));
        ((ItemDialogLanguageListBinding)itemHolder.getBinding()).language.setText(model.language);
        ImageView check = ((ItemDialogLanguageListBinding)itemHolder.getBinding()).check;
        c7.f_2.e(check, "holder.binding.check");
        // The check mark is hidden whenever checked is false.
        ButtonUtils.setHidden(check, !model.checked);
    }

    public static final class ItemHolder
        extends EpoxyHolder {
        @Override
        public final h3.a_2 createBinding(View itemView)
        {
            c7.f_2.f(itemView, "itemView");
            // missingId is moved to language only after check is found, so the error names the
            // first view that is missing.
            int missingId = R.id.check;
            ImageView check = (ImageView)a8.b_2.x(itemView, R.id.check);
            if (check != null) {
                missingId = R.id.language;
                TextView language = (TextView)a8.b_2.x(itemView, R.id.language);
                if (language != null) {
                    return new ItemDialogLanguageListBinding((RelativeLayout)itemView, check, language);
                }
            }
            // Throws NullPointerException with the resource name when either view is absent from
            // the inflated layout.
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
