/*
 * Inflates the web view layout and hands BaseFragment a WebViewView that is assigned from outside.
 */
package de.velnevio.cbs.languagecycles.ui.misc.webview

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FragmentMiscWebviewBinding
import de.velnevio.cbs.languagecycles.utils.architecture.BaseFragment

internal class WebViewFragment : BaseFragment<FragmentMiscWebviewBinding>() {

	override fun createBinding(inflater: LayoutInflater, group: ViewGroup?) =
		FragmentMiscWebviewBinding.inflate(inflater, group, false)

	/**
	 * Must be set before getBaseView is first called, or the lateinit access throws.
	 */
	lateinit var view: WebViewView

	override fun getBaseView() = view
}
