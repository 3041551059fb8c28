/*
 * Keeps a WebView hidden while a page loads. When loading finishes it runs the supplied script and
 * shows the view 250 ms later. Links with http, mailto or tel prefixes are sent to Custom Tabs,
 * the mail composer or the dialer, and other links load in the WebView.
 */
package app.web

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import app.helpers.reveal
import de.velnevio.cbs.languagecycles.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CustomWebViewClient(val context: Context, val script: String) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        // Wrapping the script in an immediately called function keeps its variables out of the
        // page's global scope.
        view?.loadUrl("javascript:(function() {$script})();")
        GlobalScope.launch(Dispatchers.Main) {
            delay(250)
            view?.reveal()
        }
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        // The view is hidden here so the page appears only after the finish handler has injected
        // the script.
        view?.visibility = View.GONE
        super.onPageStarted(view, url, favicon)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
    }

    @Suppress("OverridingDeprecatedMember")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        when {
            // The non-null assertion throws on a null url. The "http" prefix matches https links
            // too.
            url!!.startsWith("http") -> {
                val customTabsIntent = CustomTabsIntent.Builder().apply {
                    // ORing with 0xFF000000 forces full alpha, so a colour stored with zero alpha
                    // still shows as opaque.
                    setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary) or 0xFF000000.toInt())
                }.build()
                customTabsIntent.launchUrl(context, Uri.parse(url))
            }
            url.startsWith("mailto:") -> context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
            url.startsWith("tel:") -> context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
            else -> return false
        }
        // Returning true tells the WebView the link was handled outside it.
        return true
    }
}
