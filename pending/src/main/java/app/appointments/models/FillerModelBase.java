package app.appointments.models;

import de.velnevio.cbs.languagecycles.utils.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import de.velnevio.cbs.languagecycles.utils.epoxy.EpoxyModelHolder;

/**
 * Spacer row with no fields; it is shown as inflated.
 */
public abstract class FillerModelBase extends EpoxyModelWithHolder {
    // the filler row has nothing to bind
    @Override
    public final void e(Object holder) {
    }

    /**
     * This overload is empty too, so neither bind path touches the view.
     */
    @Override
    public final void e(EpoxyHolder holder) {
    }

    public static final class FillerHolder extends EpoxyModelHolder {
    }
}
