/*
 * Singleton, so every caller shares one instance; invoke only delegates.
 */
package app.repo

import app.nostr2.NostrEvent

// Function reference to NostrEvent.verifySignature.
object VerifySignatureRef : (NostrEvent) -> Boolean {
    override fun invoke(p0: NostrEvent): Boolean = p0.verifySignature()
}
