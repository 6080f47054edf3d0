/*
 * Returns the Blossom server URLs saved as a JSON string list under "blossom_servers", in a prefs
 * file named per pubkey or a shared one when pubkey is null, falling back to one default server
 * when nothing is stored, the list is empty or parsing throws.
 */
package app.ui

import android.content.Context
import app.repo.JsonConfig
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

fun getBlossomServers(context: Context, pubkey: String?): List<String> {
    val prefs = context.getSharedPreferences(if (pubkey != null) "wisp_prefs_$pubkey" else "wisp_prefs", Context.MODE_PRIVATE)
    val raw = prefs.getString("blossom_servers", null)
    if (raw == null) return listOf("https://blossom.nostr.build")
    return try {
        val servers = JsonConfig.json.decodeFromString(ListSerializer(String.serializer()), raw)
        servers.ifEmpty { listOf("https://blossom.nostr.build") }
    } catch (_: Exception) { listOf("https://blossom.nostr.build") }
}
