package app.nostr2

import android.content.ContentResolver
import android.net.Uri
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A [Signer] that hands every request to an external signer app (NIP-55) through its content
 * provider, without showing the app: `content://<package>.SIGN_EVENT`, `.NIP44_ENCRYPT` and
 * `.NIP44_DECRYPT`. The app answers in the columns "event"/"result"; a "rejected" column or no
 * answer means the user has not granted the permission (or the app is gone): null for signing and
 * decrypting, [SignerException] for encrypting.
 */
class ExternalSigner(
    private val pubkeyHex: String,
    val contentResolver: ContentResolver,
    val packageName: String,
) : Signer {
    /** The account the signer app signs for (its public key in hex), passed with each request. */
    val currentUser: String get() = pubkeyHex


    override val publicKeyEncoded: String = pubkeyHex

    override suspend fun createSignedEvent(
        kind: Int,
        content: String,
        tags: List<List<String>>,
        createdAt: Long,
    ): NostrEvent? {
        val id = NostrEvent.computeEventId(kind, createdAt, pubkeyHex, content, tags)
        val unsigned = NostrEvent(id, pubkeyHex, createdAt, kind, tags, content, "")
        val answer = query("SIGN_EVENT", unsigned.toJson(), "") ?: return null
        val signedJson = answer.first
        if (!signedJson.isNullOrEmpty()) {
            return try {
                NostrEvent.fromJson(signedJson)
            } catch (e: Exception) {
                Log.w(TAG, "Signer returned an unreadable event", e)
                null
            }
        }
        val sig = answer.second ?: return null
        return unsigned.withSig(sig)
    }

    override suspend fun encryptMessage(plaintext: String, recipientPubkeyEncoded: String): String =
        query("NIP44_ENCRYPT", plaintext, recipientPubkeyEncoded)?.second
            ?: throw SignerException("encryption rejected by signer")

    override suspend fun decryptMessage(encryptedMessage: String, senderPubkeyEncoded: String): String? =
        query("NIP44_DECRYPT", encryptedMessage, senderPubkeyEncoded)?.second

    /** Asks the signer app; the pair is its "event" and "result" columns, null when it gave none. */
    private suspend fun query(method: String, data: String, otherPubkey: String): Pair<String?, String?>? =
        withContext(Dispatchers.IO) {
            val uri = Uri.parse("content://$packageName.$method")
            try {
                contentResolver.query(uri, arrayOf(data, otherPubkey, pubkeyHex), null, null, null)?.use { cursor ->
                    if (cursor.getColumnIndex("rejected") >= 0 || !cursor.moveToFirst()) return@use null
                    val eventIndex = cursor.getColumnIndex("event")
                    val resultIndex = cursor.getColumnIndex("result")
                    val event = if (eventIndex >= 0) cursor.getString(eventIndex) else null
                    val result = if (resultIndex >= 0) cursor.getString(resultIndex) else null
                    if (event == null && result == null) null else event to result
                }
            } catch (e: Exception) {
                Log.w(TAG, "Signer $packageName failed on $method", e)
                null
            }
        }

    private companion object {
        const val TAG = "ExternalSigner"
    }
}
