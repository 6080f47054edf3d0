/*
 * Draws a circular avatar image that is loaded asynchronously from a URL, with a placeholder
 * painter shown when the URL is null or the load fails. An optional status badge is pinned at the
 * avatar's bottom-end corner. ProfileAvatarWithDefaults fills in default arguments and chooses
 * between the plain ProfileAvatar and HighlightedProfileAvatar. The highlighted variant wraps the
 * same image, click handling and badge rule in an endlessly repeating pulse and glow. Both
 * variants show at most one badge, and each badge sizes itself from the avatar size. Click
 * handling is attached only when a handler exists, and a long click fires haptic feedback before
 * the caller's handler runs.
 */
package app.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.WispTheme
import app.theme.bookmark
import coil3.compose.AsyncImage
import de.rtard.wisp.R

/**
 * Circular profile avatar with an optional blocked or following badge.
 *
 * The avatar is clickable only when a click or long-click handler is given;
 * a long click also triggers haptic feedback.
 */
@Composable
fun ProfileAvatar(
    profilePictureUrl: String?,
    modifier: Modifier,
    size: Int,
    isFollowing: Boolean,
    isBlocked: Boolean,
    onClick: (() -> Unit)?,
    onLongClick: (() -> Unit)?
) {
    // The composition local must be read here in composable scope, because the long-click lambda
    // that uses it runs later, outside composition.
    val haptic = LocalHapticFeedback.current
    
    Box(
        modifier = modifier
    ) {
        val placeholder = painterResource(R.drawable.ic_profile_placeholder)
        val avatarModifier = Modifier
            .size(size.dp)
            .clip(CircleShape)
            .background(MaterialTheme.colorScheme.surfaceVariant, CircleShape)
        // With no handlers the plain Modifier is used, so the image gets no click semantics and
        // shows no press ripple.
        val clickModifier = if (onClick == null && onLongClick == null) {
            Modifier
        } else {
            // combinedClickable requires a non-null onClick, so when only a long-click handler is
            // given, a tap runs a lambda that does nothing. The avatar modifier chains this after
            // clip, so the press indication is drawn inside the circle.
            Modifier.combinedClickable(
                onLongClick = if (onLongClick != null) {
                    {
                        // The haptic pulse fires before the caller's handler, so feedback still
                        // happens if the handler navigates away or throws.
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        onLongClick()
                    }
                } else null,
                onClick = { onClick?.invoke() }
            )
        }

        // Main avatar
        AsyncImage(
            model = profilePictureUrl,
            contentDescription = "Profile picture",
            modifier = avatarModifier.then(clickModifier),
            error = placeholder,
            fallback = placeholder,
            contentScale = ContentScale.Crop
        )

        // Status badge; blocked takes precedence over following
        if (isBlocked) {
            // The badge aligns to the Box's bottom-end corner, and the Box wraps the avatar's size
            // unless the caller's modifier sizes it otherwise.
            BlockedBadge(size = size, modifier = Modifier.align(Alignment.BottomEnd))
        } else if (isFollowing) {
            FollowingBadge(size = size, modifier = Modifier.align(Alignment.BottomEnd))
        }
    }
}

/**
 * Blocked account badge.
 */
@Composable
fun BlockedBadge(
    size: Int,
    modifier: Modifier
) {
    // This takes 30% of the avatar size, clamped to 10–16: size 40 gives 12, size 20 gives 6
    // raised to 10, and size 80 gives 24 capped at 16.
    val badgeSize = (size * 0.3f).coerceIn(10f, 16f)
    
    // The 1dp offset pushes the badge slightly past the avatar's corner. The surface-coloured
    // border separates the badge from the image beneath it.
    Box(
        modifier = modifier
            .offset(1.dp, 1.dp)
            .size(badgeSize.dp)
            .background(color = MaterialTheme.colorScheme.error, shape = CircleShape)
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.surface,
                shape = CircleShape,
            ),
        contentAlignment = Alignment.Center
    ) {
        val icon = Icons.Blocked
        
        // The icon is 65% of the badge, so a 12dp badge holds a 7.8dp icon.
        Icon(
            imageVector = icon,
            contentDescription = "Blocked",
            modifier = Modifier.size((badgeSize * 0.65f).dp),
            tint = MaterialTheme.colorScheme.onError
        )
    }
}

/**
 * Following badge.
 */
@Composable
fun FollowingBadge(
    size: Int,
    modifier: Modifier
) {
    val badgeSize = (size * 0.3f).coerceIn(10f, 16f)
    // A dark surface (luminance below 0.5) gives a black check tint, and a light surface gives
    // white; the icon sits on the primary-coloured fill.
    val secondaryColour = if (MaterialTheme.colorScheme.surface.luminance() < 0.5f) Color.Black else Color.White
    
    Box(
        modifier = modifier
            .offset(1.dp, 1.dp)
            .size(badgeSize.dp)
            .background(color = MaterialTheme.colorScheme.primary, shape = CircleShape)
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.surface,
                shape = CircleShape,
            ),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = Icons.Confirm,
            contentDescription = "Following",
            modifier = Modifier.size((badgeSize * 0.65f).dp),
            tint = secondaryColour
        )
    }
}

