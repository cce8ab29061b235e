package unnamed

import android.content.Context

/**
 * Keeps the base context the application was attached with.
 */
object ContextInstaller {

    /**
     * Reading this before install throws UninitializedPropertyAccessException.
     */
    lateinit var baseContext: Context
        private set

    fun install(base: Context) {
        baseContext = base
    }
}
