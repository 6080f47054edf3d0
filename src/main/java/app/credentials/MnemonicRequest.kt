package app.credentials

import android.app.Activity
import androidx.credentials.CreatePasswordRequest
import androidx.credentials.CredentialManager
import kotlinx.coroutines.CancellationException

/** Saves a secret to the system password manager as a password credential under [id]. */
object MnemonicRequest {
    /** Whether the password manager took it; the user cancelling or any failure gives false. */
    suspend fun save(activity: Activity, id: String, secret: String): Boolean =
        try {
            CredentialManager.create(activity).createCredential(activity, CreatePasswordRequest(id = id, password = secret))
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
}
