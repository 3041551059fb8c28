/*
 * A single View.OnClickListener type shared by many rows: the creator passes a kind code together
 * with the object whose callback should run, and onClick casts target to the type that kind
 * expects. Only kinds 8, 9, 10, 12, 14, 15, 16 and 18 do anything; every other kind is ignored.
 */
package listeners;

import android.view.View;

import app.appointments.models.AppointmentEntryModelBase;
import app.audiodownload.AudioDownloadModelBase;
import app.menu.items.BaseMenuEntryBigItem;
import app.subjectinfo.LanguageListItemModel;
import app.vsplayer.DialogAnswerItemModelBase;

import de.velnevio.cbs.languagecycles.ui.main.eeg.booking.EegBookingView;

import ui.eeg.models.LinkWithIconModel;

/**
 * One click listener for several targets; kind picks the target's type and the callback it runs.
 */
public final class ClickListenerAdapter implements View.OnClickListener {

    /**
     * Must match the type of target, or the cast in onClick throws ClassCastException.
     */
    public final int kind;

    public final Object target;

    public ClickListenerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns after its callback, so exactly one callback runs per click.
        switch (kind) {
            case 8:
                ((LanguageListItemModel) target).onItemClick.invoke();
                return;
            case 9:
                ((AppointmentEntryModelBase) target).onClick.invoke();
                return;
            case 10:
                // Toolbar back goes through the dispatcher, so the booking fragment's Back handler
                // clears the form before leaving.
                ((EegBookingView) target).getFragment().requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 12:
                ((LinkWithIconModel) target).action.invoke();
                return;
            case 14:
                ((BaseMenuEntryBigItem) target).onButtonClick.invoke();
                return;
            // Kinds 15 and 16 take the same target type and differ only in which callback runs.
            case 15:
                ((AudioDownloadModelBase) target).onTestVolumeClick.invoke();
                return;
            case 16:
                ((AudioDownloadModelBase) target).onDownloadClick.invoke();
                return;
            case 18:
                ((DialogAnswerItemModelBase) target).onSelected.invoke();
                return;
        }
    }
}
