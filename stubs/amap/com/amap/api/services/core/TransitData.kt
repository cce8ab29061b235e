/* Stand-in helper, not an Amap class: the city data set shared with the backend stand-in (stubs/data/transit_data.json,
   read only) and the place, station and bus-route searches that the search stand-ins run over it. */
package com.amap.api.services.core

import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.services.busline.BusLineItem
import com.amap.api.services.busline.BusStationItem
import com.amap.api.services.busline.BusStationQuery
import com.amap.api.services.busline.BusStationResult
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.amap.api.services.route.BusPath
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.BusStep
import com.amap.api.services.route.RouteBusLineItem
import com.amap.api.services.route.RouteBusWalkItem
import com.amap.api.services.route.RouteSearch
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Locale

object TransitData {
    private const val STOP_TYPE = "150700"
    private const val NEAR = 1500f // farthest walk to or from a station, metres
    private const val WALK_SPEED = 1.2f // metres per second

    private class City(val id: Int, val name: String, val cityCode: String, val adCode: String)
    private class Station(val city: Int, val name: String, val lat: Double, val lng: Double)
    private class Line(val city: Int, val id: String, val name: String, val type: String, val stations: List<String>,
                       val firstTime: String, val lastTime: String, val price: Float, val speedKmh: Float, val status: Int)
    private class Place(val city: Int, val name: String, val typeCode: String, val lat: Double, val lng: Double, val address: String)
    private class Data(val cities: List<City>, val stations: List<Station>, val lines: List<Line>, val places: List<Place>)
    private class Leg(val line: Line, val from: Int, val to: Int)

    private val data: Data by lazy {
        javaClass.getResourceAsStream("/transit_data.json")!!.reader().use { Gson().fromJson(it, Data::class.java) }
    }
    private val time = SimpleDateFormat("HH:mm", Locale.US)

    /** null (invalid parameter) without keyword and type; stations are places of type 150700. */
    fun searchPois(q: PoiSearchV2.Query?, bound: PoiSearchV2.SearchBound?): PoiResultV2? {
        if (q == null || q.queryString.isNullOrEmpty() && q.category.isNullOrEmpty()) return null
        val types = q.category.orEmpty().split('|').filter { it.isNotEmpty() }
        var pois = (data.stations.map { it.city to PoiItemV2(it.name, it.point(), "", STOP_TYPE) } +
                data.places.map { it.city to PoiItemV2(it.name, LatLonPoint(it.lat, it.lng), it.address, it.typeCode) })
            .filter { (city, p) ->
                inCity(city, q.city) && p.title.contains(q.queryString.orEmpty()) &&
                    (types.isEmpty() || types.any { p.typeCode.startsWith(prefix(it)) })
            }.map { it.second }
        if (bound?.center != null) {
            val c = bound.center
            pois = pois.filter { dist(c, it.latLonPoint) <= bound.range }
            if (bound.isDistanceSort || q.isDistanceSort) pois = pois.sortedBy { dist(c, it.latLonPoint) }
        }
        return PoiResultV2(q, page(pois, q.pageNum, q.pageSize), pages(pois.size, q.pageSize))
    }

    /** null (invalid parameter) without a name; stations whose name contains it, with the lines through them. */
    fun searchStations(q: BusStationQuery?): BusStationResult? {
        if (q == null || q.queryString.isNullOrEmpty()) return null
        val found = data.stations.filter { inCity(it.city, q.city) && it.name.contains(q.queryString) }
        return BusStationResult(pages(found.size, q.pageSize), page(found, q.pageNumber, q.pageSize).map { s ->
            stationItem(s, data.lines.filter { it.city == s.city && s.name in it.stations }.map(::lineItem))
        })
    }

    /**
     * null (invalid parameter) without both points. Paths: each running line, either way, with a station within
     * walking reach of the start and a later one near the end; else two such lines sharing a station (one change).
     * A path that walks as far as walking straight there is dropped.
     */
    fun busRoute(q: RouteSearch.BusRouteQuery?): BusRouteResult? {
        if (q == null) return null
        val from = q.fromAndTo?.from ?: return null
        val to = q.fromAndTo?.to ?: return null
        val lines = data.lines.filter {
            it.status != 0 && inCity(it.city, q.city) && !(q.mode == RouteSearch.BUS_NO_SUBWAY && it.type == "地铁")
        }.flatMap { listOf(it, it.returnTrip()) }
        fun near(l: Line, p: LatLonPoint) = l.stations.indices.filter { dist(station(l.city, l.stations[it]).point(), p) <= NEAR }
        val walkAll = dist(from, to)
        fun best(options: List<List<Leg>>) = options.map { path(from, to, it) }.filter { it.walkDistance < walkAll }.minByOrNull { it.duration }
        val direct = lines.associateWith { l ->
            best(near(l, from).flatMap { i -> near(l, to).filter { it > i }.map { j -> listOf(Leg(l, i, j)) } })
        }
        val others = lines.filter { direct[it] == null }
        val changes = others.flatMap { a ->
            others.filter { it != a }.mapNotNull { b ->
                best(a.stations.indices.flatMap { k ->
                    val m = b.stations.indexOf(a.stations[k])
                    if (m < 0) emptyList() else near(a, from).filter { it < k }.flatMap { i ->
                        near(b, to).filter { it > m }.map { j -> listOf(Leg(a, i, k), Leg(b, m, j)) }
                    }
                })
            }
        }
        val order = when (q.mode) {
            RouteSearch.BUS_LEASE_WALK -> compareBy<BusPath> { it.walkDistance }
            RouteSearch.BUS_LEASE_CHANGE -> compareBy<BusPath>({ p -> p.steps.count { it.busLines.isNotEmpty() } }, { it.duration })
            else -> compareBy<BusPath> { it.duration }
        }
        return BusRouteResult(from, to, ArrayList((direct.values.filterNotNull() + changes).sortedWith(order)))
    }

