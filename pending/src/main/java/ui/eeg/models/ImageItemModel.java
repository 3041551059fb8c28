package ui.eeg.models;

import androidx.fragment.app.x0_2;

import de.velnevio.cbs.languagecycles.R;

public final class ImageItemModel extends ImageItemBase implements com.airbnb.epoxy.v_2<ImageItemBase.ImageHolder> {
    public ImageItemModel() {
    }

    @Override
    public final int h() {
        return R.layout.item_main_eeg_image;
    }

    @Override
    public final com.airbnb.epoxy.q_2 t() {
        return new ImageItemBase.ImageHolder();
    }

    @Override
    public final void a(ImageItemBase.ImageHolder holder, int position) {
        r("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void b(int position, ImageItemBase.ImageHolder holder) {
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
        if (!(obj instanceof ImageItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ImageItemModel imageItemModel = (ImageItemModel) obj;
        imageItemModel.getClass();
        // Only imageRes is compared beyond the superclass state.
        return this.imageRes == imageItemModel.imageRes;
    }

    public int hashCode() {
        // imageRes is added last, so two models that differ only in image also differ in hash, as
        // equals requires.
        return x0_2.a(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31) + this.imageRes;
    }

    @Override
    public String toString() {
        return "ImageItemModel_{image=" + this.imageRes + "}" + super.toString();
    }

    public ImageItemModel withInstituteImageId() {
        k("institute_image");
        return this;
    }

    public ImageItemModel withInstituteImage() {
        n(); // Call when setting values for this model (withInstituteImage sets imageRes)
        // The only setter shown for imageRes; without it, imageRes keeps its default of 0.
        this.imageRes = R.drawable.image_institute;
        return this;
    }

    @Override
    public com.airbnb.epoxy.s_2 j(long id) {
        super.j(id);
        return this;
    }

    @Override
    public void q(ImageItemBase.ImageHolder holder) {
    }
}
