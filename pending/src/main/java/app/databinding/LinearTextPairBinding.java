package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import viewbinding.ViewBindingHolder;

/**
 * Same shape as LinearTextBinding, one TextView in a LinearLayout root, but built only through its
 * constructor.
 */
public final class LinearTextPairBinding implements ViewBindingHolder {

    public final LinearLayout rootLayout;
    public final TextView textView;

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public LinearTextPairBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull TextView textView
    ) {
        this.rootLayout = rootLayout;
        this.textView = textView;
    }
}
