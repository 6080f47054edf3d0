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

    // app.ui2.ComposableSlots kinds 17 to 20 (a text button's label, a top bar's navigation icon and
    // title, another text button's label): the compiled lambdas behind them are not in the tree and
    // no file builds those kinds, so what they drew can't be told; each only takes part in the
    // restart protocol.
    @JvmField
    val primaryLabel = n1.b_2(
        -1447125106,
        { _: Any?, composer: Composer, changed: Int -> if ((changed and 0x11) == 16 && composer.skipping) composer.skipToGroupEnd() },
        false,
    )

    @JvmField
    val navigationIcon = n1.b_2(
        -1023395823,
        { composer: Composer, changed: Int -> if ((changed and 3) == 2 && composer.skipping) composer.skipToGroupEnd() },
        false,
    )

    @JvmField
    val title = n1.b_2(
        2040513264,
        { composer: Composer, changed: Int -> if ((changed and 3) == 2 && composer.skipping) composer.skipToGroupEnd() },
        false,
    )

    @JvmField
    val secondaryLabel = n1.b_2(
        -1709612273,
        { _: Any?, composer: Composer, changed: Int -> if ((changed and 0x11) == 16 && composer.skipping) composer.skipToGroupEnd() },
        false,
    )
}
