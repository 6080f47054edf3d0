package app.feed

import app.repo.SparkRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Wallet work run on a background dispatcher, picked by [kind] (the continuation argument is the
 * compiled lambda's and is not used). Kind 4: the Spark wallet syncs, so a payment received on
 * its lightning address shows up.
 */
class AddressRefreshBlock(
    private val repository: SparkRepository,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            4 -> repository.refresh()
            else -> throw IllegalArgumentException("AddressRefreshBlock kind $kind")
        }
    }
}
