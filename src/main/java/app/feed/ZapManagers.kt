package app.feed

import app.repo.PaymentCacheStore
import app.repo.SparkRepository
import app.repo.WispSettings
import app.repo.ZapRepository
import kotlinx.coroutines.launch

/**
 * The view model's ZapManager, over its own stores: the profiles (lightning addresses), the
 * account, its Spark wallet, the authors' relay lists, the zap recipients kept by request id, the
 * publishing session and the event store. Null without a signed-in session or a store.
 */
internal fun FeedViewModel4.newZapManager(): ZapManager? {
    val session = publishSession() ?: return null
    val cache = eventPersistence ?: return null
    val active = AccountSession(account)
    return ZapManager(
        relayPool, WispSettings(settings.prefs), ZapRepository(profileRepo), contactRepo, notificationRepo,
        profileRepo, keyManager, profileRepo, SparkRepository.instanceHolder, active, zapManager, PaymentCacheStore,
        session, cache, keyManager, ApplicationScope(), active, active,
    )
}

/**
 * Zaps with the zap request [request] that the account signed (zapRequestCoroutine), off the
 * caller's thread; once the wallet paid, the zap counts on its note (the event repository's
 * optimistic zap, which the note's receipt later confirms without counting it twice).
 */
internal fun FeedViewModel4.payZap(request: app.nostr2.NostrEvent) {
    val manager = zapSender ?: return
    manager.scope.launch {
        if (!zapRequestCoroutine(manager, request)) return@launch
        fun tag(name: String) = request.tags.firstOrNull { it.size >= 2 && it[0] == name }?.get(1)
        val eventId = tag("e") ?: return@launch
        val sats = (tag("amount")?.toLongOrNull() ?: return@launch) / 1000
        eventRepository.addOptimisticZap(sats, eventId, request.pubkey, request.content, request.tags.any { it.firstOrNull() == "anon" })
    }
}
