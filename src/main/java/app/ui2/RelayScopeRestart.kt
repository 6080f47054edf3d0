package app.ui2

import androidx.compose.runtime.Composer
import app.feed.RelayScope
import app.ui.SearchComposablesKt

/**
 * The restart block of SearchComposablesKt.RelayScopeSection: when the section's scope is
 * invalidated, the section is composed again with the same arguments and the caller's changed
 * flags (forced bit 0, as the compiled restarts do).
 */
class RelayScopeRestart(
    @JvmField val list: List<*>,
    @JvmField val scope: RelayScope,
    @JvmField val selected: String?,
    @JvmField val onFirst: () -> Any?,
    @JvmField val onSecond: () -> Any?,
    @JvmField val onSelect: (Any?) -> Any?,
    @JvmField val onRemove: (Any?) -> Any?,
    @JvmField val onOther: (Any?) -> Any?,
    @JvmField val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        SearchComposablesKt.RelayScopeSection(
            list, scope, selected, onFirst, onSecond, onSelect, onRemove, onOther, composer, changed or 1,
        )
    }
}
