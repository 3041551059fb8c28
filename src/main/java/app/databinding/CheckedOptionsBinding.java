/*
 * Groups two CheckedTextView options that are built elsewhere and passed to the constructor, with
 * no lookup done here.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class CheckedOptionsBinding implements ViewBinding {

    public final CheckedTextView firstOption;
    public final CheckedTextView secondOption;

    @Override
    public View getRoot() {
        // The first option itself is the root, and a CheckedTextView has no children, so the view
        // returned here does not contain the second option.
        return firstOption;
    }

    public CheckedOptionsBinding(
            @NonNull CheckedTextView firstOption,
            @NonNull CheckedTextView secondOption
    ) {
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }
}
