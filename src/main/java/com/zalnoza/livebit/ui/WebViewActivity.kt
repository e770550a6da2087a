/*
 * Opened through the companion's action(), which packs a title and a URL into the intent. onCreate
 * reads them back, builds a toolbar and a WebView in code inside llRoot, and loads the URL. The
 * webView field is set only in onCreate and is used again by onBackPressed and onDestroy, so both
 * depend on onCreate having run.
 */
package com.zalnoza.livebit.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.zalnoza.livebit.databinding.ActivityWebviewBinding

/**
 * Shows a web page (user agreement, privacy policy, …) under a toolbar with its title. Back steps
 * through the page history before it closes the screen.
 */
class WebViewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWebviewBinding
    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The toolbar is added first so that it sits above the WebView added next.
        val toolbar = Toolbar(this)
        binding.llRoot.addView(toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.title = intent.getStringExtra(EXTRA_TITLE)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }

        webView = WebView(this)
        // Zero height with weight 1 gives the WebView the height that llRoot has left after the
        // toolbar.
        binding.llRoot.addView(
            webView,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
        )
        webView.settings.javaScriptEnabled = true
        // Links open in this WebView instead of an outside browser.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(intent.getStringExtra(EXTRA_URL) ?: "")
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The WebView is taken out of llRoot before destroy(), and both steps happen before
     * super.onDestroy() while the view tree is still in place.
     */
    override fun onDestroy() {
        binding.llRoot.removeView(webView)
        webView.destroy()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_URL = "url"

        /**
         * Uses the same two extra keys that onCreate reads back.
         */
        fun action(context: Context, title: String, url: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_URL, url)
            context.startActivity(intent)
        }
    }
}
