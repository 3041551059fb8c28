package ui.eeg.models;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import app.databinding.CardImageBinding;
import de.velnevio.cbs.languagecycles.utils.epoxy.ViewBindingEpoxyHolder;

public abstract class ImageItemBase extends com.airbnb.epoxy.t_2<ImageItemBase.ImageHolder> {

    public int imageRes;

    /**
     * imageRes starts at 0 until a setter assigns a drawable.
     */
    public ImageItemBase() {
    }

    public static final class ImageHolder extends ViewBindingEpoxyHolder {
        @Override
        public final h3.a_2 createBinding(View view) {
            // The root must be a CardView, or the cast throws. A missing image view throws with
            // its resource name.
            c7.f_2.f(view, "itemView");
            ImageView imageView = (ImageView) a8.b_2.x(view, 2131362209);
            if (imageView == null) {
                String resourceName = view.getResources().getResourceName(2131362209);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            return new CardImageBinding((CardView) view, imageView);
        }
    }

    @Override
    public void e(ImageHolder holder) {
        c7.f_2.f(holder, "holder");
        CardImageBinding binding = (CardImageBinding) holder.getBinding();
        // The drawable is loaded with the image view's own context, so it uses that view's theme.
        Context context = ((CardImageBinding) holder.getBinding()).imageView.getContext();
        int i = imageRes;
        Object lock = c0.a_2.a;
        Drawable drawable = c0.a_2.c_2.b(context, i);
        binding.imageView.setImageDrawable(drawable);
    }
}
