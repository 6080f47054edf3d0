package app.callbacks

import app.feed.SignerViewModel
import app.nostr2.FollowEntry

/**
 * A row's one-argument callback bound to its item; [kind] 1 (app.wallet.ui.PickerListItems kind
 * 0, a follow's switch) adds or removes the follow [second] in the view model [first]'s picked
 * pubkeys, whatever the switch's new value (the switch shows that set).
 */
class Callback2Lambda(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            1 -> (first as SignerViewModel).togglePubkey((second as FollowEntry).pubkey)
            else -> throw UnsupportedOperationException("callback kind $kind is not written yet")
        }
        return Unit
    }
}
