package app.wallet.ui

import androidx.compose.runtime.Composer
import app.events.TextContent

/**
 * Composable contents of the custom emoji settings list. customEmojiButtonContent labels the
 * header's button that starts selecting emojis (it sets the edit flag and clears the selection).
 */
object LazyListContent {
    @JvmField
    val customEmojiButtonContent = n1.b_2(
        -1902671342,
        { _: Any?, composer: Composer, changed: Int ->
            if ((changed and 0x11) != 16 || !composer.skipping) {
                TextContent.Text(
                    "Select", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070,
                )
            } else {
                composer.skipToGroupEnd()
            }
        },
        false,
    )
}
