/*
 * Kotlin DSL helpers for the description rows. Each builds a new model, applies the caller's block
 * to it, and only then adds it to the collector.
 */
package ui.eeg.models

import com.airbnb.epoxy.ModelCollector

/*
 * Builders for the description rows: each adds one model, set up by the block, to the controller.
 */

inline fun ModelCollector.textDescription(modelInitializer: DescriptionTextItemModel.() -> Unit) {
    add(DescriptionTextItemModel().apply { modelInitializer() })
}

inline fun ModelCollector.textDescriptionWithLinks(modelInitializer: DescriptionTextWithLinksItemModel.() -> Unit) {
    add(DescriptionTextWithLinksItemModel().apply { modelInitializer() })
}
