/*
 * Reaches each web viewer by the taps a user makes and checks the page it loads. The privacy
 * policy opens from the mine tab's settings into WebViewActivity, and a home banner page opens
 * into WebViewAct. Started intents come from next() or from Robolectric's started-activity queue.
 * The WebView is found by walking the window's view tree, and the loaded URL is read from its
 * Robolectric shadow.
 */
package com.zalnoza.livebit.msg

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.viewpager2.widget.ViewPager2
import com.app.base.ui.WebViewAct
import com.zalnoza.livebit.R
import com.zalnoza.livebit.TestSession
import com.zalnoza.livebit.ui.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** V2: both web viewers, opened where the program opens them. */
@RunWith(RobolectricTestRunner::class)
class WebJobsTest {

    /**
     * Depth-first; returns the first WebView under root, or null when there is none.
     */
    private fun webView(root: View): WebView? = when (root) {
        is WebView -> root
        is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { webView(root.getChildAt(it)) }
        else -> null
    }

    @Test
    fun settingsOpenThePrivacyPolicy() {
        TestSession.login("13800000001")
        val main = TestSession.main()
        main.findViewById<View>(R.id.main_tab_mine)!!.performClick()
        TestSession.idle()
        main.findViewById<View>(R.id.ll_sz)!!.performClick()
        TestSession.idle()
        // The privacy item is looked up on main itself, so the settings screen opened by ll_sz
        // must sit inside main's own view tree.
        main.findViewById<View>(R.id.list_item_privacy)!!.performClick()
        val page = next<WebViewActivity>(main)
        assertEquals("隐私政策", page.supportActionBar!!.title)
        assertEquals("http://www.app-site.example/webpage?interface=privacy_policy",
            shadowOf(webView(page.window.decorView)!!).lastLoadedUrl)
    }

    @Test
    fun homeBannerOpensItsPage() {
        TestSession.login("13800000001")
        val main = TestSession.main()
        // Waits until the banner holds at least one clickable image page, which needs the banner
        // data to have loaded.
        TestSession.waitUntil { main.findViewById<View>(R.id.banner)?.let { pages(it).isNotEmpty() } == true }
        val banner = main.findViewById<ViewGroup>(R.id.banner)!!
        val pager = (0 until banner.childCount).map { banner.getChildAt(it) }.filterIsInstance<ViewPager2>().first()
        var page: android.content.Intent? = null
        // Tries at most 12 positions. At each one every visible page is clicked and the started
        // intents are searched for WebViewAct, so starts of other screens are used up and skipped.
        for (i in 0 until minOf(pager.adapter!!.itemCount, 12)) {
            pager.setCurrentItem(i, false)
            TestSession.idle()
            pages(banner).forEach { it.performClick() }
            page = generateSequence { shadowOf(main).nextStartedActivity }
                .firstOrNull { it.component?.className == WebViewAct::class.java.name }
            if (page != null) break
        }
        val web = org.robolectric.Robolectric.buildActivity(WebViewAct::class.java, page!!).setup().get()
        assertNotNull(web.text("交友指南"))
        assertEquals(false, web.findViewById<View>(R.id.iv_right)!!.isShown) // no unhandled more icon
        assertEquals(true, shadowOf(webView(web.window.decorView)!!).lastLoadedUrl.endsWith("files/guide.html"))
    }

    /** The banner's pages: the clickable views holding its images. */
    private fun pages(root: View): List<View> = when {
        // An image's parent counts only if it has a click listener, so image holders without one
        // are left out.
        root.id == R.id.iv_image -> listOfNotNull(root.parent as? View).filter { it.hasOnClickListeners() }
        root is ViewGroup -> (0 until root.childCount).flatMap { pages(root.getChildAt(it)) }
        else -> emptyList()
    }
}
