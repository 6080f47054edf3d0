package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.wallet.ui.ViewModelAction

/**
 * Holder for the emoji picker's shared state and its popup.
 */
object EmojiSheet {
    /**
     * Shared by every caller of this object and null until something assigns it; nothing here sets
     * it.
     */
    @JvmField
    var sheetState: ViewModelAction? = null

    /**
     * Returns the current emoji picker sheet state.
     */
    fun getSheetState(): ViewModelAction? {
        return sheetState
    }

    /**
     * Null until assigned. emojiPicker takes its own onSelect and never reads this field.
     */
    @JvmField
    var defaultOnSelect: ((String) -> Unit)? = null

    /**
     * The same one-shot listener under the name the chat callbacks (app.nav.ChatCallbacks) use.
     */
    var onEmojiPicked: ((String) -> Unit)?
        get() = defaultOnSelect
        set(value) {
            defaultOnSelect = value
        }

    /**
     * The same one-shot listener under the name ActionDispatcher sets it by.
     */
    var pendingCallback: ((String) -> Unit)?
        get() = defaultOnSelect
        set(value) {
            defaultOnSelect = value
        }

    /**
     * A one-shot listener that takes two values (app.nav.Listener kind 11 sets it before it opens
     * the sheet); null until assigned.
     */
    @JvmField
    var onPicked: ((Any?, Any?) -> Unit)? = null

    /**
     * A one-shot listener for the custom emojis just added (UnaryActionAdapter kind 14 hands it
     * their set, then clears it); null until assigned.
     */
    @JvmField
    var onSelect: ((Any?) -> Unit)? = null

    /**
     * Emojis shown when no emoji list is provided.
     */
    @JvmField
    val defaultEmojis = listOf(
        "🧡", "👍", "👎", "🤙", "🚀", "🤗",
        "😂", "😢", "👨‍💻", "👀", "✅", "🤡",
        "🐸", "💀", "⚡", "🙏", "🍆"
    )

    /**
     * Emoji picker shown in a popup.
     * Falls back to [defaultEmojis] when [emojis] is empty.
     */
    @Composable
    fun emojiPicker(
        onSelect: (String) -> Unit,
        onDismiss: () -> Unit,
        recentEmojis: Set<String> = emptySet(),
        customEmojis: Map<String, String> = emptyMap(),
        emojis: List<String> = emptyList(),
        onClear: (() -> Unit)? = null,
        onSelectCustom: ((String) -> Unit)? = null
    ) {
        // Use default emojis if no emoji list provided
        val sheetEmojis = emojis.ifEmpty { defaultEmojis }
        // Read once here and handed to the popup content as themeState.
        val themeState = r2.g1_2.j.current
        p3.j_2.b(Alignment.BottomStart, 0L, onDismiss, p3.x_2(14)) {
            // The customEmojis argument arrives in the content as resolvedEmojis.
            EmojiPickerContent(
                emojis = sheetEmojis,
                onSelect = onSelect,
                onDismiss = onDismiss,
                onClear = onClear,
                recentEmojis = recentEmojis,
                themeState = themeState,
                onSelectCustom = onSelectCustom,
                resolvedEmojis = customEmojis
            )
        }
    }
}
