/*
 * Radio button that can tint its button with colors derived from the Material theme. The
 * constructor wraps the context in a theme overlay, applies an explicit buttonTint if the layout
 * sets one and reads the useMaterialThemeColors flag. On attach, a set flag with no tint already
 * in place installs the theme tint list. That list is built once from the surface, on-surface and
 * activated-control colors and then cached in tintList. setUseMaterialThemeColors switches between
 * that list and no tint.
 */
package widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import de.velnevio.cbs.languagecycles.R;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public final class MaterialRadioButton extends AppCompatRadioButton {
    /**
     * Rows line up with the colors array built in getMaterialThemeColorsTintList: enabled and
     * checked, enabled and unchecked, then the two disabled states. A negative attribute means
     * that state is absent.
     */
    public static final int[][] ENABLED_STATES = {
            new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };

    /**
     * Read from the useMaterialThemeColors attribute and false when the attribute is missing.
     * Changing it later goes through setUseMaterialThemeColors.
     */
    public boolean useMaterialThemeColors;
    /**
     * Built on first use and reused afterwards, so theme colors read later do not reach it.
     */
    public ColorStateList tintList;

    public MaterialRadioButton(Context context, AttributeSet attrs) {
        // The overlay wrap happens inside the super call, so getContext() below returns the themed
        // context that every attribute lookup uses.
        super(MaterialThemeOverlay.wrap(context, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs);

        Context themedContext = getContext();
        TypedArray a = ThemeEnforcement.obtainStyledAttributes(themedContext, attrs, R.styleable.MaterialRadioButton, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);

        // buttonTint is passed to the tint call only when the attribute is present, so an unset
        // attribute leaves the tint as the parent set it.
        if (a.hasValue(R.styleable.MaterialRadioButton_buttonTint)) {
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(themedContext, a, R.styleable.MaterialRadioButton_buttonTint));
        }
        this.useMaterialThemeColors = a.getBoolean(R.styleable.MaterialRadioButton_useMaterialThemeColors, false);

        // Returns the TypedArray to the shared pool, so it must not be read after this call.
        a.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (tintList == null) {
            int controlActivatedColor = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int onSurfaceColor = MaterialColors.getColor(this, R.attr.colorOnSurface);
            int surfaceColor = MaterialColors.getColor(this, R.attr.colorSurface);

            int[] colors = new int[ENABLED_STATES.length];
            // Enabled and checked uses the full activated-control color over the surface.
            colors[0] = MaterialColors.layer(surfaceColor, controlActivatedColor, 1.0f);
            // Enabled and unchecked layers the on-surface color over the surface at 54% alpha.
            colors[1] = MaterialColors.layer(surfaceColor, onSurfaceColor, 0.54f);
            // Both disabled states use on-surface at 38%, whether checked or not.
            colors[2] = MaterialColors.layer(surfaceColor, onSurfaceColor, 0.38f);
            colors[3] = MaterialColors.layer(surfaceColor, onSurfaceColor, 0.38f);

            tintList = new ColorStateList(ENABLED_STATES, colors);
        }
        return tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An explicit buttonTint from the constructor takes precedence, because the theme tint is
        // applied only when no tint list is set.
        if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Passing null clears any tint, including one that came from buttonTint.
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }
}
