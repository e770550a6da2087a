package com.zalnoza.livebit.msg

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.zalnoza.livebit.TestSession
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The first view under [root] showing exactly [text], or null. */
fun findText(root: View, text: String): TextView? {
    if (root is TextView && root !is EditText && root.text.toString() == text && root.isShown) return root
    if (root is ViewGroup) {
        for (i in 0 until root.childCount) {
            findText(root.getChildAt(i), text)?.let { return it }
        }
    }
    return null
}

fun Activity.text(text: String): TextView? = findText(window.decorView, text)

/** Waits until [activity] shows [text], then returns that view. */
fun waitText(activity: Activity, text: String): TextView {
    try {
        TestSession.waitUntil { activity.text(text) != null }
    } catch (e: IllegalStateException) {
        throw AssertionError("\"$text\" not shown; shown: " + texts(activity.window.decorView))
    }
    return activity.text(text)!!
}

private fun texts(root: View, shown: Boolean = true): List<String> = when {
    root is TextView && (root.isShown || !shown) -> listOf(root.text.toString() + "@" + root.height)
    root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it), shown) }
    else -> emptyList()
}

/** The text of the latest toast, the app's own toast layout included. */
fun toastText(): String? {
    val toast = ShadowToast.getLatestToast() ?: return null
    return ShadowToast.getTextOfLatestToast() ?: texts(toast.view!!, false).firstOrNull()?.substringBeforeLast("@")
}

/** Clicks the nearest clickable view holding [view] (a list row's text). */
fun clickRow(view: View) {
    var v: View? = view
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    v!!.performClick()
    TestSession.idle()
}

/** The screen [from] started last, built as Android would build it. */
inline fun <reified T : Activity> next(from: Activity): T {
    val intent: Intent = shadowOf(from).nextStartedActivity
    check(intent.component?.className == T::class.java.name) { "started ${intent.component}" }
    val activity = Robolectric.buildActivity(T::class.java, intent).setup().get()
    TestSession.idle()
    return activity
}
