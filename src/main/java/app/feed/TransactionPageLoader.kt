package app.feed

import app.repo.WalletTransaction
import app.repo.loadPaymentPage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the page of the wallet's payments that starts at [offset] ([PAGE_SIZE] of them, newest
 * first) from [owner]'s Spark wallet (the continuation argument is the compiled lambda's and is
 * not used).
 */
class TransactionPageLoader(
    private val offset: Int,
    private val owner: WalletViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Result<List<WalletTransaction>> {
    override suspend fun invoke(scope: CoroutineScope): Result<List<WalletTransaction>> =
        owner.sparkRepo.loadPaymentPage(PAGE_SIZE, offset)

    companion object {
        const val PAGE_SIZE = 50
    }
}

/** The other side of a payment, by the name the wallet's page loading reads it under. */
val WalletTransaction.pubkey: String? get() = counterpartyPubkey
