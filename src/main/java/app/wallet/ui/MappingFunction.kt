/*
 * Bundles small lambdas selected by kind. Kind 0 draws onto an a2.e_2 scope with a three-colour
 * list. Kinds 1 to 19 turn list items into keys or labels, mostly by reading an id, pubkey or url,
 * with a few adding a prefix or joining two fields. Kind 20, and any kind not listed, builds a
 * TransitionHelper.together pair.
 */
package app.wallet.ui

import app.nostr2.FollowEntry
import app.nostr2.NostrEvent
import app.nostr2.ProfileData
import app.nostr2.SimpleGroupEntry
import app.relay.RelayEntry
import app.repo.TransactionEntry
import app.thread.ReplyItem
import app.ui.TransitionHelper
import f1.*
import x1.*
import y1.*
import a2.*

/**
 * Shared small lambdas: a background gradient, list keys and content types,
 * and AnimatedContent transitions. [kind] selects which one runs.
 */
class MappingFunction(
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = value as a2.e_2
                val colors = listOf(
                    y1.v_2(y1.v_2.b),
                    y1.v_2(y1.v_2.c(y1.v_2.b, 0.6f)),
                    y1.v_2(y1.v_2.f)
                )
                // The same product, 0.65f times x1.f_2.c(scope.m()), is computed twice: once
                // inside pc.a_2.A and once passed directly to a2.e_2.x.
                a2.e_2.x(
                    scope,
                    pc.a_2.A(colors, 0L, x1.f_2.c(scope.m()) * 0.65f, 10),
                    0.65f * x1.f_2.c(scope.m()),
                    0L,
                    124
                )
                Unit
            }
            // Kinds 1 and 2 negate the input, so 5 maps to -5 and 0 stays 0.
            1 -> -(value as Int)
            2 -> -(value as Int)
            3 -> (value as ReplyItem).key
            4 -> (value as ReplyItem).kind
            5 -> {
                // Prefixed keys such as spam_ here and pinned- in kind 10 never equal the plain
                // ids returned by kinds 12, 14 and 15, even for the same event.
                val pair = value as Pair<*, *>
                "spam_${(pair.first as NostrEvent).id}"
            }
            6 -> "post"
            7 -> (value as ProfileData).pubkey
            8 -> {
                // Joining with | maps relayUrl r and groupId g to r|g, so the same groupId on two
                // relays yields two different keys; kind 19 joins relayUrl and id the same way.
                val entry = value as SimpleGroupEntry
                "${entry.relayUrl}|${entry.groupId}"
            }
            9 -> (value as RelayEntry).url
            10 -> "pinned-${(value as NostrEvent).id}"
            11 -> value as String
            12 -> (value as NostrEvent).id
            // first() throws NoSuchElementException on an empty list, as in kind 16; both use only
            // the first element's id.
            13 -> ((value as List<*>).first() as NostrEvent).id
            14 -> (value as NostrEvent).id
            15 -> (value as NostrEvent).id
            16 -> ((value as List<*>).first() as ZapAction).id
            17 -> (value as FollowEntry).pubkey
            18 -> Unit
            19 -> {
                val entry = value as TransactionEntry
                "${entry.relayUrl}|${entry.id}"
            }
            // Kind 20 passes null with 3 to both x.a0_2 calls. The else branch, reached by 21 and
            // above or any negative kind, passes y.e_2.r values built from 300 and 200 with 2.
            20 -> TransitionHelper.together(
                x.a0_2.d(null, 3),
                x.a0_2.e(null, 3)
            )
            else -> TransitionHelper.together(
                x.a0_2.d(y.e_2.r<Float>(300, 0, null, 6), 2),
                x.a0_2.e(y.e_2.r<Float>(200, 0, null, 6), 2)
            )
        }
    }
}
