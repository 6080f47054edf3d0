package repository

/**
 * CoroutineTask kind 2 names the contacts screen's repository ContactRepository and calls its
 * scanContactList: it is the relay subscription manager, which queues the stored events' missing
 * profiles.
 */
typealias ContactRepository = app.repo.RelaySubscriptionManager
