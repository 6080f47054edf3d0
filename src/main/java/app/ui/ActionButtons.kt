package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import joins.compose.callComposable

/**
 * The follow button of a profile row (SearchComposablesKt.ProfileResultCard) as the compiled code
 * calls it: changed flags, click, composer, modifier, whether the profile is followed. It is the
 * profile screen's FollowButton.
 */
object ActionButtons {
    @JvmStatic
    fun ActionButton(changed: Int, onClick: () -> Any?, composer: Composer, modifier: Modifier?, following: Boolean) =
        callComposable(composer) { FollowButton(following) { onClick() } }
}
