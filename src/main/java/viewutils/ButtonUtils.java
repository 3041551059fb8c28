/*
 * Static helpers that map a boolean onto a View's visibility, enabled flag or alpha, so callers
 * can bind a view-state flag in one call.
 */
package viewutils;

import android.view.View;

/**
 * View state helpers. Visible views are VISIBLE or GONE, hidden ones INVISIBLE (they keep their
 * space), and dimmed ones are drawn at half opacity.
 */
public final class ButtonUtils {

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * setHidden(view, false) sets VISIBLE, so it also shows a view that setVisible(view, false)
     * made GONE.
     */
    public static void setHidden(View view, boolean hidden) {
        view.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
    }

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void setDimmed(View view, boolean dimmed) {
        view.setAlpha(dimmed ? 0.5f : 1f);
    }
}
