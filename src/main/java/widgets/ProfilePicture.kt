/*
 * Forwards every argument unchanged and in the same order, so the composer, changed flags and
 * default mask reach the avatar exactly as the caller built them.
 */
package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.ProfileAvatarWithDefaults

/** A profile's picture as the compiled code calls it: app.ui.ProfileAvatarWithDefaults. */
object ProfilePicture {
    @JvmStatic
    fun show(
        url: String?, modifier: Modifier?, size: Number, isFollowing: Boolean, isBlocked: Boolean, showHighlight: Boolean,
        onClick: (() -> Unit)?, onLongClick: (() -> Unit)?,
        composer: Composer, changed: Int, default: Int,
    ) = ProfileAvatarWithDefaults(url, modifier, size, isFollowing, isBlocked, showHighlight, onClick, onLongClick, composer, changed, default)
}
