package de.velnevio.cbs.languagecycles.utils.architecture

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import fragment.AppFragment

/**
 * A generic fragment which derives its view from a [FragmentViewProvider].
 */
abstract class BaseFragment<T : ViewBinding> : AppFragment(), FragmentViewProvider<T> {

	abstract fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding

	/**
	 * baseView must already be set. From here on root is set and BaseView.binding can be read.
	 */
	override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View =
		baseView.apply {
			val created = createBinding(inflater, group) as T
			// The binding is kept as the root's tag so that BaseView can read it back.
			root = created.root.apply {
				tag = created
			}
		}.binding.root

	override fun onViewCreated(view: View, bundle: Bundle?) {
		// Observing here makes BaseView.setUp run on ON_START, after the view exists.
		lifecycle.addObserver(baseView)
	}

	/**
	 * release runs while root is still set. Jobs are then cancelled and the list cleared, so a
	 * recreated view starts with none.
	 */
	override fun onDestroyView() {
		baseView.apply {
			release()
			root = null
			subscriptions.forEach {
				it.cancel()
			}
			subscriptions.clear()
		}
		super.onDestroyView()
	}
}
