/*
 * Holds the state of the audio download row and turns it into view changes on bind. The public
 * fields are written by the subclass's setters and read here to choose which of the button,
 * finished icon, progress bar and status text are shown, the button's size label, and whether the
 * test-volume control is enabled. AudioDownloadHolder builds the view binding from the inflated
 * row, and the two no-op actions serve as the callbacks until setters replace them.
 */
package app.audiodownload;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import databinding.ItemVsStartAudioDownloadBinding;

import de.velnevio.cbs.languagecycles.utils.epoxy.EpoxyHolder;

import finder.ViewFinder;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import listeners.ClickListenerAdapter;

import viewutils.ButtonUtils;

public abstract class AudioDownloadModelBase extends EpoxyModelWithHolder<AudioDownloadModelBase.AudioDownloadHolder> {

  public boolean loading;
  public boolean finished;
  public long fileSize;
  /**
   * Locale used to format the file size in the button text; the default gives a dot as the decimal
   * separator.
   */
  public Locale locale = Locale.US;
  /**
   * Defaults to do-nothing actions so both callback fields are non-null before any setter runs.
   */
  public Function0<Unit> onDownloadClick = NoOpDownloadAction.INSTANCE;
  public Function0<Unit> onTestVolumeClick = NoOpTestVolumeAction.INSTANCE;

  @Override
  public final void bind(AudioDownloadHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    Button downloadAudioBtn = ((ItemVsStartAudioDownloadBinding) holder.getBinding()).downloadAudioBtn;
    Intrinsics.checkNotNullExpressionValue(downloadAudioBtn, "holder.binding.downloadAudioBtn");
    // INVISIBLE rather than GONE keeps the button's space in the layout while loading or finished.
    downloadAudioBtn.setVisibility(loading || finished ? View.INVISIBLE : View.VISIBLE);

    ImageView downloadFinishedIcon = ((ItemVsStartAudioDownloadBinding) holder.getBinding()).downloadFinishedIcon;
    Intrinsics.checkNotNullExpressionValue(downloadFinishedIcon, "holder.binding.downloadFinishedIcon");
    ButtonUtils.setVisible(downloadFinishedIcon, finished);

    ProgressBar downloadProgress = ((ItemVsStartAudioDownloadBinding) holder.getBinding()).downloadProgress;
    Intrinsics.checkNotNullExpressionValue(downloadProgress, "holder.binding.downloadProgress");
    ButtonUtils.setVisible(downloadProgress, loading);

    TextView statusText = ((ItemVsStartAudioDownloadBinding) holder.getBinding()).downloadStatusText;
    Intrinsics.checkNotNullExpressionValue(statusText, "holder.binding.downloadStatusText");
    // Status text shows in both the loading and finished states, but its string below is picked by
    // loading alone, so finished without loading shows the second string.
    ButtonUtils.setVisible(statusText, loading || finished);

    if (loading) {
      ((ItemVsStartAudioDownloadBinding) holder.getBinding()).downloadStatusText.setText(
          ((ItemVsStartAudioDownloadBinding) holder.getBinding()).downloadStatusText.getContext().getString(2131886123));
    } else {
      ((ItemVsStartAudioDownloadBinding) holder.getBinding()).downloadStatusText.setText(
          ((ItemVsStartAudioDownloadBinding) holder.getBinding()).downloadStatusText.getContext().getString(2131886122));
    }

    // Skipped for zero or negative sizes, in which case the button text is not set here and keeps
    // whatever it already had.
    if (fileSize > 0) {
      String downloadAudioBtnText = ((ItemVsStartAudioDownloadBinding) holder.getBinding()).downloadStatusText.getContext().getString(2131886427)
          + " (%.1f MB)";
      // Bytes are divided as a float by 1024 twice: 5,242,880 bytes gives 5.0, shown as "5.0 MB"
      // with the default locale and as "5,0 MB" under a locale that uses a decimal comma.
      downloadAudioBtnText = String.format(locale, downloadAudioBtnText, (float) fileSize / 1024 / 1024);
      ((ItemVsStartAudioDownloadBinding) holder.getBinding()).downloadAudioBtn.setText(downloadAudioBtnText);
    }

    ((ItemVsStartAudioDownloadBinding) holder.getBinding()).downloadAudioBtn.setOnClickListener(new ClickListenerAdapter(16, this));
    LinearLayout testVolumeBtn = ((ItemVsStartAudioDownloadBinding) holder.getBinding()).testVolumeBtn;
    Intrinsics.checkNotNullExpressionValue(testVolumeBtn, "holder.binding.testVolumeBtn");
    // The test-volume control stays enabled until the download is finished.
    ButtonUtils.setEnabled(testVolumeBtn, !finished);
    ((ItemVsStartAudioDownloadBinding) holder.getBinding()).testVolumeBtn.setOnClickListener(new ClickListenerAdapter(15, this));
  }

  /**
   * Default for onDownloadClick: takes no arguments and only returns Unit.
   */
  public static final class NoOpDownloadAction extends Lambda implements Function0 {
    public static final NoOpDownloadAction INSTANCE = new NoOpDownloadAction();

    public NoOpDownloadAction() {
      super(0);
    }

    @Override
    public final Object invoke() {
      return Unit.INSTANCE;
    }
  }

  /**
   * Default for onTestVolumeClick, which likewise does nothing.
   */
  public static final class NoOpTestVolumeAction extends Lambda implements Function0 {
    public static final NoOpTestVolumeAction INSTANCE = new NoOpTestVolumeAction();

    public NoOpTestVolumeAction() {
      super(0);
    }

    @Override
    public final Object invoke() {
      return Unit.INSTANCE;
    }
  }

  public static final class AudioDownloadHolder extends EpoxyHolder {

    /**
     * Looks up the five child views in a fixed order, and missingId always holds the ID of the
     * view being looked up, so the first absent one is named in the NullPointerException. The item
     * view itself must be a ConstraintLayout, or the cast fails.
     */
    @Override
    public final ViewBinding createBinding(View itemView) {
      Intrinsics.checkNotNullParameter(itemView, "itemView");
      // id of the view that is looked up next, reported if it is missing
      int missingId = 2131362034;
      Button downloadAudioBtn = (Button) ViewFinder.findChildViewById(itemView, 2131362034);
      if (downloadAudioBtn != null) {
        missingId = 2131362035;
        ImageView finishedIcon = (ImageView) ViewFinder.findChildViewById(itemView, 2131362035);
        if (finishedIcon != null) {
          missingId = 2131362036;
          ProgressBar progress = (ProgressBar) ViewFinder.findChildViewById(itemView, 2131362036);
          if (progress != null) {
            missingId = 2131362037;
            TextView statusText = (TextView) ViewFinder.findChildViewById(itemView, 2131362037);
            if (statusText != null) {
              missingId = 2131362530;
              LinearLayout testVolume = (LinearLayout) ViewFinder.findChildViewById(itemView, 2131362530);
              if (testVolume != null) {
                return new ItemVsStartAudioDownloadBinding((ConstraintLayout) itemView, downloadAudioBtn, finishedIcon, progress, statusText, testVolume);
              }
            }
          }
        }
      }
      String resourceName = itemView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
  }
}
