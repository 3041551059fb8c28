/*
 * Kotlin builder for Epoxy: creates one ConditionsTextItemModel, runs the caller's block on it,
 * then adds it to the collector.
 */
package conditionitems

import com.airbnb.epoxy.ModelCollector
import conditions.text.ConditionsTextItemModel

/**
 * Adds one condition text row, set up by the block, to the controller.
 */
inline fun ModelCollector.conditionsTextItem(modelInitializer: ConditionsTextItemModel.() -> Unit) {
    add(ConditionsTextItemModel().apply { modelInitializer() })
}
