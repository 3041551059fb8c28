package app.appointments.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import de.velnevio.cbs.languagecycles.utils.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import app.databinding.ButtonLinearBinding;
import de.velnevio.cbs.languagecycles.R;
import de.velnevio.cbs.languagecycles.ui.main.eeg.appointments.tab.EegChooseAppointmentAction;

public final class AppointmentEntryModel extends AppointmentEntryModelBase implements GeneratedModel<AppointmentEntryModelBase.AppointmentEntryHolder> {

    public AppointmentEntryModel()
    {
    }

    @Override
    public final void c(EpoxyController controller) {
        controller.addInternal(this);
        d(controller);
    }

    /**
     * Click actions are compared only by presence, so two models differing only in their action
     * count as equal.
     */
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof AppointmentEntryModel)) return false;
        if (!super.equals(obj)) return false;
        AppointmentEntryModel that = (AppointmentEntryModel) obj;
        if (text != null ? !text.equals(that.text) : that.text != null)
            return false;
        if ((onClick == null) != (that.onClick == null)) return false;
        return true;
    }

    /**
     * Mirrors equals: onClick adds 1 or 0. With text and onClick both null, result is
     * super.hashCode() times 31^6.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (onClick != null ? 1 : 0);
        return result;
    }

    /**
     * Clearing the listener keeps a recycled button from running this model's action.
     */
    @Override
    public final void q(Object holder) {
        ((ButtonLinearBinding) ((AppointmentEntryHolder) holder).getBinding()).actionButton.setOnClickListener((View.OnClickListener) null);
    }

    public String toString() {
        return "AppointmentEntryItemModel_{text=" + text + "}" + super.toString();
    }

    @Override
    public final int h() {
        return R.layout.item_eeg_appointment_entry;
    }

    @Override
    public final void a(Object holder, int position) {
        r("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void b(int position, Object holder) {
        r("The model was changed during the bind call.", position);
    }

    /**
     * Returns this so chained calls keep the subtype.
     */
    @Override
    public final EpoxyModel j(long p0) {
        super.j(p0);
        return this;
    }

    @Override
    public final AppointmentEntryHolder t() {
        return new AppointmentEntryHolder();
    }

    @Override
    public final void q(EpoxyHolder holder) {
        ((ButtonLinearBinding) ((AppointmentEntryHolder) holder).getBinding()).actionButton.setOnClickListener((View.OnClickListener) null);
    }

    /**
     * Each setter calls n() before writing; new setters should keep that order.
     */
    public AppointmentEntryModel onClick(EegChooseAppointmentAction onClick) {
        n();
        this.onClick = onClick;
        return this;
    }

    /**
     * Null is accepted; equals, hashCode and toString all handle it.
     */
    public AppointmentEntryModel text(String text) {
        n();
        this.text = text;
        return this;
    }

}
