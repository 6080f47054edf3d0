package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.ProfileAvatarWithDefaults

/** The profile picture with an explicit composer, under the name these files import: see app.ui.ProfileAvatarWithDefaults. */
object Avatars {
    @JvmStatic
    fun avatar(
        profilePictureUrl: String?,
        modifier: Modifier?,
        size: Number,
        isFollowing: Boolean,
        isBlocked: Boolean,
        showHighlight: Boolean,
        onClick: (() -> Unit)?,
        onLongClick: (() -> Unit)?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = ProfileAvatarWithDefaults(
        profilePictureUrl, modifier, size, isFollowing, isBlocked, showHighlight, onClick, onLongClick, composer,
        changed, default,
    )
}
