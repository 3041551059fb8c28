/*
 * Renders one MainState on the VsStart screen as a Kotlin one-argument function, reading only
 * studyState. An error opens a dialog whose two actions wrap this same view. A study with an audio
 * URL is handed to the view to mark and download. The Epoxy list is then asked to rebuild.
 */
package app.audiodownload;

import android.content.Context;

import app.appointments.MainState;
import app.appointments.ResourceState;

import com.airbnb.epoxy.EpoxyRecyclerView;

import de.velnevio.cbs.languagecycles.data.models.Study;
import de.velnevio.cbs.languagecycles.ui.main.vs.start.VsStartView;
import de.velnevio.cbs.languagecycles.utils.epoxy.EpoxyExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import web.WebDialogs;

public final class VsStartStudyRenderer extends Lambda implements Function1 {
  public final VsStartView view;

  @Override
  public final Object invoke(Object value) {
    // A value that is not a MainState fails here with ClassCastException, before the null check
    // below runs.
    MainState state = (MainState) value;
    Intrinsics.checkNotNullParameter(state, "state");
    ResourceState resourceState = state.studyState;
    // The error dialog does not stop the study handling below; both can run for one state.
    if (resourceState.error != null) {
      Context context = this.view.getContext();
      // The message is read from the view's context resources, so it follows that context's
      // current locale.
      String message = this.view.getContext().getString(2131886450);
      Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri…error_occurred_try_again)");
      WebDialogs.showError(context, message, new VsStartRefreshAction(this.view), new VsStartNavigateUpAction(this.view));
    }

    Study study = resourceState.study;
    // A null study, as in the starting ResourceState, skips the audio step entirely.
    if (study != null) {
      String audioUrl = study.getAudioUrl();
      // Marks the audio as available before starting its download; without an audio URL neither
      // happens.
      if (audioUrl != null) {
        VsStartView.markAudioAvailable(this.view, audioUrl);
        VsStartView.startDownload(this.view, audioUrl);
      }
    }

    EpoxyRecyclerView content = this.view.getBinding().content;
    Intrinsics.checkNotNullExpressionValue(content, "binding.content");
    // The list is rebuilt for every state, whether or not an error or study was present.
    EpoxyExtensionsKt.requestModelRebuild(content);
    return Unit.INSTANCE;
  }

  public VsStartStudyRenderer(VsStartView view) {
    // Arity 1 matches Function1.
    super(1);
    this.view = view;
  }
}
