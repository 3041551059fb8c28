package de.velnevio.cbs.languagecycles.ui.main.vs.start

import app.audiodownload.VsStartViewState

/**
 * VsStartViewState with the given flags replaced.
 */
fun VsStartViewState.copy(
    userTriggeredDownload: Boolean = this.userTriggeredDownload,
    downloading: Boolean = this.downloading,
    downloadFinished: Boolean = this.downloadFinished,
    downloadFailed: Boolean = this.downloadFailed
) = VsStartViewState(userTriggeredDownload, downloading, downloadFinished, downloadFailed)
