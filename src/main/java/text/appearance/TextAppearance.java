/*
 * Reads a text appearance style into fields and applies its font, size, colour, shadow and letter
 * spacing to a TextPaint. The constructor resolves the attributes once. Font resolution then has
 * three paths that share the font and fontLoaded fields: loadTypeface loads synchronously,
 * loadTypefaceAsync reports through a callback, and resolveTypeface builds a fallback from the
 * family name or the typeface enum. applyFontToPaint chooses between them by asking
 * isFontAvailable whether the font resource is already cached, and applyTypefaceToPaint sets the
 * chosen typeface on the paint. Once fontLoaded is true, loadTypeface returns the stored font
 * without trying again.
 */
package text.appearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.FontsContractCompat;

import com.google.android.material.R;
import com.google.android.material.resources.TextAppearanceFontCallback;
import com.google.android.material.resources.TypefaceUtils;

public final class TextAppearance {
    public final int fontId;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    /**
     * Holds the current typeface; it stays null until resolveTypeface or a load assigns one, and
     * it is replaced as loading progresses.
     */
    public Typeface font;
    /**
     * Set once any load attempt finishes, whether it succeeded or not, so the font is not loaded
     * again.
     */
    public boolean fontLoaded = false;
    public float textSize;
    public ColorStateList textColor;
    public final int fontFamily;
    public final String fontFamilyName;
    public final int textStyle;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;

