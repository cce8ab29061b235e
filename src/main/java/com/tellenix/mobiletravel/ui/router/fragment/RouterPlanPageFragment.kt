/*
 * Shows one page of bus route plans. It reads its mode, direction and host flag from arguments. It
 * then asks the AMap route search for bus routes between the current location and the chosen
 * destination, and lists the returned paths. Control runs from initView, which sets up the search
 * client and list adapter, to lazyLoadData, which sends the asynchronous query, to
 * onBusRouteSearched, which sorts and shows the paths. The destination comes from the parent
 * NavigationFragment when the navigation flag is set and from the hosting RouterPlanActivity
 * otherwise, and tapping a row opens RouterPlanDetailActivity.
 */
package com.tellenix.mobiletravel.ui.router.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusPath
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.bushkfy.quicksearch.R
import com.jallenia.base.base.BaseLazyFragment
import com.tellenix.mobiletravel.databinding.FragmentRouterPlanPageBinding
import com.tellenix.mobiletravel.repository.bean.SearchDestinationBean
import com.tellenix.mobiletravel.ui.home.NavigationFragment
import com.tellenix.mobiletravel.ui.home.viewmodel.HomeFragmentViewModel
import com.tellenix.mobiletravel.ui.router.activity.RouterPlanActivity
import com.tellenix.mobiletravel.ui.router.activity.RouterPlanDetailActivity
import com.tellenix.mobiletravel.ui.router.adapter.RouterPlanResultAdapter
import unnamed.LocationSession

