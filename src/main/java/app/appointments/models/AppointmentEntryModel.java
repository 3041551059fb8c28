/*
 * Fills out the abstract appointment-entry row with the plumbing the Epoxy GeneratedModel
 * interface expects: chaining setters, value equality for diffing, the row layout and holder
 * creation. A controller adds the model through addTo, and Epoxy then checks before and after each
 * bind that the model's state has not changed since it was added. So the setters must run before
 * the model is added. Binding lives in the base class, and unbind here removes the click listener
 * that bind installs.
 */
package app.appointments.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.databinding.ButtonLinearBinding;
import de.velnevio.cbs.languagecycles.R;
import de.velnevio.cbs.languagecycles.ui.main.eeg.appointments.tab.EegChooseAppointmentAction;

public final class AppointmentEntryModel extends AppointmentEntryModelBase implements GeneratedModel<AppointmentEntryModelBase.AppointmentEntryHolder> {

    public AppointmentEntryModel()
    {
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof AppointmentEntryModel)) return false;
        if (!super.equals(obj)) return false;
        AppointmentEntryModel that = (AppointmentEntryModel) obj;
        if (text != null ? !text.equals(that.text) : that.text != null)
            return false;
        // The click action counts only by presence, not identity. Swapping one non-null action for
        // another therefore leaves the models equal, and the diff alone will not rebind the row.
        if ((onClick == null) != (that.onClick == null)) return false;
        return true;
    }

    public int hashCode() {
        int result = super.hashCode();
        // The four zero steps only scale the base hash by 31^4 = 923521. With text and onClick
        // both null, the result is super.hashCode() times 31^6, and int overflow wraps.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (onClick != null ? 1 : 0);
        return result;
    }

    /**
     * Clearing the listener drops the adapter built from this model, so a recycled view no longer
     * reaches it.
     */
    @Override
    public final void unbind(AppointmentEntryHolder holder) {
        ((ButtonLinearBinding) holder.getBinding()).actionButton.setOnClickListener(null);
    }

    public String toString() {
        return "AppointmentEntryItemModel_{text=" + text + "}" + super.toString();
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.item_eeg_appointment_entry;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder viewHolder, AppointmentEntryHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(AppointmentEntryHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final AppointmentEntryHolder createNewHolder(ViewParent parent) {
        return new AppointmentEntryHolder();
    }

    /**
     * Each setter calls onMutation() before writing; new setters should keep that order.
     */
    public AppointmentEntryModel onClick(EegChooseAppointmentAction onClick) {
        onMutation();
        this.onClick = onClick;
        return this;
    }

    public AppointmentEntryModel text(String text) {
        onMutation();
        this.text = text;
        return this;
    }

}
