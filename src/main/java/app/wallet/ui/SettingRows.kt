package app.wallet.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import joins.compose.callComposable

/**
 * The group form's flag rows (ContentLambda kind 1: private, closed, restricted, hidden): the
 * flag's label over its description, and a switch whose new value goes to [onCheckedChange]
 * (components.StateSetter, which stores it in the flag's state).
 */
object SettingRows {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun toggleRow(
        label: String, description: String, checked: Boolean, onCheckedChange: Function1<*, *>,
        composer: Composer, changed: Int,
    ) = callComposable(composer) {
        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(label, style = MaterialTheme.typography.bodyLarge)
                Text(description, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            Switch(checked = checked, onCheckedChange = onCheckedChange as (Boolean) -> Unit)
        }
    }
}
