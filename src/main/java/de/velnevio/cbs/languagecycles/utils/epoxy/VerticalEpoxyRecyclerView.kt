/*
 * An EpoxyRecyclerView that always lays items out in one vertical list, through a default
 * LinearLayoutManager.
 */
package de.velnevio.cbs.languagecycles.utils.epoxy

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView

class VerticalEpoxyRecyclerView(
    context: Context,
    attrs: AttributeSet?
) : EpoxyRecyclerView(context, attrs, 0) {

    override fun createLayoutManager(): LinearLayoutManager = LinearLayoutManager(context)
}
