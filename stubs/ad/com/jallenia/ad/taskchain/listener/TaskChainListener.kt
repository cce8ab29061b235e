/*
 * Stand-in for the maker's ad library (com.jallenia.ad): what a task chain asks of its owner.
 */
package com.jallenia.ad.taskchain.listener

import com.jallenia.ad.taskchain.TaskType

interface TaskChainListener {
    fun task(type: TaskType)
    fun taskComplete()
}
