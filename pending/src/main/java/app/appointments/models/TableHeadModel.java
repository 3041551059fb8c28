package app.appointments.models;

import com.airbnb.epoxy.EpoxyController;
import de.velnevio.cbs.languagecycles.utils.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import de.velnevio.cbs.languagecycles.R;

public final class TableHeadModel extends TableHeadModelBase implements GeneratedModel<TableHeadModelBase.TableHeadHolder> {

    @Override
    public final void c(EpoxyController controller) {
        controller.addInternal(this);
        d(controller);
    }

    /**
     * Equal only if both strings match; null equals only null.
     */
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof TableHeadModel)) return false;
        if (!super.equals(obj)) return false;
        TableHeadModel that = (TableHeadModel) obj;
        if (dayOfWeek != null ? !dayOfWeek.equals(that.dayOfWeek) : that.dayOfWeek != null)
            return false;
        if (date != null ? !date.equals(that.date) : that.date != null) return false;
        return true;
    }

    /**
     * With both strings null, result is super.hashCode() times 31^6; a non-null dayOfWeek hash
     * adds times 31, date times 1.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (dayOfWeek != null ? dayOfWeek.hashCode() : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        return result;
    }

    public String toString() {
        return "TableHeadItemModel_{dayOfWeek=" + dayOfWeek + ", date=" + date + "}" + super.toString();
    }

    @Override
    public final int h() {
        return R.layout.item_eeg_appointment_tablehead;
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

    // the table head has nothing to unbind
    @Override
    public final void q(Object holder) {
    }

    @Override
    public final TableHeadHolder t() {
        return new TableHeadHolder();
    }

    @Override
    public final void q(EpoxyHolder holder) {
    }

    /**
     * Calls n() before writing; null is accepted and handled by equals and hashCode.
     */
    public TableHeadModel setDate(String date) {
        n();
        this.date = date;
        return this;
    }

    /**
     * Same rule as setDate: n() first, null allowed.
     */
    public TableHeadModel setDayOfWeek(String dayOfWeek) {
        n();
        this.dayOfWeek = dayOfWeek;
        return this;
    }
}
