package app.wallet.ui

import app.repo.MuteRepository

/**
 * A people row's remove action; [kind] 0 (ListItemContent, the blocked users' rows) unblocks
 * [pubkey] in the mute list [model], then runs [onRemoved].
 */
class ItemAction(
    @JvmField val model: Any?,
    @JvmField val pubkey: String,
    @JvmField val onRemoved: () -> Any?,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (model as MuteRepository).unblock(pubkey)
                onRemoved()
            }
            else -> throw UnsupportedOperationException("item action kind $kind is not written yet")
        }
        return Unit
    }
}
