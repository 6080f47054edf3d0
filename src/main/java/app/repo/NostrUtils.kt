package app.repo

import android.content.Context
import android.content.SharedPreferences
import android.util.AtomicFile
import app.nostr.extractRelayUrlsFromEvent
import app.nostr2.RelayFilter
import app.relay.RelayEntry
import app.relay.RelayEvent
import app.relay.RelayPool
import java.io.File
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray

object NostrUtils {

    /**
     * A null owner shares the single unscoped file name.
     */
    fun socialGraphFileName(ownerPubkey: String?): String =
        ownerPubkey?.let { "social_graph_$it.db" } ?: "social_graph.db"

    /** Key of an addressable event: `kind:pubkey:dTag`. */
    fun addressKey(kind: Int, pubkey: String, dTag: String): String = "$kind:$pubkey:$dTag"

    /**
     * Normalize a BIP-39 seed phrase for wordlist validation:
     * turns NBSP U+00A0, figure space U+2007 and narrow no-break
     * space U+202F into regular spaces, trims, folds to lowercase
     * and then normalizes the spacing between words.
     */
    fun normalizeMnemonic(raw: String): String {
        val lowered = raw.replace('\u00A0', ' ')
            .replace('\u2007', ' ')
            .replace('\u202F', ' ')
            .trim()
            .lowercase(Locale.US)
        return MnemonicService.whitespaceRegex.replace(lowered, " ")
    }

    /**
     * Validate a BIP-39 seed phrase against the built-in English
     * wordlist. Returns null when valid, or a short human-readable
     * reason on failure.
     *
     * Accepts 12/15/18/21/24 words (the BIP-39 spec's allowed
     * lengths), reports up to three tokens not present in the
     * wordlist, and verifies the BIP-39 checksum.
     */
    fun validateMnemonic(raw: String): String? {
        val wordlist = MnemonicService.wordToIndex
        val normalized = normalizeMnemonic(raw)
        // Rejects blank input with the same message as a wrong word count.
        if (normalized.isEmpty()) return "Recovery phrase must be 12, 15, 18, 21, or 24 words"
        val words = normalized.split(' ')
        val validSizes = setOf(12, 15, 18, 21, 24)
        if (words.size !in validSizes) return "Recovery phrase must be 12, 15, 18, 21, or 24 words"
        // If the wordlist has fewer than 2048 entries it failed to
        // load. Surface a distinct error rather than marking every
        // word invalid.
        if (wordlist.size < 2048) {
            return "Recovery phrase validation is unavailable (wordlist missing)"
        }
        val invalid = words.filter { !wordlist.containsKey(it) }
        if (invalid.isNotEmpty()) {
            return "Invalid word" + (if (invalid.size > 1) "s" else "") + ": " +
                invalid.take(3).joinToString(", ")
        }
        // Checksum: each word maps to an 11-bit index. Concatenate
        // (11 · words.size) bits, split into two segments (entropy
        // bits + checksum bits). Per BIP-39,
        // checksum = first (entropyBits / 32) bits of sha256(entropy).
        val indices = words.map { wordlist.getValue(it) }
        // Indices are below 2048, and padding to 11 digits keeps every word at a fixed bit offset
        // so the entropy/checksum split lines up.
        val bitString = indices.joinToString("") { it.toString(2).padStart(11, '0') }
        // 11 bits per word, a third of the 33-bit groups. 12 words give 4 checksum and 128 entropy
        // bits, and 24 words give 8 and 256. Entropy is always a multiple of 32, so the division
        // by 8 below is exact.
        val checksumBits = words.size * 11 / 33
        val entropyBits = words.size * 11 - checksumBits
        val entropyBytes = ByteArray(entropyBits / 8) { byteIndex ->
            val start = byteIndex * 8
            bitString.substring(start, start + 8).toInt(2).toByte()
        }
        val hash = java.security.MessageDigest.getInstance("SHA-256").digest(entropyBytes)
        // The checksum is at most 8 bits (24 words), so the first hash byte always holds it.
        // Padding keeps leading zero bits.
        val expectedChecksumBits = ((hash[0].toInt() and 0xFF).toString(2))
            .padStart(8, '0').substring(0, checksumBits)
        val actualChecksumBits = bitString.substring(entropyBits, entropyBits + checksumBits)
        if (expectedChecksumBits != actualChecksumBits) {
            return "Invalid recovery phrase (checksum mismatch)"
        }
        return null
    }

    /**
     * Read the per-account balance-display mode. Falls back to the
     * legacy global "balance_hidden" boolean when no per-pubkey value
     * exists yet, then writes the per-pubkey value so subsequent
     * reads are scoped.
     */
    fun loadBalanceDisplay(prefs: SharedPreferences, pubkey: String?): BalanceDisplayMode {
        if (pubkey.isNullOrBlank()) {
            // No identity yet — best-effort honor the legacy key.
            val hidden = prefs.getBoolean("balance_hidden", false)
            return if (hidden) BalanceDisplayMode.HIDDEN else BalanceDisplayMode.SATS
        }
        val scoped = "walletBalanceDisplay_$pubkey"
        // Current-format key wins when present; an unknown value
        // reads as SATS.
        val cur = prefs.getString(scoped, null)
        if (cur != null) {
            // Stored lowercase, so the match ignores case.
            return BalanceDisplayMode.entries.firstOrNull { it.name.equals(cur, ignoreCase = true) }
                ?: BalanceDisplayMode.SATS
        }
        val hidden = prefs.getBoolean("balance_hidden", false)
        val migrated = if (hidden) BalanceDisplayMode.HIDDEN else BalanceDisplayMode.SATS
        // The apply() write is asynchronous. The migrated value is returned without waiting for
        // it.
        prefs.edit().putString(scoped, migrated.name.lowercase()).apply()
        // Leave the old key alone — other accounts on the device may
        // still need to migrate from it.
        return migrated
    }

