package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.model.Relay
import androidx.compose.runtime.Composer
import joins.compose.callComposable

/** A relay: its URL, [label] below it (e.g. read/write); a tap runs [onClick]. */
fun RelayRow(relay: Relay, onClick: () -> Unit, label: String, composer: Composer, changed: Int) {
    callComposable(composer) {
        ListItem(
            headlineContent = { Text(relay.url) },
            supportingContent = { Text(label) },
            modifier = Modifier.clickable(onClick = onClick),
        )
    }
}
