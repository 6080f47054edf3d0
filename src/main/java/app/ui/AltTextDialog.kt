package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The image's alt description sheet (AltDialog) under the name the image viewers call. */
@Composable
fun AltTextDialog(alt: String, visible: Boolean, onDismiss: () -> Unit) {
    AltDialog(alt = alt, visible = visible, onDismiss = onDismiss)
}

/** The same, called with an explicit composer as the compiled code does (changed is not handed on). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun AltTextDialog(changed: Int, onDismiss: () -> Unit, composer: Composer, alt: String, visible: Boolean) {
    val block: @Composable () -> Unit = { AltDialog(alt = alt, visible = visible, onDismiss = onDismiss) }
    (block as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
