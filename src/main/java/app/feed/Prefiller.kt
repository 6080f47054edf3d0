package app.feed

import androidx.activity.ComponentActivity
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetPasswordOption
import androidx.credentials.PasswordCredential
import kotlinx.coroutines.CancellationException

/**
 * Offers the key that the backup screen saved to the system password manager (a password
 * credential) when the key field is first focused; the picked key goes to [onKey]. Nothing
 * happens when the user cancels or no key was saved.
 */
class Prefiller(private val onKey: (String) -> Unit) {
    suspend fun prefill(activity: ComponentActivity) {
        try {
            val request = GetCredentialRequest(listOf(GetPasswordOption()))
            val credential = CredentialManager.create(activity).getCredential(activity, request).credential
            if (credential is PasswordCredential) {
                onKey(credential.password)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
        }
    }
}
