/*
 * Base for a loading-indicator row whose bind only checks that the holder is not null; its holder
 * adds nothing to EpoxyHolder.
 */
package ui.eeg.models;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import de.velnevio.cbs.languagecycles.utils.epoxy.EpoxyHolder;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class LoadingModel extends EpoxyModelWithHolder<LoadingModel.LoadingHolder> {

  @Override
  public final void bind(@NotNull LoadingHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "holder");
  }

  public static final class LoadingHolder extends EpoxyHolder { }
}
