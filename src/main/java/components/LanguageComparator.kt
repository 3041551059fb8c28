/*
 * Compares language names with String.compareTo, so the order is case-sensitive and follows char
 * values.
 */
package components

import de.velnevio.cbs.languagecycles.data.models.Language

/**
 * Orders languages by name.
 */
class LanguageComparator : Comparator<Language> {
    override fun compare(first: Language, second: Language) = first.name.compareTo(second.name)
}
