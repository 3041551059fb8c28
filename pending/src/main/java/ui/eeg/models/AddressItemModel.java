package ui.eeg.models;

import de.velnevio.cbs.languagecycles.R;

/**
 * Holds no fields of its own, so any two instances with equal superclass state are equal and bind
 * the same way.
 */
public final class AddressItemModel extends EegStartItemBase implements com.airbnb.epoxy.v_2<EegStartItemBase.EegStartHolder> {
    public AddressItemModel() {
        super();
    }

    @Override
    public final int h() {
        return R.layout.item_main_eeg_address;
    }

    @Override
    public final void a(EegStartItemBase.EegStartHolder holder, int position) {
        r("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void b(int position, EegStartItemBase.EegStartHolder holder) {
        r("The model was changed during the bind call.", position);
    }

    @Override
    public final void c(com.airbnb.epoxy.n_2 controller) {
        controller.addInternal(this);
        d(controller);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AddressItemModel)) {
            return false;
        }
        // Only the type and the superclass state are compared.
        if (!super.equals(obj)) {
            return false;
        }
        ((AddressItemModel) obj).getClass();
        return true;
    }

    public int hashCode() {
        // Equals the superclass hash times 31^4 = 923521; for example, a superclass hash of 2
        // gives 1847042. Larger values wrap around in int.
        return ((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31 + 0;
    }

    @Override
    public String toString() {
        return "AddressItemModel_{}" + super.toString();
    }

    public AddressItemModel withAddress() {
        k("address");
        return this;
    }

    @Override
    public com.airbnb.epoxy.s_2 j(long id) {
        super.j(id);
        return this;
    }

    @Override
    public void q(Object holder) {
        EegStartItemBase.EegStartHolder eegStartHolder = (EegStartItemBase.EegStartHolder) holder;
    }

    @Override
    public void q(com.airbnb.epoxy.q_2 holder) {
        EegStartItemBase.EegStartHolder eegStartHolder = (EegStartItemBase.EegStartHolder) holder;
    }

    @Override
    public com.airbnb.epoxy.q_2 t() {
        // Always an EegStartHolder, matching the casts in the base class's bind methods.
        return new EegStartHolder();
    }
}
