package com.tellenix.mobiletravel

import com.jallenia.base.config.ProjectConfig
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Starts the app under Robolectric as a device would and prints what it shows. Not part of the
 * test run: `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication() as App
        println("started ${app.javaClass.name}, config ${ProjectConfig.getConfig().javaClass.simpleName}, version ${app.getVersion()}")
    }
}
