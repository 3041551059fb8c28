/*
 * Renders a new download state on the view it was built with. When a study is loaded, it may mark
 * the audio as available or start the download. It then enables and undims the continue button
 * only once the download is finished, and asks the Epoxy list to rebuild its models.
 */
package app.audiodownload;

import android.widget.Button;

import app.appointments.MainState;

import com.airbnb.epoxy.EpoxyRecyclerView;

import databinding.FragmentVsStartBinding;

import de.velnevio.cbs.languagecycles.data.models.Study;
import de.velnevio.cbs.languagecycles.ui.main.vs.start.VsStartView;
import de.velnevio.cbs.languagecycles.utils.architecture.BaseViewModel;
import de.velnevio.cbs.languagecycles.utils.epoxy.EpoxyExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import viewutils.ButtonUtils;

public final class VsStartStateRenderer extends Lambda implements Function1 {
  public final VsStartView view;

  @Override
  public final Object invoke(Object value) {
    VsStartViewState state = (VsStartViewState) value;
    Intrinsics.checkNotNullParameter(state, "state");
    MainState studyViewState = this.view.studyStore.value;
    Study study = studyViewState.studyState.study;
    BaseViewModel downloadStore = this.view.downloadStore;
    if (study != null) {
      // All flags are read from the store's current value, not from the state argument, which is
      // only checked for null.
      if (!((VsStartViewState) downloadStore.value).downloadFinished) {
        VsStartView.markAudioAvailable(this.view, study.getAudioUrl());
      }

      // Runs each time a state is rendered while userTriggeredDownload is set, not only when that
      // flag first turns true.
      if (((VsStartViewState) downloadStore.value).userTriggeredDownload) {
        VsStartView.startDownload(this.view, study.getAudioUrl());
      }
    }

    FragmentVsStartBinding binding = this.view.getBinding();
    boolean downloadFinished = ((VsStartViewState) downloadStore.value).downloadFinished;
    binding.btnContinue.setEnabled(downloadFinished);
    Button btnContinue = this.view.getBinding().btnContinue;
    Intrinsics.checkNotNullExpressionValue(btnContinue, "binding.btnContinue");
    ButtonUtils.setDimmed(btnContinue, !((VsStartViewState) downloadStore.value).downloadFinished);
    EpoxyRecyclerView content = this.view.getBinding().content;
    Intrinsics.checkNotNullExpressionValue(content, "binding.content");
    EpoxyExtensionsKt.requestModelRebuild(content);
    return Unit.INSTANCE;
  }

  public VsStartStateRenderer(VsStartView view) {
    super(1);
    this.view = view;
  }
}
