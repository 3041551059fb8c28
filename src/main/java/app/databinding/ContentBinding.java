/*
 * Typed handles for twenty-six TextViews under a LinearLayout root. bind takes an already-inflated
 * view, looks up text1 to text26 by ID in numeric order and throws on the first one absent. The
 * constructor stores the handles, and getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import de.velnevio.cbs.languagecycles.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the intro letters: 26 TextViews in a LinearLayout root.
 */
public final class ContentBinding implements ViewBinding {

    /**
     * Every field is final and, when built by bind, non-null, so callers need no null checks on
     * them.
     */
    public final LinearLayout rootLayout;
    /**
     * The number in each field name matches its R.id name and its position in the lookup order of
     * bind.
     */
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;
    public final TextView text6;
    public final TextView text7;
    public final TextView text8;
    public final TextView text9;
    public final TextView text10;
    public final TextView text11;
    public final TextView text12;
    public final TextView text13;
    public final TextView text14;
    public final TextView text15;
    public final TextView text16;
    public final TextView text17;
    public final TextView text18;
    public final TextView text19;
    public final TextView text20;
    public final TextView text21;
    public final TextView text22;
    public final TextView text23;
    public final TextView text24;
    public final TextView text25;
    public final TextView text26;

    /**
     * view must be the root the layout defines, since it is cast to LinearLayout at the end. No
     * inflation happens here.
     */
    public static ContentBinding bind(View view) {
        // Reused for every lookup, so the exception message names the ID that was just tried.
        int id;

        // A failure throws NullPointerException and keeps nothing found so far. For an absent
        // text1, the message is the fixed prefix followed by that ID's full resource name in
        // package:type/entry form.
        id = R.id.text1;
        TextView text1 = ViewBindings.findChildViewById(view, id);
        if (text1 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.text2;
        TextView text2 = ViewBindings.findChildViewById(view, id);
        if (text2 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // Lookups run one by one, so if text3 and text20 are both absent the error reports text3
        // only.
        id = R.id.text3;
        TextView text3 = ViewBindings.findChildViewById(view, id);
        if (text3 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // A view at this ID that is not a TextView fails with ClassCastException at the
        // assignment, before the null check is reached.
        id = R.id.text4;
        TextView text4 = ViewBindings.findChildViewById(view, id);
        if (text4 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.text5;
        TextView text5 = ViewBindings.findChildViewById(view, id);
        if (text5 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // Each lookup is independent of the others; the order decides only which absent ID is
        // reported first.
        id = R.id.text6;
        TextView text6 = ViewBindings.findChildViewById(view, id);
        if (text6 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.text7;
        TextView text7 = ViewBindings.findChildViewById(view, id);
        if (text7 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.text8;
        TextView text8 = ViewBindings.findChildViewById(view, id);
        if (text8 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.text9;
        TextView text9 = ViewBindings.findChildViewById(view, id);
        if (text9 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The two-digit names are separate IDs with their own lookups, following the same pattern
        // as text1 to text9.
        id = R.id.text10;
        TextView text10 = ViewBindings.findChildViewById(view, id);
        if (text10 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.text11;
        TextView text11 = ViewBindings.findChildViewById(view, id);
        if (text11 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.text12;
        TextView text12 = ViewBindings.findChildViewById(view, id);
        if (text12 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.text13;
        TextView text13 = ViewBindings.findChildViewById(view, id);
        if (text13 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.text14;
        TextView text14 = ViewBindings.findChildViewById(view, id);
        if (text14 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.text15;
        TextView text15 = ViewBindings.findChildViewById(view, id);
        if (text15 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.text16;
        TextView text16 = ViewBindings.findChildViewById(view, id);
        if (text16 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.text17;
        TextView text17 = ViewBindings.findChildViewById(view, id);
        if (text17 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.text18;
        TextView text18 = ViewBindings.findChildViewById(view, id);
        if (text18 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.text19;
        TextView text19 = ViewBindings.findChildViewById(view, id);
        if (text19 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // By text20, nineteen lookups have passed, yet a failure here still discards them all and
        // returns no binding.
        id = R.id.text20;
        TextView text20 = ViewBindings.findChildViewById(view, id);
        if (text20 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.text21;
        TextView text21 = ViewBindings.findChildViewById(view, id);
        if (text21 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.text22;
        TextView text22 = ViewBindings.findChildViewById(view, id);
        if (text22 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.text23;
        TextView text23 = ViewBindings.findChildViewById(view, id);
        if (text23 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.text24;
        TextView text24 = ViewBindings.findChildViewById(view, id);
        if (text24 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.text25;
        TextView text25 = ViewBindings.findChildViewById(view, id);
        if (text25 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // Last lookup: getting past this check means all 26 views were found under the given root.
        id = R.id.text26;
        TextView text26 = ViewBindings.findChildViewById(view, id);
        if (text26 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The root cast runs only after all 26 lookups, so a root that is not a LinearLayout
        // throws ClassCastException here and not earlier.
        return new ContentBinding(
                (LinearLayout) view,
                text1,
                text2,
                text3,
                text4,
                text5,
                text6,
                text7,
                text8,
                text9,
                text10,
                text11,
                text12,
                text13,
                text14,
                text15,
                text16,
                text17,
                text18,
                text19,
                text20,
                text21,
                text22,
                text23,
                text24,
                text25,
                text26
        );
    }

    /**
     * Returns the view that was passed to bind, now typed as LinearLayout.
     */
    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Public and unchecked: a caller can build a binding from views of different trees, which bind
     * never does.
     */
    public ContentBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull TextView text1,
            @NonNull TextView text2,
            @NonNull TextView text3,
            @NonNull TextView text4,
            @NonNull TextView text5,
            @NonNull TextView text6,
            @NonNull TextView text7,
            @NonNull TextView text8,
            @NonNull TextView text9,
            @NonNull TextView text10,
            @NonNull TextView text11,
            @NonNull TextView text12,
            @NonNull TextView text13,
            @NonNull TextView text14,
            @NonNull TextView text15,
            @NonNull TextView text16,
            @NonNull TextView text17,
            @NonNull TextView text18,
            @NonNull TextView text19,
            @NonNull TextView text20,
            @NonNull TextView text21,
            @NonNull TextView text22,
            @NonNull TextView text23,
            @NonNull TextView text24,
            @NonNull TextView text25,
            @NonNull TextView text26
    ) {
        this.rootLayout = rootLayout;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.text10 = text10;
        this.text11 = text11;
        this.text12 = text12;
        this.text13 = text13;
        this.text14 = text14;
        this.text15 = text15;
        this.text16 = text16;
        this.text17 = text17;
        this.text18 = text18;
        this.text19 = text19;
        this.text20 = text20;
        this.text21 = text21;
        this.text22 = text22;
        this.text23 = text23;
        this.text24 = text24;
        this.text25 = text25;
        this.text26 = text26;
    }
}
