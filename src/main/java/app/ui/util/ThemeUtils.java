package app.ui.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

@SuppressLint("InlinedApi")
public final class ThemeUtils {

    /**
     * Resolve a theme attribute to a color - either an inlined value, or a referenced color resource.
     *
     * @param context        The context to resolve the resource with.
     * @param resId          The attribute to resolve.
     * @param fallbackColor  The color resource to fall back to if the attribute resolves to no color.
     * @return The resolved value of the attribute or the color of the fallback.
     */
    @ColorInt
    public static int resolveThemeColor(@NonNull Context context, @AttrRes int resId, @ColorRes int fallbackColor) {
        int value = 0;
        final TypedValue typedValue = new TypedValue();
        // References are resolved, so resourceId is non-zero when the attribute pointed at a color
        // resource.
        if (context.getTheme().resolveAttribute(resId, typedValue, true)) {
            // check if value is a referenced resource instead of an inlined color
            if (typedValue.resourceId != 0) {
                value = ContextCompat.getColor(context, typedValue.resourceId);
            } else {
                value = typedValue.data;
            }
        }
        // A resolved value of 0 counts as no color, so a fully transparent black also falls back
        // to fallbackColor.
        if (value == 0) value = ContextCompat.getColor(context, fallbackColor);
        return value;
    }
}
