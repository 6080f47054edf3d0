package app.feed

import app.nostr2.Bech32
import kotlinx.coroutines.flow.MutableStateFlow

/** A key typed in (an npub, nsec or hex key): the text and whether it names a key. */
class KeyInputState {
    val text = MutableStateFlow("")

    fun update(value: String) {
        text.value = value
    }

    /** True for 64 hex digits, or an npub/nsec that decodes. */
    fun isValid(): Boolean {
        val value = text.value
        if (value.length == 64 && value.all { it in '0'..'9' || it in 'a'..'f' || it in 'A'..'F' }) return true
        if (!value.startsWith("npub1") && !value.startsWith("nsec1")) return false
        return try {
            Bech32.decode(value).size == 32
        } catch (e: Exception) {
            false
        }
    }
}
