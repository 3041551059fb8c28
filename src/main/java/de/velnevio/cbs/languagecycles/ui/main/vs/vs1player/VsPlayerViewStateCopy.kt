package de.velnevio.cbs.languagecycles.ui.main.vs.vs1player

import app.vsplayer.VsPlayerViewState
import org.threeten.bp.OffsetDateTime

/**
 * VsPlayerViewState with the given values replaced; lastTimestamp is the playback position at the
 * pause (pausedAt).
 */
fun VsPlayerViewState.copy(
    lastTimestamp: Long = pausedAt,
    pausedTimestamp: OffsetDateTime? = this.pausedTimestamp,
    lastActivityTimestamp: Long = this.lastActivityTimestamp
) = VsPlayerViewState(lastTimestamp, pausedTimestamp, lastActivityTimestamp)
