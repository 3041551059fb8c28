/*
 * Listens for download broadcasts and updates the download store of the view it was built with,
 * acting only when the intent's file URL equals the current study's audio URL.
 */
package app.audiodownload;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.appointments.MainState;

import de.velnevio.cbs.languagecycles.data.models.Study;
import de.velnevio.cbs.languagecycles.ui.main.vs.start.VsStartView;
import de.velnevio.cbs.languagecycles.utils.architecture.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadStatusReceiver extends BroadcastReceiver {
  public final VsStartView view;

  @Override
  public void onReceive(Context context, Intent intent) {
    String fileUrl = intent != null ? intent.getStringExtra("arg_file_url") : null;
    final VsStartView view = this.view;
    MainState studyState = view.studyStore.value;
    Study study = studyState.studyState.study;
    // With a null intent and no study, both sides are null and compare equal, but the null action
    // that follows then stops processing.
    if (Intrinsics.areEqual(fileUrl, study != null ? study.getAudioUrl() : null)) {
      String action = intent != null ? intent.getAction() : null;
      if (action != null) {
        int actionHash = action.hashCode();
        BaseViewModel downloadStore = view.downloadStore;
        // Switches on the action's hash first and then confirms the exact string, because two
        // different actions can share a hash.
        switch (actionHash) {
          case -746665067:
            if (action.equals("de.velnevio.cbs.languagecycles.ARTICLE_DOWNLOAD_FAILED")) {
              // Mask 13 keeps userTriggeredDownload, downloadFinished and downloadFailed and
              // clears downloading; that state is stored and published. Mask 7 then keeps the
              // first three flags and sets downloadFailed, and that second state is published
              // without being stored here.
              downloadStore.publish(downloadStore.value = VsStartViewState.copy((VsStartViewState) downloadStore.value, false, false, false, false, 13));
              downloadStore.publish(VsStartViewState.copy((VsStartViewState) downloadStore.value, false, false, false, true, 7));
            }
            break;
          case -1634697782:
            if (action.equals("de.velnevio.cbs.languagecycles.ARTICLE_DOWNLOAD_FINISHED")) {
              // Mask 9 keeps userTriggeredDownload and downloadFailed, clears downloading and sets
              // downloadFinished.
              downloadStore.publish(downloadStore.value = VsStartViewState.copy((VsStartViewState) downloadStore.value, false, false, true, false, 9));
            }
        }
      }
    }

  }

  public DownloadStatusReceiver(VsStartView view) {
    super();
    this.view = view;
  }
}
