/*
 * Epoxy model for a footer TextView; text is applied on bind, and equals and hashCode include it,
 * so a changed text makes Epoxy rebind the row.
 */
package footeritems

import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import de.velnevio.cbs.languagecycles.R

/**
 * A line of text under a list.
 */
class FooterItemModel : EpoxyModel<TextView>() {

    var text = ""

    fun text(text: String) = apply {
        // Lets Epoxy detect a change made after the model was added to a controller.
        onMutation()
        this.text = text
    }

    override fun getDefaultLayout() = R.layout.item_footer

    override fun bind(view: TextView) {
        view.text = text
    }

    override fun equals(other: Any?) = other is FooterItemModel && super.equals(other) && text == other.text

    override fun hashCode() = 31 * super.hashCode() + text.hashCode()
}
