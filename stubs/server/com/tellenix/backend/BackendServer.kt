/*
 * Stand-in for the app's backend: a small HTTP server (JDK HttpServer on 127.0.0.1) answering the
 * repositories' calls (form POST to /api, the call named by "act") from the shared transit_data.json.
 * It checks the sign, computes realtime bus positions and sunrise/sunset, and encrypts every reply
 * as unnamed.DecryptUtil expects.
 */
package com.tellenix.backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jallenia.ad.util.Md5Util
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.time.Clock
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

private const val TRANSPORT_KEY = "YOUR_TRANSPORT_KEY"
private const val RESPONSE_KEY = "YOUR_RESPONSE_KEY"
private val ZONE = ZoneId.of("Asia/Shanghai")
private val SIGNED = setOf("luxian", "rtbus", "city")

class BackendServer(port: Int = 0, private val clock: Clock = Clock.system(ZONE)) {

    private class City(val id: Int, val name: String, val pinyin: String, val cityCode: String, val adCode: String,
                       val areaId: String, val lat: Double, val lng: Double, val weather: JsonObject)
    private class Station(val city: Int, val name: String, val lat: Double, val lng: Double)
    private class Line(val city: Int, val id: String, val name: String, val stations: List<String>, val firstTime: String,
                       val lastTime: String, val price: String, val intervalMin: Int, val speedKmh: Double, val status: Int)
    private class Data(val cities: List<City>, val stations: List<Station>, val lines: List<Line>)

