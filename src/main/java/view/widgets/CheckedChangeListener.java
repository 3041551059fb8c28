/*
 * Listens for checked-state changes and picks its behaviour by kind. For any kind other than 0,
 * target is treated as a conditions screen, and that screen's continue button follows the checked
 * state.
 */
package view.widgets;

import android.widget.Button;
import android.widget.CompoundButton;

import app.databinding.ToolbarListBinding;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.chip.Chip;

import de.velnevio.cbs.languagecycles.ui.main.vs.conditions.ConditionsView;
import de.velnevio.cbs.languagecycles.utils.architecture.BaseView;

import viewutils.ButtonUtils;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * 0 selects the first branch, and every other value selects the ConditionsView branch.
     */
    public final int kind;

    /**
     * Must be a ConditionsView whenever kind is not 0, or the cast below throws
     * ClassCastException.
     */
    public final Object target;

    public CheckedChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Material 1.6.0's Chip keeps its listener in CompoundButton and calls it itself,
                // so the chip holds no listener to pass the change on to.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = null;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                    return;
                }
                return;
            default:
                BaseView baseView = (ConditionsView) target;
                // A null cast succeeds, so a null target is caught here instead, under the
                // enclosing-view name this$0.
                Intrinsics.checkNotNullParameter(baseView, "this$0");
                Button button = ((ToolbarListBinding) baseView.getBinding()).btnContinue;
                Intrinsics.checkNotNullExpressionValue(button, "binding.btnContinue");
                // Unchecking dims and disables the continue button, and checking undims and
                // enables it, so the user can continue only while the box is checked.
                ButtonUtils.setDimmed(button, !isChecked);
                ((ToolbarListBinding) baseView.getBinding()).btnContinue.setEnabled(isChecked);
                return;
        }
    }
}
