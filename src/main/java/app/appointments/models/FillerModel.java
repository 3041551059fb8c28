/*
 * Supplies the plumbing for an empty filler row in the appointment list: a fixed layout, a holder
 * with no views of its own, and no bind or unbind work. It has no fields, so equality and hash
 * rest only on what the superclass compares. The checks before and after bind still run, so an id
 * change after the model is added is still caught.
 */
package app.appointments.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import de.velnevio.cbs.languagecycles.R;

public final class FillerModel extends FillerModelBase implements GeneratedModel<FillerModelBase.FillerHolder> {

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof FillerModel)) return false;
        if (!super.equals(obj)) return false;
        return true;
    }

    public int hashCode() {
        int result = super.hashCode();
        // The four zero steps give super.hashCode() times 31^4 = 923521, and int overflow wraps.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        return result;
    }

    public String toString() {
        return "FillerItemModel_{}" + super.toString();
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.item_eeg_appointment_filler;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder viewHolder, FillerHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(FillerHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    // the filler row has nothing to unbind
    @Override
    public final void unbind(EpoxyHolder holder) {
    }

    @Override
    public final FillerHolder createNewHolder(ViewParent parent) {
        return new FillerHolder();
    }

}
