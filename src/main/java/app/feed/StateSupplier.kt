package app.feed

/**
 * Supplies the active account's pubkey from [owner] each time it is invoked (null when no account
 * is active), so holders read the current account instead of one captured earlier. Holders also
 * reach the owner's signer through [owner].
 */
class StateSupplier(
    @JvmField val owner: FeedViewModel4,
    private val kind: Int,
) : () -> String? {
    override fun invoke(): String? = owner.activePubkey
}
