package app.appointments;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import de.velnevio.cbs.languagecycles.R;
import de.velnevio.cbs.languagecycles.ui.main.eeg.booking.EegBookingFragment;
import de.velnevio.cbs.languagecycles.ui.main.eeg.start.EegStartFragment;
import de.velnevio.cbs.languagecycles.ui.main.settings.SettingsFragment;
import de.velnevio.cbs.languagecycles.ui.main.vs.start.VsStartFragment;
import de.velnevio.cbs.languagecycles.ui.main.vs.vs1player.Vs1PlayerFragment;
import de.velnevio.cbs.languagecycles.ui.main.vs.vs1player.Vs2PlayerFragment;

import app.audiodownload.VsStartComponent;
import app.audiodownload.VsStartViewModel;
import app.di.AppViewModelFactory;
import app.eeg.booking.EegBookingComponent;
import app.eeg.booking.EegBookingViewModel;
import app.vsplayer.Vs1PlayerComponent;
import app.vsplayer.Vs2PlayerComponent;
import app.vsplayer.VsPlayerViewModel;
import h1.x_2;
import kotlin.jvm.internal.Intrinsics;
import settingsitems.SettingsComponent;
import settingsitems.SettingsViewModel;
import ui.eeg.models.EegStartComponent;
import ui.eeg.models.EegStartViewModel;

public final class AppProviders implements q6.a_2 {

    /**
     * The three player providers are identical. Keep them in step when changing one.
     */
    public static x_2 provideVsStartPlayer(VsStartComponent component, Context context) {
        // getClass() acts as a null check: a null component throws NullPointerException here.
        component.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        // Only the application context is used, and the passed context is not handed on.
        Context applicationContext = context.getApplicationContext();
        Context factoryContext = context.getApplicationContext();
        h1.j_2 renderersFactory = new h1.j_2(factoryContext);
        renderersFactory.c = 2;
        h1.l_2.b_2 builder = new h1.l_2.b_2(applicationContext, renderersFactory);
        // builder.s is read here before it is set to true on the next line. Swapping these two
        // lines changes what this call receives.
        e1.a_2.e(builder.s ^ true);
        builder.s = true;
        return new x_2(builder);
    }


    public static x_2 provideVs1Player(Vs1PlayerComponent component, Context context) {
        component.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        Context factoryContext = context.getApplicationContext();
        h1.j_2 renderersFactory = new h1.j_2(factoryContext);
        renderersFactory.c = 2;
        h1.l_2.b_2 builder = new h1.l_2.b_2(applicationContext, renderersFactory);
        e1.a_2.e(builder.s ^ true);
        builder.s = true;
        return new x_2(builder);
    }

    public static x_2 provideVs2Player(Vs2PlayerComponent component, Context context) {
        component.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        Context factoryContext = context.getApplicationContext();
        h1.j_2 renderersFactory = new h1.j_2(factoryContext);
        renderersFactory.c = 2;
        h1.l_2.b_2 builder = new h1.l_2.b_2(applicationContext, renderersFactory);
        e1.a_2.e(builder.s ^ true);
        builder.s = true;
        return new x_2(builder);
    }

    public static c5.b_2 provideLibsBuilder(a0.a_2 module) {
        module.getClass();
        c5.b_2 libsBuilder = new c5.b_2();
        libsBuilder.i = new String[]{"AppCompat Library", "CardView", "Chucker", "Constraint Layout", "Dagger2", "Epoxy", "Exoplayer", "Gson", "Moshi", "OkHttp", "okio", "Retrofit", "Support RecyclerView v7", "ThreeTen Android Backport", "Timber"};
        // Takes every field of R.string, so adding string resources changes this input.
        libsBuilder.h = c5.a_2.h(R.string.class.getFields());
        Boolean enabled = Boolean.TRUE;
        libsBuilder.q = enabled;
        libsBuilder.u = enabled;
        libsBuilder.s = enabled;
        libsBuilder.m = enabled;
        return libsBuilder;
    }

    public static EegBookingViewModel provideEegBookingViewModel(EegBookingComponent component, EegBookingFragment fragment, AppViewModelFactory factory) {
        component.getClass();
        // A null fragment throws here, before any view model is looked up.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // ViewModelProvider returns the instance already kept for this fragment and asks the
        // factory only when there is none. Repeated calls therefore yield the same view model.
        EegBookingViewModel vm = new ViewModelProvider(fragment, factory).get(EegBookingViewModel.class);
        a0.a_2.t(vm);
        return vm;
    }

    public static EegStartViewModel provideEegStartViewModel(EegStartComponent eegStartComponent, EegStartFragment fragment, AppViewModelFactory appViewModelFactory) {
        eegStartComponent.getClass();
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        EegStartViewModel vm = new ViewModelProvider(fragment, appViewModelFactory).get(EegStartViewModel.class);
        a0.a_2.t(vm);
        return vm;
    }

    public static SettingsViewModel provideSettingsViewModel(SettingsComponent component, SettingsFragment fragment, AppViewModelFactory factory) {
        component.getClass();
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        SettingsViewModel vm = new ViewModelProvider(fragment, factory).get(SettingsViewModel.class);
        a0.a_2.t(vm);
        return vm;
    }

    public static VsStartViewModel provideVsStartViewModel(VsStartComponent component, VsStartFragment fragment, AppViewModelFactory factory) {
        component.getClass();
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        VsStartViewModel vm = new ViewModelProvider(fragment, factory).get(VsStartViewModel.class);
        a0.a_2.t(vm);
        return vm;
    }

    /**
     * Vs1 and Vs2 request the same class from different fragments. Each fragment therefore gets
     * its own VsPlayerViewModel.
     */
    public static VsPlayerViewModel provideVs1PlayerViewModel(Vs1PlayerComponent component, Vs1PlayerFragment fragment, AppViewModelFactory factory) {
        component.getClass();
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        VsPlayerViewModel vm = new ViewModelProvider(fragment, factory).get(VsPlayerViewModel.class);
        a0.a_2.t(vm);
        return vm;
    }

    public static VsPlayerViewModel provideVs2PlayerViewModel(Vs2PlayerComponent component, Vs2PlayerFragment fragment, AppViewModelFactory factory) {
        component.getClass();
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        VsPlayerViewModel vm = new ViewModelProvider(fragment, factory).get(VsPlayerViewModel.class);
        a0.a_2.t(vm);
        return vm;
    }
}
