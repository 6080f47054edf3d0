/*
 * Renders chat messages and their parts: a swipeable message row with a long-press action sheet, a
 * quoted reply header, encrypted media that is fetched, decrypted and size-checked before display,
 * and grouped reaction chips. Images move from a fetch on the IO dispatcher through
 * decodeBoundedBitmap into a shared LruCache keyed by the message text, so a later composition of
 * the same text shows the cached bitmap without fetching again. showMessageRow keeps per-message
 * drag and sheet state keyed by message id and passes its callbacks down to ConversationContent
 * and MessageActionsSheet. The helpers read profiles from the optional repository and fall back to
 * an abbreviated npub when no name is known.
 */
package app.ui2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.LruCache
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.nostr.HexCodec
import app.nostr2.DmMessage
import app.nostr2.DmMeta
import app.nostr2.EventRecord
import app.repo.EventRepository2
import app.ui.ChatBubbleIcon
import app.ui.ImageDisplay
import app.ui.ImageViewerDialog
import app.ui.ProfileAvatar
import coil3.compose.AsyncImage
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Formats times as 24-hour hour:minute; the fixed US locale keeps the digits the same whatever the
 * device language is.
 */
val timeFormat = SimpleDateFormat("HH:mm", Locale.US)

/**
 * Holds decoded bitmaps up to an eighth of the heap, counted by their bytes, keyed by the text
 * given to showMediaContent; the least recently used entry is evicted first.
 */
val bitmapCache = object : LruCache<String, Bitmap>((Runtime.getRuntime().maxMemory() / 8).toInt()) {
    override fun sizeOf(key: String, value: Bitmap) = value.byteCount
}

/**
 * Largest width or height allowed, in pixels.
 */
private const val MAX_IMAGE_DIMENSION = 16384
/**
 * Largest total pixel count, equal to 4096 × 4096; for example 16384 × 1024 is exactly at the
 * limit and passes, while 16384 × 1025 is rejected.
 */
private const val MAX_IMAGE_PIXELS = 16_777_216L

/** Decodes an image only when its bounds are positive and within the size limits. */
fun decodeBoundedBitmap(bytes: ByteArray): android.graphics.Bitmap? {
    // A bounds-only decode reads the header and fills outWidth and outHeight without allocating
    // pixel memory, so oversized images are rejected before any full decode.
    val bounds = android.graphics.BitmapFactory.Options().apply { inJustDecodeBounds = true }
    android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
    val w = bounds.outWidth
    val h = bounds.outHeight
    // An unreadable header leaves the dimensions at -1, which the non-positive check catches; a
    // 20000 × 10 image fails the side limit even though its area is small.
    if (w <= 0 || h <= 0 || w > MAX_IMAGE_DIMENSION || h > MAX_IMAGE_DIMENSION || w.toLong() * h > MAX_IMAGE_PIXELS) return null
    // The full decode runs only after both checks pass and can still return null if the pixel data
    // is corrupt.
    return android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
}

