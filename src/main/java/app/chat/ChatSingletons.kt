package app.chat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The fixed contents of the chat and list screens' buttons. */
object ChatSingletons {
    /** The label of the list's "load more" button at the end of its rows (ContentLambda3 kind 6). */
    @JvmField
    val buttonLabel: @Composable RowScope.() -> Unit = { Text("Load more") }
}
