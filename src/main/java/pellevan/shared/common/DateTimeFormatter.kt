package pellevan.shared.common

import java.time.Instant
import java.time.ZoneId

interface DateTimeFormatter {
    /**
     * The moment [timeMillis] (ms since the epoch) as local time "yyyy-MM-dd HH:mm:ss".
     */
    fun format(timeMillis: Long): String
}

private val pattern = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

/**
 * Stateless and thread-safe, so one instance may be shared.
 */
fun DateTimeFormatter(): DateTimeFormatter = object : DateTimeFormatter {
    override fun format(timeMillis: Long): String =
        pattern.format(Instant.ofEpochMilli(timeMillis).atZone(ZoneId.systemDefault()))
}
