/*
 * Both functions pass the same eleven arguments on unchanged: avatar calls
 * app.ui.ProfileAvatarWithDefaults, and this object's ProfileAvatarWithDefaults calls avatar, so
 * either name draws the same picture.
 */
package app.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The profile picture with an explicit composer, under the names these files call: see app.ui.ProfileAvatarWithDefaults. */
object Avatars {
    /**
     * The fully qualified name makes this call reach the top-level app.ui function and not this
     * object's member of the same name.
     */
    @JvmStatic
    fun avatar(
        profilePictureUrl: String?, modifier: Modifier?, size: Number, isFollowing: Boolean, isBlocked: Boolean,
        showHighlight: Boolean, onClick: (() -> Unit)?, onLongClick: (() -> Unit)?, composer: Composer, changed: Int,
        default: Int,
    ) = app.ui.ProfileAvatarWithDefaults(
        profilePictureUrl, modifier, size, isFollowing, isBlocked, showHighlight, onClick, onLongClick, composer,
        changed, default,
    )

    /**
     * Calls back into avatar rather than into app.ui directly, so any change to avatar also
     * changes this path.
     */
    @JvmStatic
    fun ProfileAvatarWithDefaults(
        profilePictureUrl: String?, modifier: Modifier?, size: Number, isFollowing: Boolean, isBlocked: Boolean,
        showHighlight: Boolean, onClick: (() -> Unit)?, onLongClick: (() -> Unit)?, composer: Composer, changed: Int,
        default: Int,
    ) = avatar(
        profilePictureUrl, modifier, size, isFollowing, isBlocked, showHighlight, onClick, onLongClick, composer,
        changed, default,
    )
}
