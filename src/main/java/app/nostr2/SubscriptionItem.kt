package app.nostr2

/** What an EventSubscription submits for publishing: a signed event. */
typealias SubscriptionItem = NostrEvent
