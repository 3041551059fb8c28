/*
 * Removes a callback from its subscriber list once the observed lifecycle reaches ON_DESTROY, so
 * publish stops calling it.
 */
package de.velnevio.cbs.languagecycles.utils.architecture

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

internal class LifecycleAwareSubscription<T : Any> constructor(

	val callback: (T) -> (Any?),
	val subscriptions: ArrayList<(T) -> (Any?)>,

) : LifecycleObserver {

	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	fun unsubscribe() {
		subscriptions.remove(callback)
	}
}
