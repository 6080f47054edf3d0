package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import joins.compose.callComposable

/*
 * The emoji picker under the name the routes call it by (RouteScreens' note routes with five
 * arguments, LoginScreenComposable's profile route with its composer): AddEmojisSheet of
 * EmojiPicker.kt, with the routes' untyped callbacks (the picks as a list, the close, the custom
 * emoji's pick).
 */

@Suppress("UNCHECKED_CAST")
@Composable
fun EmojiPicker(
    currentEmojis: List<*>,
    onAddEmojis: Function1<*, *>,
    onDismiss: Function0<*>,
    customEmojis: Map<*, *>,
    onCustomEmojiSelected: Function1<*, *>?,
) {
    val add = onAddEmojis as (Any?) -> Any?
    val custom = onCustomEmojiSelected as ((Any?) -> Any?)?
    AddEmojisSheet(
        currentEmojis.filterIsInstance<String>(),
        { picks -> add(picks) },
        { onDismiss.invoke() },
        customEmojis as Map<String, String>,
        custom?.let { select -> { shortcode: String -> select(shortcode); Unit } },
    )
}

/** The same with the caller's composer, as the compiled profile route calls it. */
@Suppress("UNUSED_PARAMETER")
fun EmojiPicker(
    currentEmojis: List<*>,
    onAddEmojis: Function1<*, *>,
    onDismiss: Function0<*>,
    customEmojis: Map<*, *>,
    onCustomEmojiSelected: Function1<*, *>?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    callComposable(composer) { EmojiPicker(currentEmojis, onAddEmojis, onDismiss, customEmojis, onCustomEmojiSelected) }
}
