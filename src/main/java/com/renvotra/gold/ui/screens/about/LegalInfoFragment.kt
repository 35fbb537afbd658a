/*
 * Shows a legal page in a WebView, using the navigation arguments for the page path, the activity
 * title and the choice of back icon. The fragment creates a LoadingScreenDialog in onCreate. The
 * chrome client shows it while progress is below 100 and hides it when loading finishes. The view
 * client hides it on error code -2.
 */
package com.renvotra.gold.ui.screens.about

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.renvotra.R
import com.renvotra.gold.CustomViews.LoadingScreenDialog

class LegalInfoFragment : Fragment(R.layout.fragment_legal_info) {

    private val args by navArgs<LegalInfoFragmentArgs>()

    var loadingDialog: LoadingScreenDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingDialog = LoadingScreenDialog(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().title = args.title
        initWebView(args.htmlPath)
    }

    override fun onResume() {
        super.onResume()
        // Runs in onResume, so the icon is set again each time the fragment returns to the
        // foreground; the installer flow gets ic_back3.
        val drawable = if (args.isInstaller) R.drawable.ic_back3 else R.drawable.ic_back_nav
        (requireActivity() as? AppCompatActivity)?.also {
            it.supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(requireContext(), drawable))
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun initWebView(path: String) {
        val webView: WebView = requireView().findViewById(R.id.web_view)
        webView.settings.setBuiltInZoomControls(true)
        webView.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
        webView.isScrollbarFadingEnabled = false
        webView.settings.javaScriptEnabled = true
        webView.loadUrl(path)

        webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // Only error code -2 dismisses the dialog; other errors leave it as the progress
                // callback last set it.
                if (error?.errorCode == -2) {
                    loadingDialog?.dismiss()
                }
            }
        }

        // This is local to initWebView, so each view creation allows one retry again.
        var reloadedUntitled = false
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Checks the WebView's own progress, not newProgress; any value under 100 shows
                // the dialog again.
                if (webView.progress == 100) {
                    // Page finished without a title: load it again once
                    if (view?.title.isNullOrEmpty() && !reloadedUntitled) {
                        // The flag is set before reloading, so the next finish dismisses the
                        // dialog instead of reloading forever.
                        reloadedUntitled = true
                        requireView().findViewById<WebView>(R.id.web_view).loadUrl(path)
                    } else {
                        loadingDialog?.dismiss()
                    }
                } else {
                    loadingDialog?.show()
                }
            }
        }
    }
}
