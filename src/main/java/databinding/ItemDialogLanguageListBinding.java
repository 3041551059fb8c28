/*
 * Holds the views of a language dialog row; with no inflate or bind here, a caller must find the
 * views and pass them in.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a row of the language dialog: check mark and language name in a RelativeLayout root.
 */
public final class ItemDialogLanguageListBinding implements ViewBinding {

    public final RelativeLayout root;
    public final ImageView check;
    public final TextView language;

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Stores the three views as given; nothing ties check and language to root or checks them for
     * null.
     */
    public ItemDialogLanguageListBinding(
            @NonNull RelativeLayout root,
            @NonNull ImageView check,
            @NonNull TextView language
    ) {
        this.root = root;
        this.check = check;
        this.language = language;
    }
}
