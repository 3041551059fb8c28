package app.ui.util;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.velnevio.cbs.languagecycles.R;

/**
 * Mirrors touches on a view onto the ancestor whose id is ancestorId, so the ancestor's ripple
 * follows the finger.
 */
public final class HotspotTouchListener implements View.OnTouchListener {

    public int ancestorId = -1;

    public HotspotTouchListener() {
        this.ancestorId = R.id.hotspot_radio_group;
    }

    @Nullable
    public final View findAncestor(@NonNull View view) {
        // The view itself counts, so a view carrying ancestorId is its own target.
        if (view.getId() == ancestorId) return view;
        // Climbing stops at the root, whose parent is not a View, and null is returned.
        if (view.getParent() instanceof View) return findAncestor((View) view.getParent());
        return null;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(@NonNull View view, @NonNull MotionEvent motionEvent) {
        // Relay the touch position and the pressed state to the ancestor with the given id,
        // so that its ripple follows touches on this view.
        float x = motionEvent.getX() + view.getLeft();
        // Coordinates are offset only by this view's position in its direct parent, so they match
        // the ancestor's frame when that ancestor is the direct parent.
        float y = motionEvent.getY() + view.getTop();

        View ancestor = findAncestor(view);
        if (ancestor == null) return false;

        ancestor.drawableHotspotChanged(x, y);

        // Masking drops the pointer index, so secondary-pointer events do not match these cases;
        // ACTION_MOVE only moves the hotspot.
        int action = motionEvent.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN -> ancestor.setPressed(true);
            case MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> ancestor.setPressed(false);
        }

        // The touch is not consumed, so the view still handles it itself.
        return false;
    }
}
