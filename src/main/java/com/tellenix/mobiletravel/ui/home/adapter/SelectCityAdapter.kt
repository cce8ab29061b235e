package com.tellenix.mobiletravel.ui.home.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import com.bushkfy.quicksearch.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tellenix.mobiletravel.databinding.ItemSelectCityBinding
import com.tellenix.mobiletravel.repository.bean.CityBean
import unnamed.gone
import unnamed.visible
import java.util.Locale

/**
 * Each item is one section of cities; the first city of the list decides the section title.
 */
class SelectCityAdapter(
    val activity: FragmentActivity,
    private val showHotCities: Boolean = false
) : BaseQuickAdapter<List<CityBean>, BaseDataBindingHolder<ItemSelectCityBinding>>(R.layout.item_select_city) {

    interface CityClickListener {
        fun onCityClick(city: CityBean)
    }

    private var listener: CityClickListener? = null

    /**
     * Assumes every list holds at least one city; an empty list throws on cities[0].
     */
    override fun convert(holder: BaseDataBindingHolder<ItemSelectCityBinding>, item: List<CityBean>) {
        bindCityList(holder, item)
    }

    @SuppressLint("SetTextI18n")
    private fun bindCityList(
        holder: BaseDataBindingHolder<ItemSelectCityBinding>,
        cities: List<CityBean>
    ) {
        holder.dataBinding?.let { binding ->
            val isHotCity = cities[0].hot
            // Other sections use the first pinyin
            // letter, uppercased, e.g. "beijing" gives "B"; an empty pinyin throws.
            val sectionTitle = if (isHotCity) "热门城市" else cities[0].pinyin.substring(0, 1)
            // Hot sections hide the title, yet the text is still set so the view holds a value;
            // other sections show it again on a recycled row.
            if (isHotCity) binding.tvTitle.gone() else binding.tvTitle.visible()
            binding.tvTitle.text = sectionTitle.uppercase(Locale.getDefault())

            // The item layout depends on the constructor flag, not on hot of the section.
            val itemAdapter = if (showHotCities) HotCityItemAdapter() else CityItemAdapter()
            binding.gridRecycler.adapter = itemAdapter
            itemAdapter.setList(cities)

            itemAdapter.setOnItemClickListener { adapter, _, position ->
                handleCityClick(adapter, position)
            }
        }
    }

    private fun handleCityClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // Reads from the inner adapter's data, so position indexes within this section only.
        val selectedCity = adapter.data[position] as CityBean
        listener?.onCityClick(selectedCity)
    }

    fun setOnCityClickListener(listener: CityClickListener) {
        this.listener = listener
    }
}
