/*
 * Robolectric shadow for AudioTrack that measures playback against SystemClock.uptimeMillis.
 * Writes, head-position reads, play and pause all call advance first, so the played count is up to
 * date before each decision. Writes are held back once they run half a second ahead of what has
 * been played, and flush resets the count.
 */
package de.velnevio.cbs.languagecycles.ui.main.vs

import android.media.AudioTrack
import android.os.SystemClock
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack
import java.nio.ByteBuffer

/**
 * An AudioTrack that plays at the pace of Robolectric's clock, as a device plays in real time: Robolectric's own
 * takes any amount of audio at once, so a player would reach the end of its file in one step. This one plays
 * the frames written while it is playing, one second of audio a second of the clock, and takes at most half a
 * second more than it has played. The player's position then moves as the tests move the clock.
 */
@Implements(AudioTrack::class)
class ClockPacedAudioTrack : ShadowAudioTrack() {
    @RealObject
    private lateinit var track: AudioTrack
    /**
     * Frames played so far; advance keeps it no higher than writtenFrames.
     */
    private var playedFrames = 0L
    private var clockMs = SystemClock.uptimeMillis()

    /** Counts the frames played since the last count, never more than were written. */
    private fun advance(): Long {
        val now = SystemClock.uptimeMillis()
        if (track.playState == AudioTrack.PLAYSTATE_PLAYING) {
            // Elapsed time times the sample rate: at 8000 Hz, 250 ms adds 2000 frames, capped at
            // the frames written.
            playedFrames = minOf(playedFrames + (now - clockMs) * track.sampleRate / 1000, writtenFrames())
        }
        clockMs = now
        return playedFrames
    }

    private fun writtenFrames() = super.getPlaybackHeadPosition().toLong()

    @Implementation
    override fun native_write_native_bytes(buffer: ByteBuffer, position: Int, size: Int, format: Int, blocking: Boolean): Int =
        if (writtenFrames() >= advance() + track.sampleRate / 2) 0
        else super.native_write_native_bytes(buffer, position, size, format, blocking)

    @Implementation
    override fun getPlaybackHeadPosition() = advance().toInt()

    @Implementation
    override fun play() {
        advance()
        super.play()
    }

    @Implementation
    protected fun native_pause() {
        advance()
    }

    @Implementation
    override fun flush() {
        super.flush()
        // flush discards the written frames, so the played count starts again from zero.
        playedFrames = 0
    }
}
