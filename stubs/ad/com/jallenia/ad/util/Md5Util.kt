/*
 * Stand-in for the maker's ad library (com.jallenia.ad): MD5 of a string as lower-case hex.
 */
package com.jallenia.ad.util

import java.security.MessageDigest

object Md5Util {

    @JvmStatic
    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
