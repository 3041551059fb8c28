package app.savedstate;

import androidx.lifecycle.l_2;

/**
 * Gives access to the SavedStateRegistry holding this owner's providers and restored state.
 */
public interface SavedStateOwner extends l_2 {
    SavedStateRegistry getSavedStateRegistry();
}
