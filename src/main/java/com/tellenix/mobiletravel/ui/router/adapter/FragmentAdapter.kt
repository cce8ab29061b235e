/*
 * A ViewPager2 adapter that serves pages from listFragment by position and stable ids from
 * itemIds, a map from position to id. containsItem searches the values of that same map, so the
 * ids getItemId returns for current positions are the ones reported as present.
 */
package com.tellenix.mobiletravel.ui.router.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentAdapter protected constructor() :
    FragmentStateAdapter(null as Fragment) {
    val activity: FragmentActivity? = null
    private var listFragment: ArrayList<Fragment?>? = null
    private var itemIds: HashMap<Int, Long>? = null

    override fun createFragment(position: Int): Fragment {
        return listFragment!![position]!!
    }

    override fun getItemCount(): Int {
        return listFragment!!.size
    }

    override fun containsItem(itemId: Long): Boolean {
        return itemIds!!.containsValue(itemId)
    }

    override fun getItemId(position: Int): Long {
        return itemIds!![position]!!
    }
}
