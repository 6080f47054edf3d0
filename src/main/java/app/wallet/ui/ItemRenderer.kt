package app.wallet.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.nostr2.ProfileData
import app.ui.UserSummaryRow
import joins.compose.callComposable

/**
 * A row of the search screen's people results (kind 0, app.nav.GroupListLambda): the profile at
 * the row's index of [items] with its follow button. A click on the row hands the profile's pubkey
 * to [onClick], one on the button to [onFollow]; the button shows "following" when [following]
 * holds a collection with the pubkey.
 */
class ItemRenderer(
    val items: List<*>,
    val onClick: (Any?) -> Any?,
    val onFollow: (Any?) -> Any?,
    val following: State<*>,
    val kind: Int,
) : (Any?, Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, index: Any?, composer: Composer, changed: Int) {
        val profile = items[(index as Number).toInt()] as ProfileData
        val isFollowing = (following.value as? Collection<*>)?.contains(profile.pubkey) == true
        callComposable(composer) {
            UserSummaryRow(profile, isFollowing, { onFollow(profile.pubkey) }, { onClick(profile.pubkey) })
        }
    }
}
