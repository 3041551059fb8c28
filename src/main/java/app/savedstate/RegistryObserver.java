/*
 * Listens to a lifecycle for the SavedStateRegistry given to its constructor, and tells ON_START
 * and ON_STOP apart from all other events.
 */
package app.savedstate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class RegistryObserver implements LifecycleEventObserver {

    public final SavedStateRegistry owner;

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event)
    {
        SavedStateRegistry registry = owner;
        // Throws a NullPointerException naming this$0 if the observer was built with a null
        // registry, and does so on every event, not just start and stop.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registry, "this$0");
        if (event == Lifecycle.Event.ON_START) {
            registry.getClass();
        } else if (event == Lifecycle.Event.ON_STOP) {
            registry.getClass();
        }
    }

    public RegistryObserver(SavedStateRegistry registry) {
        owner = registry;
    }
}
