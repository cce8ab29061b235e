/*
 * Stand-in for the maker's ad library (com.jallenia.ad): the feed ad callback.
 */
package com.jallenia.ad.listener

interface FeedAdListener {
    fun onAdShow() {}
}
