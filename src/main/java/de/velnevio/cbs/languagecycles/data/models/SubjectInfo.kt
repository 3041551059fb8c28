/*
 * Holds a person's demographic answers. When no birthdate is given, it defaults to the current
 * date at the moment each instance is built.
 */
package de.velnevio.cbs.languagecycles.data.models

import org.threeten.bp.LocalDate
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubjectInfo(
        val personUuid: String = "",
        val primaryLanguage: String = "",
        val multipleLanguages: Boolean = false,
        val birthdate: LocalDate = LocalDate.now(),
        val gender: String = "",
        val handedness: String = "",
        val storyKnowledge: String = "",
        val noDisability : Boolean = false
)
