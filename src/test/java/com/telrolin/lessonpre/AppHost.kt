package com.telrolin.lessonpre

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.blankj.utilcode.util.Utils
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Plays Android's part for the README's start command (not a test): creates the app from its manifest,
 * opens the launcher activity and each activity the app starts, and prints and saves every screen
 * reached as a PNG, until nothing changes for a while. The server stand-in runs as its own process.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class AppHost {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // utilcode's own content provider would do this on a device.
        Utils.init(app)
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        val screens = File(System.getProperty("host.screens", "target/screens")).apply { mkdirs() }
        var last = ""
        var count = 0
        var quiet = 0
        while (quiet < 400) {
            if (intent != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(type, intent).setup().get()
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            intent = shadowOf(app).nextStartedActivity
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            val screen = listOfNotNull(activity?.takeUnless { it.isFinishing }, dialog)
            val name = screen.joinToString(" + ") { it.javaClass.simpleName }
            if (name == last) {
                quiet++
                continue
            }
            quiet = 0
            last = name
            count++
            println("screen $count: ${name.ifEmpty { "(the app closed)" }}")
            activity?.let { save(it.window.decorView, File(screens, "$count-${it.javaClass.simpleName}.png")) }
            dialog?.let { save(it.window!!.decorView, File(screens, "$count-${it.javaClass.simpleName}.png")) }
        }
    }

    private fun save(view: View, file: File) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  saved ${file.path}")
    }
}
