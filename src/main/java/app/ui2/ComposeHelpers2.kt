package app.ui2

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import joins.compose.callComposable

/**
 * Flow-row contents over a list state and a callback (ContentLambda); [kind] picks the body:
 * 2, an article header's hashtags: one chip per tag of [items] ("#" and the tag), a tap hands
 * the tag to [onClick].
 */
class ComposeHelpers2(
    @JvmField val items: State<*>,
    @JvmField val kind: Int,
    @JvmField val onClick: Function1<*, *>,
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        if (((p3 as Number).toInt() and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        val tags = items.value as List<*>
        callComposable(composer) { TagChips(tags, onClick as (Any?) -> Any?) }
        return Unit
    }

    @Composable
    private fun TagChips(tags: List<*>, onTagClick: (Any?) -> Any?) {
        for (tag in tags) {
            SuggestionChip(
                onClick = { onTagClick(tag) },
                label = { Text("#" + tag) },
                modifier = Modifier.padding(end = 6.dp),
            )
        }
    }
}
