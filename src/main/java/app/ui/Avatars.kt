/*
 * Forwards every argument unchanged to ProfileAvatarWithDefaults, including the composer, the
 * change flags and the default mask. The follow-list row reaches the avatar through this object.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A profile's avatar as the follow list row calls it: ProfileAvatarWithDefaults. */
object Avatars {
    @JvmStatic
    fun profileAvatar(
        url: String?, modifier: Modifier?, size: Number, isFollowing: Boolean, isBlocked: Boolean, showHighlight: Boolean,
        onClick: (() -> Unit)?, onLongClick: (() -> Unit)?, composer: Composer, changed: Int, default: Int,
    ) = ProfileAvatarWithDefaults(url, modifier, size, isFollowing, isBlocked, showHighlight, onClick, onLongClick, composer, changed, default)
}
