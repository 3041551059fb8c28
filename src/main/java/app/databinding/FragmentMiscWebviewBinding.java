/*
 * Inflates the web view layout and gathers its included toolbar and its WebView; inflate is the
 * entry point and the constructor only stores views. The toolbar's sub-views are wrapped by
 * ToolbarBinding.bind, so callers reach them through that nested binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import de.velnevio.cbs.languagecycles.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the web view screen: included toolbar and a WebView.
 */
public final class FragmentMiscWebviewBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    public final ToolbarBinding toolbar;
    public final WebView webView;

    public static FragmentMiscWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the inflater size the root from the parent's
        // layout params, while the flag below decides the attaching; with attachToParent true the
        // parent must be non-null.
        View view = inflater.inflate(R.layout.fragment_misc_webview, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        // One id variable is reused for each lookup, so the exception message names whichever view
        // was missing, for example the toolbar, which is checked first.
        int id;

        id = R.id.toolbar;
        View toolbarView = ViewBindings.findChildViewById(view, id);
        if (toolbarView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

        id = R.id.webView;
        WebView webView = ViewBindings.findChildViewById(view, id);
        if (webView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The cast assumes the layout's root is a LinearLayout; any other root type throws
        // ClassCastException here.
        return new FragmentMiscWebviewBinding(
                (LinearLayout) view,
                toolbar,
                webView
        );
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public FragmentMiscWebviewBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull ToolbarBinding toolbar,
            @NonNull WebView webView
    ) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
