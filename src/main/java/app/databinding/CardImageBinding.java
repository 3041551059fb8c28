/*
 * Pairs a CardView root with its ImageView; both are passed in already found, and getRoot returns
 * the card, so the whole card is what gets attached or shown.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardImageBinding implements ViewBinding {

    public final CardView cardView;
    public final ImageView imageView;

    @Override
    public View getRoot() {
        return cardView;
    }

    public CardImageBinding(
            @NonNull CardView cardView,
            @NonNull ImageView imageView
    ) {
        this.cardView = cardView;
        this.imageView = imageView;
    }
}
