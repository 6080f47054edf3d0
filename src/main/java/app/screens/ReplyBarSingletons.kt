/*
 * Keeps the reply bar's hint as one shared lambda, so every composition gets the same instance
 * rather than building a new one. The lambda casts its first untyped argument to the Composer and
 * ignores the second.
 */
package app.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import joins.compose.callComposable

/** The thread reply bar's fixed composable content. */
object ReplyBarSingletons {
    /** The reply field's hint, inside its rounded surface. */
    @JvmField
    val hintContent: (Any?, Any?) -> Any? = { composerArg, _ ->
        callComposable(composerArg as Composer) {
            // Uses the onSurfaceVariant color and 16 by 10 dp padding inside the bar's surface.
            Text(
                "Write a reply…",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
            )
        }
        Unit
    }
}
