/*
 * Builds the profile screen in Compose. ProfileScreen collects the view-model's StateFlows and the
 * repositories' version counters into State objects. It owns the dialog state for the reply and
 * mention composers, the zap and list dialogs, the sending/result and error dialogs and the
 * fullscreen media, and passes all of these to ProfileTopBar and ProfileScaffoldContent. Two
 * long-lived collectors feed zap results and error messages into a shared loadingState that drives
 * the Sending/Sent/Failed dialogs. The smaller composables draw the header, list rows, a
 * three-cell media row and notices. formatCount and the one-line accessors at the end support
 * them.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Block
import androidx.compose.material.icons.filled.Bolt
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import app.wallet.ui.LoadingState
import app.wallet.ui.MediaItem
import common.MediaType
import components.Nip05Badge
import app.ui2.NoteActions
import components.RichTextContent
import components.parseImetaTags
import de.rtard.wisp.R
import kotlinx.coroutines.flow.SharedFlow
import model.AccountSettings
import model.EmojiParser
import app.nostr2.FollowEntry
import app.nostr2.NostrEvent
import app.nostr2.ProfileData
import nostr.toNpub
import app.relay.RelayEntry
import app.relay.RelayPool
import repository.EventRepository
import app.repo.FollowList
import repository.InteractionRepository
import settings.useCustomIcons
import app.state.ScreenState
import theme.LocalIsLoggedIn
import app.feed.ProfileViewModel
import app.feed.zapWalletConnected
import f1.*

/**
 * Shows UserListPicker inside an AlertDialog so the profile can be added to lists, removed from
 * them, or saved into a new list. The "Done" button and a tap outside both call onDismiss. The
 * draft list name and the creating flag are remembered here, so they start fresh each time the
 * dialog enters composition again.
 */
@Composable
fun ProfileTabsScaffold(
    pubkey: String,
    lists: List<Any?>,
    onAddToList: (String) -> Unit,
    onRemoveFromList: (String) -> Unit,
    onCreateList: (String, String) -> Unit,
    onDismiss: () -> Unit
) {
    // This is passed down as MutableState rather than a plain value because UserListPicker both
    // reads and writes the draft name.
    val newListName = remember { mutableStateOf("") }
    val isCreating = remember { mutableStateOf(false) }
    // dismissButton is an empty slot, so the dialog only ever shows the single confirm button.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) { Text("Done") }
        },
        dismissButton = {},
        title = { Text("Lists") },
        text = {
            UserListPicker(
                lists = lists,
                pubkey = pubkey,
                onRemoveFromList = onRemoveFromList,
                onAddToList = onAddToList,
                onCreateList = onCreateList,
                newListName = newListName,
                isCreating = isCreating
            )
        }
    )
}

/**
 * Draws an error-coloured card in place of a blocked user's content. Tapping anywhere on the card
 * calls onReveal. No revealed flag is kept here, so the caller must stop composing this notice to
 * show the content.
 */
