/*
 * Completes the table-head row model for the appointment list: chaining setters for the
 * day-of-week and date labels, value equality over both strings, the head layout and holder
 * creation. The setters must run before the model is added to a controller. The pre- and post-bind
 * checks compare the current state with the state at add time, so changing a label after adding is
 * reported.
 */
package app.appointments.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import de.velnevio.cbs.languagecycles.R;

public final class TableHeadModel extends TableHeadModelBase implements GeneratedModel<TableHeadModelBase.TableHeadHolder> {

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof TableHeadModel)) return false;
        if (!super.equals(obj)) return false;
        TableHeadModel that = (TableHeadModel) obj;
        // Both labels compare by content and are null-safe. Two heads with equal strings and equal
        // base state count as the same for diffing, so the row is not rebound.
        if (dayOfWeek != null ? !dayOfWeek.equals(that.dayOfWeek) : that.dayOfWeek != null)
            return false;
        if (date != null ? !date.equals(that.date) : that.date != null) return false;
        return true;
    }

    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // After the four zero steps the base hash is scaled by 31^4, and each label then adds its
        // hash, or 0 for null. With both labels null the result is super.hashCode() times 31^6 =
        // 887503681, wrapping on overflow.
        result = 31 * result + (dayOfWeek != null ? dayOfWeek.hashCode() : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        return result;
    }

    public String toString() {
        return "TableHeadItemModel_{dayOfWeek=" + dayOfWeek + ", date=" + date + "}" + super.toString();
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.item_eeg_appointment_tablehead;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder viewHolder, TableHeadHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(TableHeadHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    // the table head has nothing to unbind
    @Override
    public final void unbind(TableHeadHolder holder) {
    }

    @Override
    public final TableHeadHolder createNewHolder(ViewParent parent) {
        return new TableHeadHolder();
    }

    /**
     * Calls onMutation() before writing; null is accepted and handled by equals and hashCode.
     */
    public TableHeadModel setDate(String date) {
        onMutation();
        this.date = date;
        return this;
    }

    /**
     * Same rule as setDate: onMutation() first, null allowed.
     */
    public TableHeadModel setDayOfWeek(String dayOfWeek) {
        onMutation();
        this.dayOfWeek = dayOfWeek;
        return this;
    }
}
