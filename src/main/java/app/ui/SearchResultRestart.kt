package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.feed.DirectMatch
import f1.d_2.updateChangedFlags

/**
 * The restarts of two search screen rows, composed again with the same arguments and the
 * caller's changed flags: kind 0 SearchComposablesKt.DirectSearchResult (the direct match row),
 * kind 1 SearchComposablesKt.SearchResultRow (a tab). SearchComposables imports it under the
 * name StateUpdateAction; app.ui2's class of that name is another merged lambda (a callback and
 * a state).
 */
class SearchResultRestart private constructor(
    private val kind: Int,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
    private val arg5: Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /** The direct match row's restart. */
    constructor(
        match: DirectMatch, loading: Boolean, onOpenRoute: (Any?) -> Any?, onOpenProfile: (Any?) -> Any?,
        noteContent: ComposableLambda, changed: Int,
    ) : this(0, match, loading, onOpenRoute, onOpenProfile, noteContent, changed)

    /** A tab's restart. */
    constructor(
        label: String, icon: ImageVector, selected: Boolean, onClick: () -> Any?, modifier: Modifier, changed: Int, kind: Int,
    ) : this(kind, label, icon, selected, onClick, modifier, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            0 -> SearchComposablesKt.DirectSearchResult(
                arg1 as DirectMatch, arg2 as Boolean, arg3 as (Any?) -> Any?, arg4 as (Any?) -> Any?,
                arg5 as ComposableLambda, composer, updateChangedFlags(changed or 1),
            )
            else -> SearchComposablesKt.SearchResultRow(
                arg1 as String, arg2 as ImageVector, arg3 as Boolean, arg4 as () -> Any?, arg5 as Modifier,
                composer, updateChangedFlags(changed or 1),
            )
        }
    }
}
