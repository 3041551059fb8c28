/*
 * Binds HTML-formatted text and a drawable into a DescriptionWithImageBinding. bind parses the
 * description in legacy mode and loads imageRes through ContextCompat, using the image view's own
 * context so the drawable resolves for that view.
 */
package ui.eeg.models;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.viewbinding.ViewBinding;
import app.databinding.DescriptionWithImageBinding;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import de.velnevio.cbs.languagecycles.utils.epoxy.EpoxyHolder;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class DescriptionWithImageModel
    extends EpoxyModelWithHolder<DescriptionWithImageModel.DescriptionWithImageHolder> {

  /**
   * Defaults to empty so fromHtml receives text even when no description was set.
   */
  public String description = "";
  /**
   * Drawable resource id read at bind time; subclasses set it through their builder.
   */
  public int imageRes;

  @Override
  public final void bind(@NotNull DescriptionWithImageHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    ((DescriptionWithImageBinding) holder.getBinding()).textView.setText(
        HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null));
    ((DescriptionWithImageBinding) holder.getBinding()).imageView.setImageDrawable(
        ContextCompat.getDrawable(((DescriptionWithImageBinding) holder.getBinding()).imageView.getContext(), imageRes));
  }

  public static final class DescriptionWithImageHolder extends EpoxyHolder {

    @NotNull
    @Override
    public final ViewBinding createBinding(@NotNull View itemView) {
      Intrinsics.checkNotNullParameter(itemView, "itemView");
      return DescriptionWithImageBinding.bind(itemView);
    }
  }
}
