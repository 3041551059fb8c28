/*
 * Holds the appointment-entry row's state, a display string and a click action, and binds it to a
 * single button. The holder builds a ButtonLinearBinding from the inflated row. bind then uses it
 * to install a listener built from this model and to set the text. The concrete subclass supplies
 * the setters, equality and unbind.
 */
package app.appointments.models;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.text.HtmlCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import app.databinding.ButtonLinearBinding;
import de.velnevio.cbs.languagecycles.R;
import de.velnevio.cbs.languagecycles.utils.epoxy.EpoxyHolder;
import listeners.ClickListenerAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public abstract class AppointmentEntryModelBase extends EpoxyModelWithHolder<AppointmentEntryModelBase.AppointmentEntryHolder> {
    /**
     * Both defaults are non-null, so a model that is never set shows empty text and holds the
     * shared no-op action.
     */
    public String text = "";
    public Function0<Unit> onClick = AppointmentEntryModelBase.NoOpAction.INSTANCE;

    /**
     * Binding sets both the listener and the text; text passes through HtmlCompat.fromHtml before display.
     */
    @Override
    public final void bind(AppointmentEntryHolder holder) {
        ((ButtonLinearBinding) holder.getBinding()).actionButton.setOnClickListener(new ClickListenerAdapter(9, this));
        ((ButtonLinearBinding) holder.getBinding()).actionButton.setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    /**
     * Single shared instance; invoke() always returns Unit.INSTANCE.
     */
    public static final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
        public static final NoOpAction INSTANCE = new NoOpAction();

        public NoOpAction() {
            // Arity 0 matches Function0, which takes no arguments.
            super(0);
        }

        @Override
        public final Unit invoke() {
            return Unit.INSTANCE;
        }
    }

    public static final class AppointmentEntryHolder extends EpoxyHolder {
        @Override
        public final ViewBinding createBinding(View itemView) {
            // The row root must be a LinearLayout with a Button child of id actionButton. A
            // missing button throws NullPointerException naming the resource, and any other root
            // type fails the cast below.
            Button button = (Button) ViewBindings.findChildViewById(itemView, R.id.actionButton);
            if (button == null) {
                String resourceName = itemView.getResources().getResourceName(R.id.actionButton);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            LinearLayout view = (LinearLayout) itemView;
            return new ButtonLinearBinding(view, button);
        }
    }


}
