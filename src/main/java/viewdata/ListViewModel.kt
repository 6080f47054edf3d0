package viewdata

/** The mute list (blocked users), as the blocked people rows name it: a row's remove unblocks its user. */
typealias ListViewModel = app.repo.MuteRepository
