package app.feed

import app.repo.AccountInfo

/**
 * Matches the saved account whose public key is [pubkey] (ActionTask kind 12 removes it from the
 * account list); [kind] is the merged lambda's index.
 */
class KeyMatcher(private val pubkey: String, private val kind: Int) : (AccountInfo) -> Boolean {
    override fun invoke(account: AccountInfo): Boolean = account.pubkeyHex == pubkey
}
