/*
 * Adapts Compose's Dialog to its compiled call shape. The defaults mask decides whether the
 * caller's properties are used, and the untyped content is turned into a composable lambda by
 * content0.
 */
package app.nostr

import androidx.compose.runtime.Composer
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import joins.compose.callComposable
import joins.compose.content0
import joins.compose.isDefault

/** Compose ui's Dialog file (AndroidDialog_androidKt). */
object wd_2 {
    /** Dialog(onDismissRequest, properties, content); bit 1 of default: properties left out. */
    @JvmStatic
    fun a(
        onDismissRequest: () -> Unit,
        properties: DialogProperties?,
        content: Any?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        callComposable(composer) {
            // When bit 1 is set or properties is null, a fresh DialogProperties() with its
            // defaults is used instead.
            Dialog(
                onDismissRequest = onDismissRequest,
                properties = if (isDefault(default, 1) || properties == null) DialogProperties() else properties,
                content = content0(content),
            )
        }
    }
}
