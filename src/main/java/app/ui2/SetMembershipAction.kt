package app.ui2

import app.nostr2.FollowEntry

/**
 * A follow's row in the member picker (app.wallet.ui.PickerListItems kind 4): a click on a follow
 * not yet in the list ([contains] false when the row was built) hands its pubkey to [onAdd]; a row
 * already in the list does nothing. [kind] is the slot the caller names (1).
 */
class SetMembershipAction(
    @JvmField val contains: Boolean,
    @JvmField val onAdd: Function1<Any?, Any?>,
    @JvmField val entry: FollowEntry,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        if (!contains) onAdd.invoke(entry.pubkey)
        return Unit
    }
}
