/*
 * Epoxy model base for the booking status row. The row shows a date, a time and a confirmed or
 * pending status, and it runs onClick when the row's button is pressed. BookingStatusHolder builds
 * a BookingStatusBinding from the item view, and bind copies the model's fields into it each time
 * the row is bound. Subclasses set the fields. The defaults give empty texts, the pending status
 * and a callback that does nothing.
 */
package ui.eeg.models;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.BookingStatusBinding;
import de.velnevio.cbs.languagecycles.R;
import de.velnevio.cbs.languagecycles.utils.epoxy.EpoxyHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class BookingStatusItemBase extends com.airbnb.epoxy.EpoxyModelWithHolder<BookingStatusItemBase.BookingStatusHolder> {

    public String date;
    public String time;
    public boolean confirmed;

    /**
     * Not null by default, because it starts as NoOpClick.INSTANCE, so bind's listener can invoke
     * it without a check.
     */
    public Function0<Unit> onClick;

    public BookingStatusItemBase() {
        this.date = "";
        this.time = "";
        this.onClick = NoOpClick.INSTANCE;
    }

    public static final class BookingStatusHolder extends EpoxyHolder {
        // Looks up the required child views and fails with the id of the first missing one.
        @Override
        public final ViewBinding createBinding(View view) {
            Intrinsics.checkNotNullParameter(view, "itemView");
            // id always holds the view being looked up, so when a lookup returns null the
            // exception names that view. Eight children must exist, but only the button and the
            // date, status and time texts go into the binding.
            int id = 2131361943;
            Button button = (Button) ViewBindings.findChildViewById(view, 2131361943);
            if (button != null) {
                id = 2131362010;
                TextView dateText = (TextView) ViewBindings.findChildViewById(view, 2131362010);
                if (dateText != null) {
                    id = 2131362166;
                    if ((TextView) ViewBindings.findChildViewById(view, 2131362166) != null) {
                        id = 2131362201;
                        if ((ImageView) ViewBindings.findChildViewById(view, 2131362201) != null) {
                            id = 2131362202;
                            if ((ImageView) ViewBindings.findChildViewById(view, 2131362202) != null) {
                                id = 2131362505;
                                if ((TextView) ViewBindings.findChildViewById(view, 2131362505) != null) {
                                    id = 2131362506;
                                    TextView statusText = (TextView) ViewBindings.findChildViewById(view, 2131362506);
                                    if (statusText != null) {
                                        id = 2131362551;
                                        TextView timeText = (TextView) ViewBindings.findChildViewById(view, 2131362551);
                                        if (timeText != null) {
                                            // The root is cast to ConstraintLayout, so a layout
                                            // with any other root type fails here with
                                            // ClassCastException.
                                            return new BookingStatusBinding((ConstraintLayout) view, button, dateText, statusText, timeText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName turns the id into its full resource name for the exception message.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * The click lambda reads onClick when the button is pressed, not at bind time, so it runs
     * whatever callback the model holds at that moment.
     */
    @Override
    public void bind(BookingStatusItemBase.BookingStatusHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((BookingStatusBinding) holder.getBinding()).dateText.setText(this.date);
        ((BookingStatusBinding) holder.getBinding()).timeText.setText(this.time);

        // confirmed sets both the text and the colour. True gives the confirmed-result string in
        // the success colour, and false gives the pending string in the pending colour. Both are
        // resolved from the status text's own context.
        if (confirmed) {
            ((BookingStatusBinding) holder.getBinding()).statusText.setText(((BookingStatusBinding) holder.getBinding()).statusText.getContext().getString(R.string.item_main_eeg_status_confirmed_result));
            TextView textView = ((BookingStatusBinding) holder.getBinding()).statusText;
            Intrinsics.checkNotNullExpressionValue(textView, "holder.binding.statusText");
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.success));
        } else {
            ((BookingStatusBinding) holder.getBinding()).statusText.setText(((BookingStatusBinding) holder.getBinding()).statusText.getContext().getString(R.string.item_main_eeg_status_pending));
            TextView textView = ((BookingStatusBinding) holder.getBinding()).statusText;
            Intrinsics.checkNotNullExpressionValue(textView, "holder.binding.statusText");
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.pending));
        }

        ((BookingStatusBinding) holder.getBinding()).button.setOnClickListener(view -> onClick.invoke());
    }
}