class RouterPlanPageFragment : BaseLazyFragment<HomeFragmentViewModel, FragmentRouterPlanPageBinding>(),
    RouteSearch.OnRouteSearchListener {
    companion object Factory {
        /**
         * mode becomes the bus query mode, switched swaps start and end, and fromNavigation
         * selects where the destination is read from; each value is stored under the key initView
         * reads back.
         */
        fun newInstance(mode: Int, switched: Boolean, fromNavigation: Boolean = false): RouterPlanPageFragment {
            val fragment = RouterPlanPageFragment()
            val arguments = Bundle()
            arguments.putInt("ARGUMENT_MODE", mode)
            arguments.putBoolean("ARGUMENT_SWITCH", switched)
            arguments.putBoolean("ARGUMENT_FLAG", fromNavigation)
            fragment.arguments = arguments
            return fragment
        }
    }

    private var mode: Int = 0
    private var switched: Boolean = false
    private lateinit var mRouteSearch: RouteSearch
    private lateinit var mListAdapter: RouterPlanResultAdapter
    /**
     * Holds the last successful search result; row clicks do nothing while it is still null.
     */
    private var busRouteResult: BusRouteResult? = null
    private var fromNavigation: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_router_plan_page
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let { args ->
            mode = args.getInt("ARGUMENT_MODE")
            switched = args.getBoolean("ARGUMENT_SWITCH")
            fromNavigation = args.getBoolean("ARGUMENT_FLAG")
        }
        mRouteSearch = RouteSearch(requireContext())
        // Results come back through this fragment's OnRouteSearchListener callbacks, of which only
        // the bus one acts, so this must be set before lazyLoadData sends a query.
        mRouteSearch.setRouteSearchListener(this@RouterPlanPageFragment)
        mDataBinding.let {
            it.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            mListAdapter = RouterPlanResultAdapter(requireActivity())
            it.recyclerView.adapter = mListAdapter
        }

        bindItemClick()
    }


    override fun lazyLoadData() {
        requestRoute()
    }

    override fun initDataObserver() {

    }

    private fun bindItemClick() {
        // The position indexes result.paths, which onBusRouteSearched sorted in place, so the
        // tapped row and the path opened in the detail screen stay in step.
        mListAdapter.setOnItemClickListener { _, _, position ->
            busRouteResult?.let { busRouteResult ->
                val destinationBean: SearchDestinationBean?
                if (fromNavigation) {
                    // This cast throws when the flag is set but the parent is not a
                    // NavigationFragment; the activity cast in the other branch has the same rule
                    // for RouterPlanActivity.
                    val navigationFragment = parentFragment as NavigationFragment
                    destinationBean = navigationFragment.getSearchDestination()
                } else {
                    val planActivity = requireActivity() as RouterPlanActivity
                    destinationBean = planActivity.destination
                }

                val intent = Intent(requireActivity(), RouterPlanDetailActivity::class.java)
                intent.putExtra(RouterPlanDetailActivity.ARGUMENT_BUS_LINE_POSITION, position)
                intent.putExtra(RouterPlanDetailActivity.ARGUMENT_BUS_RESULT, busRouteResult)
                // Only the destination's name is passed on, and it is null when no destination
                // bean is available.
                intent.putExtra(RouterPlanDetailActivity.ARGUMENT_DESTINATION, destinationBean?.name)
                startActivity(intent)
            }
        }
    }

    private fun requestRoute() {
        val instance = LocationSession.getInstance()
        val latLng = instance.getLatLng()

        val longitude = latLng?.longitude ?: 0.0
        val latitude = latLng?.latitude ?: 0.0

        val nowPoint = LatLonPoint(latitude, longitude)

        val destinationBean: SearchDestinationBean?
        if (fromNavigation) {
            val navigationFragment = parentFragment as NavigationFragment
            destinationBean = navigationFragment.getSearchDestination()
        } else {
            val planActivity = requireActivity() as RouterPlanActivity
            destinationBean = planActivity.destination
        }
        val destinationLatLng = destinationBean?.latLng
        val destinationLongitude = destinationLatLng?.longitude ?: 0.0
        val destinationLatitude = destinationLatLng?.latitude ?: 0.0
        val destinationPoint = LatLonPoint(destinationLatitude, destinationLongitude)

        // When switched, the destination becomes the start and the current location the end,
        // reversing the direction of the query.
        val fromAndTo = if (switched) {
            RouteSearch.FromAndTo(destinationPoint, nowPoint)
        } else {
            RouteSearch.FromAndTo(nowPoint, destinationPoint)
        }
        // The mode picks the bus strategy and also decides how onBusRouteSearched orders the
        // paths; the city comes from LocationSession.
        val query = RouteSearch.BusRouteQuery(
            fromAndTo,
            mode,
            instance.getCity(),
            0
        )

        // The call returns at once, and the outcome is delivered later to onBusRouteSearched on
        // the listener registered in initView.
        mRouteSearch.calculateBusRouteAsyn(query)
    }

    override fun onBusRouteSearched(result: BusRouteResult?, rCode: Int) {
        // On an error code or null paths nothing is touched, so the list keeps whatever it showed
        // before.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result?.paths != null) {
                // Stored before sorting, so the in-place sort below also reorders the list inside
                // this saved result, which the click handler passes on.
                busRouteResult = result

                if (result.paths.size > 0) {
                    val paths = result.paths

                    // The less-walking mode is ordered by walking distance and the default mode by
                    // duration, both ascending. Other modes keep the order the service returned.
                    if (mode == RouteSearch.BUS_LEASE_WALK) {
                        if (paths.size > 1) {
                            // For example, walking distances 800, 200 and 500 end up as rows 200,
                            // 500 and 800.
                            paths.sortWith(compareBy<BusPath> { it.walkDistance })
                        }
                    } else if (mode == RouteSearch.BUS_DEFAULT) {
                        if (paths.size > 1) {
                            paths.sortWith(compareBy<BusPath> { it.duration })
                        }
                    }

                    mListAdapter.setList(paths)
                }
            }
        }
    }

    /**
     * The listener interface requires the drive, walk and ride callbacks; this page only requests
     * bus routes, so they stay empty.
     */
    override fun onDriveRouteSearched(result: DriveRouteResult?, rCode: Int) {

    }

    override fun onWalkRouteSearched(result: WalkRouteResult?, rCode: Int) {

    }

    override fun onRideRouteSearched(result: RideRouteResult?, rCode: Int) {

    }
}
