/*
 * Drives the splash screen: a staggered logo animation, then one of two paths chosen by whether a
 * language was already picked. On first launch it shows a language picker and preselects German or
 * English from the device locale. The `LaunchActivity` view model's language drives the highlight,
 * and Continue stores the flag, opens the intro and recreates the activity. On later launches it
 * waits, then starts either `LaunchActivity` skipping the splash or `MainActivity`, depending on
 * stored subject info.
 */
package de.velnevio.cbs.languagecycles.ui.launch.splash

import android.content.Intent
import android.content.SharedPreferences
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import animation.animate
import app.databinding.FragmentLaunchSplashBinding
import de.velnevio.cbs.languagecycles.R
import de.velnevio.cbs.languagecycles.ui.launch.LaunchActivity
import de.velnevio.cbs.languagecycles.ui.main.MainActivity
import de.velnevio.cbs.languagecycles.utils.architecture.BaseView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

class SplashView(
    private val fragment: SplashFragment,
    private val prefs: SharedPreferences
) : BaseView<FragmentLaunchSplashBinding>() {

    /**
     * Read at construction, so `SplashView` must be created while the fragment is attached to a
     * `LaunchActivity`, or the cast fails.
     */
    private val viewModel = (fragment.activity as LaunchActivity).viewModel
    /**
     * Read once, at first access in `setUp`; writing the flag later in this instance does not
     * change the branch taken.
     */
    private val languageChosen = lazy { prefs.getBoolean("key_app_language_chosen", false) }

    override fun setUp() {
        binding.apply {
            // The light segments start 100 ms apart for 150 ms each (0 to 550 ms); the dark ones
            // start 200 ms apart from 600 ms for 250 ms (ending 1450 ms).
            logoBrainL1.animate(
                endScale = 0.06f,
                duration = 150L,
                startDelay = 0L
            )

            logoBrainL2.animate(
                endScale = 0.06f,
                duration = 150L,
                startDelay = 100L
            )

            logoBrainL3.animate(
                endScale = 0.06f,
                duration = 150L,
                startDelay = 200L
            )

            logoBrainL4.animate(
                endScale = 0.06f,
                duration = 150L,
                startDelay = 300L
            )

            logoBrainL5.animate(
                endScale = 0.06f,
                duration = 150L,
                startDelay = 400L
            )

            logoBrainD1.animate(
                endScale = 0.06f,
                duration = 250L,
                startDelay = 600L
            )

            logoBrainD2.animate(
                endScale = 0.06f,
                duration = 250L,
                startDelay = 800L
            )

            logoBrainD3.animate(
                endScale = 0.06f,
                duration = 250L,
                startDelay = 1000L
            )

            logoBrainD4.animate(
                endScale = 0.06f,
                duration = 250L,
                startDelay = 1200L
            )

            // 1400 + 500 gives the 1900 ms logo end; the picker views below run 1400 to 1800 ms.
            logoText.animate(
                endScale = 0.06f,
                duration = 500L,
                startDelay = 1400L
            )

            if (!languageChosen.value) {
                langSelectLabel.animate(
                    endScale = 0.06f,
                    duration = 400L,
                    startDelay = 1400L
                )

                langSelectBg.animate(
                    endScale = 0.06f,
                    duration = 400L,
                    startDelay = 1400L
                )

                langDe.animate(
                    endScale = 0.06f,
                    duration = 400L,
                    startDelay = 1400L
                )

                langEn.animate(
                    endScale = 0.06f,
                    duration = 400L,
                    startDelay = 1400L
                )

                btnContinue.animate(
                    endScale = 0.06f,
                    duration = 400L,
                    startDelay = 1400L
                )

                langSep.animate(
                    endScale = 0.06f,
                    duration = 400L,
                    startDelay = 1400L
                )

                // `!!` throws if the default locale list is empty; the entry must equal `de` or
                // `de_DE` exactly, so `de_AT` or `de_CH` gets "en".
                val locale = LocaleListCompat.getDefault()[0]!!
                when {
                    locale == Locale.GERMAN || locale == Locale.GERMANY -> viewModel.setLanguage("de")
                    else -> viewModel.setLanguage("en")
                }

                // The flag is written before navigating; `apply` updates the in-memory preferences
                // at once and writes to disk later.
                btnContinue.setOnClickListener {
                    // From now on the splash routes by the stored subject info instead.
                    prefs.edit().putBoolean("key_app_language_chosen", true).apply()
                    (fragment.activity as LaunchActivity).navigate(SplashViewDirections.actionSplashToTut(introArguments))
                    // Recreated on the intro, so the screens from here on are in the chosen language.
                    fragment.activity?.recreate()
                }

                // Bound to the view lifecycle, so highlight updates stop once the splash view is
                // destroyed.
                viewModel.observe(fragment.viewLifecycleOwner.lifecycle, object : LanguageObserver {
                    override fun onLanguageChange(language: String?) {
                        fragment.lifecycleScope.launch {
                            // "en" shows English full and German with the alpha drawable; any
                            // other value, null included, does the reverse.
                            if (language == "en") {
                                langDe.background = fragment.resources.getDrawable(R.drawable.lang_de_alpha, null)
                                langEn.background = fragment.resources.getDrawable(R.drawable.lang_en, null)
                            } else {
                                langDe.background = fragment.resources.getDrawable(R.drawable.lang_de, null)
                                langEn.background = fragment.resources.getDrawable(R.drawable.lang_en_alpha, null)
                            }
                        }
                    }
                })
            } else {
                // Waits 2250 ms, past the 1900 ms logo end, then routes by the stored subject
                // info. A splash left meanwhile routes once it is shown again.
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    delay(2250L)
                    // Suspends until the view lifecycle is at least resumed; the empty block only
                    // marks that point.
                    fragment.viewLifecycleOwner.withResumed {}
                    // A null value means no subject info is stored, which reopens the launch flow
                    // past the splash; any stored string goes to `MainActivity`.
                    when (prefs.getString("key_subject_info", null)) {
                        null -> {
                            // Posted to the root view's queue, so the activity switch runs after
                            // the current frame's work.
                            binding.root.post {
                                // Finished here too, so going back from the intro does not return
                                // to the splash.
                                fragment.activity?.startActivity(Intent(fragment.activity, LaunchActivity::class.java).putExtra(LaunchActivity.ARG_SKIP_SPLASH, true))
                                fragment.activity?.finish()
                            }
                        }
                        else -> {
                            fragment.activity?.startActivity(Intent(fragment.activity, MainActivity::class.java))

                            fragment.activity?.finish()
                        }
                    }
                }
            }

            // Registered in both branches, so tapping a flag always updates the view model's
            // language.
            langDe.setOnClickListener {
                viewModel.setLanguage("de")
            }

            langEn.setOnClickListener {
                viewModel.setLanguage("en")
            }
        }
    }
}
