package com.renvotra.gold.Activities

import android.os.Bundle
import android.webkit.WebView

/**
 * Shows the page of the "source" extra under the "title" extra.
 */
class WebViewActivity : BlueActionbarBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        title = intent.getStringExtra("title")
        intent.getStringExtra("source")?.let { webView.loadUrl(it) }
    }
}
