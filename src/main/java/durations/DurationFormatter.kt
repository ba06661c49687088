package durations

/** A duration in a clock pattern: H hours, mm minutes, ss seconds (two digits each); without H, minutes run on. */
object DurationFormatter {
    @JvmStatic
    fun format(millis: Long, pattern: String): String {
        var seconds = Math.max(0L, millis) / 1000
        val hours = if (pattern.contains('H')) seconds / 3600 else 0L
        seconds -= hours * 3600
        return pattern.replace("H", hours.toString())
            .replace("mm", String.format("%02d", seconds / 60))
            .replace("ss", String.format("%02d", seconds % 60))
    }
}
