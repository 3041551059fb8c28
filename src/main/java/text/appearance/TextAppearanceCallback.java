/*
 * Connects an asynchronous font load back to the paint it was started for. It keeps the
 * appearance, context, paint and outer callback, applies the retrieved typeface to that paint
 * through applyTypefaceToPaint, and then forwards the result to the outer callback. A failure is
 * only forwarded, so the paint keeps the fallback typeface that was applied earlier.
 */
package text.appearance;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearanceFontCallback;

public final class TextAppearanceCallback extends TextAppearanceFontCallback {
    public final TextAppearance appearance;
    public final Context context;
    public final TextPaint paint;
    public final TextAppearanceFontCallback callback;

    public TextAppearanceCallback(TextAppearance appearance, Context context, TextPaint paint, TextAppearanceFontCallback callback) {
        this.appearance = appearance;
        this.context = context;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean cached) {
        // The paint is updated before the outer callback runs, so the caller sees the new typeface
        // already applied.
        this.appearance.applyTypefaceToPaint(this.context, this.paint, typeface);
        this.callback.onFontRetrieved(typeface, cached);
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        this.callback.onFontRetrievalFailed(reason);
    }
}
