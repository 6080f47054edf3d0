package app.feed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads of a profile screen launched side by side, picked by [kind] (the continuation argument is
 * the compiled lambda's and is not used): kind 2 the account's notes, kind 4 its replies.
 */
class ProfileLoadTask(
    private val viewModel: ProfileViewModel,
    private val pubkey: String?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val key = pubkey ?: return
        when (kind) {
            2 -> viewModel.loadProfileFeed(key, false)
            4 -> viewModel.loadProfileFeed(key, true)
            else -> throw IllegalArgumentException("ProfileLoadTask kind $kind")
        }
    }
}
