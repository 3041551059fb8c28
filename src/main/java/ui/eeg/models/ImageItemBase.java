/*
 * Epoxy model base that shows the drawable resource imageRes in an image view inside a CardView
 * row. ImageHolder builds the CardImageBinding and fails with the resource name if the image view
 * is missing. bind loads the drawable from the image view's context each time the row is bound.
 */
package ui.eeg.models;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.CardImageBinding;
import de.velnevio.cbs.languagecycles.utils.epoxy.EpoxyHolder;
import kotlin.jvm.internal.Intrinsics;

public abstract class ImageItemBase extends com.airbnb.epoxy.EpoxyModelWithHolder<ImageItemBase.ImageHolder> {

    /**
     * Must hold a drawable resource id before bind, which loads it with ContextCompat.getDrawable.
     * Subclasses set it.
     */
    public int imageRes;

    public ImageItemBase() {
    }

    public static final class ImageHolder extends EpoxyHolder {
        @Override
        public final ViewBinding createBinding(View view) {
            Intrinsics.checkNotNullParameter(view, "itemView");
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362209);
            if (imageView == null) {
                String resourceName = view.getResources().getResourceName(2131362209);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The root is cast to CardView, so a layout with any other root type fails with
            // ClassCastException.
            return new CardImageBinding((CardView) view, imageView);
        }
    }

    @Override
    public void bind(ImageHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        CardImageBinding binding = (CardImageBinding) holder.getBinding();
        Context context = ((CardImageBinding) holder.getBinding()).imageView.getContext();
        Drawable drawable = ContextCompat.getDrawable(context, imageRes);
        binding.imageView.setImageDrawable(drawable);
    }
}
