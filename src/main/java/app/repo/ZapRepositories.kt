package app.repo

/*
 * The stores ZapManager is built with, under the names it gives them: the zap recipients'
 * profiles (ZapRepository), the accounts and their keys, the Spark wallet, the relay lists, the
 * persisted zap recipients by request id, the publishing session and the event store.
 */

typealias UserRepository = ProfileRepository
typealias AccountRepository = AccountStore
typealias WalletRepository = SparkRepository
typealias RelayRepository = RelayListStore
typealias InvoiceRepository = PaymentCacheStore
typealias SessionRepository = EventSubscription
typealias CacheRepository = com.cynoren.app.db.EventPersistence

/** The profiles a zap is sent to: their lightning addresses. */
class ZapRepository(private val profiles: ProfileRepository) {
    fun findProfile(pubkey: String): app.nostr2.ProfileData? = profiles.get(pubkey)
}
