package app.chat

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import joins.compose.callComposable
import java.text.SimpleDateFormat

/**
 * The day separators between a conversation's messages (ContentLambda3 kind 5): "Today",
 * "Yesterday", a date without the year in the current year, a full date in earlier years.
 */
object DateHeaders {
    /** A day of the current year, e.g. "Mar 4": the chat's own short format. */
    @JvmField
    val sameYearFormat: SimpleDateFormat = app.wallet.ui.shortDateFormat

    /** A day of another year, e.g. "Mar 4, 2023": the chat's format with the year. */
    @JvmField
    val otherYearFormat: SimpleDateFormat = app.wallet.ui.dateWithYearFormat

    /** The separator: [text] centred in a full-width row. */
    @JvmStatic
    fun DateHeader(text: String, composer: Composer, changed: Int) {
        callComposable(composer) { DateHeaderRow(text) }
    }

    @Composable
    private fun DateHeaderRow(text: String) {
        Box(Modifier.fillMaxWidth().padding(vertical = 8.dp), contentAlignment = Alignment.Center) {
            Text(
                text,
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}
