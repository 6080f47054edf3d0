package app.repo

/**
 * The feed filters name the mute list BookmarkStore (muted words as entries, authors and notes it
 * excludes): it is MuteRepository.
 */
typealias BookmarkStore = MuteRepository
