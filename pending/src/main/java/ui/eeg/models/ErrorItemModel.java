package ui.eeg.models;

import androidx.fragment.app.x0_2;

import de.velnevio.cbs.languagecycles.R;

public final class ErrorItemModel extends ErrorItemBase implements com.airbnb.epoxy.v_2<ErrorItemBase.ErrorHolder> {
    @Override
    public final int h() {
        return R.layout.item_main_eeg_error;
    }

    @Override
    public final void a(ErrorItemBase.ErrorHolder holder, int position) {
        // Message used when the model differs between being added and being bound.
        r("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void b(int position, ErrorItemBase.ErrorHolder holder) {
        r("The model was changed during the bind call.", position);
    }

    @Override
    public final void c(com.airbnb.epoxy.n_2 controller) {
        controller.addInternal(this);
        d(controller);
    }

    /**
     * Equal only if the superclass state matches and the messages are equal; a null message equals
     * only another null.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ErrorItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ErrorItemModel errorItemModel = (ErrorItemModel) obj;
        errorItemModel.getClass();
        String message = this.message;
        String otherMessage = errorItemModel.message;
        if (message != null) {
            if (!message.equals(otherMessage)) {
                return false;
            }
        } else if (otherMessage != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // message adds its own hash, or 0 when null, which keeps hashCode in step with equals.
        int hashCode = x0_2.a(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        String message = this.message;
        return hashCode + (message != null ? message.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ErrorItemModel_{message=" + this.message + "}" + super.toString();
    }

    public ErrorItemModel withQuota() {
        k("quota");
        return this;
    }

    public ErrorItemModel setMessage(String message) {
        n();
        c7.f_2.f(message, "<set-?>");
        this.message = message;
        return this;
    }

    @Override
    public com.airbnb.epoxy.s_2 j(long id) {
        super.j(id);
        return this;
    }

    @Override
    public void q(Object holder) {
        ErrorItemBase.ErrorHolder errorHolder = (ErrorItemBase.ErrorHolder) holder;
    }

    @Override
    public void q(com.airbnb.epoxy.q_2 holder) {
        ErrorItemBase.ErrorHolder errorHolder = (ErrorItemBase.ErrorHolder) holder;
    }

    @Override
    public com.airbnb.epoxy.q_2 t() {
        // Every holder made for this model is an ErrorHolder, which the casts in the bind methods
        // depend on.
        return new ErrorHolder();
    }
}
