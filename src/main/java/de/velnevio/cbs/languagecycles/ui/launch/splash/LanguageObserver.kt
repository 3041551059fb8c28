/*
 * One callback that receives a language string, which may be null.
 */
package de.velnevio.cbs.languagecycles.ui.launch.splash

/**
 * Told the app language each time the launch state is published.
 */
interface LanguageObserver {
    fun onLanguageChange(language: String?)
}