    public TextAppearance(Context context, int resId) {
        TypedArray attrs = context.obtainStyledAttributes(resId, R.styleable.TextAppearance);
        // Size in pixels, or 0 when the style sets none.
        this.textSize = attrs.getDimension(R.styleable.TextAppearance_android_textSize, 0f);
        this.textColor = AttributeUtils.getColorStateList(context, attrs, R.styleable.TextAppearance_android_textColor);
        AttributeUtils.getColorStateList(context, attrs, R.styleable.TextAppearance_android_textColorHint);
        AttributeUtils.getColorStateList(context, attrs, R.styleable.TextAppearance_android_textColorLink);
        this.textStyle = attrs.getInt(R.styleable.TextAppearance_android_textStyle, 0);
        // Defaults to 1, which resolveTypeface maps to sans serif when no family name gives a
        // typeface.
        this.fontFamily = attrs.getInt(R.styleable.TextAppearance_android_typeface, 1);
        boolean hasFontId = attrs.hasValue(R.styleable.TextAppearance_fontFamily);
        // app:fontFamily takes precedence over android:fontFamily when present. Both fontId and
        // fontFamilyName come from the chosen index.
        int fontFamilyIndex = hasFontId ? R.styleable.TextAppearance_fontFamily : R.styleable.TextAppearance_android_fontFamily;
        // Is 0 when the chosen attribute is a plain family name string rather than a font
        // resource; isFontAvailable and loadTypefaceAsync treat 0 as having no resource.
        this.fontId = attrs.getResourceId(fontFamilyIndex, 0);
        this.fontFamilyName = attrs.getString(fontFamilyIndex);
        attrs.getBoolean(R.styleable.TextAppearance_textAllCaps, false);
        this.shadowColor = AttributeUtils.getColorStateList(context, attrs, R.styleable.TextAppearance_android_shadowColor);
        this.shadowDx = attrs.getFloat(R.styleable.TextAppearance_android_shadowDx, 0f);
        this.shadowDy = attrs.getFloat(R.styleable.TextAppearance_android_shadowDy, 0f);
        this.shadowRadius = attrs.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0f);
        // All needed values are read before this point, because the array must not be used after
        // recycling.
        attrs.recycle();
        TypedArray letterSpacingAttrs = context.obtainStyledAttributes(resId, R.styleable.MaterialTextAppearance);
        // hasLetterSpacing keeps an explicit 0 apart from an unset value, so the paint's spacing
        // is overridden only when the style sets it.
        this.hasLetterSpacing = letterSpacingAttrs.hasValue(R.styleable.MaterialTextAppearance_android_letterSpacing);
        this.letterSpacing = letterSpacingAttrs.getFloat(R.styleable.MaterialTextAppearance_android_letterSpacing, 0f);
        letterSpacingAttrs.recycle();
    }

    public final void resolveTypeface() {
        // A font that is already loaded or resolved is kept; only a null font is replaced.
        if (this.font == null) {
            String familyName = this.fontFamilyName;
            if (familyName != null) {
                // Creating the typeface by family name applies textStyle directly, so textStyle 1
                // asks for the bold variant of that family.
                this.font = Typeface.create(familyName, this.textStyle);
            }
        }
        if (this.font == null) {
            // Maps the android:typeface enum: 1 is sans serif, 2 is serif, 3 is monospace, and any
            // other value is the default typeface.
            switch (this.fontFamily) {
                case 1:
                    this.font = Typeface.SANS_SERIF;
                    break;
                case 2:
                    this.font = Typeface.SERIF;
                    break;
                case 3:
                    this.font = Typeface.MONOSPACE;
                    break;
                default:
                    this.font = Typeface.DEFAULT;
                    break;
            }
            // The style is applied after the base typeface is chosen, so bold or italic also carry
            // over to the enum fallback.
            this.font = Typeface.create(this.font, this.textStyle);
        }
    }

    public final Typeface loadTypeface(Context context) {
        Typeface typeface;
        // A finished earlier attempt short-circuits the method, so nothing below runs twice.
        if (this.fontLoaded) {
            return this.font;
        }
        // A restricted context cannot load font resources, so it goes straight to the fallback.
        if (!context.isRestricted()) {
            try {
                int fontId = this.fontId;
                if (context.isRestricted()) {
                    typeface = null;
                } else {
                    // isFontAvailable asks getCachedFont for the same font; this call loads it.
                    typeface = ResourcesCompat.getFont(context, fontId);
                }
                // A null result clears font, so resolveTypeface below chooses a fallback instead
                // of keeping an earlier value.
                this.font = typeface;
                if (typeface != null) {
                    this.font = Typeface.create(typeface, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException ignored) {

            } catch (Exception e) {
                // Missing or unsupported font resources fall back silently in the catch above; any
                // other exception is logged first and then also falls back.
                Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e);
            }
        }
        // Runs after success, failure and exceptions alike, so a fallback is filled in whenever
        // loading left font null.
        resolveTypeface();
        // Marked as done even after a failure, so later calls do not retry a font that could not
        // be loaded.
        this.fontLoaded = true;
        return this.font;
    }

    public final void loadTypefaceAsync(Context context, TextAppearanceFontCallback callback) {
        // A cached resource is loaded synchronously now, which also sets fontLoaded; otherwise a
        // fallback is installed so font can be used while the request runs.
        if (isFontAvailable(context)) {
            loadTypeface(context);
        } else {
            resolveTypeface();
        }
        int fontId = this.fontId;
        // With no font resource there is nothing to fetch, so the fallback counts as the final
        // result.
        if (fontId == 0) {
            this.fontLoaded = true;
        }
        if (this.fontLoaded) {
            // true tells the callback that the font was obtained without an asynchronous fetch.
            callback.onFontRetrieved(this.font, true);
            return;
        }
        try {
            ResourcesCompat.FontCallback taskCallback = new ResourcesCompat.FontCallback() {
                @Override
                public final void onFontRetrievalFailed(int reason) {
                    TextAppearance.this.fontLoaded = true;
                    callback.onFontRetrievalFailed(reason);
                }

                @Override
                public final void onFontRetrieved(Typeface typeface) {
                    TextAppearance textAppearance = TextAppearance.this;
                    // textStyle is applied to the retrieved typeface before it is stored and
                    // reported; false marks it as fetched rather than cached.
                    textAppearance.font = Typeface.create(typeface, textAppearance.textStyle);
                    textAppearance.fontLoaded = true;
                    callback.onFontRetrieved(textAppearance.font, false);
                }
            };
            if (context.isRestricted()) {
                // A restricted context reports failure through the same callback instead of
                // sending a request.
                taskCallback.callbackFailAsync(FontsContractCompat.FontRequestCallback.FAIL_REASON_SECURITY_VIOLATION, null);
            } else {
                // With a null handler, ResourcesCompat delivers the callback on the main thread.
                ResourcesCompat.getFont(context, fontId, taskCallback, null);
            }
        } catch (Resources.NotFoundException e) {
            // A missing resource is final: fontLoaded prevents retries, and the caller learns that
            // the font was not found.
            this.fontLoaded = true;
            callback.onFontRetrievalFailed(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e);
            this.fontLoaded = true;
            callback.onFontRetrievalFailed(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
        }
    }

    public final boolean isFontAvailable(Context context) {
        int fontId = this.fontId;
        Typeface cachedTypeface;
        // Only checks the cache and never starts a load; a fontId of 0 or a restricted context
        // means the font is unavailable.
        if (fontId != 0) {
            if (!context.isRestricted()) {
                cachedTypeface = ResourcesCompat.getCachedFont(context, fontId);
            } else {
                cachedTypeface = null;
            }
        } else {
            cachedTypeface = null;
        }
        return cachedTypeface != null;
    }

    public final void applyToPaint(Context context, TextPaint textPaint, TextAppearanceFontCallback callback) {
        applyFontToPaint(context, textPaint, callback);
        // Black is used when the style defines no text colour.
        int defaultColor = Color.BLACK;
        ColorStateList textColorList = this.textColor;
        if (textColorList != null) {
            // The colour is picked for the paint's current drawableState, and the list's default
            // is used for states that match nothing.
            defaultColor = textColorList.getColorForState(textPaint.drawableState, textColorList.getDefaultColor());
        }
        textPaint.setColor(defaultColor);
        // Colour 0 is fully transparent, so without a shadow colour the shadow layer is invisible.
        int shadowColor = 0;
        ColorStateList shadowColorList = this.shadowColor;
        if (shadowColorList != null) {
            shadowColor = shadowColorList.getColorForState(textPaint.drawableState, shadowColorList.getDefaultColor());
        }
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, shadowColor);
    }

    public final void applyFontToPaint(Context context, TextPaint textPaint, TextAppearanceFontCallback callback) {
        if (isFontAvailable(context)) {
            // A cached font is applied at once, and the callback is not called.
            applyTypefaceToPaint(context, textPaint, loadTypeface(context));
        } else {
            // Otherwise the fallback is applied immediately, and TextAppearanceCallback applies
            // the real font to the same paint when it arrives.
            resolveTypeface();
            applyTypefaceToPaint(context, textPaint, this.font);
            loadTypefaceAsync(context, new TextAppearanceCallback(this, context, textPaint, callback));
        }
    }

    public final void applyTypefaceToPaint(Context context, TextPaint textPaint, Typeface typeface) {
        // The adjusted typeface replaces the given one only when TypefaceUtils returns
        // non-null.
        Typeface adjustedTypeface = TypefaceUtils.maybeCopyWithFontWeightAdjustment(context.getResources().getConfiguration(), typeface);
        if (adjustedTypeface != null) {
            typeface = adjustedTypeface;
        }
        textPaint.setTypeface(typeface);
        // Styles the typeface lacks are emulated on the paint.
        int fakeStyle = (~typeface.getStyle()) & this.textStyle;
        // For example, textStyle 3 on a typeface whose style is 1 gives fakeStyle ~1 & 3 = 2, so
        // fake bold stays off and only italic is emulated.
        textPaint.setFakeBoldText((fakeStyle & Typeface.BOLD) != 0);
        float skewX = 0.0F;
        if ((fakeStyle & Typeface.ITALIC) != 0) {
            // A negative skew slants the glyphs to the right, which imitates italic.
            skewX = -0.25F;
        }
        textPaint.setTextSkewX(skewX);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
