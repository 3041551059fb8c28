package text.appearance;

import android.graphics.Typeface;

import fontcallback.FontRetrievalCallback;
import fontstate.TextViewFontHolder;
import fontstate.TextViewFontState;

/**
 * Forwards a font result to the owning holder's state. Once cancelled is set, both success and
 * failure are ignored, so a stale load cannot touch the state.
 */
public final class TextFontCallback extends FontRetrievalCallback {
    public final FontOwner owner;
    public final Typeface typeface;
    public boolean cancelled;

    public TextFontCallback(TextViewFontHolder owner, Typeface typeface) {
        this.typeface = typeface;
        this.owner = owner;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        if (!this.cancelled) {
            // Fall back to the typeface this callback was created with.
            TextViewFontState fontState = ((TextViewFontHolder) this.owner).state;
            if (fontState.isChanged(this.typeface)) {
                fontState.setPending(false);
            }
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean cached) {
        if (!this.cancelled) {
            TextViewFontState fontState = ((TextViewFontHolder) this.owner).state;
            // The pending flag is cleared only when the state reports this typeface as a change.
            if (fontState.isChanged(typeface)) {
                fontState.setPending(false);
            }
        }
    }

    public interface FontOwner {}
}
