package widget;

import a8.b_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import de.velnevio.cbs.languagecycles.R;

import g4.l_2;

import text.appearance.c_2;

public final class MaterialRadioButton extends AppCompatRadioButton {
    /**
     * Order matters: a ColorStateList uses the first row whose states all match, and colors[i]
     * below pairs with row i. A negative attribute means that state must be absent.
     */
    public static final int[][] ENABLED_STATES = {
            new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };

    /**
     * Read from index 1 of the styled attributes and false when the attribute is missing. Changing
     * it later goes through setUseMaterialThemeColors.
     */
    public boolean useMaterialThemeColors;
    public ColorStateList tintList;

    public MaterialRadioButton(Context context, AttributeSet attrs) {
        super(u4.a_2.a(context, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs);

        Context context2 = getContext();
        TypedArray a = l_2.d(context2, attrs, b_2.E, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);

        // Index 0 is passed to the tint call only when the attribute is present, so an unset
        // attribute leaves the tint as the parent set it.
        if (a.hasValue(0)) {
            p0.b_2.a_2.c(this, c_2.a(context2, a, 0));
        }
        this.useMaterialThemeColors = a.getBoolean(1, false);

        a.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built on first use and cached, so later theme changes do not rebuild it.
        if (tintList == null) {
            int controlActivatedColor = a0.a_2.E(this, R.attr.colorControlActivated);
            int onSurfaceColor = a0.a_2.E(this, R.attr.colorOnSurface);
            int surfaceColor = a0.a_2.E(this, R.attr.colorSurface);

            int[] colors = new int[ENABLED_STATES.length];
            // Checked and enabled use weight 1.0, unchecked and enabled 0.54. Rows 2 and 3 share
            // 0.38, so a disabled button looks the same checked or not.
            colors[0] = a0.a_2.Q(1.0f, surfaceColor, controlActivatedColor);
            colors[1] = a0.a_2.Q(0.54f, surfaceColor, onSurfaceColor);
            colors[2] = a0.a_2.Q(0.38f, surfaceColor, onSurfaceColor);
            colors[3] = a0.a_2.Q(0.38f, surfaceColor, onSurfaceColor);

            tintList = new ColorStateList(ENABLED_STATES, colors);
        }
        return tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Theme colors are reapplied on attach only when the flag is set and the lookup returns
        // null.
        if (useMaterialThemeColors && p0.b_2.a_2.a(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    /**
     * Passing false hands null to the same call that sets the theme tint list.
     */
    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            p0.b_2.a_2.c(this, getMaterialThemeColorsTintList());
        } else {
            p0.b_2.a_2.c(this, null);
        }
    }
}
