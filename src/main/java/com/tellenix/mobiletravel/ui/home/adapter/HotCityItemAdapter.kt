/*
 * Binds hot-city chips with the city name and styles each by its select flag, using one fixed
 * background and text colour plus applySelectedStyle for selected chips, and another pair plus
 * applyUnselectedStyle for the rest.
 */
package com.tellenix.mobiletravel.ui.home.adapter

import android.annotation.SuppressLint
import com.bushkfy.quicksearch.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tellenix.mobiletravel.databinding.ItemCityHotBinding
import com.tellenix.mobiletravel.repository.bean.CityBean
import unnamed.applySelectedStyle
import unnamed.applyUnselectedStyle
import unnamed.toColor

class HotCityItemAdapter(
) :
    BaseQuickAdapter<CityBean, BaseDataBindingHolder<ItemCityHotBinding>>(R.layout.item_city_hot) {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemCityHotBinding>,
        item: CityBean
    ) {
        val dataBind = holder.dataBinding ?: return
        dataBind.tvCity.text = item.city
        // Both branches set every style, so a recycled chip never keeps the look of the city it
        // showed before.
        if (item.select) {
            // If shapeBuilder is null, only the background change is skipped; the text colour and
            // style still apply.
            dataBind.layoutRoot.shapeBuilder?.setSolidColor("#B3EEF0FF".toColor())?.applyTo(dataBind.layoutRoot)
            dataBind.tvCity.setTextColor("#2623E5".toColor())
            dataBind.tvCity.applySelectedStyle()
        } else {
            dataBind.layoutRoot.shapeBuilder?.setSolidColor("#F6F6F6".toColor())?.applyTo(dataBind.layoutRoot)
            dataBind.tvCity.setTextColor("#98999A".toColor())
            dataBind.tvCity.applyUnselectedStyle()
        }
    }
}
