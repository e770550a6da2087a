package com.zalnoza.livebit

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalnoza.livebit.server.StubServer
import com.zalnoza.livebit.ui.SplashActivity
import com.zalnoza.livebit.ui.SplashUserAgentDialogFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Starts the program as a fresh install does: the backend stand-in comes up, the launcher activity
 * (SplashActivity) shows the agreement, the user agrees, the countdown runs and the login screen
 * opens. Each step's screen goes to <build dir>/start/<n>-<name>.txt (visible texts) and .png.
 * Not part of the normal test run; run it with
 * mvn -B verify -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {

    private val out = File(File(System.getProperty("screenshot.dir", "target/screenshots")).parentFile, "start")
    private var step = 0

    @Test
    fun start() {
        out.mkdirs()
        println("server: " + StubServer.start())
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        idle(0)
        write("SplashActivity", splash, splash.window.decorView)
        val agreement = splash.supportFragmentManager.fragments.filterIsInstance<SplashUserAgentDialogFragment>().single()
        write("Agreement", splash, agreement.dialog!!.window!!.decorView)
        agreement.requireView().findViewById<View>(R.id.btn_confirm)!!.performClick()
        idle(1)
        write("SplashActivity", splash, splash.window.decorView)
        idle(4)
        val next = shadowOf(splash).nextStartedActivity
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        idle(1)
        write(screen.javaClass.simpleName, screen, screen.window.decorView)
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS)

    private fun write(name: String, activity: Activity, root: View) {
        val file = "${++step}-$name"
        val texts = mutableListOf<String>()
        collect(root, texts)
        File(out, "$file.txt").writeText("activity: ${activity.javaClass.name}\n" + texts.joinToString("\n") + "\n")
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "$file.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("wrote ${File(out, file)}.txt/.png: $texts")
    }

    private fun collect(view: View, texts: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }
}
