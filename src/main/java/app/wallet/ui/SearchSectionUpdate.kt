/*
 * Stores the author filter's arguments and flags so the composer can run ProfileSearchResult
 * again.
 */
package app.wallet.ui

import androidx.compose.runtime.Composer
import app.nostr2.ProfileData
import app.ui.SearchComposablesKt
import f1.d_2.updateChangedFlags

/** The restart of SearchComposablesKt.ProfileSearchResult (the search screen's author filter). */
class SearchSectionUpdate(
    private val selected: ProfileData?,
    private val suggestions: List<ProfileData>,
    private val searching: Boolean,
    private val onSearch: (Any?) -> Any?,
    private val onPick: (Any?) -> Any?,
    private val onClear: () -> Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Ignores force and reuses the stored flags.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Sets the low bit of the stored flags, then passes the arguments in their declared order.
        SearchComposablesKt.ProfileSearchResult(
            selected, suggestions, searching, onSearch, onPick, onClear, composer, updateChangedFlags(changed or 1),
        )
    }
}
