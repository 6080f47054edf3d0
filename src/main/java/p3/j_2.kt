package p3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

/** Compose ui's Popup functions (AndroidPopup.android.kt). */
object j_2 {
    /** Popup(alignment, offset, onDismissRequest, properties, content); offset is the packed IntOffset. */
    @Composable
    @JvmStatic
    fun b(
        alignment: Alignment,
        offset: Long,
        onDismissRequest: (() -> Unit)?,
        properties: PopupProperties,
        content: @Composable () -> Unit,
    ) {
        Popup(alignment, IntOffset((offset shr 32).toInt(), offset.toInt()), onDismissRequest, properties, content)
    }
}
