/*
 * Stand-in for the maker's ad library (com.jallenia.ad): runs an activity's task list in order. Ad
 * steps stand in as shown and closed at once; CUSTOM_1 and PRIVACY go to the listener's task() and
 * wait for nextTask; taskComplete follows the last step.
 */
package com.jallenia.ad.taskchain

import android.app.Activity
import com.jallenia.ad.taskchain.listener.TaskChainListener
import java.util.WeakHashMap

object TaskChain {

    private class Chain(val tasks: List<TaskType>, val listener: TaskChainListener) {
        var index = -1
    }

    private val chains = WeakHashMap<Activity, Chain>()

    fun setTask(activity: Activity, tasks: List<TaskType>, listener: TaskChainListener) {
        chains[activity] = Chain(ArrayList(tasks), listener)
    }

    fun startTask(activity: Activity) {
        chains[activity]?.let { run(activity, it) }
    }

    fun nextTask(activity: Activity, type: TaskType) {
        val chain = chains[activity] ?: return
        if (chain.tasks.getOrNull(chain.index) == type) run(activity, chain)
    }

    private fun run(activity: Activity, chain: Chain) {
        while (++chain.index < chain.tasks.size) {
            val type = chain.tasks[chain.index]
            if (type == TaskType.CUSTOM_1 || type == TaskType.PRIVACY) {
                chain.listener.task(type)
                return
            }
        }
        chains.remove(activity)
        chain.listener.taskComplete()
    }
}
