package app.feed

import app.repo.EventSubscription
import app.repo.RelayPublicationStatus

/**
 * The account's publications that no relay accepted yet, in its publishing session ([session]:
 * null without an account); StartupCoroutine 11 retries them after start and every two minutes.
 */
class PendingPublications(private val session: () -> EventSubscription?) {
    /** Sends each publication that no relay accepted, and that is not waiting for answers, again. */
    fun retryPending() {
        val publishing = session() ?: return
        for (publication in publishing.publications.value.values) {
            if (publication.inFlight) continue
            if (publication.relays.values.any { it.status == RelayPublicationStatus.ACCEPTED }) continue
            publishing.retry(publication.event)
        }
    }
}
