package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import joins.compose.callComposable

/** Buttons of the thread screen with an explicit composer (their compiled callers). */
object ButtonKt {
    /**
     * The thread's last row (app.ui2.WalletContentSlot's countItem): how many replies the thread
     * holds ([count]) and a refresh button that runs [onClick]; while [refreshing] the button
     * gives way to a progress indicator.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(count: Int, changed: Int, onClick: () -> Any?, composer: Composer, refreshing: Boolean) =
        callComposable(composer) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = if (count == 1) "1 reply" else "$count replies",
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
                if (refreshing) {
                    CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                } else {
                    TextButton(onClick = { onClick() }) { Text("Refresh") }
                }
            }
        }
}
