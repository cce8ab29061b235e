/*
 * Checks that FrontActivity shows the splash ad container and a determinate progress bar at 5, and
 * that one second of main looper time takes the bar to 10 and finishes the activity through the
 * splash ad's continue callback.
 */
package com.tellenix.mobiletravel.ui.splash

import android.os.Looper
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.bushkfy.quicksearch.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FrontActivityTest {

    @Test
    fun showsTheSplashLayoutAndFinishesThroughTheSplashAd() {
        val activity = Robolectric.buildActivity(FrontActivity::class.java).setup().get()
        val progressBar = activity.requireViewById<ProgressBar>(R.id.progress_bar)
        val adContainer = activity.requireViewById<FrameLayout>(R.id.splashAdContainer)

        assertTrue(adContainer.isShown)
        assertTrue(progressBar.isShown)
        assertFalse(progressBar.isIndeterminate)
        assertEquals(5, progressBar.progress)
        // idleFor runs every task due within the second, including the callback showSplash posts
        // to the container.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(10, progressBar.progress)
        assertTrue(activity.isFinishing)
    }
}
