/*
 * Draws the action row under a note and the small animations it uses. zapRow lays out reply,
 * reaction, repost, zap and bookmark controls from left to right, and shows each count only when
 * it is above zero. It keeps two pieces of local state that open the emoji sheet and the repost
 * popup. The caller owns every count and flag, and taps are only passed on through the callbacks.
 * While isZapping is true, the zap icon is replaced by boltPulse, which turns a sine wave into
 * scale, glow and a small vertical bob and asks boltPath for the bolt outline on every draw.
 */
@file:JvmName("ZapViewKt")

package app.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Reply
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.outlined.BookmarkBorder
import androidx.compose.material.icons.outlined.Repeat
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import app.net2.ReactIcon
import app.net2.ZapIcon
import app.net2.formatSats
import app.net2.showBoltZapIcon
import app.net2.showCoinStackZapIcon
import app.prefs.ZapFormatPrefs
import app.theme.LocalWispColors
import app.ui2.EmojiSheet
import coil3.compose.AsyncImage
import de.rtard.wisp.R

/**
 * Action row under a note: reply, reaction, repost, zap and bookmark buttons
 * with their counters.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun zapRow(
    onReply: () -> Unit,
    onReact: (String) -> Unit,
    myReactions: Set<String>,
    onRepost: () -> Unit,
    onQuote: () -> Unit,
    hasReposted: Boolean,
    onZap: () -> Unit,
    isZappedByMe: Boolean,
    onBookmark: () -> Unit,
    isBookmarked: Boolean,
    reactionCount: Int,
    repostCount: Int,
    replyCount: Int,
    zapSats: Long,
    showZapBurst: Boolean,
    isZapping: Boolean,
    // Shortcode → image URL for the emojis tagged on this item.
    customEmojis: Map<String, String>,
    // Shortcode (without colons) → image URL from the user's emoji packs.
    packEmojis: Map<String, String>,
    recentEmojis: List<String>,
    onAddEmoji: (String) -> Unit,
    hideRepost: Boolean = false,
    canZap: Boolean = true,
    onZapUnavailable: () -> Unit = {},
    modifier: Modifier,
) {
    val context = LocalContext.current
    val boltIcon = showBoltZapIcon()
    val coinStackIcon = showCoinStackZapIcon()
    // Both flags live only in this composition. Taps here set them and the sheet's or popup's own
    // callbacks clear them, so leaving the screen resets both to closed.
    var showEmojiSheet by remember { mutableStateOf(false) }
    var showRepostMenu by remember { mutableStateOf(false) }
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onReply) {
            Icon(
                imageVector = Icons.AutoMirrored.Outlined.Reply,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        // A zero reply count shows no number at all rather than "0"; the same rule holds for
        // reactions, reposts and zap amounts below.
        if (replyCount > 0) {
            Text(
                text = replyCount.toString(),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                maxLines = 1,
                style = MaterialTheme.typography.labelMedium,
            )
        }
        Spacer(Modifier.width(8.dp))
        Box {
            // A plain tap opens the emoji picker, while a long press reacts with "+" straight away
            // without opening it.
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .combinedClickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false, radius = 24.dp),
                        onLongClick = { onReact("+") },
                        onClick = { showEmojiSheet = true },
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // The user's own reaction replaces the react icon; custom emojis
                // resolve to an image, first per item, then from the packs.
                val reaction = myReactions.firstOrNull()
                // Only the first element of myReactions is shown, so with several reactions the
                // one displayed depends on the set's iteration order. Example: ":fire:" is tried
                // first as the exact key ":fire:" in customEmojis, then as "fire" in packEmojis.
                // removeSurrounding strips colons only when both ends have one, so "fire" is
                // looked up unchanged.
                val reactionImageUrl = if (reaction != null) {
                    customEmojis[reaction] ?: packEmojis[reaction.removeSurrounding(":")]
                } else {
                    null
                }
                // There are three outcomes. A resolved URL is loaded as a 20 dp image. A reaction
                // with no image, such as a plain emoji or "+", is shown as 20 sp text. No reaction
                // shows the generic react icon.
                if (reaction != null && reactionImageUrl != null) {
                    AsyncImage(
                        model = reactionImageUrl,
                        contentDescription = reaction,
                        modifier = Modifier.size(20.dp),
                    )
                } else if (reaction != null) {
                    Text(text = reaction, fontSize = 20.sp)
                } else {
                    Icon(
                        imageVector = ReactIcon,
                        contentDescription = stringResource(R.string.cd_react),
                        modifier = Modifier.size(22.dp),
                        tint = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
            // The second lambda clears the flag, which removes the sheet from composition. The
            // sheet gets onReact and myReactions directly, so a picked emoji goes to the caller
            // without passing through this row.
            if (showEmojiSheet) {
                EmojiSheet(
                    onReact,
                    { showEmojiSheet = false },
                    myReactions,
                    packEmojis,
                    recentEmojis,
                    onAddEmoji,
                )
            }
        }
        // The count turns the zap colour whenever the user has any reaction, whichever one it is.
        if (reactionCount > 0) {
            Text(
                text = reactionCount.toString(),
                color = if (myReactions.isNotEmpty()) {
                    LocalWispColors.current.zapColor
                } else {
                    MaterialTheme.colorScheme.onSurfaceVariant
                },
                maxLines = 1,
                style = MaterialTheme.typography.labelMedium,
            )
        }
        // With hideRepost true, the spacer, button, popup and count are all left out, so the
        // repost control takes no space.
        if (!hideRepost) {
            Spacer(Modifier.width(8.dp))
            Box {
                IconButton(onClick = { showRepostMenu = true }) {
                    Icon(
                        imageVector = Icons.Outlined.Repeat,
                        contentDescription = null,
                        tint = if (hasReposted) {
                            LocalWispColors.current.repostColor
                        } else {
                            MaterialTheme.colorScheme.onSurfaceVariant
                        },
                    )
                }
                // The popup is anchored to this Box, which holds only the repost button. Both menu
                // actions close the popup before calling the caller's handler. The last lambda
                // closes it on dismissal without calling either handler.
                if (showRepostMenu) {
                    zapPopup(
                        hasReposted,
                        {
                            showRepostMenu = false
                            onRepost()
                        },
                        {
                            showRepostMenu = false
                            onQuote()
                        },
                        { showRepostMenu = false },
                    )
                }
            }
            if (repostCount > 0) {
                Text(
                    text = repostCount.toString(),
                    color = if (hasReposted) {
                        LocalWispColors.current.repostColor
                    } else {
                        MaterialTheme.colorScheme.onSurfaceVariant
                    },
                    maxLines = 1,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        }
        Spacer(Modifier.width(8.dp))
        Box {
            var zapTapped by remember { mutableStateOf(false) }
            // Clicks are disabled while a zap is running, so repeated taps cannot start a second
            // one. When canZap is false the button still responds, but the tap goes to
            // onZapUnavailable instead of onZap.
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .combinedClickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false, radius = 24.dp),
                        enabled = !isZapping,
                        onClick = {
                            zapTapped = true
                            if (canZap) onZap() else onZapUnavailable()
                        },
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // The dimmed tint for !canZap is checked first, so an unavailable button stays
                // faded even if the user has already zapped this item.
                val tint = if (!canZap) {
                    MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.35f)
                } else if (isZappedByMe) {
                    LocalWispColors.current.zapColor
                } else {
                    MaterialTheme.colorScheme.onSurfaceVariant
                }
                // The icon is chosen in this order: the animated bolt during a zap, then the
                // coin-stack setting, then the bolt setting, then the default ZapIcon. If both
                // settings are true, the coin stack wins. The bolt drawable is drawn at 18 dp,
                // against 22 dp for the others.
                if (isZapping) {
                    boltPulse(Modifier.size(14.dp, 22.dp))
                } else if (coinStackIcon) {
                    Icon(
                        painter = painterResource(R.drawable.ic_coin_stack),
                        contentDescription = stringResource(R.string.cd_zaps),
                        modifier = Modifier.size(22.dp),
                        tint = tint,
                    )
                } else if (boltIcon) {
                    Icon(
                        painter = painterResource(R.drawable.ic_bolt),
                        contentDescription = stringResource(R.string.cd_zaps),
                        modifier = Modifier.size(18.dp),
                        tint = tint,
                    )
                } else {
                    Icon(
                        imageVector = ZapIcon,
                        contentDescription = stringResource(R.string.cd_zaps),
                        modifier = Modifier.size(22.dp),
                        tint = tint,
                    )
                }
            }
            // Burst overlay may draw beyond the button's bounds.
            Box(Modifier.matchParentSize().wrapContentSize(Alignment.Center, unbounded = true)) {
                // The burst is 160 dp, against the 48 dp button. The unbounded wrapContentSize
                // lets it spill around the button, centred on it, without widening the row. The
                // burst composable receives showZapBurst and decides for itself what to show.
                zapBurst(showZapBurst, Modifier.size(160.dp))
            }
        }
        // The amount is hidden during a zap, while the pulse is showing, and also when it is zero.
        if (!isZapping && zapSats > 0L) {
            val localContext = LocalContext.current
            // remember without keys fetches the preferences once, for as long as this branch stays
            // composed.
            val prefs = remember { ZapFormatPrefs.getInstance(localContext) }
            // Observed so the amount is formatted again when the display settings change.
            prefs.displayUnit.collectAsState().value
            prefs.currencyCode.collectAsState().value
            Text(
                text = formatSats(zapSats, localContext),
                color = if (isZappedByMe) {
                    LocalWispColors.current.zapColor
                } else {
                    MaterialTheme.colorScheme.onSurfaceVariant
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelMedium,
            )
        }
        Spacer(Modifier.width(8.dp))
        // The icon switches between filled and outlined based only on isBookmarked; the toggling
        // itself is left to onBookmark.
        IconButton(onClick = onBookmark) {
            Icon(
                imageVector = if (isBookmarked) Icons.Filled.Bookmark else Icons.Outlined.BookmarkBorder,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}

/**
 * Pulsing, bobbing lightning bolt shown while a zap is in progress.
 */
