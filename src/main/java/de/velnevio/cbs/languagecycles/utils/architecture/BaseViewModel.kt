package de.velnevio.cbs.languagecycles.utils.architecture

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger

abstract class BaseViewModel<T : Any>(@Transient @JvmField var value: T) : ViewModel() {

	val subscribers = ArrayList<(T) -> (Any?)>()

	/**
	 * The same state as value, under the name the views use.
	 */
	var state: T
		get() = value
		set(state) {
			value = state
		}

	/**
	 * Subclasses handle the events they know; others are ignored.
	 */
	open fun handleEvent(event: Any?) {
		// Do nothing.
	}

	fun dispatch(event: Any?) = handleEvent(event)

	/**
	 * Replaces value with the reducer's result and publishes it.
	 */
	fun updateState(reducer: T.() -> T) {
		value = value.reducer()
		publish(value)
	}

	fun reduce(reducer: (T) -> T) = updateState(reducer)

	fun set(reducer: T.() -> T) = updateState(reducer)

	fun notifyState(value: T) = publish(value)

	fun observe(lifecycle: Lifecycle, callback: (T) -> (Any?)) = subscribe(lifecycle, callback)

	/**
	 * loadFromNetwork with the result typed as the source's. Callbacks here and in subscribe may
	 * return anything, so the Java action classes (raw Function0/Function1) fit as Kotlin lambdas do.
	 */
	@Suppress("UNCHECKED_CAST")
	suspend fun <R : Any> launchSafely(
		onStart: () -> (Any?),
		action: Deferred<R>,
		onSuccess: (R) -> (Any?),
		onError: (t: Exception) -> (Any?),
	) = loadFromNetwork({ onStart() }, action, { onSuccess(it as R) }, { onError(it) })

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

	fun subscribe(lifecycle: Lifecycle, callback: (T) -> (Any?)) {
		lifecycle.addObserver(LifecycleAwareSubscription(callback, subscribers))
		subscribers.add(callback)
		// A new subscriber gets the current value at once. publish leaves value unchanged, so a
		// late subscriber sees value, not the last published one.
		callback(value)
	}
}
