package unnamed

import android.app.Application

/**
 * Starts the app's modules once the config is ready.
 */
object ModuleInitializer {

    fun init(app: Application) {
    }
}
