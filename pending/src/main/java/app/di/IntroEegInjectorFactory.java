package app.di;

import java.util.Objects;

import de.velnevio.cbs.languagecycles.ui.launch.intro.IntroFragment;

public final class IntroEegInjectorFactory implements s5.a_2.a_3 {
    public final LaunchComponent eegComponent;

    public IntroEegInjectorFactory(AppComponent appComponent, LaunchComponent eegComponent) {
        this.eegComponent = eegComponent;
    }

    @Override
    public final s5.a_2 a(Object target) {
        IntroFragment injectee = (IntroFragment) target;
        // A null target passes the cast and is rejected by requireNonNull; a wrong type throws
        // ClassCastException.
        Objects.requireNonNull(injectee);
        return new IntroEegFragmentInjector(eegComponent, injectee);
    }
}
