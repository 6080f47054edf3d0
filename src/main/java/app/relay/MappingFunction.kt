/*
 * Turns one integer selector, fixed at construction, into a one-argument function whose body is
 * picked on every call. Each branch casts the argument to the type it expects, so a wrong argument
 * type throws ClassCastException. Depending on the branch, the function returns a key or a
 * formatted line, tests a list, or returns Unit after a side effect such as JSON builder setup or
 * a warning log.
 */
package app.relay

import android.util.Log
import app.nostr2.NostrEvent
import app.repo.FiatCurrency
import kotlinx.serialization.json.JsonBuilder
import java.util.Locale

/** Small one-argument lambdas, picked by [selector]. */
class MappingFunction(private val selector: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        // Every branch from 0 to 28 returns, so the code after this when runs only for other
        // selector values.
        when (selector) {
            0 -> {
                arg as ContentItem
                return arg.key
            }
            1 -> {
                arg as Map.Entry<*, *>
                // Builds a tab-separated line, e.g. key "a" with set {x, y} gives "a\tx,y", with
                // elements in the set's iteration order.
                return "${arg.key as String}\t${(arg.value as Set<*>).joinToString(",")}"
            }
            2 -> {
                arg as Map.Entry<*, *>
                return "${arg.key as String}\t${(arg.value as Set<*>).joinToString(",")}"
            }
            // Makes the JSON builder skip unknown keys and returns Unit; several selectors share
            // this exact body.
            3 -> { arg as JsonBuilder; arg.ignoreUnknownKeys = true; return Unit }
            4 -> { arg as JsonBuilder; arg.ignoreUnknownKeys = true; return Unit }
            5 -> { arg as JsonBuilder; arg.ignoreUnknownKeys = true; return Unit }
            6 -> { arg as JsonBuilder; arg.ignoreUnknownKeys = true; return Unit }
            7 -> {
                arg as NostrEvent
                return arg.id
            }
            8 -> { arg as JsonBuilder; arg.ignoreUnknownKeys = true; return Unit }
            9 -> {
                arg as FiatCurrency
                // Locale.ROOT keeps the lowercased code the same on every device locale.
                return arg.code.lowercase(Locale.ROOT)
            }
            10 -> { arg as JsonBuilder; arg.ignoreUnknownKeys = true; return Unit }
            11 -> { arg as JsonBuilder; arg.ignoreUnknownKeys = true; return Unit }
            12 -> { arg as JsonBuilder; arg.ignoreUnknownKeys = true; return Unit }
            13 -> { arg as JsonBuilder; arg.ignoreUnknownKeys = true; return Unit }
            14 -> { arg as JsonBuilder; arg.ignoreUnknownKeys = true; return Unit }
            15 -> {
                arg as List<*>
                // The size check runs first, so a list shorter than two elements yields false
                // without indexing.
                return arg.size >= 2 && arg[0] == "t"
            }
            16 -> { arg as JsonBuilder; arg.ignoreUnknownKeys = true; return Unit }
            17 -> {
                arg as Throwable
                // Logs the throwable as a warning under a fixed tag and returns Unit.
                Log.w("ProfileRepository", "Metadata write failed", arg); return Unit
            }
            18 -> {
                arg as Map.Entry<*, *>
                return "${arg.key as String}\t${(arg.value as Set<*>).joinToString(",")}"
            }
            19 -> { arg as JsonBuilder; arg.ignoreUnknownKeys = true; return Unit }
            20 -> {
                arg as Throwable
                Log.w("RelayListRepository", "Relay metadata write failed", arg); return Unit
            }
            21 -> {
                arg as Throwable
                Log.w("RelayListRepository", "DM relay metadata write failed", arg); return Unit
            }
            22 -> { arg as JsonBuilder; arg.ignoreUnknownKeys = true; return Unit }
            23 -> {
                arg as String
                // The string's content is ignored; the result is always "?".
                return "?"
            }
            24 -> {
                arg as app.ui2.EmptyBase
                // E.g. an EmojiEntry with catIndex 2 and emojiIndex 5 gives "emoji_2_5"; any other
                // type not matched above is cast to CustomEmoji and throws if it is not one.
                return when (arg) {
                    is app.ui2.Header -> "header_${arg.categoryIndex}"
                    is app.ui2.EmojiEntry -> "emoji_${arg.catIndex}_${arg.emojiIndex}"
                    else -> "custom_${(arg as app.ui2.CustomEmoji).shortcode}"
                }
            }
            25 -> { arg as Int; return arg }
            // Accepts a string, discards it and returns Unit.
            26 -> { arg as String; return Unit }
            27 -> { arg as String; return Unit }
            28 -> { arg as String; return Unit }
        }
        // Fallback for unmatched selectors: returns the string with leading and trailing
        // whitespace removed.
        arg as String
        return arg.trim()
    }
}
