package player

/**
 * The player the injectors hand to the player views (AppProviders.provideVs1Player/provideVs2Player).
 */
typealias StudyClock = androidx.media3.exoplayer.ExoPlayer