@Composable
fun boltPulse(modifier: Modifier) {
    val zapColor = LocalWispColors.current.zapColor
    val density = LocalDensity.current
    val transition = rememberInfiniteTransition(label = "bolt-pulse")
    // phase runs linearly from 0 to one full period (2π) every 900 ms and then restarts, so every
    // value derived below completes one cycle per 900 ms.
    val phase by transition.animateFloat(
        initialValue = 0.0f,
        targetValue = 6.2831855f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 900, easing = LinearEasing)),
        label = "bolt-sine",
    )
    // Reading phase here, during composition, recomposes this function on every animation frame,
    // so all the values below are recalculated each frame.
    val sine = Math.sin(phase.toDouble()).toFloat()
    // sine spans -1 to 1; breath maps it to 0 to 1 and scale maps it to 0.9 to 1.1. At phase π/2,
    // sine is 1, breath is 1 and scale is 1.1. At 3π/2, sine is -1, breath is 0 and scale is 0.9.
    val breath = (sine + 1.0f) / 2.0f
    val scale = 0.1f * sine + 1.0f
    // The bob is at most half a dp. Since negative y points up, the bolt moves up by 0.5 dp when
    // sine is 1 and down by 0.5 dp when it is -1.
    val offsetY = with(density) { (sine * -0.5f).dp.toPx() }
    val strokeWidth = with(density) { 1.5f.dp.toPx() }
    // The glow radii grow with breath: the inner one from 4 to 7 dp and the outer from 8 to 14 dp.
    // Their alpha also rises, from 0 to 0.3 for the inner circle and from 0 to 0.15 for the outer.
    val innerGlow = with(density) { (3.0f * breath + 4.0f).dp.toPx() }
    val outerGlow = with(density) { (6.0f * breath + 8.0f).dp.toPx() }
    Canvas(modifier) {
        // The path is rebuilt from the canvas size on every draw, so it follows whatever size the
        // modifier gives.
        val bolt = boltPath(size.width, size.height, scale)
        translate(top = offsetY) {
            // drawCircle without a centre uses the canvas centre. The fainter outer circle is
            // drawn first, so the inner one lies on top of it.
            drawCircle(color = zapColor.copy(alpha = 0.15f * breath), radius = outerGlow)
            drawCircle(color = zapColor.copy(alpha = 0.3f * breath), radius = innerGlow)
            // Filling and then stroking the same path thickens the outline by half the stroke
            // width on each side of the edge.
            drawPath(path = bolt, color = zapColor)
            drawPath(path = bolt, color = zapColor, style = Stroke(width = strokeWidth))
        }
    }
}

