/*
 * Being inline, the block runs in place and configures the model before it is added.
 */
package footeritems

import com.airbnb.epoxy.ModelCollector

/**
 * Adds one footer row, set up by the block, to the controller.
 */
inline fun ModelCollector.footer(modelInitializer: FooterItemModel.() -> Unit) {
    add(FooterItemModel().apply { modelInitializer() })
}
