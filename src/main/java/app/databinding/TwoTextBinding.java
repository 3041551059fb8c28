/*
 * Pairs two TextViews passed to the constructor; getRoot returns the first one, and since a
 * TextView has no children, the second is not inside the returned root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {

    public final TextView firstText;
    public final TextView secondText;

    @Override
    public View getRoot() {
        return firstText;
    }

    public TwoTextBinding(
            @NonNull TextView firstText,
            @NonNull TextView secondText
    ) {
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