/** Icon above a centered label, used as a tappable action tile. */
@Composable
fun showActionItem(
    modifier: Modifier,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    label: String
) {
    // The caller's modifier comes first, so its size and placement apply before the clip, click
    // area and background.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .clickable(onClick = onClick)
            .background(MaterialTheme.colorScheme.surfaceDim.copy(alpha = 0.5f))
            .padding(horizontal = 8.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The fixed 28 dp box keeps labels lined up across tiles whose icons differ in size.
        Box(modifier = Modifier.size(28.dp), contentAlignment = Alignment.Center) {
            icon()
        }
        // Long labels wrap to two lines, then end in an ellipsis.
        Text(
            label,
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * One message with swipe-to-reply and a long-press action sheet. Dragging right moves the bubble
 * up to a threshold, fades in a reply icon and calls onReply once when the threshold is reached.
 * Release snaps it back.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showMessageRow(
    message: DmMessage,
    isOwn: Boolean,
    selected: Boolean,
    conversationMessages: List<DmMessage>,
    repo: EventRepository2?,
    replyTargets: List<DmMessage>,
    onSelect: () -> Unit,
    onReply: (DmMessage) -> Unit,
    onReact: (DmMessage, String) -> Unit,
    onZap: (DmMessage) -> Unit,
    longPressEnabled: Boolean,
    longPressZapAmount: Long,
    onCopyMessage: (DmMessage) -> Unit,
    onOpenMessage: (DmMessage) -> Unit,
    onDeleteMessage: (DmMessage) -> Unit,
    actions: NoteActions,
    reactionSummary: Map<String, String>,
    zapSummary: List<NoteZapSummary>,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    // These states are keyed by message id, so a row that is reused for a different message starts
    // undragged and with its sheet closed.
    var dragOffset by remember(message.id) { mutableFloatStateOf(0f) }
    var replyTriggered by remember(message.id) { mutableStateOf(false) }
    var showActions by remember(message.id) { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The swipe threshold in pixels; at density 2.0 the 72 dp becomes 144 px.
    val replyThreshold = with(LocalDensity.current) { 72.dp.toPx() }

    // The profile is looked up once per sender key. With no repository or no preferred name, the
    // npub is shortened to its first 12 and last 4 characters, so a 63-character npub becomes 19
    // characters.
    val replyPeer = remember(message.pubkey) { repo?.getProfile(message.pubkey) }
    val replyPeerDisplay = (replyPeer?.preferredName
        ?: HexCodec.toNpub(message.pubkey).take(12) + "..." + HexCodec.toNpub(message.pubkey).takeLast(4))

    // Springs back bouncily on release, follows the finger stiffly while dragging
    val smoothOffset by animateFloatAsState(
        targetValue = dragOffset,
        animationSpec = if (dragOffset == 0f) spring(dampingRatio = 0.5f) else spring(stiffness = 10_000f),
        label = "swipe"
    )

    // Own messages use a translucent primary colour; other messages use a translucent surface
    // variant.
    val bubbleColor = if (isOwn) MaterialTheme.colorScheme.primary.copy(alpha = 0.35f) else MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.62f)

    // The replied-to message is matched by either eventId or id, and is searched for again only
    // when the reply id or the list length changes. It is null when the message is not a reply or
    // the target is not in the list.
    val targetMessage = remember(message.replyToId, conversationMessages.size) {
        message.replyToId?.let { targetId -> conversationMessages.firstOrNull { it.eventId == targetId || it.id == targetId } }
    }

    // The icon and the row share this box, so the bubble slides over the icon, which stays fixed
    // at the start edge.
    Box(modifier = modifier.fillMaxWidth()) {
        // Reply icon, fading in as the bubble is swiped towards the threshold
        Icon(
            ChatBubbleIcon(), contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 20.dp)
                .size(22.dp)
                .scale(-1f, -1f)
                .alpha((smoothOffset / replyThreshold).coerceIn(0f, 1f)),
            tint = MaterialTheme.colorScheme.primary
        )

        // The offset lambda reads the animated value during layout, so each frame of the swipe
        // moves the row without recomposing it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = if (isOwn) 24.dp else 12.dp, top = 4.dp, end = 12.dp, bottom = 4.dp)
                .offset { IntOffset(smoothOffset.roundToInt(), 0) }
                .draggable(
                    state = rememberDraggableState { delta ->
                        dragOffset = (dragOffset + delta).coerceIn(0f, replyThreshold)
                        // Reply fires once per swipe when the threshold is reached
                        if (dragOffset >= replyThreshold && !replyTriggered) {
                            // This flag is set before the callback runs, so further drag events
                            // past the threshold in the same gesture do not call onReply again.
                            replyTriggered = true
                            onReply(message)
                        }
                    },
                    orientation = Orientation.Horizontal,
                    onDragStopped = {
                        dragOffset = 0f
                        replyTriggered = false
                    }
                ),
            verticalAlignment = Alignment.Bottom
        ) {
            // Only incoming messages show the sender's avatar; tapping it passes the message to
            // onCopyMessage.
            if (!isOwn) {
                val peerPicture = replyPeer?.picture
                ProfileAvatar(url = peerPicture, size = 36, onClick = { onCopyMessage(message) })
                Spacer(Modifier.width(6.dp))
            }
            // Own messages fill the remaining width and sit at the bottom end; other messages take
            // only the width they need and sit at the bottom start.
            BoxWithConstraints(modifier = Modifier.weight(1f, fill = isOwn), contentAlignment = if (isOwn) Alignment.BottomEnd else Alignment.BottomStart) {
                ConversationContent(
                    message = message, isOwn = isOwn, bubbleColor = bubbleColor, senderName = replyPeerDisplay,
                    replyTarget = targetMessage, repo = repo, reactionSummary = reactionSummary, actions = actions,
                    onReact = onReact, onCopyMessage = onCopyMessage, onOpenMessage = onOpenMessage,
                    onDeleteMessage = onDeleteMessage, onLongPress = { showActions = true }
                )
            }
        }
    }

    // The sheet opens from ConversationContent's long press and closes through either the sheet's
    // dismiss request or the onDismiss passed to MessageActionsSheet.
    if (showActions) {
        ModalBottomSheet(
            onDismissRequest = { showActions = false },
            sheetState = sheetState,
            containerColor = MaterialTheme.colorScheme.surface,
            dragHandle = null
        ) {
            MessageActionsSheet(
                message = message, senderName = replyPeerDisplay, zapSummary = zapSummary,
                reactionSummary = reactionSummary, onReply = onReply, onReact = onReact, onZap = onZap,
                onRetry = onRetry, onDismiss = { showActions = false }
            )
        }
    }
}

/** Quoted preview of a replied-to message: accent bar, author name and a two-line excerpt. */
@Composable
fun showMessageHeader(
    message: DmMessage,
    isOwn: Boolean,
    repo: EventRepository2?,
    selected: Boolean
) {
    // The display name uses the same fallback as the message row: the preferred name, otherwise
    // the shortened npub.
    val displayName = remember(message.pubkey) {
        val peer = repo?.getProfile(message.pubkey)
        if (peer?.preferredName != null) peer.preferredName
        else run { val npub = HexCodec.toNpub(message.pubkey); npub.take(12) + "..." + npub.takeLast(4) }
    }
    // When the row is selected, all three colours switch to onPrimary tints so they stay readable
    // on the selected background.
    val accentColor = if (selected) MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.5f) else MaterialTheme.colorScheme.primary.copy(alpha = 0.6f)
    val backgroundColor = if (selected) MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.15f) else MaterialTheme.colorScheme.outline.copy(alpha = 0.1f)
    val excerptColor = if (selected) MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.8f) else MaterialTheme.colorScheme.onSurfaceVariant
    Row(
        modifier = Modifier.clip(RoundedCornerShape(6.dp)).background(backgroundColor).widthIn(max = 240.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The accent bar has a fixed height of 48 dp and does not grow with the text.
        Box(modifier = Modifier.width(3.dp).height(48.dp).background(accentColor))
        Column(modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(displayName, color = accentColor, overflow = TextOverflow.Ellipsis, maxLines = 1, style = MaterialTheme.typography.labelSmall)
            // The whole content is passed in and cut to two lines with an ellipsis.
            Text(message.content, color = excerptColor, overflow = TextOverflow.Ellipsis, maxLines = 2, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/**
 * Shows an attachment described by meta. Images go through a tap-to-load prompt, a decrypting
 * placeholder, an error text or the decoded image, and tapping the image opens a viewer. Other
 * types show the MIME type and a readable size.
 */
@Composable
fun showMediaContent(meta: DmMeta, text: String, textColor: Color) {
    val isImage = meta.mimeType.startsWith("image/")
    // Reads the auto-load preference from the composition local; each image keeps its own copy, so
    // a tap enables loading for that image only.
    val autoLoadMedia = LocalMediaSettings.current.autoLoadMedia
    if (isImage) {
        var bitmap by remember(text) { mutableStateOf<android.graphics.Bitmap?>(bitmapCache.get(text)) }
        var autoLoad by remember(text) { mutableStateOf(autoLoadMedia) }
        // Starts as true when a load is about to run automatically, so the placeholder shows on
        // the first frame before the effect begins.
        var shouldLoad by remember(text) { mutableStateOf(bitmap == null && autoLoad) }
        var loadError by remember(text) { mutableStateOf<String?>(null) }
        // Restarts when the text changes or when a tap turns autoLoad on; a bitmap already taken
        // from the cache ends it at once.
        LaunchedEffect(text, autoLoad) {
            if (!autoLoad || bitmap != null) return@LaunchedEffect
            shouldLoad = true
            try {
                val result = withContext(Dispatchers.IO) {
                    ImageDisplay.fetchAndDecryptImage(text, meta)
                }
                if (result != null) {
                    // Decrypted bytes that fail the bounds checks become an error, and only images
                    // that pass are cached.
                    val bmp = decodeBoundedBitmap(result.bytes)
                    if (bmp != null) {
                        bitmap = bmp
                        bitmapCache.put(text, bmp)
                    } else {
                        loadError = "too small or too large to display"
                    }
                } else {
                    loadError = "decrypt failed"
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so that leaving the composition or a key change stops
                // the effect instead of showing an error.
                if (e is java.util.concurrent.CancellationException) throw e
                loadError = e.message ?: "unknown"
            }
            // This runs after both success and caught errors, moving the display out of the
            // placeholder branch.
            shouldLoad = false
        }
        when {
            // The branches are checked in order, so the prompt comes before the placeholder, the
            // placeholder before the error, and the error before the image.
            !autoLoad && bitmap == null -> {
                Box(modifier = Modifier.size(200.dp, 80.dp).clip(RoundedCornerShape(8.dp)).background(textColor.copy(alpha = 0.1f)).clickable(onClick = { autoLoad = true }), contentAlignment = Alignment.Center) {
                    Text("Tap to load encrypted media", color = textColor.copy(alpha = 0.8f), style = MaterialTheme.typography.labelSmall)
                }
            }
            shouldLoad -> {
                Box(modifier = Modifier.size(200.dp, 150.dp).clip(RoundedCornerShape(8.dp)).background(textColor.copy(alpha = 0.1f)), contentAlignment = Alignment.Center) {
                    Text("Decrypting...", color = textColor.copy(alpha = 0.6f), style = MaterialTheme.typography.labelSmall)
                }
            }
            loadError != null -> {
                Text("Failed to load media", color = textColor.copy(alpha = 0.6f), style = MaterialTheme.typography.bodySmall)
            }
            bitmap != null -> {
                var showViewer by remember { mutableStateOf(false) }
                Box(modifier = Modifier.widthIn(max = 256.dp).clip(RoundedCornerShape(8.dp)).clickable { showViewer = true }) {
                    Image(bitmap = bitmap!!.asImageBitmap(), contentDescription = "Encrypted image", modifier = Modifier.fillMaxWidth(), contentScale = ContentScale.Fit)
                }
                if (showViewer) {
                    ImageViewerDialog(bitmap!!, meta.url, onDismiss = { showViewer = false })
                }
            }
        }
    } else {
        // A null size gives an empty string. 1572864 bytes gives "1.5 MB", 2048 gives "2 KB" and
        // 500 gives "500 B".
        val sizeStr = meta.size?.toLong().let { size -> if (size == null) "" else if (size >= 1_048_576L) "%.1f MB".format(size / 1_048_576.0) else if (size >= 1024L) "%.0f KB".format(size / 1024.0) else "$size B" }
        Text("${meta.mimeType} $sizeStr", color = textColor.copy(alpha = 0.7f), style = MaterialTheme.typography.bodySmall)
    }
}

/** Reaction chips grouped by reaction content, each showing up to three reactor avatars. */
@Composable
fun showGroupedList(
    groups: List<EventRecord>,
    repo: EventRepository2?,
    selected: Boolean,
    onItemClick: (String) -> Unit,
    nameToPubkey: Map<String, String>
) {
    // groupBy keeps the order in which each reaction first appears, so the chips stay in a stable
    // order.
    val items = remember(groups) {
        groups.groupBy(EventRecord::content).toList()
    }
    val itemBg = if (selected) MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.15f) else MaterialTheme.colorScheme.outline.copy(alpha = 0.15f)

    Row(
        modifier = Modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.Top
    ) {
        for ((name, messages) in items) {
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .background(itemBg)
                    .clickable { onItemClick(name) }
                    .padding(horizontal = 6.dp, vertical = 3.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Custom emoji written as :shortcode:
                if (name.startsWith(":") && name.endsWith(":")) {
                    // A shortcode is looked up without its colons, so ":smile:" uses the key
                    // "smile". Otherwise the first reaction that carries an emoji URL supplies the
                    // image, and with neither the shortcode is shown as text.
                    val groupPic = nameToPubkey[name.removeSurrounding(":")]
                        ?: messages.firstNotNullOfOrNull(EventRecord::emojiUrl)
                    if (groupPic != null) {
                        AsyncImage(model = groupPic, contentDescription = name, modifier = Modifier.size(18.dp))
                    } else {
                        Text(text = name, fontSize = 14.sp)
                    }
                } else {
                    Text(text = name, fontSize = 14.sp)
                }
                Spacer(Modifier.width(3.dp))
                // Only the first three reactors get avatars, and each one after the first is
                // pulled 4 dp left so they overlap.
                for ((i, msg) in messages.take(3).withIndex()) {
                    // Each avatar's profile lookup is remembered per pubkey at its place in the
                    // loop.
                    val peer = remember(msg.pubkey) { repo?.getProfile(msg.pubkey) }
                    ProfileAvatar(url = peer?.picture, modifier = if (i > 0) Modifier.offset(x = (-4).dp) else Modifier, size = 14)
                }
            }
        }
    }
}
