package feed

/**
 * The relays' backup view model (BackupViewModel2) under the name ChatScreenContent2 imports it by:
 * SetupNavGraph hands it the root's BackupViewModel2 in that place.
 */
typealias PlayerCache = app.feed.BackupViewModel2
