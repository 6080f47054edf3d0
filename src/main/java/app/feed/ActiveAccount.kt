package app.feed

import app.nostr2.Signer
import app.repo.SparkRepository
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The signed-in account as the screens and tasks ask about it: its pubkey, its signer (null for a
 * watch-only account), whether it can sign, and its wallet.
 */
class ActiveAccount(
    private val pubkeyOf: () -> String?,
    private val signerOf: () -> Signer?,
    private val spark: SparkRepository = SparkRepository.instanceHolder,
) {
    val signer: Signer? get() = signerOf()

    fun currentPubkey(): String? = pubkeyOf()

    fun pubkey(): String? = pubkeyOf()

    fun isActive(): Boolean = pubkeyOf() != null

    fun canSign(): Boolean = signerOf() != null

    /** Bumped after the bookmark lists were fetched again, so their screens read them anew. */
    @JvmField val bookmarkRefreshCount = MutableStateFlow(0)

    private val wallet by lazy { WalletConnection(spark) }

    fun walletConnection(): WalletConnection = wallet

    /** The account's pubkey (pubkey() under the compiled code's name). */
    fun d(): String? = pubkeyOf()
}
