/*
 * Static helpers that read colour lists and drawables from styled attributes. Each helper prefers
 * AppCompat's resource loaders and falls back to the attribute array's own value. isLargeFontScale
 * reports whether the user's font scale is at least 1.3.
 */
package text.appearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;

public final class AttributeUtils {
    /**
     * Prefers a list loaded through AppCompatResources from the attribute's resource id. It
     * falls back to the TypedArray's own value when there is no resource id or the loader returns
     * null.
     */
    public static ColorStateList getColorStateList(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            // A raw colour literal such as #FF0000 has no resource id, so the id is 0 and the code
            // falls through to typedArray.getColorStateList.
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = AppCompatResources.getColorStateList(context, resourceId);

                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }

        return typedArray.getColorStateList(index);
    }

    /**
     * Uses the same lookup order as getColorStateList, but for AppCompat's TintTypedArray wrapper.
     */
    public static ColorStateList getTintColorStateList(Context context, TintTypedArray tintArray, int index) {
        if (tintArray.hasValue(index)) {
            int resourceId = tintArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = AppCompatResources.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return tintArray.getColorStateList(index);
    }

    /**
     * Uses the same order for drawables: AppCompatResources by resource id first, then the
     * TypedArray, which returns null when the attribute is absent.
     */
    public static Drawable getDrawable(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                Drawable drawable = AppCompatResources.getDrawable(context, resourceId);

                if (drawable != null) {
                    return drawable;
                }
            }
        }

        return typedArray.getDrawable(index);
    }

    public static boolean isLargeFontScale(Context context) {
        // The threshold is inclusive: a scale of 1.3 counts as large, while 1.15 does not.
        return context.getResources().getConfiguration().fontScale >= 1.3F;
    }
}
