/*
 * Inflates every generated view binding found in three source packages and reports each one whose
 * inflate throws. Class names are read from the Binding.java files on disk, so the relative paths
 * need the module directory as the working directory. The floor of 188 names makes a wrong
 * directory or a moved package fail instead of passing with few bindings. Inflation uses the app
 * theme and a factory that swaps fragment containers for bare views.
 */
package com.zalnoza.livebit.res

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentContainerView
import com.zalnoza.livebit.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.InvocationTargetException

/**
 * Every view binding inflates its layout and finds each view it binds: bind() throws "Missing
 * required view with ID" the day a layout loses one.
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    private val ANDROID = "http://schemas.android.com/apk/res/android"

    private val packages = listOf(
        "com/zalnoza/livebit/databinding",
        "com/zalnoza/livebit/java/databinding",
        "com/app/base/databinding"
    )

    @Test
    fun everyBindingFindsItsViews() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // A fragment's host needs its activity; a binding looks up only the container and its id.
        inflater.factory2 = object : LayoutInflater.Factory2 {
            // Both overloads end in the three-argument one. Returning null for any other tag
            // leaves that view to the inflater's normal creation.
            override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet) =
                onCreateView(name, context, attrs)

            override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? =
                if (name != FragmentContainerView::class.java.name) null
                else FragmentContainerView(context).apply { id = attrs.getAttributeResourceValue(ANDROID, "id", View.NO_ID) }
        }
        val names = packages.flatMap { dir ->
            File("src/main/java/$dir").listFiles()!!.map { it.name }.filter { it.endsWith("Binding.java") }
                .map { dir.replace('/', '.') + "." + it.removeSuffix(".java") }
        }
        assertTrue(names.size >= 188)
        val failures = names.mapNotNull { name ->
            try {
                // inflate is static, hence the null receiver. Reflection wraps its exception in
                // InvocationTargetException, and its cause is what gets reported.
                Class.forName(name).getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                null
            } catch (e: InvocationTargetException) {
                "$name: ${e.cause}"
            }
        }
        // Comparing with an empty string prints every failing binding in one message.
        assertEquals("", failures.joinToString("\n"))
    }
}
