/*
 * Binds a description string as HTML into a text view and makes its links tappable. bind installs
 * a shared AppLinkMovementMethod, sets the text parsed by HtmlCompat in legacy mode, and then runs
 * Linkify over the view. The holder only wraps the item view in a LinearTextPairBinding.
 */
package ui.eeg.models;

import android.text.util.Linkify;
import android.view.View;

import androidx.core.text.HtmlCompat;
import androidx.viewbinding.ViewBinding;
import app.databinding.LinearTextPairBinding;
import app.web.AppLinkMovementMethod;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import de.velnevio.cbs.languagecycles.utils.epoxy.EpoxyHolder;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class DescriptionTextWithLinksModel
    extends EpoxyModelWithHolder<DescriptionTextWithLinksModel.DescriptionTextWithLinksHolder> {

  /**
   * Defaults to empty, so bind does not hand null to fromHtml when no description was ever set.
   */
  public String description = "";

  @Override
  public final void bind(@NotNull DescriptionTextWithLinksHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    // The shared movement method is created the first time any row binds and is reused by every
    // later bind.
    if (AppLinkMovementMethod.instance == null)
      AppLinkMovementMethod.instance = new AppLinkMovementMethod();
    AppLinkMovementMethod movementMethod = AppLinkMovementMethod.instance;
    ((LinearTextPairBinding) holder.getBinding()).textView.setMovementMethod(movementMethod);
    ((LinearTextPairBinding) holder.getBinding()).textView.setText(
        HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null));
    // Mask 6 is EMAIL_ADDRESSES combined with PHONE_NUMBERS, so plain e-mail addresses and phone
    // numbers also become links; this runs after setText because it scans the text already in the
    // view.
    Linkify.addLinks(((LinearTextPairBinding) holder.getBinding()).textView, 6);
  }

  public static final class DescriptionTextWithLinksHolder extends EpoxyHolder {

    @NotNull
    @Override
    public final ViewBinding createBinding(@NotNull View itemView) {
      Intrinsics.checkNotNullParameter(itemView, "itemView");
      return LinearTextPairBinding.bind(itemView);
    }
  }
}
