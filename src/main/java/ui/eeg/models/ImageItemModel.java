/*
 * Concrete Epoxy model for the image row, using the item_main_eeg_image layout and ImageHolder.
 * The id and the picture come from two separate calls, withInstituteImageId and
 * withInstituteImage, and both are called to give the row an id and an image. equals, hashCode and
 * toString add imageRes to the base model state.
 */
package ui.eeg.models;

import de.velnevio.cbs.languagecycles.R;

public final class ImageItemModel extends ImageItemBase implements com.airbnb.epoxy.GeneratedModel<ImageItemBase.ImageHolder> {
    public ImageItemModel() {
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.item_main_eeg_image;
    }

    @Override
    public final ImageItemBase.ImageHolder createNewHolder(android.view.ViewParent parent) {
        return new ImageItemBase.ImageHolder();
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, ImageItemBase.ImageHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(ImageItemBase.ImageHolder holder, int position) {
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
        if (!(obj instanceof ImageItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ImageItemModel that = (ImageItemModel) obj;
        return this.imageRes == that.imageRes;
    }

    public int hashCode() {
        // super.hashCode() times 31^5, plus imageRes. For example, a base hash of 1 with imageRes
        // 5 gives 28629151 + 5 = 28629156.
        return ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + this.imageRes;
    }

    @Override
    public String toString() {
        return "ImageItemModel_{image=" + this.imageRes + "}" + super.toString();
    }

    public ImageItemModel withInstituteImageId() {
        // Sets only the id; the drawable comes from withInstituteImage.
        id("institute_image");
        return this;
    }

    public ImageItemModel withInstituteImage() {
        onMutation(); // Call when setting values for this model (withInstituteImage sets imageRes)
        // Sets the image but no id, so it is paired with withInstituteImageId.
        this.imageRes = R.drawable.image_institute;
        return this;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Leaves the drawable on the view; the next bind replaces it.
     */
    @Override
    public void unbind(ImageItemBase.ImageHolder holder) {
    }
}
