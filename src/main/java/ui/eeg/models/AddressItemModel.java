/*
 * Epoxy model for the address row. It carries no data of its own: it only picks the
 * item_main_eeg_address layout and uses an EegStartHolder through EegStartItemBase. Its equals and
 * hashCode depend only on the base model state, so two address models with the same id compare
 * equal. Callers give it its id with withAddress before adding it to a controller.
 */
package ui.eeg.models;

import de.velnevio.cbs.languagecycles.R;

public final class AddressItemModel extends EegStartItemBase implements com.airbnb.epoxy.GeneratedModel<EegStartItemBase.EegStartHolder> {
    public AddressItemModel() {
        super();
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.item_main_eeg_address;
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, EegStartItemBase.EegStartHolder holder, int position) {
        // Fails with this message if the model's state, as seen through hashCode, changed after it
        // was added. handlePostBind runs the same check again after bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(EegStartItemBase.EegStartHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        // super.addTo runs before addWithDebugValidation, the same order each generated model in
        // this package keeps.
        addWithDebugValidation(controller);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AddressItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each constant term adds zero, so the result is super.hashCode() times 31^4 (923521),
        // wrapping on int overflow.
        return ((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31 + 0;
    }

    @Override
    public String toString() {
        return "AddressItemModel_{}" + super.toString();
    }

    public AddressItemModel withAddress() {
        // Epoxy hashes the fixed string id into the long id that matches this row across model
        // rebuilds.
        id("address");
        return this;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(com.airbnb.epoxy.EpoxyHolder holder) {
        EegStartItemBase.EegStartHolder eegStartHolder = (EegStartItemBase.EegStartHolder) holder;
    }

    @Override
    public com.airbnb.epoxy.EpoxyHolder createNewHolder(android.view.ViewParent parent) {
        // Always an EegStartHolder, matching the cast in the base class's bind method.
        return new EegStartHolder();
    }
}
