package a3

import app.repo.VerificationStatus
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * NIP-05 verification: [verify] asks the identifier's domain for
 * /.well-known/nostr.json?name=<local part> and records in [statuses] whether its "names" map the
 * local part to the key. [identifiers] keeps the identifier checked for each key, so a check that
 * could not reach the domain can be tried again (ActionTask kind 24).
 */
class Nip05Verifier(
    private val client: OkHttpClient,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
) {
    val statuses: MutableMap<String, VerificationStatus> = ConcurrentHashMap()
    val identifiers: MutableMap<String, String> = ConcurrentHashMap()

    fun verify(pubkey: String, identifier: String) {
        identifiers[pubkey] = identifier
        val at = identifier.lastIndexOf('@')
        val name = if (at > 0) identifier.substring(0, at) else "_"
        val domain = identifier.substring(at + 1).trim().lowercase()
        if (domain.isEmpty() || '/' in domain) {
            statuses[pubkey] = VerificationStatus.FAILED
            return
        }
        statuses[pubkey] = VerificationStatus.PENDING
        scope.launch {
            val result = try {
                val request = Request.Builder().url("https://$domain/.well-known/nostr.json?name=$name").build()
                client.newCall(request).execute().use { response ->
                    val body = response.body?.string() ?: ""
                    if (!response.isSuccessful) {
                        VerificationStatus.ERROR
                    } else {
                        val names = Json.parseToJsonElement(body).jsonObject["names"]?.jsonObject
                        val found = names?.get(name)?.jsonPrimitive?.content
                        if (found != null && found.equals(pubkey, ignoreCase = true)) VerificationStatus.VERIFIED else VerificationStatus.FAILED
                    }
                }
            } catch (e: Exception) {
                VerificationStatus.ERROR
            }
            if (identifiers[pubkey] == identifier) statuses[pubkey] = result
        }
    }
}
