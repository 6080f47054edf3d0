package app.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The fixed slots of the selected-account chips (WalletContent2 kind 16). */
object ChipSlots {
    /** The chip's leading icon: the check mark of a selected filter chip. */
    @JvmField
    val captionStyle: @Composable () -> Unit = {
        Icon(Icons.Filled.Check, contentDescription = null, modifier = Modifier.size(FilterChipDefaults.IconSize))
    }
}
