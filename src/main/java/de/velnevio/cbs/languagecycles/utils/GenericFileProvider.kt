package de.velnevio.cbs.languagecycles.utils

import androidx.core.content.FileProvider

/**
 * A projectspecific extension for [FileProvider].
 */
internal class GenericFileProvider : FileProvider()
