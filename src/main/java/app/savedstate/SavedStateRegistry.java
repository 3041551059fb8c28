/*
 * Keeps the Bundle restored for a component, plus providers registered under string keys.
 * consumeRestoredStateForKey hands out each key's sub-bundle once and may only run after
 * isRestored is set. registerSavedStateProvider refuses a key that is already taken.
 */
package app.savedstate;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.arch.core.internal.SafeIterableMap;

@SuppressLint("RestrictedApi")
public final class SavedStateRegistry {

    public boolean isRestored;
    public boolean allowRestore;

    public Bundle restoredState;

    public final SafeIterableMap<String, SavedStateProvider> providers = new SafeIterableMap<String, SavedStateProvider>();

    public final Bundle consumeRestoredStateForKey(String key)
    {
        // Precondition: callers must wait until isRestored is true; before that, every call
        // throws, even when restoredState is null.
        if (!this.isRestored) {
            throw new IllegalStateException("You can consumeRestoredStateForKey only after super.onCreate of corresponding component".toString());
        }
        Bundle result = restoredState;
        if (result != null) {
            // getBundle returns null for a key that is absent, so an unknown key yields null
            // rather than an error.
            result = result.getBundle(key);
            Bundle current = restoredState;
            if (current != null) {
                // The key is removed after being read, so a second call with the same key returns
                // null.
                current.remove(key);
            }
            Bundle remaining = restoredState;
            // When the last key has been consumed, the empty bundle is dropped; from then on,
            // every call returns null at once.
            if (remaining == null || remaining.isEmpty()) {
                restoredState = null;
            }
        }
        return result;
    }

    public final void registerSavedStateProvider(String key, SavedStateProvider provider)
    {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(provider, "provider");
        SafeIterableMap<String, SavedStateProvider> map = providers;
        boolean isNew = true;
        // putIfAbsent returns the provider already stored under the key, or null if there was
        // none; only the null case counts as new.
        Object result = map.putIfAbsent(key, provider);
        if ((SavedStateProvider) result != null) {
            isNew = false;
        }
        // On a duplicate key, the first provider stays registered and the new one is rejected with
        // this exception.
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
