package de.velnevio.cbs.languagecycles.utils.architecture

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Awaits the source and hands its result to onSuccess on the main thread.
internal suspend fun awaitAndDeliver(
	source: Deferred<Any>,
	onSuccess: (Any) -> (Unit),
): Any {

	// If the source fails, the exception propagates and onSuccess is not called.
	val awaitedCall = source.await()

	withContext(Dispatchers.Main) {
		onSuccess(awaitedCall)
	}

	return awaitedCall
}
