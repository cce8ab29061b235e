/*
 * Runs history queries and deletions through ThirdBusLineDao inside viewModelScope. Results are
 * published through LiveData for the fragment to observe.
 */
package com.tellenix.mobiletravel.ui.history.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.tellenix.mobiletravel.db.table.ThirdBusLineBean
import kotlinx.coroutines.launch
import unnamed.BaseRepository
import unnamed.ThirdBusLineDao

class HistoryFragmentViewModel : BaseViewModel<BaseRepository>() {


    /**
     * 历史记录数据列表
     */
    val busLineData = MutableLiveData<List<ThirdBusLineBean>>()

    /**
     * 删除路记录结果
     */
    val deleteResult = MutableLiveData<Boolean>()


    /**
     * 删除某一路公共汽车历史记录
     */
    fun deleteBusLine(busLine: ThirdBusLineBean) {
        viewModelScope.launch {
            ThirdBusLineDao.delete(busLine)
            // viewModelScope runs on the main thread, which setValue requires. The value is true
            // only after delete returns, and it carries no failure state.
            deleteResult.value = true
        }
    }

    /**
     * 从数据模块中查询路历史。
     */
    fun queryByBusLine(offset:Int,limit:Int) {
        viewModelScope.launch {
            val list = ThirdBusLineDao.queryByBusLine(offset,limit)
            // A null result becomes an empty list, so observers always get a non-null list to
            // show.
            busLineData.value = list ?: arrayListOf()
        }
    }
}
