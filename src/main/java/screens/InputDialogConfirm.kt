package screens

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.keys.Nip49
import joins.compose.callComposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Confirm button of the encrypted-backup dialog. Before a backup exists it checks the two
 * passphrases (at least 8 characters, both the same), then encrypts the key [onConfirm] hands
 * out (a copy of the private key) off the main thread into an ncryptsec [result]; [busy] is set
 * meanwhile and [message] holds what went wrong. Once the backup is shown it closes the dialog.
 */
@Suppress("UNCHECKED_CAST")
class InputDialogConfirm(
    private val onConfirm: Function0<*>?,
    private val scope: CoroutineScope,
    private val onDismiss: Function0<*>,
    private val result: MutableState<*>,
    private val passphrase: MutableState<*>,
    private val confirmation: MutableState<*>,
    private val busy: MutableState<*>,
    private val message: MutableState<*>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        callComposable(composer) {
            if (result.value != null) {
                TextButton(onClick = { onDismiss() }) { Text("Done") }
            } else {
                TextButton(onClick = { encrypt() }, enabled = busy.value != true && onConfirm != null) {
                    Text(if (busy.value == true) "Encrypting…" else "Encrypt")
                }
            }
        }
    }

    private fun encrypt() {
        val pass = passphrase.value as String
        val messageState = message as MutableState<String?>
        when {
            pass.length < 8 -> messageState.value = "Passphrase must be at least 8 characters"
            pass != confirmation.value -> messageState.value = "Passphrases do not match"
            else -> {
                val keySource = onConfirm ?: return
                messageState.value = null
                (busy as MutableState<Boolean>).value = true
                scope.launch {
                    try {
                        val key = keySource() as ByteArray
                        val encrypted = withContext(Dispatchers.Default) {
                            try {
                                Nip49.encrypt(key, pass)
                            } finally {
                                key.fill(0)
                            }
                        }
                        (result as MutableState<String?>).value = encrypted
                    } catch (e: Exception) {
                        messageState.value = e.message ?: "Encryption failed"
                    } finally {
                        busy.value = false
                    }
                }
            }
        }
    }
}
