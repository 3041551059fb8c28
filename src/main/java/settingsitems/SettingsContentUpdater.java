/*
 * Kotlin function object that reacts to each new SettingsViewState by asking the settings screen's
 * content view to rebuild its Epoxy models.
 */
package settingsitems;

import app.databinding.SettingsBinding;

import de.velnevio.cbs.languagecycles.ui.main.settings.SettingsView;
import de.velnevio.cbs.languagecycles.utils.epoxy.EpoxyExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsContentUpdater extends Lambda implements Function1 {
    public final SettingsView settingsView;

    public SettingsContentUpdater(SettingsView settingsView) {
        super(1);
        this.settingsView = settingsView;
    }

    @Override
    public final Object invoke(Object state) {
        // The state is only checked for null and none of its fields are read, so the rebuild
        // happens the same way whichever setting changed.
        Intrinsics.checkNotNullParameter((SettingsViewState) state, "it");
        EpoxyExtensionsKt.requestModelRebuild(((SettingsBinding) settingsView.getBinding()).content);
        // Unit.INSTANCE is the value a Kotlin function with no result must return.
        return Unit.INSTANCE;
    }
}