/**
 * Profile avatar with a pulsing scale and glow highlight.
 */
@Composable
fun HighlightedProfileAvatar(
    profilePictureUrl: String?,
    modifier: Modifier,
    size: Int,
    isFollowing: Boolean,
    isBlocked: Boolean,
    onClick: (() -> Unit)?,
    onLongClick: (() -> Unit)?
) {
    val haptic = LocalHapticFeedback.current
    // Both animations share this remembered transition and the same 1000 ms linear spec, so the
    // scale and the glow rise and fall in step.
    val infiniteTransition = rememberInfiniteTransition(label = "highlight")
    // The scale runs from 1.0 to 1.1 and back; with Reverse mode a full pulse therefore takes 2
    // seconds.
    val scale by infiniteTransition.animateFloat(
        initialValue = 1.0f,
        targetValue = 1.1f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "scale"
    )
    
    // The alpha swings between 0.4 and 0.9, so the outer circle's alpha ranges over 0.12–0.27 and
    // the inner circle's over 0.2–0.45.
    val alpha by infiniteTransition.animateFloat(
        initialValue = 0.4f,
        targetValue = 0.9f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "glow"
    )
    
    val primaryColor = WispTheme.colors.bookmark
    // This is 20% of the size, clamped to 5–10dp: size 40 gives 8dp, size 20 gives 4 raised to
    // 5dp, and size 80 gives 16 capped at 10dp.
    val borderWidth = (size * 0.2f).coerceIn(5f, 10f).dp
    
    Box(
        modifier = modifier
            .graphicsLayer {
                // Reading the animated scale inside the layer lambda updates the layer each frame
                // without recomposing. The whole Box is scaled about its centre, including the
                // glow and the badge.
                scaleX = scale
                scaleY = scale
            }
            .drawBehind {
                // Outer glow effect
                drawCircle(
                    color = primaryColor.copy(alpha = alpha * 0.3f),
                    radius = this.size.minDimension / 2f + borderWidth.toPx()
                )
                // The inner ring extends half the border width past the edge and is drawn over the
                // outer ring. Both rings are drawn before the content, so they sit behind the
                // avatar. Their radii come from the Box's smaller dimension.
                drawCircle(
                    color = primaryColor.copy(alpha = alpha * 0.5f),
                    radius = this.size.minDimension / 2f + borderWidth.toPx() / 2f
                )
            }
    ) {
        val placeholder = painterResource(R.drawable.ic_profile_placeholder)
        val avatarModifier = Modifier
            .size(size.dp)
            .clip(CircleShape)
            .background(MaterialTheme.colorScheme.surfaceVariant, CircleShape)
        val clickModifier = if (onClick == null && onLongClick == null) {
            Modifier
        } else {
            Modifier.combinedClickable(
                onLongClick = if (onLongClick != null) {
                    {
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        onLongClick()
                    }
                } else null,
                onClick = { onClick?.invoke() }
            )
        }

        // A null URL shows the fallback painter and a failed load shows the error painter. Crop
        // scaling fills the clipped circle.
        AsyncImage(
            model = profilePictureUrl,
            contentDescription = "Profile picture",
            modifier = avatarModifier.then(clickModifier),
            error = placeholder,
            fallback = placeholder,
            contentScale = ContentScale.Crop
        )

        // This uses the same badge rule as ProfileAvatar: blocked wins over following, and neither
        // shows when both are false.
        if (isBlocked) {
            BlockedBadge(size = size, modifier = Modifier.align(Alignment.BottomEnd))
        } else if (isFollowing) {
            FollowingBadge(size = size, modifier = Modifier.align(Alignment.BottomEnd))
        }
    }
}

/**
 * Profile avatar with default parameters; shows the highlighted variant when requested.
 */
@Composable
fun ProfileAvatarWithDefaults(
    profilePictureUrl: String?,
    modifier: Modifier = Modifier,
    size: Int = 40,
    isFollowing: Boolean = false,
    isBlocked: Boolean = false,
    showHighlight: Boolean = false,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null
) {
    // Toggling showHighlight swaps which composable is in the composition, so the highlighted
    // variant's transition starts fresh from scale 1.0 each time the highlight turns on.
    if (showHighlight) {
        HighlightedProfileAvatar(
            profilePictureUrl = profilePictureUrl,
            modifier = modifier,
            size = size,
            isFollowing = isFollowing,
            isBlocked = isBlocked,
            onClick = onClick,
            onLongClick = onLongClick
        )
    } else {
        ProfileAvatar(
            profilePictureUrl = profilePictureUrl,
            modifier = modifier,
            size = size,
            isFollowing = isFollowing,
            isBlocked = isBlocked,
            onClick = onClick,
            onLongClick = onLongClick
        )
    }
}
