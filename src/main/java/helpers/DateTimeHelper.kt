/*
 * The locale is fixed at construction from the context's first configured locale, so a helper made
 * before a language change keeps formatting in the old language.
 */
package helpers

import android.content.Context
import androidx.core.os.ConfigurationCompat
import org.threeten.bp.format.DateTimeFormatter

/**
 * The date and time formats of the EEG screens, in the language of the given context.
 */
class DateTimeHelper(context: Context) {

    private val locale = ConfigurationCompat.getLocales(context.resources.configuration)[0]

    /** The full day name, e.g. "Monday". */
    val dayNameFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("EEEE", locale)

    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy", locale)

    /**
     * Uses a 24-hour clock with padded fields, for example 09:05.
     */
    val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm", locale)
}
