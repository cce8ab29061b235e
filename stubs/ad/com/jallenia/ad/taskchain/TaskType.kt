/*
 * Stand-in for the maker's ad library (com.jallenia.ad): the steps of a start task chain.
 */
package com.jallenia.ad.taskchain

enum class TaskType {
    INTERSTITIAL_1,
    INTERSTITIAL_2,
    CUSTOM_1,
    PRIVACY,
}