@Composable
fun BlockedUserNotice(onReveal: () -> Unit) {
    // Padding comes before background and clickable, so the rounded card and its tap area sit 16dp
    // inside the 200dp slot instead of filling it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp)
            .padding(16.dp)
            .background(MaterialTheme.colorScheme.errorContainer, RoundedCornerShape(12.dp))
            .clickable(onClick = onReveal),
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(
                imageVector = Icons.Default.Block,
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = MaterialTheme.colorScheme.onErrorContainer
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = "This user is blocked",
                color = MaterialTheme.colorScheme.onErrorContainer,
                style = MaterialTheme.typography.bodyLarge
            )
            Spacer(Modifier.height(4.dp))
            // The hint line reuses the onErrorContainer colour at 70% alpha, which makes it read
            // as secondary to the main message.
            Text(
                text = "Tap to reveal content",
                color = MaterialTheme.colorScheme.onErrorContainer.copy(alpha = 0.7f),
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * Fills the width with a fixed 200dp area and centres one line of muted text in it, for empty or
 * status messages.
 */
@Composable
fun CenteredMessage(message: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = message,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * Shows two resource strings stacked 8dp apart, saying that a crawl is still running and has found
 * nothing yet. There is no spinner and no state.
 */
@Composable
fun CrawlingStatus() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp, vertical = 40.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.profile_crawling_still),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge
        )
        Text(
            text = stringResource(R.string.profile_crawling_no_results),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Draws one row of a follow list. The profile metadata is read from the repository on every
 * recomposition. A null repository or an unknown pubkey gives a null picture and the npub fallback
 * name.
 */
@Composable
fun ContactRow(
    entry: FollowEntry,
    repository: EventRepository?,
    isFollowing: Boolean,
    hideFollowButton: Boolean,
    onFollowClick: () -> Unit,
    onClick: () -> Unit
) {
    val profile = repository?.getProfileData(entry.pubkey)
    // Without metadata, fall back to a shortened npub
    val displayName = profile?.displayString ?: run {
        val npub = toNpub(entry.pubkey)
        "${npub.take(12)}...${npub.takeLast(4)}"
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ProfileAvatar(url = profile?.picture, size = 40)
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the name column all the width left over. The follow button therefore
        // stays at the end, and long names are ellipsised instead of pushing it off screen.
        Column(Modifier.weight(1f)) {
            Text(
                text = displayName,
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyLarge
            )
            val petname = entry.petname
            // The petname comes from the follow entry itself, not from the profile metadata. Its
            // second line is left out completely when the petname is null.
            if (petname != null) {
                Text(
                    text = petname,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        // When the button is hidden, its 8dp spacer is skipped too, so no gap is left at the
        // trailing edge.
        if (!hideFollowButton) {
            Spacer(Modifier.width(8.dp))
            FollowButton(isFollowing = isFollowing, onClick = onFollowClick)
        }
    }
}

/**
 * Works like ContactRow but takes an already loaded ProfileData. It has no fallback name, no
 * petname line, and the follow button is always shown.
 */
@Composable
fun UserSummaryRow(
    profile: ProfileData,
    isFollowing: Boolean,
    onFollowClick: () -> Unit,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ProfileAvatar(url = profile.picture, size = 40)
        Spacer(Modifier.width(12.dp))
        Text(
            text = profile.displayString,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyLarge
        )
        Spacer(Modifier.width(8.dp))
        FollowButton(isFollowing = isFollowing, onClick = onFollowClick)
    }
}

@Composable
fun RelayUrlRow(url: String) {
    val displayUrl = url.removePrefix("wss://").removePrefix("ws://")
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = displayUrl,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyLarge
        )
        Spacer(Modifier.width(8.dp))
        // The "hint" tag is a fixed label; it does not depend on the URL.
        Text(
            text = "hint",
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(4.dp))
                .padding(horizontal = 6.dp, vertical = 2.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

/**
 * Centres an outlined "Load more" button; calling onClick is its only behaviour.
 */
@Composable
fun EmptyStateView(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        OutlinedButton(onClick = onClick) {
            Text("Load more")
        }
    }
}

/**
 * Lays out one row of equal-width square media cells, 2dp apart. Tapping a cell passes its URL to
 * the video handler for VIDEO items and to the image handler for every other type.
 */
@Composable
fun MediaGrid(
    items: List<MediaItem>,
    onImageClick: (String) -> Unit,
    onVideoClick: (String) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        for (item in items) {
            // The click lambda is remembered per item, so a new lambda is only built when that
            // item changes.
            val onItemClick = remember(item) {
                {
                    if (item.type == MediaType.VIDEO) onVideoClick(item.url) else onImageClick(item.url)
                }
            }
            // weight(1f) gives each cell an equal share of the row width, and aspectRatio(1f) then
            // makes its height match that width.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .aspectRatio(1f)
                    .clickable(onClick = onItemClick)
            ) {
                // Every type loads item.url into AsyncImage with Crop, so video cells show
                // whatever image the loader gets from that URL.
                AsyncImage(
                    model = item.url,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
                // Video cells get a 30% black scrim and a centred play icon on top of the image.
                if (item.type == MediaType.VIDEO) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.Black.copy(alpha = 0.3f), RectangleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            imageVector = Icons.Default.PlayArrow,
                            contentDescription = "Play video",
                            modifier = Modifier.size(36.dp),
                            tint = Color.White
                        )
                    }
                }
            }
        }
        // Keep the cells square by filling an incomplete row of three
        repeat(3 - items.size) {
            // Example: with one item, two weighted spacers are added, so that cell still takes one
            // third of the width. With three items, repeat gets zero; with more, it gets a
            // negative count. In both cases it adds nothing.
            Spacer(Modifier.weight(1f))
        }
    }
}

/**
 * Draws the top of a profile: the banner, the avatar with its action buttons, the name, the NIP-05
 * badge, a collapsible bio, the lightning address, the counts and the mutual-follow avatars. It
 * keeps only the fullscreen image URL and the bio expansion flag; every action goes out through a
 * callback. Which buttons appear depends on LocalIsLoggedIn, isOwnProfile and which optional
 * callbacks are non-null.
 */
