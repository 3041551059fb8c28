/*
 * Epoxy builder shorthand: creates one AudioDownloadItemModel, runs the block on it, then adds it.
 */
package app.audiodownload

import com.airbnb.epoxy.ModelCollector

/**
 * Adds the audio download row, set up by the block, to the controller.
 */
inline fun ModelCollector.audioDownload(modelInitializer: AudioDownloadItemModel.() -> Unit) {
    add(AudioDownloadItemModel().apply { modelInitializer() })
}
