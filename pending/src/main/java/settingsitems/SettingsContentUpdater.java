package settingsitems;

import app.databinding.SettingsBinding;

import de.velnevio.cbs.languagecycles.ui.main.settings.SettingsView;
import de.velnevio.cbs.languagecycles.utils.epoxy.EpoxyExtensionsKt;

/**
 * Single-argument callback: every new SettingsViewState triggers a rebuild of the content list.
 */
public final class SettingsContentUpdater extends c7.g_2 implements b7.l_2 {
    public final SettingsView settingsView;

    public SettingsContentUpdater(SettingsView settingsView) {
        super(1);
        this.settingsView = settingsView;
    }

    /**
     * The state's content is not read. Any new state, even one equal to the last, asks for a full
     * rebuild.
     */
    @Override
    public final Object b(Object state) {
        c7.f_2.f((SettingsViewState) state, "it");
        EpoxyExtensionsKt.requestModelRebuild(((SettingsBinding) settingsView.getBinding()).content);
        return r6.g_2.a;
    }
}
