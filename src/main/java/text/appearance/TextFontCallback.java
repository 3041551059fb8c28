/*
 * Font callback that passes a typeface to an ApplyFont owner unless it has been cancelled, and
 * uses the typeface it was built with when retrieval fails.
 */
package text.appearance;

import android.graphics.Typeface;

import com.google.android.material.resources.CancelableFontCallback;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class TextFontCallback extends TextAppearanceFontCallback {
    public final CancelableFontCallback.ApplyFont owner;
    public final Typeface typeface;
    /**
     * Checked before each delivery; once true, both results and failures are dropped.
     */
    public boolean cancelled;

    public TextFontCallback(CancelableFontCallback.ApplyFont owner, Typeface typeface) {
        this.typeface = typeface;
        this.owner = owner;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        if (!this.cancelled) {
            // Fall back to the typeface this callback was created with.
            this.owner.apply(this.typeface);
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean cached) {
        if (!this.cancelled) {
            // The retrieved typeface replaces the fallback whether it came from the cache or from
            // a fetch.
            this.owner.apply(typeface);
        }
    }
}
