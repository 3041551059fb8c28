/*
 * Base holder whose binding is made once, when Epoxy hands the item view to bindView; subclasses
 * override createBinding to return their own binding type.
 */
package de.velnevio.cbs.languagecycles.utils.epoxy

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * Keeps the binding that createBinding makes for the item view. A holder that binds no views of
 * its own gets a binding of the bare item view.
 */
abstract class EpoxyHolder : com.airbnb.epoxy.EpoxyHolder() {

    lateinit var binding: ViewBinding

    open fun createBinding(itemView: View): ViewBinding = ViewBinding { itemView }

    override fun bindView(itemView: View) {
        binding = createBinding(itemView)
    }
}
