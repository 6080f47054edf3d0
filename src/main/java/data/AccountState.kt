package data

/**
 * The compose screen's slot that its route fills with the saved accounts (FeedViewModel4's
 * accountState): the note preview shows the active one as the author.
 */
typealias AccountState = kotlinx.coroutines.flow.StateFlow<List<app.repo.AccountInfo>>
