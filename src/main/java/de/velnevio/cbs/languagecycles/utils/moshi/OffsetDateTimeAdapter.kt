/*
 * A Moshi adapter that turns OffsetDateTime into ISO-8601 text with its offset, and parses it
 * back.
 */
package de.velnevio.cbs.languagecycles.utils.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

class OffsetDateTimeAdapter {

    /**
     * Text without an offset, or malformed text, throws DateTimeParseException and fails the JSON
     * read.
     */
    @FromJson
    fun fromJson(value: String): OffsetDateTime =
        OffsetDateTime.parse(value, DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    @ToJson
    fun toJson(value: OffsetDateTime): String =
        value.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
}
