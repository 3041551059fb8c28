/*
 * One listener class for the booking screen's clickable rows, told apart by the kind number. Any
 * kind other than 0 is ignored.
 */
package booking

import android.content.Intent
import android.net.Uri
import android.view.View
import de.velnevio.cbs.languagecycles.ui.main.eeg.booking.EegBookingView

/**
 * Clicks on the booking screen; kind 0 is the location row, which shows the institute in the maps
 * app. Without that app nothing happens.
 */
class BookingClickListener(private val view: EegBookingView, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:51.335022,12.388767?z=16"))
                // Limiting the intent to this package means resolveActivity finds only that app.
                // The check prevents ActivityNotFoundException when the app is absent.
                intent.setPackage("com.google.android.apps.maps")
                if (intent.resolveActivity(view.context.packageManager) != null) {
                    view.fragment.startActivity(intent)
                }
            }
        }
    }
}
