/*
 * Inflates the video player screen and gathers its views into one binding. inflate never attaches
 * the result to the parent, so the caller must add getRoot() to a container itself. Each child is
 * looked up by id in order, and the first missing one aborts with a NullPointerException naming
 * that id. The constructor takes seven views but fills nine fields, because two fields reuse views
 * already passed in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.PlayerControlView;

import androidx.viewbinding.ViewBindings;
import de.velnevio.cbs.languagecycles.R;
import androidx.viewbinding.ViewBinding;

public final class PlayerFragmentBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final LinearLayout linearLayout;
    public final TextView titleText;
    public final ImageView imageView;
    public final PlayerControlView playerControl;
    public final Button actionButton;
    public final FrameLayout frameLayout;
    /**
     * Refers to the same LinearLayout object as linearLayout, set in the constructor from that
     * argument.
     */
    public final LinearLayout btnBackToHome;
    /**
     * Same ImageView object as imageView, so changes made through either name affect one view.
     */
    public final ImageView playPauseButton;

    public static PlayerFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false returns the layout's own root, which the ConstraintLayout cast below
        // needs; this method has no attach flag, so the view is never added to parent.
        View view = inflater.inflate(R.layout.fragment_vs_player, parent, false);

        int id;

        id = R.id.actionLayout;
        LinearLayout actionLayout = ViewBindings.findChildViewById(view, id);
        if (actionLayout == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
            );
        }

        // The guideline must be present or inflate throws, but it is not passed to the constructor
        // or kept in any field.
        id = R.id.guideline;
        Guideline guideline = ViewBindings.findChildViewById(view, id);
        if (guideline == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
            );
        }

        // The cast happens before the remaining lookups, so a root of the wrong type throws
        // ClassCastException before any later id is checked.
        ConstraintLayout rootLayout = (ConstraintLayout) view;

        id = R.id.header;
        TextView header = ViewBindings.findChildViewById(view, id);
        if (header == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
            );
        }

        id = R.id.image;
        ImageView image = ViewBindings.findChildViewById(view, id);
        if (image == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
            );
        }

        id = R.id.playerView;
        PlayerControlView playerView = ViewBindings.findChildViewById(view, id);
        if (playerView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
            );
        }

        id = R.id.start_play;
        Button startPlay = ViewBindings.findChildViewById(view, id);
        if (startPlay == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
            );
        }

        id = R.id.videoFrame;
        FrameLayout videoFrame = ViewBindings.findChildViewById(view, id);
        if (videoFrame == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
            );
        }

        return new PlayerFragmentBinding(
                rootLayout,
                actionLayout,
                header,
                image,
                playerView,
                startPlay,
                videoFrame
        );
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Callers outside inflate must supply views in this order; two of the nine fields are derived
     * from these arguments rather than passed separately.
     */
    public PlayerFragmentBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull LinearLayout linearLayout,
            @NonNull TextView titleText,
            @NonNull ImageView imageView,
            @NonNull PlayerControlView playerControl,
            @NonNull Button actionButton,
            @NonNull FrameLayout frameLayout
    ) {
        this.rootLayout = rootLayout;
        this.linearLayout = linearLayout;
        this.titleText = titleText;
        this.imageView = imageView;
        this.playerControl = playerControl;
        this.actionButton = actionButton;
        this.frameLayout = frameLayout;
        // These two aliases add no new views, so whatever linearLayout and imageView a caller
        // passes is also what btnBackToHome and playPauseButton return.
        this.btnBackToHome = linearLayout;
        this.playPauseButton = imageView;
    }
}
