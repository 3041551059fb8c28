/*
 * Base for the filler row: a raw-typed holder model whose bind does nothing, paired with an empty
 * holder subclass of the app's EpoxyHolder.
 */
package app.appointments.models;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;


public abstract class FillerModelBase extends EpoxyModelWithHolder {
    // the filler row has nothing to bind
    @Override
    public final void bind(EpoxyHolder holder) {
    }

    public static final class FillerHolder extends de.velnevio.cbs.languagecycles.utils.epoxy.EpoxyHolder {
    }
}
