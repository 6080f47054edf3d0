package app.feed

/**
 * Supplies the active account's pubkey from [owner] each time it is invoked (null when no account
 * is active), so holders read the current account instead of one captured earlier. Holders also
 * reach the owner's signer through [owner]. Kind 18 is the publication status's cancel action:
 * it resets the owner's mining publish (uiSettings) and supplies nothing.
 */
class StateSupplier(
    @JvmField val owner: FeedViewModel4,
    private val kind: Int,
) : () -> String? {
    override fun invoke(): String? {
        // 18: the publication status's cancel action stops the mining publish.
        if (kind == 18) {
            owner.uiSettings.reset()
            return null
        }
        return owner.activePubkey
    }
}
