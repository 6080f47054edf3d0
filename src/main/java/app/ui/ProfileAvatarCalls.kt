package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import joins.compose.callComposable
import joins.compose.isDefault

/**
 * ProfileAvatarWithDefaults as the decompiled screens call it: with the composer, the changed
 * flags and the mask of the arguments left to their defaults (bit 1 modifier ... bit 7
 * onLongClick); the size comes as an Int or a Float of dp.
 */
fun ProfileAvatarWithDefaults(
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
) {
    callComposable(composer) {
        ProfileAvatarWithDefaults(
            profilePictureUrl,
            if (isDefault(default, 1) || modifier == null) Modifier else modifier,
            if (isDefault(default, 2)) 40 else size.toInt(),
            if (isDefault(default, 3)) false else isFollowing,
            if (isDefault(default, 4)) false else isBlocked,
            if (isDefault(default, 5)) false else showHighlight,
            if (isDefault(default, 6)) null else onClick,
            if (isDefault(default, 7)) null else onLongClick,
        )
    }
}

/** The same call under the name some decompiled screens use (the arguments of ProfileAvatarWithDefaults). */
fun ProfileAvatar(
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