    private fun path(from: LatLonPoint, to: LatLonPoint, legs: List<Leg>): BusPath {
        val steps = ArrayList<BusStep>()
        var here = from
        for (leg in legs) {
            val ride = ride(leg)
            steps += BusStep().apply { walk = walkItem(here, ride.departureBusStation.latLonPoint); busLines = arrayListOf(ride) }
            here = ride.arrivalBusStation.latLonPoint
        }
        walkItem(here, to)?.let { steps += BusStep().apply { walk = it } }
        val walks = steps.mapNotNull { it.walk }
        val rides = steps.flatMap { it.busLines }
        return BusPath(walks.sumOf { it.duration } + rides.sumOf { it.duration.toLong() },
            walks.sumOf { it.distance.toDouble() }.toFloat(), rides.sumOf { it.distance.toDouble() }.toFloat(),
            rides.sumOf { it.basicPrice.toDouble() }.toFloat(), steps)
    }

    private fun ride(leg: Leg): RouteBusLineItem {
        val l = leg.line
        val stops = l.stations.subList(leg.from, leg.to + 1).map { station(l.city, it) }
        val metres = stops.zipWithNext { a, b -> dist(a.point(), b.point()) }.sum()
        return RouteBusLineItem(lineItem(l), stationItem(stops.first(), listOf()), stationItem(stops.last(), listOf()),
            ArrayList(stops.subList(1, stops.size - 1).map { stationItem(it, listOf()) }), metres, metres / (l.speedKmh / 3.6f))
    }

    private fun walkItem(a: LatLonPoint, b: LatLonPoint) =
        dist(a, b).let { if (it > 0) RouteBusWalkItem(a, b, it, (it / WALK_SPEED).toLong()) else null }

    /** "1路(公主坟--国贸)"; a line with one station has no terminal; a stopped one (status 0) ends in "(停运)". */
    private fun lineItem(l: Line): BusLineItem {
        val end = if (l.stations.size > 1) l.stations.last() else ""
        val name = (if (end.isEmpty()) l.name else "${l.name}(${l.stations.first()}--$end)") + if (l.status == 0) "(停运)" else ""
        return BusLineItem(name, l.id, l.type, l.stations.first(), end, time.parse(l.firstTime), time.parse(l.lastTime),
            l.price, l.price, l.stations.map { stationItem(station(l.city, it), listOf()) })
    }

    /** The line run the other way: its stations from the last listed to the first, so its terminals swap. */
    private fun Line.returnTrip() = Line(city, id, name, type, stations.asReversed(), firstTime, lastTime, price, speedKmh, status)

    private fun stationItem(s: Station, lines: List<BusLineItem>) = BusStationItem(s.name, s.point(), ArrayList(lines))

    private fun station(city: Int, name: String) = data.stations.first { it.city == city && it.name == name }

    private fun Station.point() = LatLonPoint(lat, lng)

    private fun dist(a: LatLonPoint, b: LatLonPoint) =
        AMapUtils.calculateLineDistance(LatLng(a.latitude, a.longitude), LatLng(b.latitude, b.longitude))

    /** A city by name (with or without 市), city code, or an ad code inside it; empty means every city. */
    private fun inCity(cityId: Int, q: String?): Boolean {
        if (q.isNullOrEmpty()) return true
        val c = data.cities.first { it.id == cityId }
        return q == c.name || q == c.name.removeSuffix("市") || q == c.cityCode || q.length == 6 && q.startsWith(prefix(c.adCode))
    }

    /** The leading part of a hierarchical code: "110000" -> "11", "150700" -> "1507". */
    private fun prefix(code: String) = code.removeSuffix("0000").removeSuffix("00")

    private fun <T> page(all: List<T>, num: Int, size: Int) = ArrayList(all.drop((maxOf(num, 1) - 1) * size).take(size))

    private fun pages(count: Int, size: Int) = (count + size - 1) / size
}
