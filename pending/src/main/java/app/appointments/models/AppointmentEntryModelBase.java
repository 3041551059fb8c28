package app.appointments.models;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import app.databinding.ButtonLinearBinding;
import de.velnevio.cbs.languagecycles.R;
import de.velnevio.cbs.languagecycles.utils.epoxy.BindingHolder;
import listeners.ClickListenerAdapter;

/**
 * One button row; text defaults to "" and onClick to a shared no-op, so a fresh model binds
 * without nulls.
 */
public abstract class AppointmentEntryModelBase extends EpoxyModelWithHolder<AppointmentEntryModelBase.AppointmentEntryHolder> {
    public String text = "";
    public b7.a_2<r6.g_2> onClick = AppointmentEntryModelBase.NoOpAction.INSTANCE;

    /**
     * Binding sets both the listener and the text; text passes through j0.b_2.a before display.
     */
    @Override
    public final void e(AppointmentEntryHolder holder) {
        ((ButtonLinearBinding) holder.getBinding()).actionButton.setOnClickListener(new ClickListenerAdapter(9, this));
        ((ButtonLinearBinding) holder.getBinding()).actionButton.setText(j0.b_2.a(text));
    }

    /**
     * Single shared instance; c() always returns r6.g_2.a.
     */
    public static final class NoOpAction extends c7.g_2 implements b7.a_2<r6.g_2> {
        public static final NoOpAction INSTANCE = new NoOpAction();

        public NoOpAction() {
            super(0);
        }

        @Override
        public final r6.g_2 c() {
            return r6.g_2.a;
        }
    }

    public static final class AppointmentEntryHolder extends BindingHolder {
        @Override
        public final h3.a_2 createBinding(View itemView) {
            // A layout without actionButton fails here, naming the missing id; a root that is not
            // a LinearLayout fails at the cast.
            Button button = (Button) a8.b_2.x(itemView, R.id.actionButton);
            if (button == null) {
                String resourceName = itemView.getResources().getResourceName(R.id.actionButton);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            LinearLayout view = (LinearLayout) itemView;
            return new ButtonLinearBinding(view, button);
        }
    }


}
