package unnamed

import android.app.Application
import com.jallenia.base.util.Utils

/**
 * First step of the app's start: makes the application reachable for the stores and utilities.
 */
object AppInitializer {

    fun init(app: Application) {
        // This must run before the stores and utilities are used.
        Utils.init(app)
    }
}
