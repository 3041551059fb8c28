/*
 * Holds the views of the audio download row, all passed in by the caller; this class looks nothing
 * up and only stores them.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the audio download row: download button, finished icon, progress, status text and
 * the volume test button in a ConstraintLayout root.
 */
public final class ItemVsStartAudioDownloadBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final Button downloadAudioBtn;
    public final ImageView downloadFinishedIcon;
    /**
     * Three separate views; this class sets none of their visibility or values.
     */
    public final ProgressBar downloadProgress;
    public final TextView downloadStatusText;
    /**
     * Typed as LinearLayout rather than Button, so code using it gets a view group, not a button.
     */
    public final LinearLayout testVolumeBtn;

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public ItemVsStartAudioDownloadBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull Button downloadAudioBtn,
            @NonNull ImageView downloadFinishedIcon,
            @NonNull ProgressBar downloadProgress,
            @NonNull TextView downloadStatusText,
            @NonNull LinearLayout testVolumeBtn
    ) {
        this.rootLayout = rootLayout;
        this.downloadAudioBtn = downloadAudioBtn;
        this.downloadFinishedIcon = downloadFinishedIcon;
        this.downloadProgress = downloadProgress;
        this.downloadStatusText = downloadStatusText;
        this.testVolumeBtn = testVolumeBtn;
    }
}
