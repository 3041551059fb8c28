package dates

import org.threeten.bp.LocalDate
import org.threeten.bp.Period

/**
 * Full years from this birthdate until today.
 */
fun LocalDate.toAge(): Int = Period.between(this, LocalDate.now()).years
