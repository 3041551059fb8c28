package app.savedstate;

import android.annotation.SuppressLint;
import android.os.Bundle;

@SuppressLint("RestrictedApi")
public final class SavedStateRegistry {

    public boolean isRestored;
    public boolean allowRestore;

    public Bundle restoredState;

    public final m.b_2<String, SavedStateProvider> providers = new m.b_2<String, SavedStateProvider>();

    /**
     * Returns the bundle saved under key only once: it is removed after reading, so a second call
     * gets null.
     */
    public final Bundle consumeRestoredStateForKey(String key)
    {
        // Calling this before isRestored is set throws IllegalStateException.
        if (!this.isRestored) {
            throw new IllegalStateException("You can consumeRestoredStateForKey only after super.onCreate of corresponding component".toString());
        }
        Bundle result = restoredState;
        if (result != null) {
            result = result.getBundle(key);
            Bundle current = restoredState;
            if (current != null) {
                current.remove(key);
            }
            Bundle remaining = restoredState;
            // Once the last key has been consumed, restoredState is dropped so later calls return
            // null.
            if (remaining == null || remaining.isEmpty()) {
                restoredState = null;
            }
        }
        return result;
    }

    /**
     * A key whose entry already has a provider throws IllegalArgumentException and keeps the first
     * provider.
     */
    public final void registerSavedStateProvider(String key, SavedStateProvider provider)
    {
        c7.f_2.f(provider, "provider");
        m.b_2<String, SavedStateProvider> map = providers;
        m.b_2.c_2<String, SavedStateProvider> entry = map.a(key);
        boolean isNew = true;
        Object result;
        if (entry != null) {
            result = entry.i;
        } else {
            m.b_2.c_2<String, SavedStateProvider> newEntry = new m.b_2.c_2<>(key, provider);
            map.k++;
            m.b_2.c_2<String, SavedStateProvider> last = map.i;
            // When map.i is null the new entry becomes both map.h and map.i; otherwise it is
            // chained after the old map.i and replaces it.
            if (last == null) {
                map.h = newEntry;
                map.i = newEntry;
            } else {
                last.j = newEntry;
                newEntry.k = last;
                map.i = newEntry;
            }
            result = null;
        }
        if ((SavedStateProvider) result != null) {
            isNew = false;
        }
        if (!isNew) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered".toString());
        }
    }

    public interface OnRecreatedListener {
        void onRecreated(SavedStateOwner owner);
    }

    public interface SavedStateProvider {
        Bundle saveState();
    }
}
