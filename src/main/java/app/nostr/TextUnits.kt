package app.nostr

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Text sizes in sp. */
object TextUnits {
    @JvmStatic
    fun sp(value: Int): TextUnit = value.sp
}
