/*
 * Holds the two text labels of a table-head row and copies them onto their TextViews on bind. The
 * holder builds the TableHeadBinding from the inflated row.
 */
package app.appointments.models;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import app.databinding.TableHeadBinding;
import de.velnevio.cbs.languagecycles.R;
import de.velnevio.cbs.languagecycles.utils.epoxy.EpoxyHolder;

public abstract class TableHeadModelBase extends EpoxyModelWithHolder<TableHeadModelBase.TableHeadHolder> {
    /**
     * Both labels default to empty, so a head whose labels are never set shows blank text.
     */
    public String dayOfWeek = "";
    public String date = "";

    @Override
    public final void bind(TableHeadHolder holder) {
        ((TableHeadBinding) holder.getBinding()).dayOfWeek.setText(dayOfWeek);
        ((TableHeadBinding) holder.getBinding()).date.setText(date);
    }

    public static final class TableHeadHolder extends EpoxyHolder {
        @Override
        public final ViewBinding createBinding(View itemView) {
            // The date view is looked up first, so when both views are missing the exception names
            // date. The root must be a LinearLayout or the cast fails.
            TextView date = (TextView) ViewBindings.findChildViewById(itemView, R.id.date);
            if (date != null) {
                TextView dayOfWeek = (TextView) ViewBindings.findChildViewById(itemView, R.id.dayOfWeek);
                if (dayOfWeek != null) {
                    LinearLayout view = (LinearLayout) itemView;
                    // The constructor takes its arguments in the order root, date, dayOfWeek.
                    return new TableHeadBinding(view, date, dayOfWeek);
                }

                String resourceName = itemView.getResources().getResourceName(R.id.dayOfWeek);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            String resourceName = itemView.getResources().getResourceName(R.id.date);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

}
