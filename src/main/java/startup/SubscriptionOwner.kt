package startup

/** Owns relay subscriptions opened through its client (a nostr.RelayClient). */
class SubscriptionOwner(@JvmField val client: Any?) {
    val subscriptionIds: MutableList<String> = ArrayList()
}
