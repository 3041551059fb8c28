package app.subjectinfo;

import androidx.fragment.app.x0_2;

import com.airbnb.epoxy.n_2;
import com.airbnb.epoxy.q_2;
import com.airbnb.epoxy.s_2;
import com.airbnb.epoxy.v_2;

import databinding.ItemDialogLanguageListBinding;

import de.velnevio.cbs.languagecycles.R;
import de.velnevio.cbs.languagecycles.utils.epoxy.EpoxyHolder;

public final class DialogLanguageListItemModel extends LanguageListItemModel implements v_2<LanguageListItemModel.ItemHolder> {

  @Override
  public final void a(Object object, int position) {
    ItemHolder itemHolder = (ItemHolder) object;
    r("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void b(int position, Object object) {
    ItemHolder itemHolder = (ItemHolder) object;
    r("The model was changed during the bind call.", position);
  }

  @Override
  public final void c(n_2 controller) {
    controller.addInternal(this);
    d(controller);
  }

  /**
   * onItemClick is compared only by being null or not, so models differing only in their click
   * action are equal.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DialogLanguageListItemModel)) return false;
    if (!super.equals(o)) return false;
    LanguageListItemModel that = (DialogLanguageListItemModel) o;
    that.getClass();
    // A null language equals only another null language.
    if (super.language != null ? !super.language.equals(that.language) : that.language != null) {
      return false;
    }
    if (super.checked != that.checked) {
      return false;
    }
    if ((onItemClick == null) != (that.onItemClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = x0_2.a(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    result = result + (super.language != null ? super.language.hashCode() : 0);
    result = 31 * result + (super.checked ? 1 : 0);
    // Mirrors equals: onItemClick adds only whether it is null, so equal models keep equal hashes.
    result = 31 * result + (onItemClick != null ? 1 : 0);
    return result;
  }

  @Override
  public final void q(Object object) {
    EpoxyHolder itemHolder = (ItemHolder) object;
    c7.f_2.f(itemHolder, "holder");
    ((ItemDialogLanguageListBinding) itemHolder.getBinding()).root.setOnClickListener(null);
  }

  @Override
  public final String toString() {
    return "DialogLanguageListItemModel_{"
        + "language=" + language
        + ", checked=" + checked
        + "}"
        + super.toString();
  }

  @Override
  public final void q(q_2 holder) {
    EpoxyHolder itemHolder = (ItemHolder) holder;
    c7.f_2.f(itemHolder, "holder");
    ((ItemDialogLanguageListBinding) itemHolder.getBinding()).root.setOnClickListener(null);
  }

  @Override
  public final int h() {
    return R.layout.item_dialog_language_list;
  }

  @Override
  public final s_2 j(long id) {
    // Returns this so the narrower model type is kept for chained calls.
    super.j(id);
    return this;
  }

  @Override
  public final q_2 t() {
    return new ItemHolder();
  }
}
