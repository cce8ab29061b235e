/*
 * Runs MainActivity through its full life cycle against a local BackendServer, lets the main
 * looper run for about two seconds and then reports the screen. texts walks the view tree depth
 * first and collects the non-blank text of TextViews that are shown and partly on screen. The
 * picture is the window drawn into a bitmap, with the latest dialog that is still showing drawn
 * centred over a dimmed layer.
 */
package com.tellenix.mobiletravel

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jallenia.base.net.RetrofitClient
import com.tellenix.backend.BackendServer
import com.tellenix.mobiletravel.ui.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Starts the app under Robolectric as a user would (backend up, launcher through its life cycle),
 * prints the texts on screen and saves target/start-app.png. Run: `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class StartApp {

    private fun texts(view: View): List<String> = when {
        // A hidden view, or one with no part on screen, is skipped together with all of its
        // children.
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        // Children are visited in index order, so texts come out in layout order.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun start() {
        val server = BackendServer()
        RetrofitClient.baseUrl = server.url
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // 100 rounds of idling plus a 20 ms sleep, about two seconds, give backend replies time to
        // arrive and be shown.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val screen = activity.window.decorView
        // A dialog that has already been dismissed is left out.
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        println("screen: " + texts(screen).joinToString(" | "))
        dialog?.let { println("dialog: " + texts(it).joinToString(" | ")) }

        // The bitmap matches the window; at 360dp and xhdpi that is 720 pixels wide.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        screen.draw(canvas)
        dialog?.let {
            // Black at alpha 100 of 255 dims the screen under the dialog.
            canvas.drawARGB(100, 0, 0, 0)
            // Centres the dialog: for example a 600-pixel dialog on a 720-pixel screen is shifted
            // right by 60.
            canvas.translate((screen.width - it.width) / 2f, (screen.height - it.height) / 2f)
            it.draw(canvas)
        }
        File("target/start-app.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: target/start-app.png")
        // Stopping the server ends the run; nothing is asserted, so the output is the printed
        // texts and the picture.
        server.stop()
    }
}
