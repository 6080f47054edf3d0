/*
 * Stores an installation token's id, token text and expiry in shared preferences and reads them
 * back; a failed write is recorded on the trace as STORAGE_ERROR instead of being thrown.
 */
package app.nostr

import android.content.SharedPreferences

/** Keeps the installation id and its token in shared preferences. */
class InstallationIdStore(private val prefs: SharedPreferences) {
    fun load(trace: OperationTrace): InstallationToken? {
        val id = prefs.getString("installation_id", null) ?: return null
        val token = prefs.getString("installation_token", null) ?: return null
        // Without a stored expiry, expiresAt reads as 0, an epoch time already in the past.
        return InstallationToken(id, token, prefs.getLong("installation_expires_at", 0L))
    }

    fun save(token: InstallationToken, trace: OperationTrace) {
        val saved = prefs.edit()
            .putString("installation_id", token.id)
            .putString("installation_token", token.token)
            .putLong("installation_expires_at", token.expiresAt)
            .commit()
        if (!saved) trace.fail(FailureReason.STORAGE_ERROR)
    }
}
