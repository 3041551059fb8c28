/*
 * Stores one day header's date and weekday text views, which the caller has found; getRoot returns
 * the LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a day header of the appointment grid: date and weekday in a LinearLayout root.
 */
public final class TableHeadBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    public final TextView date;
    public final TextView dayOfWeek;

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Both text arguments are TextViews, so passing date and dayOfWeek in reverse compiles and
     * shows only as swapped labels.
     */
    public TableHeadBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull TextView date,
            @NonNull TextView dayOfWeek
    ) {
        this.rootLayout = rootLayout;
        this.date = date;
        this.dayOfWeek = dayOfWeek;
    }
}
