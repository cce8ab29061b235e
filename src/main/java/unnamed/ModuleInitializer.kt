package unnamed

import android.app.Application
import com.google.gson.JsonParser
import com.jallenia.base.net.RetrofitClient

/**
 * Starts the app's modules once the config is ready: points the network client at the backend
 * named in assets/server.json.
 */
object ModuleInitializer {

    fun init(app: Application) {
        // Throws if server.json is missing or has no string baseUrl. The reader is closed either
        // way.
        RetrofitClient.baseUrl = app.assets.open("server.json").reader().use {
            JsonParser.parseReader(it).asJsonObject["baseUrl"].asString
        }
    }
}
