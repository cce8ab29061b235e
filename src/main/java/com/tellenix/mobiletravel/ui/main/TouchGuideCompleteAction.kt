/*
 * Runs as the completion action of the guide dialog's reward video: it stores the guide flag,
 * opens SearchActivity, then advances TaskChain past the given task type.
 */
package com.tellenix.mobiletravel.ui.main

import android.content.Intent
import com.jallenia.ad.taskchain.TaskChain
import com.jallenia.ad.taskchain.TaskType
import com.jallenia.base.util.MMKVUtil
import com.tellenix.mobiletravel.ui.home.activity.SearchActivity

/**
 * 指引弹窗完成后的操作
 */
class TouchGuideCompleteAction(private val activity: MainActivity, private val type: TaskType) : () -> Unit {

    /**
     * Storing the flag keeps CUSTOM_1 out of later start-up queues.
     */
    override fun invoke() {
        //指引弹窗操作完成
        MMKVUtil.save("is_touch_guide_dialog", true)
        //获取广告完成前往搜索界面
        activity.startActivity(Intent(activity, SearchActivity::class.java))
        //执行下一个任务
        TaskChain.nextTask(activity.requireActivity(), type)
    }
}
