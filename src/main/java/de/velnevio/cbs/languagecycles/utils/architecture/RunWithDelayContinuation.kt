/*
 * Suspends for the view's delay, skipping it when not positive, then runs onSuccess.
 */
package de.velnevio.cbs.languagecycles.utils.architecture

import kotlinx.coroutines.delay

internal suspend fun runWithDelay(view: BaseView<*>, onSuccess: () -> (Unit)) {

	if (view.delayMillis > 0) {
		delay(view.delayMillis)
	}

	onSuccess()
}