/**
 * Two-entry popup menu anchored under the repost button.
 */
@Composable
fun zapPopup(
    reposted: Boolean,
    onRepostClick: () -> Unit,
    onQuoteClick: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // Alignment.BottomStart places the popup against the bottom-left of its parent's bounds.
    // focusable true lets a back press or an outside tap reach onDismissRequest.
    Popup(
        alignment = Alignment.BottomStart,
        onDismissRequest = onDismissRequest,
        properties = PopupProperties(focusable = true),
    ) {
        Surface(shape = RoundedCornerShape(12.dp), shadowElevation = 6.dp) {
            Column {
                // The label reflects the current repost state, but the entry always calls
                // onRepostClick; whether that reposts or undoes is left to the caller.
                DropdownMenuItem(
                    text = { Text(if (reposted) "Undo repost" else "Repost") },
                    onClick = onRepostClick,
                )
                DropdownMenuItem(
                    text = { Text("Quote") },
                    onClick = onQuoteClick,
                )
            }
        }
    }
}

/**
 * Lightning-bolt outline from a 55 x 94 design box, fitted to [width] x [height]
 * and scaled by [scale] around the centre.
 */
fun boltPath(width: Float, height: Float, scale: Float): Path {
    // Design units map to pixels by width / 55 and height / 94, each multiplied by scale. Example:
    // width 14 and scale 1.1 give scaleX = 14 / 55 * 1.1 = 0.28.
    val scaleX = width / 55.0f * scale
    val scaleY = height / 94.0f * scale
    // The offsets recentre the scaled shape. The design box becomes width * scale wide, so
    // shifting it by width * (1 - scale) / 2 leaves equal margins. With width 14 and scale 1.1 the
    // offset is -0.7, so the bolt spans about -0.7 to 14.7 px.
    val inset = 1.0f - scale
    val offsetX = width * inset / 2.0f
    val offsetY = height * inset / 2.0f
    val path = Path()
    // The vertices are traced from the top tip: a vertical drop, out to the right-hand point,
    // diagonally down to the bottom tip, back up to the notch height, out to x 0 at the left, then
    // diagonally back to the top.
    val topX = 35.563f * scaleX + offsetX
    val topY = offsetY + 0.0f
    path.moveTo(topX, topY)
    val middleY = 40.406f * scaleY + offsetY
    path.lineTo(topX, middleY)
    path.lineTo(54.969f * scaleX + offsetX, middleY)
    val lowerX = 21.016f * scaleX + offsetX
    path.lineTo(lowerX, 93.75f * scaleY + offsetY)
    val lowerY = scaleY * 51.719f + offsetY
    path.lineTo(lowerX, lowerY)
    path.lineTo(scaleX * 0.0f + offsetX, lowerY)
    // The last lineTo already returns to the start point; close then marks the contour as closed,
    // so the stroke joins its corner there.
    path.lineTo(topX, topY)
    path.close()
    return path
}
