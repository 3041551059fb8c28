/*
 * Kotlin DSL helpers for building the settings list. Each creates a new model, runs the caller's
 * block on it as receiver, and only then adds it to the collector, so the model is fully set up
 * when it arrives.
 */
package settingsitems

import com.airbnb.epoxy.ModelCollector

/*
 * Builders for the settings rows: each adds one model, set up by the block, to the controller.
 */

inline fun ModelCollector.sectionItem(modelInitializer: SectionItemModel.() -> Unit) {
    add(SectionItemModel().apply { modelInitializer() })
}

inline fun ModelCollector.entryItem(modelInitializer: EntryItemModel.() -> Unit) {
    add(EntryItemModel().apply { modelInitializer() })
}

inline fun ModelCollector.separatorItem(modelInitializer: SeparatorItemModel.() -> Unit) {
    add(SeparatorItemModel().apply { modelInitializer() })
}

inline fun ModelCollector.buttonItem(modelInitializer: ButtonItemModel.() -> Unit) {
    add(ButtonItemModel().apply { modelInitializer() })
}
