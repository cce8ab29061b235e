/*
 * Shows weather for the device's city. On load, the fragment checks location permission and either
 * starts a location request or falls back to a fixed city name and code. Both paths call the view
 * model's weather request by city name and its sunrise/sunset request by area code, then write the
 * results into the bound views inside those callbacks. Tapping the location row asks for
 * permission and restarts location, while lazy loading separately mounts a feed ad and a child
 * history fragment.
 */
package com.tellenix.mobiletravel.ui.weather

import android.annotation.SuppressLint
import android.os.Bundle
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.util.LogUtil
import com.gyf.immersionbar.ImmersionBar
import com.tellenix.mobiletravel.databinding.FragmentWeatherBinding
import com.tellenix.mobiletravel.ui.history.HistoryFragment
import com.tellenix.mobiletravel.ui.mine.viewmodel.MineFragmentViewModel
import unnamed.PermissionHelper
import unnamed.LocationSession

/**
 * Implementing LocationSession.Listener lets startLocation pass this fragment as the receiver of
 * location results.
 */
class WeatherFragment : BaseLazyFragment<MineFragmentViewModel, FragmentWeatherBinding>(),LocationSession.Listener{

    /**
     * Holds the last city name from a location fix, or the fallback when the fix reported an empty
     * name; the permission-less path in loadData leaves it untouched.
     */
    private var city = ""
    private var adCode = ""
    override fun initDataObserver() {

    }

    override fun onLocationSuccess(
        latitude: Double,
        longitude: Double,
        cityName: String,
        poiName: String,
        cityCode: String,
        adCode: String
    ) {
        //城市名称
        city = if (cityName.isEmpty()) {
            "北京市"
        } else {
            cityName
        }
        // The parameter shadows the field, so the field is written through this, and an empty code
        // is replaced by the same fallback that loadData uses.
        this.adCode = if(adCode.isEmpty()) {
            "110100"
        } else {
            adCode
        }
        mDataBinding.tvCity.text = city
        // The view is filled in the callback, so these writes happen only when the view model
        // delivers a result.
        mViewModel.getWeatherInfo(city) {
            mDataBinding.tvTemperature.text = it.result?.realtime?.temperature ?: ""
            mDataBinding.tvInfo.text = it.result?.realtime?.info ?:""
            // The range shown is the first future entry, for example "18/25℃".
            mDataBinding.tvTemperatureRange.text = it.result?.future?.get(0)?.temperature ?:""
            mDataBinding.tvDirect.text = it.result?.realtime?.direct ?:""
            mDataBinding.tvPower.text = it.result?.realtime?.power ?:""
            mDataBinding.tvHumidity.text = "${it.result?.realtime?.humidity}%"
            // A missing or non-numeric AQI becomes 0 and shows the first label; for example "75"
            // falls in 51..100 and shows the second.
            mDataBinding.tvAqi.text = when(it.result?.realtime?.aqi?.toIntOrNull() ?: 0) {
                in 0..50 -> "优"
                in 51..100 -> "良"
                in 101..150 -> "轻度污染"
                in 151..200 -> "中度污染"
                in 201..300 -> "重度污染"
                else -> "严重污染"
            }

            val temperature = it.result?.future?.get(0)?.temperature ?: ""
            // "18/25℃" splits into ["18", "25℃"]; text without a slash gives a one-element list
            // holding "".
            val temperatureArray = if (temperature.isNotEmpty() && temperature.contains("/")) {
                 temperature.split("/")
            } else {
                arrayListOf("")
            }

            LogUtil.i("天气信息" + it.result?.city + it.result?.realtime?.temperature)
        }
        // Uses the field, so an empty code from the fix still sends the fallback.
        mViewModel.getSunriseAndSunset(this.adCode) {
            mDataBinding.tvSun.text = "${it.sunrise}/${it.sunset}"
        }
    }

    override fun onLocationFailure(errorCode: Int, errorInfo: String) {
        val message = "onLocationFailure: $errorInfo === $errorInfo"
    }

    /**
     * The listener is registered before the session starts, so the first fix reaches this
     * fragment.
     */
    private fun startLocation() {
        LocationSession.getInstance().requestLocation(requireContext(), this, true)
        LocationSession.getInstance().startLocation()
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarView(com.jallenia.ad.R.id.top).init()
        mDataBinding.layoutLocation.setOnClickListener {
            // Only a granted result starts location; a denial leaves the current display as it is.
            PermissionHelper.requestLocationPermission(requireActivity()) { isHasPermission,
                                                                      grantedList,
                                                                      deniedList ->
                if (isHasPermission) {
                    startLocation()
                }
            }
        }
    }

    override fun lazyLoadData() {
        (requireContext() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.flAd)
        // replace, not add, so repeated lazy loads keep a single HistoryFragment in the container.
        childFragmentManager.beginTransaction()
            .replace(com.bushkfy.quicksearch.R.id.fl_history, HistoryFragment())
            .commit()
    }

    override fun loadData() {
        super.loadData()
        if(PermissionHelper.hasLocationPermission()) {
            //有定位权限，可以正常定位
            startLocation()
        } else {
            // The path without permission repeats the success rendering with the fallback city and
            // code passed directly.
            mDataBinding.tvCity.setText("北京市")
            mViewModel.getWeatherInfo("北京市") {
                mDataBinding.tvTemperature.text = it.result?.realtime?.temperature ?: ""
                mDataBinding.tvInfo.text = it.result?.realtime?.info ?: ""
                mDataBinding.tvTemperatureRange.text = it.result?.future?.get(0)?.temperature ?: ""
                mDataBinding.tvDirect.text = it.result?.realtime?.direct ?: ""
                mDataBinding.tvPower.text = it.result?.realtime?.power ?: ""
                mDataBinding.tvHumidity.text = it.result?.realtime?.humidity + "%"
                mDataBinding.tvAqi.text = when(it.result?.realtime?.aqi?.toIntOrNull() ?: 0) {
                    in 0..50 -> "优"
                    in 51..100 -> "良"
                    in 101..150 -> "轻度污染"
                    in 151..200 -> "中度污染"
                    in 201..300 -> "重度污染"
                    else -> "严重污染"
                }

                val temperature = it.result?.future?.get(0)?.temperature ?: ""
                val temperatureArray = if (temperature.isNotEmpty() && temperature.contains("/")) {
                     temperature.split("/")
                } else {
                    arrayListOf("")
                }

                LogUtil.i("天气信息" + it.result?.city + it.result?.realtime?.temperature)
            }
            mViewModel.getSunriseAndSunset("110100") {
                mDataBinding.tvSun.text = "${it.sunrise}/${it.sunset}"
            }
        }
    }

    override fun getLayoutId(): Int = com.bushkfy.quicksearch.R.layout.fragment_weather
}
