/*
 * Base for injected fragments. Injection runs before super.onAttach, so injected fields,
 * androidInjector among them, are set before any later lifecycle callback reads them.
 */
package fragment

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

/**
 * A fragment that is injected when it is attached, by the injector of its activity.
 */
abstract class AppFragment : Fragment(), HasAndroidInjector {

	/** Written by the fragment's injector; it injects the child fragments. */
	lateinit var androidInjector: DispatchingAndroidInjector<Any>

	override fun onAttach(context: Context) {
		AndroidSupportInjection.inject(this)
		super.onAttach(context)
	}

	override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
