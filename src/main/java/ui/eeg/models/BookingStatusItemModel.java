/*
 * Concrete Epoxy model for the booking status row, using the item_main_eeg_booking_status layout
 * and BookingStatusHolder. Each setter calls onMutation before writing a field and returns this
 * for chaining. equals, hashCode and toString cover date, time and confirmed, and onClick counts
 * only by whether it is null. unbind removes the button's listener.
 */
package ui.eeg.models;


import app.databinding.BookingStatusBinding;
import de.velnevio.cbs.languagecycles.R;
import de.velnevio.cbs.languagecycles.ui.main.eeg.start.EegShowDialogAction;
import kotlin.jvm.internal.Intrinsics;

public final class BookingStatusItemModel extends BookingStatusItemBase implements com.airbnb.epoxy.GeneratedModel<BookingStatusItemBase.BookingStatusHolder> {
    public BookingStatusItemModel() {
        super();
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.item_main_eeg_booking_status;
    }

    @Override
    public final BookingStatusItemBase.BookingStatusHolder createNewHolder(android.view.ViewParent parent) {
        return new BookingStatusItemBase.BookingStatusHolder();
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, BookingStatusItemBase.BookingStatusHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(BookingStatusItemBase.BookingStatusHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BookingStatusItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        BookingStatusItemModel that = (BookingStatusItemModel) obj;
        String date = this.date;
        if (date == null ? that.date != null : !date.equals(that.date)) return false;
        String time = this.time;
        if (time == null ? that.time != null : !time.equals(that.time)) return false;
        if (this.confirmed != that.confirmed) {
            return false;
        }
        // Two models holding different non-null callbacks compare equal, so changing only the
        // callback does not make the model count as changed.
        return (this.onClick == null) == (that.onClick == null);
    }

    public int hashCode() {
        int hashCode = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        String date = this.date;
        int hashCode2 = (hashCode + (date != null ? date.hashCode() : 0)) * 31;
        String time = this.time;
        // Starts from super.hashCode() times 31^5, then folds in date, time, confirmed and whether
        // onClick is set. For example, confirmed true with a non-null onClick adds 1*31 + 1 = 32
        // at the tail.
        return ((((hashCode2 + (time != null ? time.hashCode() : 0)) * 31) + (this.confirmed ? 1 : 0)) * 31) + (this.onClick != null ? 1 : 0);
    }

    @Override
    public final void unbind(BookingStatusItemBase.BookingStatusHolder holder) {
        // Clearing the listener stops a recycled view's button from calling this model's callback
        // after the view is bound to another model.
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((BookingStatusBinding) holder.getBinding()).button.setOnClickListener(null);
    }

    @Override
    public String toString() {
        return "BookingStatusItemModel_{date=" + this.date + ", time=" + this.time + ", confirmed=" + this.confirmed + "}" + super.toString();
    }

    /**
     * The EegShowDialogAction is stored in the Function0<Unit> field, so it must be such a
     * function. Unlike setDate, this setter makes no null check.
     */
    public BookingStatusItemModel setOnClick(EegShowDialogAction onClick) {
        onMutation();
        this.onClick = onClick;
        return this;
    }

    public BookingStatusItemModel setConfirmed(boolean confirmed) {
        onMutation();
        this.confirmed = confirmed;
        return this;
    }

    public BookingStatusItemModel setTime(String time) {
        onMutation();
        this.time = time;
        return this;
    }

    public BookingStatusItemModel setDate(String date) {
        onMutation();
        // onMutation runs before the null check, so a null date fails after the mutation was
        // signalled, and date keeps its old value.
        Intrinsics.checkNotNullParameter(date, "<set-?>");
        this.date = date;
        return this;
    }

    public BookingStatusItemModel withStatus() {
        // The fixed string id "status" matches this row across model rebuilds.
        id("status");
        return this;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(long id) {
        super.id(id);
        return this;
    }
}
