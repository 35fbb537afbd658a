/*
 * Shows the privacy policy page from the app's assets in a WebView, and reacts to GdprViewModel
 * events. A finish event sets RESULT_OK and closes the screen; a message event shows a toast. A
 * scroll listener is attached once the page has loaded. It marks the view model as scrolled to
 * bottom when nothing more can be scrolled downward, and that flag decides whether agreement can
 * be ticked.
 */
package com.renvotra.gold.ui.screens.gdpr

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.renvotra.R
import com.renvotra.databinding.ActivityGdprBinding
import com.renvotra.gold.Managers.TranslationManager

import org.koin.androidx.viewmodel.ext.android.viewModel

class GdprActivity : AppCompatActivity() {
    private lateinit var binding: ActivityGdprBinding
    private val viewModel by viewModel<GdprViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<ActivityGdprBinding>(this, R.layout.activity_gdpr)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // The logo and up button are hidden, and the activity title is set to null, so only the
        // custom toolbar title text is shown.
        binding.appbar.mainLogo.visibility = View.GONE
        setSupportActionBar(binding.appbar.mainToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        title = null

        binding.appbar.toolbarTitle.text = TranslationManager.getString(R.string.privacy_policy)

        // RESULT_OK is set only on this path, when the view model reports consent.
        viewModel.finishLiveData.observe(this) {
            setResult(Activity.RESULT_OK)
            finish()
        }

        viewModel.showMsgLiveData.observe(this) {
            showMsg(it)
        }

        presentAgreement()
    }

    private fun presentAgreement() {
        val webView = binding.webView

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                // The listener is attached only after loading, so scroll checks measure the loaded
                // content. A repeated call replaces the earlier listener.
                setListeners()
            }
        }

        webView.settings.builtInZoomControls = true
        webView.setInitialScale(100)

        // The page loads from the bundled assets folder, not the network.
        webView.loadUrl("file:///android_asset/gdpr.html")
    }

    private fun setListeners() {
        // canScrollVertically(1) is false at the bottom of the page. The flag is only ever set to
        // true here, never reset.
        binding.webView.setOnScrollChangeListener(View.OnScrollChangeListener { v, _, _, _, _ ->
            if (!v.canScrollVertically(1))
                viewModel.scrolledToBottom = true
        })
    }

    private fun showMsg(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }
}
