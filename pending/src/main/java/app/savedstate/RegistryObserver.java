package app.savedstate;

import androidx.lifecycle.g_2;
import androidx.lifecycle.j_2;
import androidx.lifecycle.l_2;

public final class RegistryObserver implements j_2 {

    public final SavedStateRegistry owner;

    @Override
    public final void a(l_2 source, g_2.b_2 event)
    {
        SavedStateRegistry registry = owner;
        c7.f_2.f(registry, "this$0");
        // Only ON_START and ON_STOP are handled, and both just null-check the registry; other
        // events do nothing.
        if (event == g_2.b_2.ON_START) {
            registry.getClass();
        } else if (event == g_2.b_2.ON_STOP) {
            registry.getClass();
        }
    }

    public RegistryObserver(SavedStateRegistry registry) {
        owner = registry;
    }
}
