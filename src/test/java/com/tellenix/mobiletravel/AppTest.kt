/*
 * Checks under Robolectric that the running application serves as the project config and that it
 * prepares request parameters as the backend expects.
 */
package com.tellenix.mobiletravel

import android.os.Build
import org.robolectric.RuntimeEnvironment
import com.jallenia.base.config.ProjectConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun appStartsAsTheConfigAndFillsRequests() {
        val app = RuntimeEnvironment.getApplication()
        // The application object itself is registered as the config.
        assertSame(app, ProjectConfig.getConfig())
        assertTrue(ProjectConfig.config.adIsInitialized())

        val params = hashMapOf<String, Any>("keyword" to "1路")
        val sent = ProjectConfig.config.beforeRequest(params, "luxian")
        // beforeRequest returns a new map, so adding "extra" to it below leaves params untouched.
        assertNotSame(params, sent)
        assertEquals(Build.MODEL, sent["model"])
        sent["extra"] = 1
        assertFalse(params.containsKey("extra"))

        // Common parameters added to an empty map: empty Authorization plus fixed version,
        // channel, client and project values.
        val common = ProjectConfig.config.requestCommonParams(hashMapOf())
        assertEquals("", common["Authorization"])
        assertEquals("1.0.0", common["version"])
        assertEquals("official", common["channel"])
        assertEquals("android", common["AppClient"])
        assertEquals("1001", common["ProjectId"])
    }
}
