/*
 * Epoxy model for the audio download row that adds, on top of AudioDownloadModelBase, what Epoxy
 * needs around its bind logic. Each setter records a mutation before writing the shared field that
 * bind reads, and the pre-bind and post-bind hooks check that the model's state has not changed
 * since it was added to a controller. equals and hashCode decide when Epoxy's diff treats the row
 * as changed, and unbind detaches the click listeners that bind installs.
 */
package app.audiodownload;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import databinding.ItemVsStartAudioDownloadBinding;

import de.velnevio.cbs.languagecycles.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class AudioDownloadItemModel extends AudioDownloadModelBase
    implements GeneratedModel<AudioDownloadModelBase.AudioDownloadHolder> {

  /**
   * Every setter calls onMutation before assigning, so Epoxy can reject changes to a model already
   * added to a controller; each returns this for chaining.
   */
  public AudioDownloadItemModel setLoading(boolean loading) {
    onMutation();
    this.loading = loading;
    return this;
  }

  public AudioDownloadItemModel setFinished(boolean finished) {
    onMutation();
    this.finished = finished;
    return this;
  }

  public AudioDownloadItemModel setFileSize(long fileSize) {
    onMutation();
    this.fileSize = fileSize;
    return this;
  }

  public AudioDownloadItemModel setLocale(Locale locale) {
    onMutation();
    this.locale = locale;
    return this;
  }

  public AudioDownloadItemModel setOnDownloadClick(Function0<Unit> onDownloadClick) {
    onMutation();
    this.onDownloadClick = onDownloadClick;
    return this;
  }

  public AudioDownloadItemModel setOnTestVolumeClick(Function0<Unit> onTestVolumeClick) {
    onMutation();
    this.onTestVolumeClick = onTestVolumeClick;
    return this;
  }

  /**
   * Uses a fixed string id, so the row keeps the same identity each time the models are rebuilt.
   */
  public AudioDownloadItemModel setAudioFileSectionId() {
    id("audio-file-section");
    return this;
  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_vs_start_audio_download;
  }

  /**
   * Clears both listeners that bind set, so a recycled view does not keep calling into this model.
   */
  @Override
  public void unbind(AudioDownloadHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    ((ItemVsStartAudioDownloadBinding) holder.getBinding()).testVolumeBtn.setOnClickListener(null);
    ((ItemVsStartAudioDownloadBinding) holder.getBinding()).downloadAudioBtn.setOnClickListener(null);
  }

  /**
   * Both hooks compare the model's current state with the state recorded when it was added,
   * failing with the given message at this position if they differ.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, AudioDownloadHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(AudioDownloadHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AudioDownloadHolder createNewHolder(ViewParent parent) {
    return new AudioDownloadHolder();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    } else if (!(other instanceof AudioDownloadItemModel)) {
      return false;
    } else if (!super.equals(other)) {
      return false;
    } else {
      AudioDownloadItemModel that = (AudioDownloadItemModel) other;
      if (loading != that.loading) {
        return false;
      } else if (finished != that.finished) {
        return false;
      } else if (fileSize != that.fileSize) {
        return false;
      } else {
        if (locale != null) {
          if (!locale.equals(that.locale)) {
            return false;
          }
        } else if (that.locale != null) {
          return false;
        }

        // Callbacks are compared only by whether they are set, so swapping one non-null lambda for
        // another leaves two models equal and Epoxy's diff sees no change.
        if ((onDownloadClick == null) != (that.onDownloadClick == null)) {
          return false;
        } else {
          return (onTestVolumeClick == null) == (that.onTestVolumeClick == null);
        }
      }
    }
  }

  @Override
  public int hashCode() {
    // The four + 0 terms contribute nothing, leaving super.hashCode() multiplied by 31 five times
    // before loading is added.
    int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
    result = result + (loading ? 1 : 0);
    result = 31 * result + (finished ? 1 : 0);
    // Folds the long into an int by XORing its high and low halves; for a fileSize of 5 the result
    // is 5.
    result = 31 * result + (int) (fileSize ^ (fileSize >>> 32));
    result = 31 * result + (locale != null ? locale.hashCode() : 0);
    // Callbacks count only by presence, matching equals.
    result = 31 * result + (onDownloadClick != null ? 1 : 0);
    result = 31 * result + (onTestVolumeClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AudioDownloadItemModel_{loading=" + loading + ", finished=" + finished + ", filesize="
        + fileSize + ", locale=" + locale + "}" + super.toString();
  }
}
