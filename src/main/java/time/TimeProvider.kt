/*
 * Gives the current date-time, with the system zone's offset, from one shared object.
 */
package time

import org.threeten.bp.OffsetDateTime

object TimeProvider {
    fun now(): OffsetDateTime = OffsetDateTime.now()
}
