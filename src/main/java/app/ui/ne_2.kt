package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.HeaderData
import joins.compose.callComposable

/** A list's section header (ContentLambda3 kind 12), with an explicit composer. */
object ne_2 {
    /** The header: its title, and the line under it when there is one. */
    @JvmStatic
    fun l(header: HeaderData, composer: Composer, changed: Int) {
        callComposable(composer) { SectionHeader(header) }
    }

    @Composable
    private fun SectionHeader(header: HeaderData) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(header.title, style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.primary)
            header.subtitle?.let {
                Text(it, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }
}
