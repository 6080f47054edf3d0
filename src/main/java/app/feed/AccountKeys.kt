package app.feed

import app.repo.AccessLevel

/**
 * The active account's key as the splash's sign-in callback (app.nav.OnboardingLambda kind 0)
 * asks about it: whether an account is active, how it signs, and a reload of [Account]'s flows
 * after a sign-in wrote a new active account to the store.
 */
class AccountKeys(private val owner: Account) {
    /** True when an account (with a key, a signer or an npub) is active. */
    fun hasKey(): Boolean = owner.account.currentPubkey() != null

    fun accessLevel(): AccessLevel? = owner.account.accessLevel()

    /** Reads the saved accounts and the active one back from the store. */
    fun reload() {
        val store = owner.account
        store.accountsFlow.value = store.loadAccounts()
        store.currentPubkey()?.let { owner.switchAccount(it) }
    }
}
