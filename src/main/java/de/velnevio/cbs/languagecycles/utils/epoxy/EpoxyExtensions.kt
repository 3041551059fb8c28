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

/**
 * The same as models, under the name some views use.
 */
fun EpoxyRecyclerView.setModelBuilder(buildModelsCallback: EpoxyController.() -> Unit) =
    models(buildModelsCallback)

/**
 * A controller for setController, building its models off the main thread like models above. The
 * callback may return anything, so Java builder classes (raw Function1) fit as Kotlin lambdas do.
 */
fun models(buildModelsCallback: EpoxyController.() -> Any?): EpoxyController =
    object : AsyncEpoxyController() {
        override fun buildModels() {
            buildModelsCallback()
        }
    }
