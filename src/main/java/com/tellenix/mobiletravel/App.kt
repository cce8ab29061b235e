/*
 * Application entry point that also implements Config. At construction it registers refresh-layout
 * defaults, and onCreate then runs the initializers. It fills request parameters in
 * requestCommonParams and beforeRequest, and passes response text through beforeResponse. An
 * ad-initialized flag is set through setIsInitialized, while isBlackAd, and through it
 * isShowAdIcon, checks the state reported by ProjectConfig's config. It also pins the font scale
 * and releases Glide memory under memory pressure.
 */
package com.tellenix.mobiletravel

import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import androidx.multidex.MultiDex
import com.bumptech.glide.Glide
import com.jallenia.ad.R
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.startover.AdInit
import com.jallenia.ad.util.ProjectJsonConfig
import com.jallenia.base.config.AppInfo
import com.jallenia.base.config.Config
import com.jallenia.base.config.ProjectConfig
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlin.properties.Delegates
import unnamed.AppInitializer
import unnamed.ContextInstaller
import unnamed.DecryptUtil
import unnamed.DownloadManager
import unnamed.ModuleInitializer
import unnamed.TokenManager

class App : Application(), Config {


    companion object {

        /**
         * Set in onCreate; Delegates.notNull throws IllegalStateException if it is read before
         * then.
         */
        var instance: App by Delegates.notNull()
    }

    /**
     * Runs when the App object is constructed, before onCreate, so every SmartRefreshLayout made
     * later gets a ClassicsHeader coloured white and color_333333 and a ClassicsFooter with
     * drawable size 20.
     */
    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(R.color.white, com.jallenia.base.R.color.color_333333)
            ClassicsHeader(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            ClassicsFooter(context).setDrawableSize(20F)
        }
    }

    /**
     * Only setIsInitialized changes this, to true; nothing shown resets it.
     */
    private var adInitialized: Boolean = false

    override fun onCreate() {
        super.onCreate()
        // Assigned before the initializers, so App.instance is already readable while they run.
        instance = this
        AppInitializer.init(this)
        ProjectConfig.init(this)
        ModuleInitializer.init(this)
        DownloadManager.init(this)

        AdInit.initAdForApplication()
    }


    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex.install comes after super.attachBaseContext, which it relies on having run.
        MultiDex.install(this)
        ContextInstaller.install(base)
    }

    override fun adIsInitialized(): Boolean {
        return adInitialized
    }


    override fun setIsInitialized() {
        adInitialized = true
    }

    /**
     * Adds the device model to the caller's map and then returns a shallow copy, so later edits to
     * the result leave the caller's map alone; e.g. {a=1} yields {a=1, model=Build.MODEL}.
     */
    override fun beforeRequest(params: HashMap<String, Any>, url: String): HashMap<String, Any> {
        params["model"] = Build.MODEL
        val tempMap = hashMapOf<String, Any>()
        for((k, v) in params){
            tempMap[k]=v
        }
        return tempMap
    }

    /**
     * Returns the raw response text after it has passed through DecryptUtil.parseData with a fixed
     * key.
     */
    override fun beforeResponse(result: String): String {
        return DecryptUtil.parseData(result, "YOUR_RESPONSE_KEY")
    }

    /**
     * Resets fontScale to 1.0 on every lookup so the system font-size setting cannot resize text;
     * e.g. 1.3 is written back as 1.0, while 1.0 skips the update.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = resources.configuration
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }


    override fun onLowMemory() {
        super.onLowMemory()
        Glide.get(this).clearMemory()
    }

    /**
     * UI_HIDDEN empties Glide's memory cache outright; every level, that one included, is also
     * passed on to Glide.trimMemory.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory()
        }
        Glide.get(this).trimMemory(level)
    }

    override fun getTransportKey(): String {
        return "YOUR_TRANSPORT_KEY"
    }

    override fun getToken(): String {
        return TokenManager.getToken()
    }

    override fun getVersion(): String {
        return AppInfo.getVersionName()
    }

    override fun showWechat(): Boolean {
        return true
    }

    /**
     * Writes into the given map and returns that same map, overwriting any existing values under
     * these five keys.
     */
    override fun requestCommonParams(params: HashMap<String, Any>): HashMap<String, Any> {
        params["Authorization"] = TokenManager.getToken()
        params["version"] = AppInfo.getVersionName()
        params["channel"] = AppInfo.getChannel()
        params["AppClient"] = ProjectJsonConfig.getAppClient()
        params["ProjectId"] = ProjectJsonConfig.getProjectId()
        return params
    }

    /**
     * Stays false until ProjectConfig's config reports ads initialized; only after that is AdInit
     * asked.
     */
    override fun isBlackAd(): Boolean {
        return if (ProjectConfig.getConfig().adIsInitialized())
            AdInit.isBlackAd()
        else false
    }

    /**
     * True only when isBlackAd is false and SQAdManager.isOnlySplashAd is also false.
     */
    override fun isShowAdIcon(): Boolean {
        return !isBlackAd() && !SQAdManager.isOnlySplashAd()
    }


}
