package app.feed

import app.nostr2.Signer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Publishes one list that a list callback built: [tags] signed with [signer] and published
 * through [controller] (a [ListController]). [kind] says which list the tags are: 0 and 11 a
 * bookmark set (kind 30003: a set's entries after a removal, a set under a new title), 7 the
 * interest set (kind 30015, "interests"), any other an emoji set (kind 30030), which is what the
 * three-argument form publishes. [completion] is the decompiled lambda's continuation, unused.
 */
class PublishJob(
    val signer: Signer,
    val tags: List<List<String>>,
    val controller: Any?,
    val completion: Continuation<*>? = null,
    val kind: Int = 30030,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val listKind = when (kind) {
            0, 11 -> 30003
            7 -> 30015
            else -> 30030
        }
        (controller as ListController).publish(signer, listKind, tags)
    }
}
