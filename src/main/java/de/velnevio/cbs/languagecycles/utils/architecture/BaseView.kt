package de.velnevio.cbs.languagecycles.utils.architecture

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.Navigation
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.IOException

abstract class BaseView<T : ViewBinding> : LifecycleObserver {

	var root: View? = null
	val subscriptions = ArrayList<Job>()
	val delayMillis = 250.toLong()  // Default delay

	// The binding is stored as the tag of the root view.
	val binding get() = root!!.tag as T
	/**
	 * Both binding and context throw while root is null, which is before onCreateView and after
	 * onDestroyView.
	 */
	val context get() = root!!.context

	/**
	 * Runs setUp on every ON_START, so it repeats each time the fragment starts again.
	 */
	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	@Throws(IOException::class)
	fun create() {
		setUp()
	}

	open fun release() {
		// Do nothing.
	}

	@Throws(IOException::class)
	open fun setUp() {
		// Do nothing.
	}

	/**
	 * Runs onSuccess on the main thread after delayMillis. The job is kept in subscriptions, so it
	 * is cancelled with the view.
	 */
	fun runWithDelay(onSuccess: () -> (Unit)) {
		subscriptions.add(GlobalScope.launch(Dispatchers.Main) {
			runWithDelay(this@BaseView, onSuccess)
		})
	}

	/**
	 * Leaves the screen, back up the navigation graph the root is shown in.
	 */
	fun complete() {
		Navigation.findNavController(root!!).navigateUp()
	}
}
