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

    public static void visible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void show(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setHidden(View view, boolean hidden) {
        view.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
    }

    public static void hide(View view, boolean hidden) {
        setHidden(view, hidden);
    }

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void setDimmed(View view, boolean dimmed) {
        view.setAlpha(dimmed ? 0.5f : 1f);
    }

    /**
     * The flag is the inverse of the enabled state: true draws the view dimmed.
     */
    public static void updateStyle(View view, boolean disabled) {
        setDimmed(view, disabled);
    }
}
