package app.wallet.ui

import androidx.compose.runtime.MutableState
import app.nostr2.NostrEvent
import app.repo.TranslationRepository

/**
 * The no-argument click actions of several wallet-ui composables, merged into one class; [kind]
 * selects the action:
 * 1: translate the note [second] through the translation repository [first] (nothing without
 *    one), as a note row's "translate" button does (EventItemContent);
 * 13: open the dropdown whose expanded flag is [first] (ComposeContent's sort header);
 * 14: close that dropdown (its onDismissRequest).
 * Kinds 4, 5 and 6 (ContentLambda3's dialog buttons on its state) are not written yet.
 */
class ClickLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
) : () -> Any? {

    /** The actions that act on one state only. */
    constructor(kind: Int, state: Any?) : this(state, null, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            1 -> {
                val event = second as NostrEvent
                (first as TranslationRepository?)?.translate(event.id, event.content)
            }
            13 -> (first as MutableState<Boolean>).value = true
            14 -> (first as MutableState<Boolean>).value = false
            else -> throw UnsupportedOperationException("click action kind $kind is not written yet")
        }
        return Unit
    }
}
