package de.velnevio.cbs.languagecycles.ui.main.vs.vs1player

import app.vsplayer.VsPlayerViewState
import org.threeten.bp.OffsetDateTime

/**
 * VsPlayerViewState with the given values replaced.
 */
fun VsPlayerViewState.copy(
    pausedAt: Long = this.pausedAt,
    pausedTimestamp: OffsetDateTime? = this.pausedTimestamp,
    lastActivityTimestamp: Long = this.lastActivityTimestamp
) = VsPlayerViewState(pausedAt, pausedTimestamp, lastActivityTimestamp)
