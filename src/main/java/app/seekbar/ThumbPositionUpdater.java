/*
 * Moves a VerticalSeekBar's thumb and progress fill to match its progress and maximum. The bar's
 * height comes from the seek bar's height minus the bar's margins. The thumb's top margin is set
 * from that height and corrected for half the thumb's measured height. The fill is translated by
 * the unfilled fraction of the background's height, and then a redraw is requested. The work reads
 * getHeight and getMeasuredHeight, so the result is only meaningful once layout has run.
 */
package app.seekbar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import de.velnevio.cbs.languagecycles.R;
import com.lukelorusso.verticalseekbar.VerticalSeekBar;

import kotlin.TypeCastException;

public final class ThumbPositionUpdater implements Runnable {
  public final VerticalSeekBar seekBar;

  public ThumbPositionUpdater(VerticalSeekBar seekBar) {
    this.seekBar = seekBar;
  }

  /** Moves the thumb and the progress bar to match the current progress. */
  @Override
  public final void run() {
    VerticalSeekBar seekBar = this.seekBar;
    CardView barCardView = (CardView) seekBar.findViewById(R.id.barCardView);
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(barCardView, "barCardView");
    ViewGroup.LayoutParams barParams = barCardView.getLayoutParams();
    // Null layout params throw TypeCastException; params that are not FrameLayout.LayoutParams
    // fail the cast below with ClassCastException.
    if (barParams == null) {
      throw new TypeCastException();
    }
    FrameLayout.LayoutParams barLayoutParams = (FrameLayout.LayoutParams) barParams;
    // Example: a seek bar 460 high with margins 30 and 30 gives a bar height of 400.
    int barHeight = seekBar.getHeight() - barLayoutParams.topMargin - barLayoutParams.bottomMargin;
    // Integer math, where progress counts up from the bottom. With barHeight 400, progress 25 and
    // max 100: 400 - 25*400/100 = 300. Progress 0 gives 400 (the bottom) and progress max gives 0
    // (the top). A max of 0 throws ArithmeticException.
    int thumbTop = barHeight - seekBar.getProgress() * barHeight / seekBar.getMaxValue();
    FrameLayout thumb = (FrameLayout) seekBar.findViewById(R.id.thumb);
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(thumb, "thumb");
    FrameLayout thumbView = (FrameLayout) seekBar.findViewById(R.id.thumb);
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(thumbView, "thumb");
    ViewGroup.LayoutParams thumbParams = thumbView.getLayoutParams();
    if (thumbParams == null) {
      throw new TypeCastException();
    }
    FrameLayout.LayoutParams thumbLayoutParams = (FrameLayout.LayoutParams) thumbParams;
    thumbLayoutParams.topMargin = thumbTop;
    int halfThumbHeight;
    // With the thumb hidden, no half-height offset is applied.
    if (seekBar.getShowThumb()) {
      FrameLayout thumbRef = (FrameLayout) seekBar.findViewById(R.id.thumb);
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(thumbRef, "thumb");
      halfThumbHeight = thumbRef.getMeasuredHeight() / 2;
    } else {
      halfThumbHeight = 0;
    }
    int topMargin = barLayoutParams.topMargin;
    // The bar begins topMargin below the seek bar's top, so the thumb's centre should sit at
    // topMargin + thumbTop. Example: topMargin 30 and half-thumb 12 add 18. When the margin is no
    // larger than half the thumb, no shift is made.
    if (topMargin > halfThumbHeight) {
      thumbLayoutParams.topMargin += topMargin - halfThumbHeight;
    }
    thumb.setLayoutParams(thumbLayoutParams);
    View barProgress = seekBar.findViewById(R.id.barProgress);
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(barProgress, "barProgress");
    View barBackground = seekBar.findViewById(R.id.barBackground);
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(barBackground, "barBackground");
    int height = barBackground.getHeight();
    // Uses the background's own height, not barHeight. Example: height 400, max 100, progress 25
    // gives (100-25)*400/100 = 300, which pushes the fill down by three quarters.
    barProgress.setTranslationY((seekBar.getMaxValue() - seekBar.getProgress()) * height / seekBar.getMaxValue());
    seekBar.invalidate();
  }
}