@Composable
fun ProfileHeader(
    profile: ProfileData?,
    isOwnProfile: Boolean,
    isFollowing: Boolean,
    onEditProfile: () -> Unit,
    onFollowClick: () -> Unit,
    screenState: ScreenState?,
    pubkey: String,
    repository: EventRepository?,
    onProfileClick: (String) -> Unit,
    onMessageClick: (() -> Unit)?,
    onZapClick: (() -> Unit)?,
    followingCount: Int,
    followersCount: Int?,
    mutualFollows: List<String>,
    followsYou: Boolean,
    isBlocked: Boolean,
    onBlock: (() -> Unit)?,
    onUnblock: (() -> Unit)?,
    extraContent: (@Composable RowScope.() -> Unit)?
) {
    // This is set by tapping the banner or the avatar. While it is non-null the fullscreen viewer
    // is composed, and dismissing the viewer sets it back to null.
    var fullScreenImageUrl by remember { mutableStateOf<String?>(null) }
    val isLoggedIn = LocalIsLoggedIn.current
    if (fullScreenImageUrl != null) {
        FullScreenImageViewer(fullScreenImageUrl!!, onDismiss = { fullScreenImageUrl = null })
    }
    // The 150dp banner box always takes up space and shows surfaceVariant. The image is only drawn
    // over it when the profile has a banner.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(150.dp)
            .background(MaterialTheme.colorScheme.surfaceVariant)
    ) {
        val banner = profile?.banner
        if (banner != null) {
            AsyncImage(
                model = banner,
                contentDescription = "Banner",
                modifier = Modifier
                    .fillMaxSize()
                    .clickable { fullScreenImageUrl = banner },
                contentScale = ContentScale.Crop
            )
        }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        // The negative y offset lifts the avatar and button row 16dp, so it overlaps the bottom
        // edge of the banner.
        Row(
            modifier = Modifier.offset(y = (-16).dp),
            verticalAlignment = Alignment.Bottom
        ) {
            val avatarUrl = profile?.pictureUrl
            val pictureUrl = profile?.pictureUrl
            // A blocked user's avatar is blurred. onClick is null when there is no picture URL, so
            // the avatar is only tappable when there is something to open.
            ProfileAvatar(
                url = avatarUrl,
                size = 72,
                blurred = isBlocked,
                onClick = if (pictureUrl == null) null else { { fullScreenImageUrl = pictureUrl } }
            )
            Spacer(Modifier.weight(1f))
            // On your own profile while logged in, only "Edit profile" is shown. On anyone else's
            // profile while logged in, the round action buttons are shown. When logged out,
            // neither appears.
            if (isLoggedIn && isOwnProfile) {
                Button(
                    onClick = onEditProfile,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.surfaceVariant,
                        contentColor = MaterialTheme.colorScheme.onSurfaceVariant
                    ),
                    contentPadding = PaddingValues(horizontal = 14.dp, vertical = 6.dp)
                ) {
                    Text("Edit profile")
                }
            } else if (isLoggedIn) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (onMessageClick != null) {
                        Surface(
                            onClick = onMessageClick,
                            modifier = Modifier.size(40.dp),
                            shape = CircleShape,
                            color = MaterialTheme.colorScheme.surfaceVariant
                        ) {
                            Box(contentAlignment = Alignment.Center) {
                                Icon(Icons.Default.Email, contentDescription = "Message")
                            }
                        }
                    }
                    // The zap button needs both a lightning address on the profile and a zap
                    // handler. If either is missing, the button is left out.
                    if (profile?.lud16 != null && onZapClick != null) {
                        val useDrawable = useCustomIcons()
                        Surface(
                            onClick = onZapClick,
                            modifier = Modifier.size(40.dp),
                            shape = CircleShape,
                            color = MaterialTheme.colorScheme.surfaceVariant
                        ) {
                            Box(contentAlignment = Alignment.Center) {
                                if (useDrawable) {
                                    Icon(painterResource(R.drawable.ic_bolt), contentDescription = "Zap")
                                } else {
                                    Icon(Icons.Default.Bolt, contentDescription = "Zap")
                                }
                            }
                        }
                    }
                    // The follow button is filled with the primary colour and shows an add-person
                    // icon while not following. Once following, it turns surfaceVariant and shows
                    // a check.
                    val followContainerColor = if (isFollowing) {
                        MaterialTheme.colorScheme.surfaceVariant
                    } else {
                        MaterialTheme.colorScheme.primary
                    }
                    Surface(
                        onClick = onFollowClick,
                        modifier = Modifier.size(40.dp),
                        shape = CircleShape,
                        color = followContainerColor
                    ) {
                        Box(contentAlignment = Alignment.Center) {
                            Icon(
                                imageVector = if (isFollowing) Icons.Default.Check else Icons.Default.PersonAdd,
                                contentDescription = null
                            )
                        }
                    }
                    // The block button appears if either callback exists. Its tap calls onUnblock
                    // while blocked and onBlock otherwise, so if the callback for the current
                    // state is null, the tap does nothing.
                    if (onBlock != null || onUnblock != null) {
                        Surface(
                            onClick = { if (isBlocked) onUnblock?.invoke() else onBlock?.invoke() },
                            modifier = Modifier.size(40.dp),
                            shape = CircleShape,
                            color = MaterialTheme.colorScheme.surfaceVariant
                        ) {
                            Box(contentAlignment = Alignment.Center) {
                                Icon(
                                    imageVector = Icons.Default.Block,
                                    contentDescription = if (isBlocked) "Unblock" else "Block"
                                )
                            }
                        }
                    }
                }
            }
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // An empty string keeps the name row in place while the profile is still null.
            Text(
                text = profile?.displayString ?: "",
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleLarge
            )
            // The "follows you" tag sits beside the name and is styled like the relay hint tag.
            if (followsYou) {
                Text(
                    text = stringResource(R.string.profile_follows_you),
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(4.dp))
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
        val nip05 = profile?.nip05
        if (nip05 != null) {
            // The badge is only shown when the profile has a NIP-05 value. It gets the pubkey and
            // screenState along with that value.
            Nip05Badge(
                nip05 = nip05,
                pubkey = pubkey,
                screenState = screenState,
                color = Color(0xFFFF8C00),
                showCheckmark = true
            )
        }
        val about = profile?.about
        if (about != null) {
            // These maps are computed once per pubkey from empty tag lists and passed to both
            // RichTextContent calls below.
            val emojiMap = remember(pubkey) { EmojiParser.parseEmojiTags(emptyList()) }
            val imetaMap = remember(pubkey) { parseImetaTags(emptyList()) }
            // Long bios are collapsed until the user expands them
            val isLong = remember(about) { about.length > 180 || about.contains('\n') }
            // The flag is keyed by pubkey, so a bio expanded on one profile starts collapsed again
            // when another profile is shown.
            var expanded by remember(pubkey) { mutableStateOf(false) }
            Spacer(Modifier.height(8.dp))
            // Example: a 200-character single-line bio counts as long. It is clipped to at most
            // 100dp with "Show more" below, and after a tap it is shown in full with "Show less".
            // A 150-character single line is short and is shown in full with no button.
            if (isLong && !expanded) {
                Box(
                    modifier = Modifier
                        .heightIn(max = 100.dp)
                        .clipToBounds()
                ) {
                    RichTextContent(
                        text = about,
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurface,
                        emojiMap = emojiMap,
                        imetaMap = imetaMap,
                        linkify = true,
                        repository = repository,
                        onProfileClick = onProfileClick
                    )
                }
                TextButton(
                    onClick = { expanded = true },
                    contentPadding = PaddingValues(horizontal = 0.dp, vertical = 2.dp)
                ) {
                    Text("Show more")
                }
            } else {
                RichTextContent(
                    text = about,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurface,
                    emojiMap = emojiMap,
                    imetaMap = imetaMap,
                    linkify = true,
                    repository = repository,
                    onProfileClick = onProfileClick
                )
                if (isLong) {
                    TextButton(
                        onClick = { expanded = false },
                        contentPadding = PaddingValues(horizontal = 0.dp, vertical = 2.dp)
                    ) {
                        Text("Show less")
                    }
                }
            }
        }
        val lud16 = profile?.lud16
        // Tapping anywhere in the lightning row copies the address to the system clipboard as
        // plain text labelled "Lightning address". No confirmation is shown here.
        if (lud16 != null) {
            val context = LocalContext.current
            Spacer(Modifier.height(6.dp))
            Row(
                modifier = Modifier.clickable {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("Lightning address", lud16))
                },
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (useCustomIcons()) {
                    Icon(
                        painter = painterResource(R.drawable.ic_bolt),
                        contentDescription = "Lightning address",
                        modifier = Modifier.size(16.dp),
                        tint = Color(0xFFFFC107)
                    )
                } else {
                    Icon(
                        imageVector = Icons.Default.Bolt,
                        contentDescription = "Lightning address",
                        modifier = Modifier.size(16.dp),
                        tint = Color(0xFFFFC107)
                    )
                }
                Spacer(Modifier.width(4.dp))
                Text(
                    text = lud16,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
        Spacer(Modifier.height(10.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The following count and its label are left out entirely when the count is zero, so
            // the row then starts with the followers count.
            if (followingCount > 0) {
                Text(
                    text = formatCount(followingCount),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleSmall
                )
                Spacer(Modifier.width(3.dp))
                Text(
                    text = "Following",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
                Spacer(Modifier.width(16.dp))
            }
            // A null followersCount shows a fixed symbol instead of a number. Any non-null value,
            // including zero, goes through formatCount.
            Text(
                text = if (followersCount != null) formatCount(followersCount) else "\u221e",
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleSmall
            )
            Spacer(Modifier.width(3.dp))
            Text(
                text = "Followers",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
            // The weighted spacer pushes extraContent to the far end of the counts row. Without
            // extraContent, the counts stay at the start of the row.
            if (extraContent != null) {
                Spacer(Modifier.weight(1f))
                extraContent()
            }
        }
        if (mutualFollows.isNotEmpty()) {
            Spacer(Modifier.height(8.dp))
            // At most ten mutual follows are drawn and the rest are only counted. Example: 14
            // mutuals draw ten avatars and the text "+4 others in your network".
            val shownFollows = mutualFollows.take(10)
            val remaining = mutualFollows.size - shownFollows.size
            // Avatars overlap by 6dp: each one is shifted 16dp from the previous
            val stackWidth = ((shownFollows.size - 1) * 16 + 22).dp
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The box is exactly as wide as the stack, which keeps the following text right
                // after the last avatar. Ten avatars give 9*16+22 = 166dp; one avatar gives 22dp.
                Box(
                    modifier = Modifier
                        .width(stackWidth)
                        .height(22.dp)
                ) {
                    shownFollows.forEachIndexed { index, followPubkey ->
                        Box(Modifier.offset(x = (index * 16).dp)) {
                            // Each picture is read from the repository during composition, and a
                            // null repository leaves every avatar without a URL. Tapping an avatar
                            // opens that pubkey's profile.
                            val avatarUrl = repository?.getProfileData(followPubkey)?.pictureUrl
                            ProfileAvatar(
                                url = avatarUrl,
                                size = 22,
                                onClick = { onProfileClick(followPubkey) }
                            )
                        }
                    }
                }
                Spacer(Modifier.width(8.dp))
                // The extra text appears only when there are more than ten mutual follows. With
                // ten or fewer, only the avatars are shown.
                if (remaining > 0) {
                    Text(
                        text = "+$remaining others in your network",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
        Spacer(Modifier.height(8.dp))
    }
}

/**
 * Shows one relay address next to its marker badges. The opt-in is needed because FlowRow is
 * marked ExperimentalLayoutApi.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RelayStatusRow(relay: RelayEntry) {
    val displayUrl = relay.url.removePrefix("wss://").removePrefix("ws://")
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = displayUrl,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyLarge
        )
        Spacer(Modifier.width(8.dp))
        // FlowRow lets the badges wrap onto more lines when they don't fit beside the URL, instead
        // of overflowing the row.
        FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            RelayMarkerBadges(relay)
        }
    }
}

/**
 * Draws a small muted label with the same 16dp side padding as the list rows, so it lines up with
 * them.
 */
@Composable
fun HintText(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.labelMedium
    )
}

/**
 * Builds the whole profile screen. It collects every view-model flow and repository counter once
 * here and keeps the state for all dialogs. It starts two collectors for zap results and error
 * messages, builds the ordered tab list, and passes everything to ProfileTopBar and
 * ProfileScaffoldContent. Dialogs are composed before the Scaffold, and each is controlled only by
 * its own MutableState.
 */
@Composable
fun ProfileScreen(
    viewModel: ProfileViewModel,
    contactRepo: FollowList,
    relayPool: RelayPool,
    onBack: () -> Unit,
    onNoteClick: (String) -> Unit,
    onReplyClick: (String) -> Unit,
    onHashtagClick: (String) -> Unit,
    eventRepository: EventRepository?,
    onProfileClick: (String) -> Unit,
    onQuote: (String) -> Unit,
    isOwnProfile: Boolean,
    onEditProfile: () -> Unit,
    isFollowing: Boolean,
    onFollowToggle: () -> Unit,
    onMessageClick: (() -> Unit)?,
    onRepost: (String) -> Unit,
    onReact: (String) -> Unit,
    onZap: (String, Long) -> Unit,
    onSendReply: (String, List<String>, Boolean, String?, NostrEvent?) -> Unit,
    currentUserPubkey: String?,
    isPublishing: Boolean,
    onPickMedia: () -> Unit,
    zapResults: SharedFlow<Pair<String, LoadingState>>,
    errorMessages: SharedFlow<String>,
    hiddenEventIds: Set<String>,
    draftLoaded: Boolean,
    onLoadDraft: (suspend (String) -> Boolean)?,
    userLists: List<Any?>,
    onAddToList: (String, String) -> Unit,
    onRemoveFromList: (String, String) -> Unit,
    onCreateList: (String, String) -> Unit,
    pubkey: String,
    node: Any?,
    screenState: ScreenState?,
    bookmarkedIds: Set<String>,
    reactedIds: Set<String>,
    onBookmark: (String) -> Unit,
    onTranslate: (String, String) -> Unit,
    onMediaClick: (String) -> Unit,
    onRefresh: () -> Unit,
    onPost: (String, List<String>, Boolean) -> Unit,
    accountSettings: AccountSettings,
    interactionRepository: InteractionRepository?,
    translationEnabled: Boolean,
    onPollVote: ((String, String, List<String>) -> Unit)?,
    onEmojiReact: (String, String) -> Unit,
    onMuteWord: (String, String) -> Unit = { _, _ -> },
    customEmojis: Map<String, String>,
    recentEmojis: List<String>,
    onManageEmojis: (() -> Unit)?,
    onShare: () -> Unit,
    onBoost: ((String, String) -> Unit)?,
    onDeleteNote: ((String, String) -> Unit)?,
    onReport: ((String, String, String) -> Unit)?,
    onZapNote: ((String, Long, String) -> Unit)?,
    onFollowAuthor: ((String, Boolean) -> Unit)?,
    onBlockAuthor: ((String, Boolean) -> Unit)?,
    onMuteThread: ((String, Boolean) -> Unit)?,
    onLoadMore: () -> Unit
) {
    // rememberUpdatedState lets NoteActions, which is built only when its keys change, still read
    // the latest emoji map and recent list through its lambdas.
    val customEmojisState = rememberUpdatedState(customEmojis)
    val recentEmojisState = rememberUpdatedState(recentEmojis)
    // The NoteActions object is rebuilt only when one of its key callbacks or screenState changes. It is null
    // when none of the seven optional callbacks checked below is set.
    val noteActions = remember(
        onReport, onBoost, onDeleteNote, onZapNote, onFollowAuthor, onPollVote,
        onManageEmojis, onBlockAuthor, onMuteThread, screenState, onProfileClick, onEmojiReact
    ) {
        if (onBoost == null && onDeleteNote == null && onZapNote == null && onFollowAuthor == null &&
            onReport == null && onManageEmojis == null && onPollVote == null
        ) {
            null
        } else {
            NoteActions(
                onProfileClick = { onProfileClick(it) },
                screenState = screenState,
                onPollVote = onPollVote,
                onBoost = onBoost,
                onDeleteNote = onDeleteNote,
                onReport = onReport,
                onZapNote = onZapNote,
                onFollowAuthor = onFollowAuthor,
                onBlockAuthor = onBlockAuthor,
                onMuteThread = onMuteThread,
                onEmojiReact = onEmojiReact,
                customEmojis = { customEmojisState.value },
                recentEmojis = { recentEmojisState.value },
                onManageEmojis = onManageEmojis
            )
        }
    }

    // Each collectAsState subscribes to a view-model flow. The State objects are passed down as
    // they are, so only the code that reads .value recomposes when that flow emits.
    val profileState = viewModel.profile.collectAsState()
    val followsYouState = viewModel.followsYou.collectAsState()
    val repliesState = viewModel.replies.collectAsState()
    val notesState = viewModel.posts.collectAsState()
    val galleryState = viewModel.galleryItems.collectAsState()
    val followingCountState = viewModel.followingCount.collectAsState()
    val followersCountState = viewModel.followersCount.collectAsState()
    val followingState = viewModel.following.collectAsState()
    val followersState = viewModel.followers.collectAsState()
    val contactsState = contactRepo.entries.collectAsState()

    // Version counters fall back to a constant 0 when their source is absent
    val screenStateVersion: State<Int> =
        screenState?.version?.collectAsState() ?: remember { mutableIntStateOf(0) }
    // Each counter is passed to ProfileScaffoldContent. A new emission changes the State value,
    // and whatever reads it recomposes even when the note lists themselves have not changed.
    val profileVersion: State<Int> =
        eventRepository?.profileVersion?.collectAsState() ?: remember { mutableIntStateOf(0) }
    val reactionVersion: State<Int> =
        eventRepository?.reactionVersion?.collectAsState() ?: remember { mutableIntStateOf(0) }
    val replyCountVersion: State<Int> =
        eventRepository?.replyCountVersion?.collectAsState() ?: remember { mutableIntStateOf(0) }
    val repostVersion: State<Int> =
        eventRepository?.repostVersion?.collectAsState() ?: remember { mutableIntStateOf(0) }
    val interactionVersion: State<Int> =
        interactionRepository?.version?.collectAsState() ?: remember { mutableIntStateOf(0) }
    val zapVersion: State<Int> =
        eventRepository?.zapVersion?.collectAsState() ?: remember { mutableIntStateOf(0) }
    val pollVersion: State<Int> =
        eventRepository?.pollVersion?.collectAsState() ?: remember { mutableIntStateOf(0) }

    // This is non-null while the reply composer is open and holds the event being replied to.
    val replyTarget = remember { mutableStateOf<NostrEvent?>(null) }
    // Holds the pubkeys whose zap succeeded. Because of the filter in the collector below, only
    // this screen's pubkey is ever added.
    val zappedIds = remember { mutableStateOf<Set<String>>(emptySet()) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val showMentionComposer = remember { mutableStateOf(false) }
    // This state drives the Sending, Sent and Failed dialogs. It is written by the mention
    // composer, the zap-result collector, the error collector and the OK buttons.
    val loadingState = remember { mutableStateOf<LoadingState>(LoadingState.Idle) }

    // Keyed on Unit, so collection starts once when the screen enters composition and stops when
    // it leaves. Results for any other pubkey are ignored. A Success both opens the Sent dialog
    // and marks this pubkey as zapped.
    LaunchedEffect(Unit) {
        zapResults.collect { (targetPubkey, result) ->
            if (targetPubkey == pubkey) {
                loadingState.value = result
                if (result is LoadingState.Success) {
                    zappedIds.value = zappedIds.value + targetPubkey
                }
            }
        }
    }
    // Any error message replaces whatever loading dialog is showing with Idle and opens the Error
    // dialog with that text.
    LaunchedEffect(Unit) {
        errorMessages.collect { message ->
            loadingState.value = LoadingState.Idle
            errorMessage.value = message
        }
    }

    if (replyTarget.value != null) {
        val eventId = replyTarget.value!!.id
        // The draft flag starts from draftLoaded and is created again whenever the reply target
        // changes to a different event id.
        val draftState = remember(eventId) { mutableStateOf(draftLoaded) }
        // When no draft has been loaded yet and a loader exists, the suspend loader runs once for
        // this event id. Its boolean result replaces draftState, which is passed to the composer
        // as hasDraft.
        if (!draftLoaded && onLoadDraft != null) {
            LaunchedEffect(eventId) {
                draftState.value = onLoadDraft(eventId)
            }
        }
        // onSend reads replyTarget.value when the send happens and passes it as the parent event.
        // Only onDismiss closes this composer.
        ComposeNoteDialog(
            isPublishing = isPublishing,
            onDismiss = { replyTarget.value = null },
            onSend = { content, mediaUrls, sensitive, extra ->
                onSendReply(content, mediaUrls, sensitive, extra, replyTarget.value)
            },
            onPickMedia = onPickMedia,
            hasDraft = isMuted(draftState),
            referenceId = replyTarget.value?.id,
            profileLookup = { key -> eventRepository?.getProfileData(key) }
        )
    }

    if (isExpanded(showMentionComposer)) {
        // Sending closes the mention composer first and then switches to Loading, so the Sending
        // dialog takes its place before onPost runs.
        ComposeNoteDialog(
            isPublishing = isPublishing,
            onDismiss = { showMentionComposer.value = false },
            onSend = { content, mediaUrls, sensitive, _ ->
                showMentionComposer.value = false
                loadingState.value = LoadingState.Loading
                onPost(content, mediaUrls, sensitive)
            },
            onPickMedia = onPickMedia,
            hasDraft = false,
            referenceId = profileState.value?.pubkey,
            profileLookup = { profileState.value }
        )
    }

    // The Sending dialog has an empty dismiss handler, so the user cannot close it. It only moves
    // on when the error collector sets Idle or when a zap result for this pubkey arrives. Sent and
    // Failed both return to Idle through OK or a tap outside.
    when (val state = getLoadState(loadingState)) {
        is LoadingState.Idle -> {}
        is LoadingState.Loading -> {
            AlertDialog(
                onDismissRequest = {},
                confirmButton = {},
                title = { Text("Sending") },
                text = { CircularProgressIndicator() }
            )
        }
        is LoadingState.Success -> {
            AlertDialog(
                onDismissRequest = { loadingState.value = LoadingState.Idle },
                confirmButton = {
                    TextButton(onClick = { loadingState.value = LoadingState.Idle }) { Text("OK") }
                },
                title = { Text("Sent") },
                text = { Text(state.message) }
            )
        }
        is LoadingState.Failure -> {
            AlertDialog(
                onDismissRequest = { loadingState.value = LoadingState.Idle },
                confirmButton = {
                    TextButton(onClick = { loadingState.value = LoadingState.Idle }) { Text("OK") }
                },
                title = { Text("Failed") },
                text = { Text(state.message) }
            )
        }
    }

    // The error dialog is independent of loadingState, so both can be composed at once. Closing it
    // clears the message back to null.
    if (getPendingText(errorMessage) != null) {
        AlertDialog(
            onDismissRequest = { errorMessage.value = null },
            confirmButton = {
                TextButton(onClick = { errorMessage.value = null }) { Text("OK") }
            },
            title = { Text("Error") },
            text = { Text(errorMessage.value.orEmpty()) }
        )
    }

    val showZapDialog = remember { mutableStateOf(false) }
    val showListDialog = remember { mutableStateOf(false) }
    // The zap dialog reads the recipient's name from the current profile on every recomposition
    // while it is open. Its zap is the screen's onZap (the profile's pubkey, the amount); its way
    // to the wallet is the route's "wallet" navigation, which the screen takes as onPickMedia.
    if (isVisible(showZapDialog)) {
        ZapDialog(
            isWalletConnected = zapWalletConnected(),
            onDismiss = { showZapDialog.value = false },
            onZap = { amount, _, _ ->
                showZapDialog.value = false
                onZap(pubkey, amount)
            },
            onGoToWallet = onPickMedia,
            recipientPubkey = pubkey,
            getProfile = { profileState.value?.let { ProfileData.parse(it) } }
        )
    }
    // The list dialog is never shown on your own profile, even if the flag is set. The add and
    // remove callbacks are bound to this pubkey, so the dialog only supplies the list id.
    if (isEnabled(showListDialog) && !isOwnProfile) {
        ProfileTabsScaffold(
            pubkey = pubkey,
            lists = userLists,
            onAddToList = { listId -> onAddToList(listId, pubkey) },
            onRemoveFromList = { listId -> onRemoveFromList(listId, pubkey) },
            onCreateList = onCreateList,
            onDismiss = { showListDialog.value = false }
        )
    }

    val isLoadingState = viewModel.isLoading.collectAsState()
    val isLoadingMoreState = viewModel.isLoadingMore.collectAsState()
    val hasMoreNotesState = viewModel.hasMoreNotes.collectAsState()
    val hasMoreRepliesState = viewModel.hasMoreReplies.collectAsState()
    val isRefreshingState = viewModel.isRefreshing.collectAsState()
    val crawlProgressState = viewModel.crawlProgress.collectAsState()
    val mediaState = viewModel.mediaItems.collectAsState()
    val groupsState = viewModel.groups.collectAsState()
    val relaysState = viewModel.relays.collectAsState()
    val relayStatusesState = viewModel.relayStatuses.collectAsState()

    // The conversation tab needs someone else's profile and a signed-in user.
    val showConversation = !isOwnProfile && currentUserPubkey != null
    // Each tab is an (id, label) pair. Ids stay fixed, but positions move. Example: with the
    // conversation tab, position 2 is id 8; without it, position 2 is id 2.
    val tabs = buildList {
        add(0 to stringResource(R.string.profile_tab_notes))
        add(1 to stringResource(R.string.profile_tab_replies))
        if (showConversation) {
            add(8 to stringResource(R.string.profile_tab_conversation))
        }
        add(2 to stringResource(R.string.profile_tab_gallery))
        add(3 to stringResource(R.string.profile_tab_media))
        add(4 to stringResource(R.string.profile_tab_following))
        add(5 to stringResource(R.string.profile_tab_followers))
        add(6 to stringResource(R.string.profile_tab_groups))
        add(7 to stringResource(R.string.profile_tab_relays))
    }
    // The saved value is a position in tabs, not a tab id. rememberSaveable keeps it across
    // configuration changes.
    val selectedTabIndex: MutableIntState = rememberSaveable { mutableIntStateOf(0) }
    // The position is turned into a tab id. A position past the end of the list falls back to id
    // 0.
    val selectedTab = tabs.getOrNull(getTabIndex(selectedTabIndex))?.first ?: 0
    val loadMoreRequested = remember { mutableStateOf(false) }
    // The effect is inside this branch, so loadFollowers runs each time the tab with id 5 becomes
    // selected, not on every recomposition.
    if (selectedTab == 5) {
        LaunchedEffect(Unit) {
            viewModel.loadFollowers()
        }
    }

    val notes = notesState.value
    // Notes of this profile that mention the current user
    val conversationNotes = remember(notes, currentUserPubkey, showConversation) {
        // A note is included when any of its tags has at least two entries, "p" first and the
        // current user's pubkey second. The list is recomputed only when the notes list, the user
        // or showConversation changes.
        if (!showConversation) {
            emptyList()
        } else {
            notesState.value.filter { event ->
                event.tags.any { tag ->
                    tag.size >= 2 && tag[0] == "p" && tag[1] == currentUserPubkey
                }
            }
        }
    }
    // This flag and the two fullscreen URLs are written by the content below. The URLs are read
    // here to decide whether a viewer is composed.
    val showScrollToTop = remember { mutableStateOf(false) }
    val fullScreenImageUrl = remember { mutableStateOf<String?>(null) }
    val fullScreenVideoUrl = remember { mutableStateOf<String?>(null) }
    // Each viewer is composed only while its URL is non-null, and dismissing it clears that URL.
    if (fullScreenImageUrl.value != null) {
        val imageUrl = fullScreenImageUrl.value!!
        FullScreenImageViewer(imageUrl, onDismiss = { fullScreenImageUrl.value = null })
    }
    if (fullScreenVideoUrl.value != null) {
        val videoUrl = fullScreenVideoUrl.value!!
        FullScreenVideoPlayer(videoUrl, onDismiss = { fullScreenVideoUrl.value = null })
    }

    // Zero content insets mean the Scaffold adds no system-bar padding of its own. The top bar
    // gets the zap and list flags so it can open those dialogs.
    Scaffold(
        topBar = {
            ProfileTopBar(
                profileState = profileState,
                onBack = onBack,
                onShare = onShare,
                showZapDialog = showZapDialog,
                isOwnProfile = isOwnProfile,
                isFollowing = isFollowing,
                onMessageClick = onMessageClick,
                onFollowToggle = onFollowToggle,
                showListDialog = showListDialog
            )
        },
        contentWindowInsets = WindowInsets(0, 0, 0, 0)
    ) { padding ->
        ProfileScaffoldContent(
            padding = padding,
            viewModel = viewModel,
            selectedTab = selectedTab,
            isOwnProfile = isOwnProfile,
            isLoadingState = isLoadingState,
            onReplyClick = onReplyClick,
            repliesState = repliesState,
            isLoadingMoreState = isLoadingMoreState,
            screenStateVersion = screenStateVersion,
            profileState = profileState,
            followsYouState = followsYouState,
            onEditProfile = onEditProfile,
            contactRepo = contactRepo,
            relayPool = relayPool,
            accountSettings = accountSettings,
            screenState = screenState,
            pubkey = pubkey,
            eventRepository = eventRepository,
            onProfileClick = onProfileClick,
            onRefresh = onRefresh,
            onPost = onPost,
            galleryState = galleryState,
            mediaState = mediaState,
            followingState = followingState,
            currentUserPubkey = currentUserPubkey,
            isFollowing = isFollowing,
            onLoadMore = onLoadMore,
            onMessageClick = onMessageClick,
            selectedTabIndex = selectedTabIndex,
            tabs = tabs,
            reactedIds = reactedIds,
            interactionVersion = interactionVersion,
            interactionRepository = interactionRepository,
            pollVersion = pollVersion,
            bookmarkedIds = bookmarkedIds,
            onNoteClick = onNoteClick,
            onRepost = onRepost,
            onZap = onZap,
            onHashtagClick = onHashtagClick,
            onMediaClick = onMediaClick,
            onBookmark = onBookmark,
            onTranslate = onTranslate,
            onReact = onReact,
            noteActions = noteActions,
            customEmojis = customEmojis,
            recentEmojis = recentEmojis,
            onManageEmojis = onManageEmojis,
            onEmojiReact = onEmojiReact,
            onMuteWord = onMuteWord,
            translationEnabled = translationEnabled,
            hasMoreNotesState = hasMoreNotesState,
            hasMoreRepliesState = hasMoreRepliesState,
            profileVersion = profileVersion,
            reactionVersion = reactionVersion,
            replyCountVersion = replyCountVersion,
            repostVersion = repostVersion,
            zapVersion = zapVersion,
            node = node,
            hiddenEventIds = hiddenEventIds,
            onQuote = onQuote,
            onFollowToggle = onFollowToggle,
            notesState = notesState,
            isRefreshingState = isRefreshingState,
            crawlProgressState = crawlProgressState,
            conversationNotes = conversationNotes,
            followersState = followersState,
            contactsState = contactsState,
            groupsState = groupsState,
            relayStatusesState = relayStatusesState,
            relaysState = relaysState,
            onDeleteNote = onDeleteNote,
            onZapNote = onZapNote,
            followingCountState = followingCountState,
            followersCountState = followersCountState,
            loadMoreRequested = loadMoreRequested,
            showMentionComposer = showMentionComposer,
            showScrollToTop = showScrollToTop,
            zappedIds = zappedIds,
            replyTarget = replyTarget,
            fullScreenImageUrl = fullScreenImageUrl,
            fullScreenVideoUrl = fullScreenVideoUrl
        )
    }
}

/**
 * The accessors below only return .value. A read made through them during composition is still
 * recorded by the snapshot system, so the calling composable recomposes on changes just as it
 * would with a direct read.
 */
fun isEnabled(state: MutableState<Boolean>): Boolean {
    return state.value
}

/**
 * This is the saved tab position, not a tab id; ProfileScreen converts it with tabs.getOrNull.
 */
fun getTabIndex(state: MutableIntState): Int {
    return state.intValue
}

fun getPendingText(state: MutableState<String?>): String? {
    return state.value
}

fun isExpanded(state: MutableState<Boolean>): Boolean {
    return state.value
}

fun getLoadState(state: MutableState<LoadingState>): LoadingState {
    return state.value
}

fun isMuted(state: MutableState<Boolean>): Boolean {
    return state.value
}

fun isVisible(state: MutableState<Boolean>): Boolean {
    return state.value
}

/**
 * These read-only State<Int> accessors behave the same way and never change the value.
 */
fun getFollowersCount(state: State<Int>): Int {
    return state.value
}

fun getFollowingCount(state: State<Int>): Int {
    return state.value
}

fun getNotesCount(state: State<Int>): Int {
    return state.value
}

/**
 * The digit after the point is truncated, not rounded. Examples: 1_999 gives "1.9k", 1_050 gives
 * "1.0k", 2_750_000 gives "2.7M", and 999 gives "999". Zero and negative numbers fall through to
 * toString.
 */
fun formatCount(n: Int): String {
    return when {
        // The tenths digit is (n % 1_000_000) / 100_000, so 1_999_999 gives "1.9M" and never
        // "2.0M".
        n >= 1_000_000 -> "${n / 1_000_000}.${(n % 1_000_000) / 100_000}M"
        n >= 1_000 -> "${n / 1_000}.${(n % 1_000) / 100}k"
        else -> n.toString()
    }
}