    private val gson = Gson()
    private val data = javaClass.getResourceAsStream("/transit_data.json")!!.reader().use { gson.fromJson(it, Data::class.java) }
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        createContext("/api") { handle(it) }
        start()
    }

    val url get() = "http://127.0.0.1:${server.address.port}/"

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val params = String(exchange.requestBody.readBytes()).split("&").filter { "=" in it }.associate {
            val (k, v) = it.split("=", limit = 2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
        val bytes = encrypt(gson.toJson(answer(params))).toByteArray()
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun reply(data: Any?, code: Int = 0, message: String = "ok") =
        mapOf("return_code" to message, "error_code" to code, "returl_list" to data)

    private fun byName(name: String?) = data.cities.find { it.name.removeSuffix("市") == name?.removeSuffix("市") }

    private fun shortName(line: Line) = line.name.substringBefore("路")

    private fun answer(p: Map<String, String>): Any {
        val act = p["act"].orEmpty()
        if (act in SIGNED && p["sign"] != Md5Util.md5(p["account"].orEmpty() + TRANSPORT_KEY + act)) return reply(null, 10001, "sign error")
        val lines = data.lines.filter { it.city.toString() == p["cityid"] }
        return when (act) {
            "luxian" -> reply(lines.filter { it.name.contains(p["keyword"].orEmpty()) }.map {
                mapOf("bus_linestrid" to it.id, "bus_linenum" to it.name, "bus_staname" to shortName(it),
                    "bus_stastan" to it.stations.first(), "bus_endstan" to it.stations.last())
            })
            "rtbus" -> lines.find { it.id == p["bus_linestrid"] }?.let { reply(realtime(it)) } ?: reply(null, 20001, "no such line")
            "city" -> reply(data.cities.map { mapOf("cityid" to it.id.toString(), "city" to it.name, "pinyin" to it.pinyin) })
            "citycode" -> byName(p["name"])?.takeIf { it.cityCode.isNotEmpty() }?.let { reply(mapOf("citycode" to it.cityCode)) } ?: reply(null, 20002, "city not supported")
            "weather" -> byName(p["cityName"])?.let {
                mapOf("error_code" to 0, "reason" to "查询成功", "result" to mapOf("city" to it.name,
                    "realtime" to it.weather["realtime"], "future" to it.weather["future"]))
            } ?: mapOf("error_code" to 207301, "reason" to "错误的查询城市名")
            "sun" -> data.cities.find {
                val code = p["areaId"].orEmpty()
                code == it.areaId || code.startsWith(it.adCode.replace(Regex("(00)+$"), ""))
            }?.let { reply(sun(it)) } ?: reply(null, 20003, "no such area")
            else -> reply(null, 404, "unknown act")
        }
    }

    private fun metres(a: Station, b: Station): Double {
        val dLat = Math.toRadians(b.lat - a.lat)
        val dLng = Math.toRadians(b.lng - a.lng) * cos(Math.toRadians((a.lat + b.lat) / 2))
        return 6371000 * sqrt(dLat * dLat + dLng * dLng)
    }

    private fun minutes(time: String) = time.substringBefore(":").toInt() * 60 + time.substringAfter(":").toInt()

    /** Buses leave the first station every intervalMin from firstTime to lastTime and run at speedKmh. */
    private fun realtime(line: Line): Map<String, Any> {
        val stops = line.stations.map { name -> data.stations.first { it.city == line.city && it.name == name } }
        val along = stops.indices.map { i -> (1..i).sumOf { metres(stops[it - 1], stops[it]) } }
        val first = minutes(line.firstTime)
        val last = minutes(line.lastTime).let { if (it < first) it + 1440 else it }
        val now = LocalTime.now(clock).toSecondOfDay() / 60.0
        val positions = if (line.status != 1) emptyList() else listOf(now, now + 1440).flatMap { t ->
            generateSequence(first) { it + line.intervalMin }.takeWhile { it <= last }
                .map { (t - it) * line.speedKmh * 1000 / 60 }.filter { it >= 0 && it <= along.last() }.toList()
        }
        val buses = positions.map { s ->
            val at = along.indexOfFirst { abs(it - s) < 50 }
            if (at >= 0) {
                mapOf("dis_stat" to at + 1, "distance" to 0, "lat" to stops[at].lat, "lng" to stops[at].lng)
            } else {
                val k = along.indexOfLast { it <= s }
                val f = (s - along[k]) / (along[k + 1] - along[k])
                mapOf("dis_stat" to k + 1, "distance" to (along[k + 1] - s).roundToInt(),
                    "lat" to stops[k].lat + (stops[k + 1].lat - stops[k].lat) * f,
                    "lng" to stops[k].lng + (stops[k + 1].lng - stops[k].lng) * f)
            }
        }
        return mapOf(
            "lineinfo" to mapOf("bus_staname" to shortName(line), "sta_sta" to line.stations.first(), "end_sta" to line.stations.last(),
                "fir_time" to line.firstTime, "end_time" to line.lastTime, "bus_money" to line.price),
            "stations" to stops.map { mapOf("bus_staname" to it.name, "lat" to it.lat, "lng" to it.lng) },
            "buses" to buses,
        )
    }

    /** The sunrise equation for the city's coordinates and today's date. */
    private fun sun(city: City): Map<String, String> {
        val j = LocalDate.now(clock).toEpochDay() - 10957 - city.lng / 360
        val m = Math.toRadians((357.5291 + 0.98560028 * j) % 360)
        val l = Math.toRadians((Math.toDegrees(m) + 1.9148 * sin(m) + 0.02 * sin(2 * m) + 0.0003 * sin(3 * m) + 282.9372) % 360)
        val transit = j + 0.0053 * sin(m) - 0.0069 * sin(2 * l)
        val d = asin(sin(l) * sin(Math.toRadians(23.4397)))
        val phi = Math.toRadians(city.lat)
        val w = Math.toDegrees(acos((sin(Math.toRadians(-0.833)) - sin(phi) * sin(d)) / (cos(phi) * cos(d)))) / 360
        val format = DateTimeFormatter.ofPattern("HH:mm").withZone(ZONE)
        fun time(day: Double) = format.format(Instant.ofEpochMilli(((10957.5 + day) * 86400000).toLong()))
        return mapOf("sunrise" to time(transit - w), "sunset" to time(transit + w))
    }

    private fun encrypt(text: String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(MessageDigest.getInstance("MD5").digest(RESPONSE_KEY.toByteArray()), "AES"))
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.toByteArray()))
    }
}

/** Runs the server alone on the port given (default 8090, the one assets/server.json names). */
fun main(args: Array<String>) {
    println("backend at " + BackendServer(args.firstOrNull()?.toInt() ?: 8090).url)
}
