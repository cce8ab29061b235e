package unnamed

/** One row of the realtime strip: a station, a bus between stations, or a road piece. */
class RealtimeDisplayItem(val stationName: String) {
    var isStation = false
    var isCurrent = false
    var isArrived = false
    var isBus = false
    var isSpacer = false
    var hasBus = false
    /**
     * Stays null until a distance is set.
     */
    var distance: Int? = null
}