    /** Per-account persistence. The key is namespaced by pubkey. */
    fun saveBalanceDisplay(prefs: SharedPreferences, pubkey: String?, mode: BalanceDisplayMode) {
        // Without a pubkey nothing is saved, and reads fall back to the legacy key.
        if (pubkey.isNullOrBlank()) return
        prefs.edit().putString("walletBalanceDisplay_$pubkey", mode.name.lowercase()).apply()
    }

    /**
     * Fetch the recipient's DM inbox relays from kind 10050. Unless
     * [forceRefresh] is set, tries the cache first; otherwise opens a
     * one-shot REQ against our main relay set, waits up to four
     * seconds, and caches the relays of the newest event found.
     * Returns an empty list when no kind 10050 is found.
     */
    suspend fun fetchDmRelays(
        pubkey: String,
        relay: RelayPool,
        resolveRelaysState: ResolveRelaysState,
        forceRefresh: Boolean,
    ): List<String> {
        if (!forceRefresh) {
            val cached = resolveRelaysState.getDmRelays(pubkey)
            if (cached != null) return cached
        }
        val subId = "dm_relay_${pubkey.take(8)}"
        val filter = RelayFilter(kinds = listOf(10050), authors = listOf(pubkey), limit = 1)
        val reqMsg = buildJsonArray {
            add("REQ")
            add(subId)
            add(filter.toJson())
        }.toString()
        // Default relays are addressed by URL, and any other connected relay gets the same REQ
        // below.
        for (url in RelayEntry.defaultRelays) relay.sendRequest(url, reqMsg)
        relay.sendToConnected(reqMsg)

        val results = ArrayList<RelayEvent>()
        // On timeout the events gathered so far stay in results, because the list is filled in
        // place.
        try {
            withTimeoutOrNull(4000L) { collectRelayEvents(relay, subId, results) }
        } finally {
            // Close the subscription on every relay, also when the fetch is cancelled.
            val closeMsg = buildJsonArray {
                add("CLOSE")
                add(subId)
            }.toString()
            for (url in RelayEntry.defaultRelays) relay.sendClose(url, closeMsg)
            relay.sendToConnected(closeMsg)
        }

        // Newest by createdAt wins. No event returns an empty list and writes nothing to the
        // cache.
        val event = results.maxByOrNull { it.event.createdAt } ?: return emptyList()
        val urls = extractRelayUrlsFromEvent(event.event)
        // An empty relay list is not cached, so the next call queries the relays again.
        if (urls.isNotEmpty()) resolveRelaysState.putDmRelays(pubkey, urls)
        return urls
    }

    /**
     * One-shot fetch of a peer's NIP-65 kind-10002 relay list. Waits
     * up to four seconds and hands the newest event found to
     * [relayListStore].
     */
    suspend fun fetchRelayList(
        pubkey: String,
        relay: RelayPool,
        relayListStore: RelayListStore,
    ) {
        val subId = "rl_${pubkey.take(8)}"
        val filter = RelayFilter(kinds = listOf(10002), authors = listOf(pubkey), limit = 1)
        val reqMsg = buildJsonArray {
            add("REQ")
            add(subId)
            add(filter.toJson())
        }.toString()
        for (url in RelayEntry.defaultRelays) relay.sendRequest(url, reqMsg)
        relay.sendToConnected(reqMsg)

        val results = ArrayList<RelayEvent>()
        try {
            withTimeoutOrNull(4000L) { collectRelayEvents(relay, subId, results) }
        } finally {
            val closeMsg = buildJsonArray {
                add("CLOSE")
                add(subId)
            }.toString()
            for (url in RelayEntry.defaultRelays) relay.sendClose(url, closeMsg)
            relay.sendToConnected(closeMsg)
        }

        val event = results.maxByOrNull { it.event.createdAt }
        // Without an event the store is left unchanged.
        if (event != null) relayListStore.update(event.event)
    }

    /** Lazily created process-wide [LocalStore], built on the application context. */
    fun getLocalStore(context: Context): LocalStore {
        val existing = LocalStore.instance
        if (existing != null) return existing
        // The unlocked read above is the fast path. Rechecking under the lock keeps two callers
        // from building two instances.
        return synchronized(this) {
            // The application context avoids holding on to whatever Activity or Service was passed
            // in.
            LocalStore.instance ?: LocalStore(context.applicationContext).also { LocalStore.instance = it }
        }
    }

    /** Read a file through [AtomicFile] as UTF-8 text. */
    fun readAtomicFile(file: File): String =
        AtomicFile(file).openRead().bufferedReader(Charsets.UTF_8).use { it.readText() }

    /**
     * Atomic file write via [AtomicFile]: the bytes are synced to disk
     * and committed in [AtomicFile.finishWrite]. Afterwards the target
     * must exist with no `.new` or `.bak` sibling left, otherwise the
     * write is treated as failed.
     */
    @Throws(IOException::class)
    fun writePublicationFile(file: File, content: String) {
        val atomicFile = AtomicFile(file)
        val stream = atomicFile.startWrite()
        try {
            stream.write(content.encodeToByteArray())
            // The bytes are flushed to disk before finishWrite renames the file into place.
            stream.fd.sync()
            atomicFile.finishWrite(stream)
            val baseName = file.name
            if (!file.isFile ||
                File(file.parentFile, "$baseName.new").exists() ||
                File(file.parentFile, "$baseName.bak").exists()
            ) {
                throw IOException("Could not commit publication file")
            }
        } catch (e: Exception) {
            atomicFile.failWrite(stream)
            throw e
        }
    }
}
