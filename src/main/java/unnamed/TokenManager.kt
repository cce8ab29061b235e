package unnamed

import com.jallenia.base.util.MMKVUtil

/**
 * The user's token, kept in the key-value store.
 */
object TokenManager {

    /**
     * Returns the empty string when no token has been stored.
     */
    fun getToken(): String = MMKVUtil.get("token", "")
}
