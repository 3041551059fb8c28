/*
 * Shows a bundled legal page in a WebView. setUp adds a toolbar back button, hands a night-mode
 * style script to the web view client, and loads an HTML asset picked from the fragment's
 * content_type argument and the stored app language. BaseView calls setUp on ON_START. By then
 * BaseFragment has put the binding on the root's tag, so binding and context can be read; before
 * that, root is null and both fail.
 */
package de.velnevio.cbs.languagecycles.ui.misc.webview

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.content.res.Configuration
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import app.databinding.FragmentMiscWebviewBinding
import app.web.CustomWebViewClient
import de.velnevio.cbs.languagecycles.R
import de.velnevio.cbs.languagecycles.utils.architecture.BaseView

internal class WebViewView(
	val fragment: WebViewFragment,
	val prefs: SharedPreferences,
) : BaseView<FragmentMiscWebviewBinding>() {

	@SuppressLint("SetJavaScriptEnabled")
	override fun setUp() {
		binding.toolbar.content.apply {
			navigationIcon = ContextCompat.getDrawable(this@WebViewView.context, R.drawable.ic_back)
			navigationIcon?.setTint(ContextCompat.getColor(this@WebViewView.context, R.color.primary))
			setNavigationOnClickListener {
				Navigation.findNavController(binding.root).navigateUp()
			}
		}
		//For setting device theme support (day or night mode)
		val nightModeFlags: Int = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
		// Only UI_MODE_NIGHT_YES gets a script. Day, undefined and any other value pass an empty
		// string, so the client gets the same argument type in every case.
		val injection = when (nightModeFlags) {
			Configuration.UI_MODE_NIGHT_YES ->
				"\n            var style = document.createElement('style');" +
					"\n            style.type = 'text/css';" +
					"\n            style.innerHTML = `" +
					"\n                body {" +
					"\n\t\t\t\t    background-color: #131313;" +
					"\n\t\t\t    }" +
					"\n\t\t\t    h2, h3, a {" +
					"\n\t\t\t\t    color: #617FD0;" +
					"\n\t\t\t    }" +
					"\n\t\t\t    p, li {" +
					"\n\t\t\t\t    color: #dddddd;" +
					"\n\t\t\t    }" +
					"\n                .icon {" +
					"\n                    filter: invert(85%);" +
					"\n                }" +
					"\n            `;" +
					"\n            document.head.appendChild(style);" +
					"\n            "
			Configuration.UI_MODE_NIGHT_NO -> ""
			Configuration.UI_MODE_NIGHT_UNDEFINED -> ""
			else -> ""
		}

		//Setting custom webview client
		binding.webView.webViewClient = CustomWebViewClient(context, injection)

		binding.webView.settings.javaScriptEnabled = true

		// Without a content_type argument the screen navigates up and returns before any title is
		// set or any page is loaded.
		val contentType = fragment.arguments
			?.getString("content_type", null)
			?: run {
				Navigation.findNavController(binding.root).navigateUp()
				return
			}
		val language = prefs.getString("key_app_language", null) ?: "en"

		// Any other content_type keeps the default title and leaves the WebView empty.
		if (contentType == "legal_notice") {
			binding.toolbar.title.text = context.getText(R.string.legal_notice)
			binding.webView.loadUrl("file:///android_asset/legal_notice_${language}.html")
		} else if (contentType == "privacy_policy") {
			binding.toolbar.title.text = context.getText(R.string.privacy_policy)
			binding.webView.loadUrl("file:///android_asset/privacy_policy_${language}.html")
		}
	}
}
