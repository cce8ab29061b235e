/*
 * Shows each past search query as plain text in one row of the history list, set as is, with no
 * formatting or tap handling.
 */
package com.tellenix.mobiletravel.ui.home.adapter

import android.annotation.SuppressLint
import com.bushkfy.quicksearch.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tellenix.mobiletravel.databinding.ItemSearchHisotryBinding

class SearchHistoryAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemSearchHisotryBinding>>(R.layout.item_search_hisotry) {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemSearchHisotryBinding>,
        item: String
    ) {
        // Without a binding the row is left unbound.
        val dataBind = holder.dataBinding ?: return

        dataBind.historyText.text = item
    }
}
