package app.nav

/**
 * The follow suggestions' Continue (FeedNavDestination): SetupCallback's mode 0, which launches
 * ResumableTask with the picked pubkeys.
 */
typealias BackupKeyAction = SetupCallback
