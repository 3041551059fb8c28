package de.velnevio.cbs.languagecycles.utils.epoxy

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import timber.log.Timber

// Requests a model rebuild; a missing or non-rebuildable controller is logged instead of thrown.
fun EpoxyRecyclerView.requestModelRebuild() {
    try {
        requestModelBuild()
    } catch (e: Exception) {
        Timber.e(e)
    }
}

/**
 * Each call installs a new AsyncEpoxyController, replacing the previous one, so models are built
 * off the main thread.
 */
fun EpoxyRecyclerView.models(buildModelsCallback: EpoxyController.() -> Unit) {
    setController(object : AsyncEpoxyController() {
        override fun buildModels() {
            buildModelsCallback()
        }
    })
}
