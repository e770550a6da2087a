/*
 * Renders an HTML string taken from the navigation argument in a web view, with the argument's
 * title shown on the toolbar.
 */
package com.zalnoza.livebit.ui

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.zalnoza.livebit.R
import com.zalnoza.livebit.util.initToolbar

class HtmlContentFragment : Fragment(R.layout.fragment_html_content) {
    private val args: HtmlContentFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view, args.data.title)
        // The content is handed over as a string rather than fetched, so the page shows only what
        // the bean carries.
        view.findViewById<WebView>(R.id.webview)
            .loadDataWithBaseURL(null, args.data.content, "text/html", "UTF-8", null)
    }
}
