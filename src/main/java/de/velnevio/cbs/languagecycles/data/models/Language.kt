/*
 * Holds a language's identifier and name, both empty strings unless given.
 */
package de.velnevio.cbs.languagecycles.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Language(val identifier: String = "", val name: String = "")
