/*
 * One Function1 serves as many small lambdas: kind picks the behaviour, and tag is the value it
 * compares against or passes on. Kinds 1 to 18 return a Boolean from matching an event's id or
 * author, a relay's URL or an account's pubkey. Kind 0 returns a negated check. Kinds 19 and above
 * act on a semantics or lazy-list receiver and return Unit.
 */
package app.feed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.nostr2.NostrEvent
import app.relay.RelayConnection
import app.repo.AccountInfo
import app.ui2.InvoiceRenderer
import h0.o

// Several small predicates and builders in one class; [kind] picks one, each bound to [tag].
class FilterMatcher(val tag: String, val kind: Int) : Function1<Any?, Any?> {
    /**
     * The input's type must fit the kind. A mismatch throws ClassCastException from the cast
     * instead of returning false.
     */
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            // Negates the helper's result, calling it with the String input first and tag second.
            0 -> !je.w_2.u(input as String, tag, false)
            1 -> (input as NostrEvent).id == tag
            2 -> (input as NostrEvent).id == tag
            3 -> (input as NostrEvent).id == tag
            4 -> (input as RelayConnection).config.url == tag
            5 -> (input as RelayConnection).config.url == tag
            // Needs both author and kind to match: an event by the tag author with kind 7 gives
            // false.
            6 -> { val e = input as NostrEvent; e.pubkey == tag && e.kind == 1 }
            7 -> (input as NostrEvent).pubkey == tag
            8 -> (input as NostrEvent).pubkey == tag
            9 -> (input as NostrEvent).pubkey == tag
            10 -> (input as NostrEvent).id == tag
            11 -> (input as NostrEvent).id == tag
            12 -> (input as NostrEvent).id == tag
            13 -> { val e = input as NostrEvent; e.kind == 1 && e.pubkey == tag }
            14 -> (input as NostrEvent).id == tag
            15 -> (input as NostrEvent).id == tag
            // Accepts kind 1 or kind 1111 events by the tag author. Any other kind is false, even
            // when the pubkey matches.
            16 -> { val e = input as NostrEvent; (e.kind == 1 || e.kind == 1111) && e.pubkey == tag }
            17 -> (input as AccountInfo).pubkeyHex == tag
            18 -> (input as AccountInfo).pubkeyHex == tag
            19 -> { x2.t.f(input as SemanticsPropertyReceiver, tag); Unit }
            20 -> { x2.t.f(input as SemanticsPropertyReceiver, tag); Unit }
            // Hands an InvoiceRenderer built from tag and 2, wrapped by the helper, to the list
            // scope's call, then returns Unit.
            21 -> {
                (input as LazyListScope).o(null, n1.b_2(-1556249378, InvoiceRenderer(tag, 2), true), 3)
                Unit
            }
            else -> {
                // Every kind above 21 ends up here: the same tag call as kinds 19 and 20, then a
                // second call with 5 on the same receiver.
                val scope = input as SemanticsPropertyReceiver
                x2.t.f(scope, tag)
                x2.t.j(scope, 5)
                Unit
            }
        }
    }
}
