/*
 * Looks up the system hand pointer icon, PointerIcon.TYPE_HAND, for the given context.
 */
package view.widgets;

import android.content.Context;
import android.view.PointerIcon;

public final class PointerIconUtils {
    public static PointerIcon getSystemPointerIcon(Context context) {
        return PointerIcon.getSystemIcon(context, PointerIcon.TYPE_HAND);
    }
}
