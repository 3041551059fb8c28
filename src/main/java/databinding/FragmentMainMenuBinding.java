/*
 * Inflates the main menu layout and looks up its three required children by ID, failing fast with
 * a NullPointerException that names the first missing ID. The root is cast to LinearLayout and
 * returned by getRoot; the other fields are the found children, held for the binding's lifetime.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyRecyclerView;
import de.velnevio.cbs.languagecycles.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the main menu: the Epoxy list with the settings and legal notice buttons below it.
 */
public final class FragmentMainMenuBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    public final EpoxyRecyclerView content;
    public final Button settingsButton;
    public final Button legalNoticeButton;

    public static FragmentMainMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against parent but never attached by the inflater, so parent's layout params
        // apply; attaching, when asked, happens once below, and parent must then be non-null.
        View view = inflater.inflate(R.layout.fragment_main_menu, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        int id;

        id = R.id.content;
        // findChildViewById searches the root's descendants; on a miss the message adds the full
        // resource name, the app package, a colon, then id/content.
        EpoxyRecyclerView content = ViewBindings.findChildViewById(view, id);
        if (content == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.settings_button;
        Button settingsButton = ViewBindings.findChildViewById(view, id);
        if (settingsButton == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.legal_notice_button;
        Button legalNoticeButton = ViewBindings.findChildViewById(view, id);
        if (legalNoticeButton == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // A root that is not a LinearLayout throws ClassCastException here, after all lookups
        // succeeded.
        return new FragmentMainMenuBinding(
                (LinearLayout) view,
                content,
                settingsButton,
                legalNoticeButton
        );
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Used directly only when the views already exist; it stores them without lookups or null
     * checks.
     */
    public FragmentMainMenuBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull EpoxyRecyclerView content,
            @NonNull Button settingsButton,
            @NonNull Button legalNoticeButton
    ) {
        this.rootLayout = rootLayout;
        this.content = content;
        this.settingsButton = settingsButton;
        this.legalNoticeButton = legalNoticeButton;
    }
}
