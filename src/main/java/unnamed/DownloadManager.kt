/*
 * Wraps the Aria download library as one app-wide object. init starts Aria, registers this object
 * so Aria calls its annotated methods on task events, and empties the download folder in the
 * background. Each event is logged and then forwarded to the single shared listener.
 */
package unnamed

import android.content.Context
import com.arialyy.annotations.Download
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.Utils
import com.didichuxing.doraemonkit.util.FileUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object DownloadManager  {

    private val TAG = "dm-tag"

    private var downloadDir: String = ""

    interface DownloadListener{

        fun onComplete(filePath : String,key :String)

        fun onFail(filePath : String,key :String)

        fun cancel()

    }

    /**
     * The single shared receiver of task events. Setting it replaces any previous receiver, and
     * while it is null the events are only logged.
     */
    var listener: DownloadListener? = null

    fun init(context : Context){

        // Aria has to be initialised before this object is registered below, because the
        // registration goes through Aria.
        Aria.init(context)
        // 注册所有事件
        Aria.download(this).register()

        val cacheDir = context.externalCacheDir

        // This folder comes from the application returned by Utils, not from the passed context.
        // The local name hides the field of the same name.
        val downloadDir = Utils.getApp().getExternalFilesDir("/download/")
        val separator = File.separator

        //创建文件夹
        FileUtils.createOrExistsDir(downloadDir)
        //清空下载文件夹
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val listFilesInDir = FileUtils.listFilesInDir(downloadDir, true)
                if (listFilesInDir != null && listFilesInDir.size > 0) {
                    for (file in listFilesInDir) {
                        if (file.isFile) {
                            file.delete()
                        }
                    }
                }
            }catch (e : Exception){
                e.printStackTrace()
            }
        }
    }

    @Download.onTaskComplete
    fun onComplete(task: DownloadTask?) {
        if (task != null) {
            LogUtil.d(TAG,"下载${task.key} 成功!,文件路径：${task.filePath}")

            listener?.onComplete(task.filePath,task.key)
        }
    }

    @Download.onTaskStop
    fun onStop(task: DownloadTask?) {
        if (task != null) {
            LogUtil.d(TAG,"任务停止!")
            // A stopped task is reported through onFail, in the same way as a failed one.
            listener?.onFail(task.filePath,task.key)
        }
    }

    @Download.onTaskCancel
    fun onCancel(task: DownloadTask?) {
        if (task != null) {
            LogUtil.d(TAG,"任务被取消!")
            // Unlike the other callbacks, cancel passes no path or key, so the listener cannot
            // tell which task was cancelled.
            listener?.cancel()
        }
    }

    @Download.onTaskFail
    fun onFail(task: DownloadTask?) {
        if (task != null) {
            LogUtil.d(TAG,"下载${task.key} 失败!")
            listener?.onFail(task.filePath,task.key)
        }
    }

    @Download.onTaskRunning
    fun onProgress(task: DownloadTask?) {
        // Progress is only logged here. The listener gets no running updates.
        var taskName = task?.key
        taskName?.let {
            var progress = task?.percent
           LogUtil.d(TAG,"下在下载：${it}   进度：${progress}")
        }
    }

}
