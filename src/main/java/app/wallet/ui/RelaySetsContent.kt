package app.wallet.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The relay sets list's pieces that the compiled header row (app.ui2.ComposableBlock kind 8) names. */
object RelaySetsContent {
    /** The header's add button content: a primary-coloured plus inside the tinted rounded surface. */
    @JvmField
    val iconButtonContent: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Add,
            contentDescription = "New relay set",
            modifier = Modifier.padding(6.dp).size(20.dp),
            tint = MaterialTheme.colorScheme.primary,
        )
    }
}
