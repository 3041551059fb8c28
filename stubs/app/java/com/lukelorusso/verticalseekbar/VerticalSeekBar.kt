// Stand-in for VerticalSeekBar of com.lukelorusso:verticalseekbar, which no repository here serves.
// Written from its callers (partial_vs1_player through Vs1PlayerView, app/seekbar/ThumbPositionUpdater)
// with only the members they use: a touch or drag sets the progress, moves the thumb and calls the
// listener.
package com.lukelorusso.verticalseekbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.seekbar.ThumbPositionUpdater
import de.velnevio.cbs.languagecycles.R

class VerticalSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    val maxValue = 100
    val showThumb = true

    private val barCardView = CardView(context)
    private val barBackground = View(context)

    var progress = 50
        private set

    var onProgressChangeListener: ((Int) -> Unit)? = null

    var barBackgroundDrawable: Drawable? = null
        set(value) {
            field = value
            barBackground.background = value
        }

    init {
        val thumbSize = (24 * resources.displayMetrics.density).toInt()
        val primary = ContextCompat.getColor(context, R.color.primary)

        barBackground.id = R.id.barBackground
        barCardView.apply {
            id = R.id.barCardView
            radius = thumbSize / 4f
            cardElevation = 0f
            addView(barBackground)
            addView(View(context).apply {
                id = R.id.barProgress
                setBackgroundColor(primary)
            })
        }
        // ThumbPositionUpdater reads the bar's margins from FrameLayout params: half a thumb at
        // each end, so the thumb's centre can reach both ends of the bar.
        addView(barCardView, LayoutParams(thumbSize / 2, LayoutParams.MATCH_PARENT, Gravity.CENTER_HORIZONTAL).apply {
            topMargin = thumbSize / 2
            bottomMargin = thumbSize / 2
        })

        val thumb = FrameLayout(context).apply {
            id = R.id.thumb
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(primary)
            }
        }
        addView(thumb, LayoutParams(thumbSize, thumbSize, Gravity.CENTER_HORIZONTAL))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        post(ThumbPositionUpdater(this))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
            parent?.requestDisallowInterceptTouchEvent(true)

            // The top of the bar is maxValue, its bottom 0.
            val value = ((barCardView.bottom - event.y) * maxValue / barCardView.height).toInt().coerceIn(0, maxValue)
            if (value != progress) {
                progress = value
                post(ThumbPositionUpdater(this))
                onProgressChangeListener?.invoke(value)
            }
        }

        return true
    }
}
