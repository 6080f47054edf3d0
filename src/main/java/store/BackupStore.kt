package store

import android.content.Context
import app.relay.HttpClients
import app.repo.AccountStore
import app.repo.JsonConfig
import app.ui.getBlossomServers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.Request
import okhttp3.RequestBody

/**
 * The Blossom media servers of the account [pubkey] (its "blossom_servers" setting) and the
 * upload of one blob to one of them.
 */
class BackupStore(private val context: Context, private val pubkey: String?) {
    /** The account store, whose key pair signs the authorisation when no signer is given. */
    val keyStore = AccountStore(context)

    fun serverUrls(): List<String> = getBlossomServers(context, pubkey)

    /**
     * PUT <server>/media with the media authorisation (BUD-05); a server that refuses it gets
     * PUT <server>/upload with the upload authorisation, made on first need (BUD-02). Returns the
     * blob's URL from the server's descriptor (else <server>/<sha256>); throws on failure.
     */
    suspend fun uploadToServer(
        server: String,
        body: RequestBody,
        authHeader: String,
        mimeType: String,
        sha256Hex: String,
        uploadAuth: suspend () -> String,
    ): String {
        val base = server.trimEnd('/')
        val media = put("$base/media", body, authHeader, mimeType)
        val descriptor = media ?: put("$base/upload", body, uploadAuth(), mimeType)
            ?: throw IllegalStateException("Upload to $base failed")
        val url = runCatching {
            JsonConfig.json.parseToJsonElement(descriptor).jsonObject["url"]?.jsonPrimitive?.content
        }.getOrNull()
        return url ?: "$base/$sha256Hex"
    }

    /** The response body of a successful PUT, or null when the server answers with an error. */
    private suspend fun put(url: String, body: RequestBody, auth: String, mimeType: String): String? =
        withContext(Dispatchers.IO) {
            val request = Request.Builder()
                .url(url)
                .put(body)
                .header("Authorization", auth)
                .header("Content-Type", mimeType)
                .build()
            HttpClients.getMainClient().newCall(request).execute().use { response ->
                if (response.isSuccessful) response.body?.string() else null
            }
        }
}
