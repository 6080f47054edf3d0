/*
 * Converts a relay's WebSocket URL to its HTTP form, sends one GET and maps the parsed document
 * into a RelayInfo. The "limitation" values come from that nested object. A field that is missing
 * or has the wrong type becomes null, false or an empty list, so it never fails the whole fetch.
 */
package app.nostr2

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Fetches a relay's information document (NIP-11): an HTTP GET of the relay's URL (ws becomes
 * http, wss https) asking for application/nostr+json. Null when the request or the document fails.
 * Blocking: callers run it on the IO dispatcher.
 */
fun siteInfoFetch(relayUrl: String, client: OkHttpClient): RelayInfo? {
    val httpUrl = when {
        relayUrl.startsWith("wss://") -> "https://" + relayUrl.removePrefix("wss://")
        relayUrl.startsWith("ws://") -> "http://" + relayUrl.removePrefix("ws://")
        else -> relayUrl
    }
    return try {
        val request = Request.Builder().url(httpUrl).header("Accept", "application/nostr+json").build()
        // use closes the response on every path, including the early null returns.
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) return null
            // The whole body is read into memory as one string.
            val body = response.body?.string() ?: return null
            // jsonObject throws when the top level is not an object, which ends in null.
            val doc = RelayInfoJson.format.parseToJsonElement(body).jsonObject
            // When limitation is absent or not an object, int and long give null and flag gives
            // false.
            val limitation = doc["limitation"] as? JsonObject
            // runCatching is needed because jsonPrimitive throws on arrays and objects. A number
            // given for a text field yields its literal text, so 5 becomes "5".
            fun text(obj: JsonObject?, key: String): String? = obj?.get(key)?.let { runCatching { it.jsonPrimitive.content }.getOrNull() }
            fun int(key: String): Int? = limitation?.get(key)?.let { runCatching { it.jsonPrimitive.intOrNull }.getOrNull() }
            fun long(key: String): Long? = limitation?.get(key)?.let { runCatching { it.jsonPrimitive.longOrNull }.getOrNull() }
            // booleanOrNull also accepts the string "true".
            fun flag(key: String): Boolean = limitation?.get(key)?.let { runCatching { it.jsonPrimitive.booleanOrNull }.getOrNull() } ?: false
            // A non-array supported_nips gives an empty list, and entries that are not integers
            // are dropped. For example, [1, "x", 11] becomes [1, 11].
            RelayInfo(
                text(doc, "name"),
                text(doc, "icon"),
                text(doc, "description"),
                text(doc, "pubkey"),
                text(doc, "contact"),
                text(doc, "software"),
                text(doc, "version"),
                (doc["supported_nips"]?.let { runCatching { it.jsonArray }.getOrNull() } ?: emptyList())
                    .mapNotNull { runCatching { it.jsonPrimitive.intOrNull }.getOrNull() },
                flag("payment_required"),
                flag("auth_required"),
                flag("restricted_writes"),
                int("max_message_length"),
                int("max_subscriptions"),
                int("max_content_length"),
                long("created_at_lower_limit"),
                long("created_at_upper_limit"),
            )
        }
    } catch (e: Exception) {
        // Network, parse and URL errors all end here the same way as a non-2xx status.
        null
    }
}
