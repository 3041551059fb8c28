package app.di;

import java.util.Objects;

import de.velnevio.cbs.languagecycles.ui.main.eeg.success.EegSuccessFragment;

public final class EegSuccessInjectorFactory implements s5.a_2.a_3 {
    public final LaunchComponent eegComponent;
    public final AppComponent appComponent;

    public EegSuccessInjectorFactory(AppComponent appComponent, LaunchComponent eegComponent) {
        this.appComponent = appComponent;
        this.eegComponent = eegComponent;
    }

    @Override
    public final s5.a_2 a(Object target) {
        EegSuccessFragment injectee = (EegSuccessFragment) target;
        // A null target passes the cast and is rejected here; any other type fails at the cast
        // with ClassCastException.
        Objects.requireNonNull(injectee);
        return new EegSuccessFragmentInjector(appComponent, eegComponent, injectee);
    }
}
