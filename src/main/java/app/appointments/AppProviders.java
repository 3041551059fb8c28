/*
 * Static provider methods that build media players, the licenses screen builder and view models
 * for the dependency graph; each method takes its module only to null-check it. The three player
 * providers build identical ExoPlayer instances from the application context with extension
 * renderers preferred, and each call makes a new player. Each view model provider obtains its
 * model through a ViewModelProvider scoped to the given fragment and backed by the shared
 * AppViewModelFactory, then rejects a null result with Dagger's provides check.
 */
package app.appointments;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;

import com.mikepenz.aboutlibraries.Libs;
import com.mikepenz.aboutlibraries.LibsBuilder;

import dagger.internal.Preconditions;

import de.velnevio.cbs.languagecycles.R;
import de.velnevio.cbs.languagecycles.ui.main.eeg.booking.EegBookingFragment;
import de.velnevio.cbs.languagecycles.ui.main.eeg.start.EegStartFragment;
import de.velnevio.cbs.languagecycles.ui.main.settings.SettingsFragment;
import de.velnevio.cbs.languagecycles.ui.main.vs.start.VsStartFragment;
import de.velnevio.cbs.languagecycles.ui.main.vs.vs1player.Vs1PlayerFragment;
import de.velnevio.cbs.languagecycles.ui.main.vs.vs1player.Vs2PlayerFragment;

import app.audiodownload.VsStartModule;
import app.audiodownload.VsStartViewModel;
import app.di.AppViewModelFactory;
import app.eeg.booking.EegBookingModule;
import app.eeg.booking.EegBookingViewModel;
import app.licenses.LicensesModule;
import app.vsplayer.Vs1PlayerModule;
import app.vsplayer.Vs2PlayerModule;
import app.vsplayer.VsPlayerViewModel;
import kotlin.jvm.internal.Intrinsics;
import settingsitems.SettingsModule;
import settingsitems.SettingsViewModel;
import ui.eeg.models.EegStartModule;
import ui.eeg.models.EegStartViewModel;

public final class AppProviders {

    public static ExoPlayer provideVsStartPlayer(VsStartModule module, Context context) {
        // getClass() acts as a null check: a null module throws NullPointerException here.
        module.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        // The application context is used so the player holds a context that lives as long as the
        // app rather than the caller's context.
        Context applicationContext = context.getApplicationContext();
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(applicationContext);
        // PREFER puts extension renderers ahead of the built-in ones when both can handle a
        // format.
        renderersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER);
        ExoPlayer.Builder builder = new ExoPlayer.Builder(applicationContext, renderersFactory);
        // Each call returns a new, unshared player, and nothing here releases it, so whoever
        // receives it has to release it.
        return builder.build();
    }


    /**
     * Same construction as provideVsStartPlayer; only the module type differs.
     */
    public static ExoPlayer provideVs1Player(Vs1PlayerModule module, Context context) {
        module.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(applicationContext);
        renderersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER);
        ExoPlayer.Builder builder = new ExoPlayer.Builder(applicationContext, renderersFactory);
        return builder.build();
    }

    public static ExoPlayer provideVs2Player(Vs2PlayerModule module, Context context) {
        module.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(applicationContext);
        renderersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER);
        ExoPlayer.Builder builder = new ExoPlayer.Builder(applicationContext, renderersFactory);
        return builder.build();
    }

    public static LibsBuilder provideLibsBuilder(LicensesModule module) {
        module.getClass();
        LibsBuilder libsBuilder = new LibsBuilder();
        libsBuilder.internalLibraries = new String[]{"AppCompat Library", "CardView", "Chucker", "Constraint Layout", "Dagger2", "Epoxy", "Exoplayer", "Gson", "Moshi", "OkHttp", "okio", "Retrofit", "Support RecyclerView v7", "ThreeTen Android Backport", "Timber"};
        // The field array of the generated R.string class is converted to names, so the library
        // can find the string resources that describe libraries.
        libsBuilder.fields = Libs.toStringArray(R.string.class.getFields());
        // One shared Boolean.TRUE switches on the icon and all three version lines of the about
        // header.
        Boolean enabled = Boolean.TRUE;
        libsBuilder.aboutShowIcon = enabled;
        libsBuilder.aboutShowVersion = enabled;
        libsBuilder.aboutShowVersionName = enabled;
        libsBuilder.aboutShowVersionCode = enabled;
        return libsBuilder;
    }

    public static EegBookingViewModel provideEegBookingViewModel(EegBookingModule module, EegBookingFragment fragment, AppViewModelFactory factory) {
        module.getClass();
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // ViewModelProvider returns the instance already stored for this fragment if there is one,
        // and only otherwise asks the factory, so repeated provisions for the same fragment yield
        // the same model.
        EegBookingViewModel vm = new ViewModelProvider(fragment, factory).get(EegBookingViewModel.class);
        // Throws NullPointerException on a null result instead of letting null enter the graph.
        Preconditions.checkNotNullFromProvides(vm);
        return vm;
    }

    public static EegStartViewModel provideEegStartViewModel(EegStartModule module, EegStartFragment fragment, AppViewModelFactory appViewModelFactory) {
        module.getClass();
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        EegStartViewModel vm = new ViewModelProvider(fragment, appViewModelFactory).get(EegStartViewModel.class);
        Preconditions.checkNotNullFromProvides(vm);
        return vm;
    }

    public static SettingsViewModel provideSettingsViewModel(SettingsModule module, SettingsFragment fragment, AppViewModelFactory factory) {
        module.getClass();
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        SettingsViewModel vm = new ViewModelProvider(fragment, factory).get(SettingsViewModel.class);
        Preconditions.checkNotNullFromProvides(vm);
        return vm;
    }

    public static VsStartViewModel provideVsStartViewModel(VsStartModule module, VsStartFragment fragment, AppViewModelFactory factory) {
        module.getClass();
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        VsStartViewModel vm = new ViewModelProvider(fragment, factory).get(VsStartViewModel.class);
        Preconditions.checkNotNullFromProvides(vm);
        return vm;
    }

    public static VsPlayerViewModel provideVs1PlayerViewModel(Vs1PlayerModule module, Vs1PlayerFragment fragment, AppViewModelFactory factory) {
        module.getClass();
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // The Vs1 and Vs2 fragments both request VsPlayerViewModel; because the store is per
        // fragment, each fragment gets its own instance.
        VsPlayerViewModel vm = new ViewModelProvider(fragment, factory).get(VsPlayerViewModel.class);
        Preconditions.checkNotNullFromProvides(vm);
        return vm;
    }

    public static VsPlayerViewModel provideVs2PlayerViewModel(Vs2PlayerModule module, Vs2PlayerFragment fragment, AppViewModelFactory factory) {
        module.getClass();
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        VsPlayerViewModel vm = new ViewModelProvider(fragment, factory).get(VsPlayerViewModel.class);
        Preconditions.checkNotNullFromProvides(vm);
        return vm;
    }
}
