package unnamed

/**
 * Texts of lines, durations and distances: a line name "1路(公主坟--国贸)" shows as "1路" and its
 * direction as "国贸".
 */
object BusTextFormatter {

    fun formatName(name: String?): String = (name ?: "").substringBefore("(")

    /**
     * Takes the text between the first "(" and ")", after the last "--". A name with no "(" gives
     * "".
     */
    fun formatDirection(name: String?): String =
        (name ?: "").substringAfter("(", "").substringBefore(")").substringAfterLast("--")

    /** Seconds as "25分钟" or "1小时5分钟". */
    fun formatDuration(seconds: Number): String {
        // Rounds up to whole minutes: 61 s gives "2分钟", and 3900 s is 65 minutes, giving "1小时5分钟".
        val minutes = (seconds.toLong() + 59) / 60
        return if (minutes >= 60) "${minutes / 60}小时${minutes % 60}分钟" else "${minutes}分钟"
    }

    /** Metres as "800米" or "1.2公里". */
    fun formatDistance(meters: Number): String {
        val m = meters.toDouble()
        return if (m >= 1000) String.format("%.1f公里", m / 1000) else "${m.toInt()}米"
    }
}
