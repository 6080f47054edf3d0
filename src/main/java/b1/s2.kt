package b1

import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A launched block of the compiled code, chosen by [kind]: 27 scrolls the focused field into view
 * (the requester's bringIntoView, WalletScreenCallbacks kind 2 on focus). Kind 28 (AnimateValueLambda,
 * a seekable transition's animation) is not written: it is the animation library's own lambda.
 */
class s2(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            27 -> (target as BringIntoViewRequester).bringIntoView()
            else -> throw UnsupportedOperationException("b1.s2 kind $kind")
        }
    }
}
