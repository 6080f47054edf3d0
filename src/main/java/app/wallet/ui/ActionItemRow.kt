package app.wallet.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.repo.RowController
import app.repo.RowOptions

/**
 * A row of a pick-one list: its text from [options], a check when it is the current value of
 * [current]. A tap hands the row to [controller], then [onDismiss] closes the list.
 */
@Composable
fun ActionItemRow(
    row: Any?,
    current: State<Any?>,
    controller: RowController,
    options: RowOptions,
    onDismiss: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                controller.onRowClick(row, options)
                onDismiss()
            }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(options.label(row), modifier = Modifier.weight(1f))
        if (current.value == row) {
            Icon(Icons.Default.Check, contentDescription = null)
        }
    }
}
