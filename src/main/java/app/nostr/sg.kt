package app.nostr

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** The clip file (ClipKt) under the name the ui2 files import; the same calls as ba.sg. */
object sg {
    /** Modifier.clip(shape). */
    @JvmStatic
    fun a(modifier: Modifier, shape: Shape): Modifier = ba.sg.a(modifier, shape)

    /** Modifier.clipToBounds(). */
    @JvmStatic
    fun b(modifier: Modifier): Modifier = ba.sg.b(modifier)
}
