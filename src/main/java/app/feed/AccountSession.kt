package app.feed

/** The signed-in account as ZapManager reads it: invoked, its pubkey; [account], its signer and wallet. */
class AccountSession(@JvmField val account: ActiveAccount) {
    operator fun invoke(): String? = account.currentPubkey()
}
