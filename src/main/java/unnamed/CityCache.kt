package unnamed

import com.jallenia.base.util.MMKVUtil

/**
 * The chosen city (JSON and Amap city code), the search history and the chosen destination.
 */
object CityCache {

    /**
     * Every value is a string in MMKV under a fixed key, and "" when nothing is saved.
     */
    fun getCityJson(): String = MMKVUtil.get("city_json", "")

    fun saveCityJson(json: String) = MMKVUtil.save("city_json", json)

    /**
     * When this is empty, the more-results screens search with "010".
     */
    fun getCityCode(): String = MMKVUtil.get("city_code", "")

    fun setCityCode(code: String) = MMKVUtil.save("city_code", code)

    fun getHistory(): String = MMKVUtil.get("search_history", "")

    fun saveHistory(json: String) = MMKVUtil.save("search_history", json)

    fun searchDestinationJson(): String = MMKVUtil.get("search_destination", "")

    fun saveDestination(json: String) = MMKVUtil.save("search_destination", json)
}
