package app.feed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.keys.Nip49
import app.nostr.HexCodec
import app.nostr2.Bech32
import app.nostr2.Nip19Pointer
import app.nostr2.Schnorr
import app.nostr2.SchnorrVerifier
import app.repo.AccessLevel
import app.repo.AccountInfo
import app.repo.AccountStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer

/**
 * The sign-in screen's state and actions: the key typed or scanned, the last problem, and an
 * encrypted key (ncryptsec) waiting for its passphrase. A new or imported key becomes a saved
 * account and the active one in [keyRepo] (the layout AccountStore describes).
 */
class AuthViewModel(app: Application) : AndroidViewModel(app) {
    val keyRepo = AccountStore(app)

    /** Set while a sign-in runs; cleared when the app logs out. */
    @Volatile
    var busy = false

    private val _keyInput = MutableStateFlow("")
    val keyInput: StateFlow<String> = _keyInput

    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage

    private val _encryptedKey = MutableStateFlow<String?>(null)
    val encryptedKey: StateFlow<String?> = _encryptedKey

    fun updateKeyInput(text: String) {
        _keyInput.value = text
        _errorMessage.value = null
    }

    /** A new key pair becomes the active account. */
    fun createAccount(): Boolean {
        val keypair = SchnorrVerifier.generateKeypair()
        saveAccount(AccessLevel.KEYPAIR, HexCodec.encode(keypair.publicKey!!), HexCodec.encode(keypair.privateKey), null)
        _keyInput.value = ""
        return true
    }

    /**
     * Signs in with the typed key: an nsec or 64 hex digits (private key), an npub or nprofile
     * (watch-only). An ncryptsec is kept in [encryptedKey] for [unlock]; anything else sets an error.
     */
    fun login(): Boolean {
        val text = keyInput.value.trim().removePrefix("nostr:")
        if (text.isEmpty()) {
            _errorMessage.value = "Enter your key"
            return false
        }
        val lower = text.lowercase()
        try {
            when {
                lower.startsWith("ncryptsec1") -> {
                    _encryptedKey.value = text
                    _errorMessage.value = null
                    return false
                }
                lower.startsWith("nsec1") -> {
                    val (hrp, data) = Bech32.decodeRaw(lower)
                    if (hrp == "nsec" && data.size == 32) return loginWithPrivateKey(data)
                }
                lower.startsWith("npub1") || lower.startsWith("nprofile1") -> {
                    val pointer = Bech32.decodeEntity(lower) as? Nip19Pointer
                    if (pointer != null) {
                        saveAccount(AccessLevel.WATCH_ONLY, pointer.pubkey, null, null)
                        _keyInput.value = ""
                        return true
                    }
                }
                lower.length == 64 && lower.all { it in '0'..'9' || it in 'a'..'f' } ->
                    return loginWithPrivateKey(HexCodec.decode(lower))
            }
        } catch (e: IllegalArgumentException) {
            // Falls through to the error below.
        }
        _errorMessage.value = "Invalid key"
        return false
    }

    /** Decrypts the waiting ncryptsec with [passphrase] and signs in with it. */
    suspend fun unlock(passphrase: String): Boolean {
        val encrypted = encryptedKey.value ?: return false
        val key = try {
            withContext(Dispatchers.Default) { Nip49.decrypt(encrypted, passphrase) }
        } catch (e: Exception) {
            _errorMessage.value = "Wrong passphrase or damaged backup"
            return false
        }
        val ok = loginWithPrivateKey(key)
        if (ok) _encryptedKey.value = null
        return ok
    }

    /** Drops the waiting ncryptsec, back to the key field. */
    fun cancelUnlock() {
        _encryptedKey.value = null
        _keyInput.value = ""
        _errorMessage.value = null
    }

    /** Signs in with the public key an external signer app returned (NIP-55); [packageName] signs from now on. */
    fun loginWithSigner(pubkey: String, packageName: String?): Boolean {
        val hex = if (pubkey.startsWith("npub1")) (Bech32.decodeEntity(pubkey) as? Nip19Pointer)?.pubkey else pubkey
        if (hex == null || hex.length != 64) {
            _errorMessage.value = "The signer app returned no key"
            return false
        }
        saveAccount(AccessLevel.SIGNER, hex, null, packageName)
        return true
    }

    fun setError(message: String?) {
        _errorMessage.value = message
    }

    private fun loginWithPrivateKey(privkey: ByteArray): Boolean {
        val pubkey = try {
            Schnorr.publicKey(privkey)
        } catch (e: Exception) {
            _errorMessage.value = "Invalid key"
            return false
        }
        saveAccount(AccessLevel.KEYPAIR, HexCodec.encode(pubkey), HexCodec.encode(privkey), null)
        _keyInput.value = ""
        _errorMessage.value = null
        return true
    }

    /** Adds (or replaces) the saved account and makes it the active one. */
    private fun saveAccount(mode: AccessLevel, pubkeyHex: String, privkeyHex: String?, signerPackage: String?) {
        val store = keyRepo
        val accounts = store.loadAccounts().filter { it.pubkeyHex != pubkeyHex } + AccountInfo(pubkeyHex, mode)
        val editor = store.prefs.edit()
            .putString("accounts", store.json.encodeToString(ListSerializer(AccountInfo.serializer()), accounts))
            .putString("pubkey", pubkeyHex)
            .putString("active_pubkey", pubkeyHex)
            .putString("signing_mode", mode.name)
        if (privkeyHex != null) {
            editor.putString("privkey_$pubkeyHex", privkeyHex).putString("privkey", privkeyHex)
        } else {
            editor.remove("privkey_$pubkeyHex").remove("privkey")
        }
        if (signerPackage != null) {
            editor.putString("signer_package_$pubkeyHex", signerPackage).putString("signer_package", signerPackage)
        } else {
            editor.remove("signer_package_$pubkeyHex").remove("signer_package")
        }
        editor.apply()
        store.accountsFlow.value = accounts
    }
}
