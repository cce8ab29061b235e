/*
 * Binds each city entry to one row of the city list and hides the row entirely when its name
 * matches the city held by LocationSession.
 */
package com.tellenix.mobiletravel.ui.home.adapter

import android.annotation.SuppressLint
import com.bushkfy.quicksearch.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tellenix.mobiletravel.databinding.ItemCityBinding
import com.tellenix.mobiletravel.repository.bean.CityBean
import unnamed.LocationSession
import unnamed.gone
import unnamed.visible

class CityItemAdapter :
    BaseQuickAdapter<CityBean, BaseDataBindingHolder<ItemCityBinding>>(R.layout.item_city) {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemCityBinding>,
        item: CityBean
    ) {
        // Without a binding the row is left exactly as it was last drawn.
        val dataBind = holder.dataBinding ?: return
        // The current city is not listed again
        if (item.city == LocationSession.getInstance().getCity()) {
            dataBind.layoutCityContainer.gone()
        } else {
            // visible() is needed again because rows are recycled, and this one may have been
            // hidden earlier for the current city.
            dataBind.layoutCityContainer.visible()
            dataBind.tvCity.text = item.city
        }
    }
}
