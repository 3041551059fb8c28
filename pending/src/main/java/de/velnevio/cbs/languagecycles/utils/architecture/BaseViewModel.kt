package de.velnevio.cbs.languagecycles.utils.architecture

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger

internal abstract class BaseViewModel<T : Any>(@Transient var value: T) : ViewModel() {

	val subscribers = ArrayList<(T) -> (Unit)>()

	suspend fun loadFromNetwork(
		onStart: () -> (Unit),
		source: Deferred<Any>,
		onSuccess: (Any) -> (Unit),
		onFailure: (t: Exception) -> (Unit),
	) {
		// onStart runs on the caller's dispatcher, before the switch to IO.
		onStart()
		try {
			withContext(Dispatchers.IO) {
				awaitAndDeliver(source, onSuccess)
			}
		} catch (exception: Exception) {
			// Failures from the source or from onSuccess both land here and are logged before
			// onFailure.
			ErrorLogger.log(exception)
			onFailure(exception)
		}
	}

	fun publish(value: T) {
		subscribers.forEach { it(value) }
	}

	fun subscribe(lifecycle: Lifecycle, callback: (T) -> (Unit)) {
		lifecycle.addObserver(LifecycleAwareSubscription(callback, subscribers))
		subscribers.add(callback)
		// A new subscriber gets the current value at once. publish leaves value unchanged, so a
		// late subscriber sees value, not the last published one.
		callback(value)
	}
}
