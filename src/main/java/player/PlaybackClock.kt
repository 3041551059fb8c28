package player

/**
 * The study player as the views read it: the media3 player AppProviders builds.
 */
typealias PlaybackClock = androidx.media3.common.Player
