/*
 * Binds a text, an optional icon and a click action into an ImageTitleBinding row. bind attaches a
 * ClickListenerAdapter built around this model to the root layout, sets the text, and shows the
 * icon only for a non-negative resource id, loading it through the icon view's context.
 * EmptyAction supplies the default action, so a row without a configured action still has a
 * function to call.
 */
package ui.eeg.models;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import app.databinding.ImageTitleBinding;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import viewutils.ButtonUtils;
import listeners.ClickListenerAdapter;
import de.velnevio.cbs.languagecycles.utils.epoxy.EpoxyHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public abstract class LinkWithIconModel extends EpoxyModelWithHolder<LinkWithIconModel.LinkWithIconHolder> {

  public String text = "";
  public int iconRes;
  /**
   * Starts as the shared no-op, so a row that was never given an action still has one.
   */
  public Function0<Unit> action = EmptyAction.INSTANCE;

  @Override
  public final void bind(@NotNull LinkWithIconHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    // A new adapter wraps this model on every bind, so the listener always points at the model
    // most recently bound to this view.
    ClickListenerAdapter clickListener = new ClickListenerAdapter(12, this);
    ((ImageTitleBinding) holder.getBinding()).rootLayout.setOnClickListener(clickListener);
    ((ImageTitleBinding) holder.getBinding()).textView.setText(text);
    ImageView imageView = ((ImageTitleBinding) holder.getBinding()).imageView;
    Intrinsics.checkNotNullExpressionValue(imageView, "holder.binding.icon");
    // Visibility and loading use the same test: for example, iconRes -1 hides the view and skips
    // getDrawable, while 0 or any positive id shows the view and loads that resource.
    ButtonUtils.setVisible(imageView, iconRes >= 0);
    if (iconRes >= 0) {
      ((ImageTitleBinding) holder.getBinding()).imageView.setImageDrawable(
          ContextCompat.getDrawable(((ImageTitleBinding) holder.getBinding()).imageView.getContext(), iconRes));
    }
  }

  public static final class LinkWithIconHolder extends EpoxyHolder {

    @NotNull
    @Override
    public final ViewBinding createBinding(@NotNull View itemView) {
      Intrinsics.checkNotNullParameter(itemView, "itemView");
      return ImageTitleBinding.bind(itemView);
    }
  }

  /**
   * A stateless no-op shared through INSTANCE; invoke only returns Unit.
   */
  public static final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();
    public EmptyAction() {
      super(0);
    }
    @Override
    public final Object invoke() {
      return Unit.INSTANCE;
    }
  }
}
