package app.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.rtard.wisp.R
import joins.compose.callComposable

/**
 * Composable contents over two captured values (WalletContent2); [kind] picks the body:
 * 1, a suggestion's surface: its label over its value ([first] the value, [second] the label);
 * 27, the profile's sticky tab row: one tab per profile list, the selected one from [second]
 * (the selected position), a tap selects it ([first] the screen's coroutine scope).
 */
class LabeledContent(@JvmField val first: Any?, @JvmField val kind: Int, @JvmField val second: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        when (kind) {
            27 -> callComposable(composer) { ProfileTabs(second as MutableIntState) }
            else -> callComposable(composer) { LabelAndValue(second as String, first as String) }
        }
        return Unit
    }

    @Composable
    private fun LabelAndValue(label: String, value: String) {
        Column(Modifier.padding(horizontal = 12.dp, vertical = 8.dp)) {
            Text(label, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
            Text(value, style = MaterialTheme.typography.bodyMedium)
        }
    }

    /** The profile's lists in the profile screen's order (app.ui.ProfileScreensKt's tabs). */
    @Composable
    private fun ProfileTabs(selected: MutableIntState) {
        val labels = listOf(
            R.string.profile_tab_notes, R.string.profile_tab_replies, R.string.profile_tab_gallery,
            R.string.profile_tab_media, R.string.profile_tab_following, R.string.profile_tab_followers,
            R.string.profile_tab_groups, R.string.profile_tab_relays,
        )
        labels.forEachIndexed { index, label ->
            Tab(
                selected = selected.intValue == index,
                onClick = { selected.intValue = index },
                text = { Text(stringResource(label)) },
            )
        }
    }
}
