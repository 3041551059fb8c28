/*
 * Runs the launch screen's intro once: the 26 letter views fade in at staggered times in random
 * order, followed by the about text, then the shadow and buttons together. A flag in the
 * LaunchActivity view model records that the intro has run, so setUp skips the fades when the view
 * is set up again. setUp also wires the subtitle, footer and action button clicks, the last one
 * navigating to SubjectInfoFragment.
 */
package de.velnevio.cbs.languagecycles.ui.launch.intro

import android.animation.FloatEvaluator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.databinding.ContentFrameBinding
import de.velnevio.cbs.languagecycles.R
import de.velnevio.cbs.languagecycles.ui.launch.LaunchActivity
import de.velnevio.cbs.languagecycles.ui.launch.subjectinfo.SubjectInfoFragment
import de.velnevio.cbs.languagecycles.utils.architecture.BaseView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import launch.state.copy

class IntroView(private val fragment: IntroFragment)
    : BaseView<ContentFrameBinding>() {

    /**
     * Read at construction, so the fragment must already be attached to a LaunchActivity or the
     * cast fails.
     */
    private val viewModel = (fragment.activity as LaunchActivity).viewModel

    /**
     * Lazy, so binding is read only on first access, not at construction.
     */
    private val textViews by lazy { binding.contentBinding.run {
        listOf(text1, text2, text3, text4, text5, text6, text7,
            text8, text9, text10, text11, text12, text13, text14, text15, text16, text17, text18, text19,
            text20, text21, text22, text23, text24, text25, text26)
    } }

    override fun setUp() {
        // Run the intro fade in animation unless it was already triggered.
        if (!viewModel.value.introAnimationTriggered) {
            // Each text view starts fading in 50 ms after the previous one.
            val letterDelays = mutableListOf<Long>()

            // With 26 views this gives delays 0, 50, …, 1250 ms.
            textViews.indices.forEach {
                letterDelays.add(50L * it)
            }

            // Randomise the order in which the views appear.
            textViews.toMutableList().also { it.shuffle() }
                .forEachIndexed { index, view ->
                    view.alpha = 0F
                    // Delays follow positions in the shuffled list, so the timing is fixed and
                    // only which letter takes each slot varies; the last fade ends at 1250 + 600 =
                    // 1850 ms.
                    fadeInView(view, letterDelays[index], 600L)
                }

            binding.apply {
                aboutTheApp.alpha = 0F
                // Starts at 50 × 26 + 800 = 2100 ms and ends at 2500 ms, after all letters.
                fadeInView(
                    aboutTheApp,
                    50L * textViews.size + 800L,
                    400L
                )
                // 50 × 26 + 1500 = 2800 ms, so the buttons finish at 3200 ms.
                val buttonsDelay = 50L * textViews.size + 1500L
                // One animator drives both views, so their alpha values stay equal.
                val views = arrayOf<View>(shadow, buttonsWrapper)
                views.forEach {
                    it.alpha = 0F
                }
                // Fade in the shadow and the buttons together.
                ValueAnimator.ofObject(
                    FloatEvaluator(),
                    0.0F, 1.0F
                ).apply {
                    startDelay = buttonsDelay
                    duration = 400L
                    interpolator = AccelerateDecelerateInterpolator()
                    addUpdateListener { animator ->
                        val progress = animator.animatedValue as Float
                        views.forEach {
                            it.alpha = progress
                        }
                    }
                }.start()
            }
        }

        // Mark the intro animation as triggered once it has finished.
        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Same 2800 ms as the button delay, so the flag is set as the buttons begin fading. If
            // the view is destroyed first, this scope is cancelled and the flag stays false.
            delay(50L * textViews.size + 1500L)
            // copy keeps every other field of the state unchanged.
            viewModel.value = viewModel.value
                .copy(introAnimationTriggered = true)
        }

        binding.subtitleText.setOnClickListener {
            Toast.makeText(
                fragment.requireContext(),
                fragment.getString(R.string.app_author),
                Toast.LENGTH_LONG
            ).show()
        }

        binding.footerText.setOnClickListener {
            fragment.showVersion()
        }

        binding.actionButton.setOnClickListener {
            fragment.navigateForward<SubjectInfoFragment>()
        }
    }

    companion object {
        /**
         * Callers set alpha to 0 first, because the view keeps its old alpha until the start delay
         * ends.
         */
        private fun fadeInView(
            view: TextView,
            startDelay: Long,
            duration: Long
        ) {
            ValueAnimator.ofObject(
                FloatEvaluator(),
                0.0F, 1.0F
            ).apply {
                this.duration = duration
                this.startDelay = startDelay
                interpolator = AccelerateInterpolator()
                addUpdateListener { animator ->
                    view.alpha = animator.animatedValue as Float
                }
            }.start()
        }
    }
}
