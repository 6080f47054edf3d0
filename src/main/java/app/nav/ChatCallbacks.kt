/*
 * Acts as a one-argument callback whose mode picks what to do with the input. Most modes cast it
 * to a String, event or text field value and store it in the shared state. Several modes pass a
 * chosen emoji shortcode to the emoji sheet and set the state to false, and modes 21 and 22 read
 * the state instead of writing it. A null or wrongly typed input makes its cast throw.
 */
package app.nav

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import androidx.compose.ui.text.TextRange as SelectionRange

import app.nostr2.NostrEvent as MessageEvent

import app.ui2.EmojiSheet
import app.ui2.KeyboardHelper

class ChatCallbacks(
    val mode: Int,
    val state: MutableState<Any?>,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (mode) {
            0 -> { state.value = input as String
            }
            1 -> {
                // The shortcode is wrapped in colons, so "smile" is sent as ":smile:"; the pending
                // callback is then cleared so this pick is not delivered to it again.
                val shortcode = input as String
                EmojiSheet.onEmojiPicked?.invoke(":$shortcode:")
                EmojiSheet.onEmojiPicked = null
                state.value = false
            }
            2 -> { state.value = input as MessageEvent
            }
            3 -> { state.value = input as String
            }
            4 -> {
                // Modes 4 to 7, 17 and 23 repeat the mode 1 steps exactly.
                val shortcode = input as String
                EmojiSheet.onEmojiPicked?.invoke(":$shortcode:")
                EmojiSheet.onEmojiPicked = null
                state.value = false
            }
            5 -> {
                val shortcode = input as String
                EmojiSheet.onEmojiPicked?.invoke(":$shortcode:")
                EmojiSheet.onEmojiPicked = null
                state.value = false
            }
            6 -> {
                val shortcode = input as String
                EmojiSheet.onEmojiPicked?.invoke(":$shortcode:")
                EmojiSheet.onEmojiPicked = null
                state.value = false
            }
            7 -> {
                val shortcode = input as String
                EmojiSheet.onEmojiPicked?.invoke(":$shortcode:")
                EmojiSheet.onEmojiPicked = null
                state.value = false
            }
            8 -> { state.value = input as MessageEvent
            }
            9 -> { state.value = input as String
            }
            10 -> { state.value = input as String
            }
            11 -> { state.value = input as MessageEvent
            }
            12 -> { state.value = input as String
            }
            13 -> { state.value = input as MessageEvent
            }
            14 -> { state.value = input as MessageEvent
            }
            15 -> { state.value = input as String
            }
            16 -> { state.value = input as String
            }
            17 -> {
                val shortcode = input as String
                EmojiSheet.onEmojiPicked?.invoke(":$shortcode:")
                EmojiSheet.onEmojiPicked = null
                state.value = false
            }
            18 -> { state.value = input as MessageEvent
            }
            19 -> { state.value = input as MessageEvent
            }
            20 -> { state.value = input as String
            }
            21 -> {
                val emoji = input as String
                // Returns whether the state set holds the emoji, instead of Unit.
                return (state.value as Set<*>).contains(emoji) }
            22 -> {
                val hex = input as String
                // Looks the hex key up in the state map; a missing key or a null value yields 0.
                return ((state.value as Map<*, *>)[hex] as Long?) ?: 0L }
            23 -> {
                val shortcode = input as String
                EmojiSheet.onEmojiPicked?.invoke(":$shortcode:")
                EmojiSheet.onEmojiPicked = null
                state.value = false
            }
            24 -> { state.value = input as String
            }
            25 -> {
                val newText = input as String
                // The state keeps the old text whenever KeyboardHelper.onTextChanged returns true;
                // only a false result stores the new text.
                if (!KeyboardHelper.onTextChanged(state.value as String?, newText)) {
                    state.value = newText
                }
            }
            26 -> {
                var capped = input as TextFieldValue
                val content = capped.annotatedString
                // Counts the characters past the 2000 limit: for example, 2005 characters give an
                // overflow of 5, which is passed with the text to je.p_2.C.
                val overflow = content.text.length - 2000
                // Over-long text is shortened and the cursor placed at its end.
                if (overflow > 0) {
                    val shortened = capped.copy(text = je.p_2.C(overflow, content.text))
                    val shortenedText = shortened.annotatedString.text
                    val length = shortenedText.length
                    // Built from plain text, so any styles in the annotated string are not kept.
                    capped = TextFieldValue(shortenedText, SelectionRange(length, length))
                }
                state.value = capped
            }
            27 -> { state.value = input as String
            }
            28 -> {
                // The input is only type-checked; its content is not read.
                input as x7.g_2
                state.value = true
            }
            else -> {
                // Reached by every mode above 28 and by any negative mode.
                input as x7.h_2
                state.value = false
            }
        }
        // All modes except 21 and 22 return Unit.
        return Unit
    }
}
