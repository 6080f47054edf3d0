/*
 * Renders the messaging screen, which has two tabs: direct-message conversations and chat rooms.
 * It also holds the dialogs and bottom sheet for joining, creating and browsing rooms. chatScreen
 * collects the conversation and room flows from the two view models and keeps flags that control
 * which overlay is visible. It hands the lists to messageList and chatRoomList, which draw one row
 * per item through participantRow and messageItem; both row types show dates through the shared
 * formatDate. Results of creating or joining a room arrive later through view-model flows, are
 * stored in local state, and appear as alert dialogs until they are dismissed.
 */
@file:JvmName("ChatUiHelpers")
package app.wallet.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.ProfileAvatar
import app.wallet.data.ChatRoom
import app.repo.EventRepository2
import app.nostr2.DmConversation
import app.wallet.model.RelayDefaults
import app.nostr2.Signer
import app.wallet.util.PubkeyEncoder
import app.wallet.viewmodel.ChatRoomViewModel
import app.wallet.viewmodel.CreateRoomResult
import app.wallet.viewmodel.DmViewModel
import app.wallet.viewmodel.JoinRoomResult
import de.rtard.wisp.R
import kotlinx.coroutines.flow.MutableStateFlow
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Draws one conversation row: the avatar (or stacked avatars for a group), the display name, a
 * one-line preview of the last message, and the date of the latest activity at the right edge. The
 * whole row is tappable.
 */
@Composable
fun participantRow(conv: DmConversation, repo: EventRepository2, onTap: () -> Unit) {
    // This is null when the conversation has no messages, and then the preview line is left out
    // entirely.
    val lastMsg = conv.messages.lastOrNull()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onTap() }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A conversation counts as a group when it has more than one participant; a
        // single-participant conversation shows only the primary participant's picture.
        if (conv.participants.size > 1) {
            participantChips(conv.participants, repo)
        } else {
            // The profile lookup is remembered per primary participant, so it runs again only when
            // that participant changes.
            val profile = remember(conv.primaryParticipant) { repo.getProfile(conv.primaryParticipant) }
            ProfileAvatar(
                pictureUrl = profile?.picture,
            )
        }

        Spacer(Modifier.width(12.dp))

        // weight(1f) gives the name column all the width left over, which keeps the date pinned to
        // the right while long text is ellipsized.
        Column(modifier = Modifier.weight(1f)) {
            val displayName = if (conv.participants.size > 1) {
                // Only the first three participants are named. A name falls back to the encoded
                // key shortened to its first 12 characters, "..." and its last 4.
                conv.participants.take(3).joinToString(", ") { p ->
                    repo.getProfile(p)?.preferredName
                        ?: PubkeyEncoder.encode(p).let { it.take(12) + "..." + it.takeLast(4) }
                }.let {
                    // For example, with five participants this gives "A, B, C +2" (5 - 3 = 2);
                    // with exactly three there is no suffix.
                    if (conv.participants.size > 3) "$it +${conv.participants.size - 3}" else it
                }
            } else {
                // Fall back to a shortened encoded key when the profile has no name
                repo.getProfile(conv.primaryParticipant)?.preferredName
                    ?: PubkeyEncoder.encode(conv.primaryParticipant).let { it.take(12) + "..." + it.takeLast(4) }
            }
            Text(
                text = displayName,
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.onSurface,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

            if (lastMsg != null) {
                Text(
                    text = lastMsg.content,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }

        // formatDate returns an empty string for a zero timestamp, so the column stays blank
        // rather than showing a date.
        Text(
            text = formatDate(conv.latestTimestamp),
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}

@JvmField val shortDateFormat = SimpleDateFormat("MMM d", Locale.US)
val dateWithYearFormat = SimpleDateFormat("MMM d, yyyy", Locale.US)

/**
 * Takes a timestamp in seconds and returns "MMM d" when it falls in the current year and "MMM d,
 * yyyy" otherwise. Zero means "no time" and yields an empty string.
 */
fun formatDate(timestamp: Long): String {
    if (timestamp == 0L) return ""
    // The input is in seconds while Date expects milliseconds, hence the multiplication by 1000.
    val date = Date(timestamp * 1000L)
    // Both calendars use the default time zone, so the year comparison follows the device's local
    // year.
    val now = Calendar.getInstance()
    val msgDate = Calendar.getInstance().apply { time = date }

    // Only the year is compared. A message from late in the previous year therefore shows the year
    // even if it is only a few days old.
    return if (msgDate.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
        dateWithYearFormat.format(date)
    } else {
        shortDateFormat.format(date)
    }
}

/**
 * Draws a label with a secondary value beneath it and a checkbox at the end. Tapping the row or
 * the checkbox reports the new checked state through the same callback.
 */
@Composable
fun labeledRow(
    label: String,
    value: String,
    checked: Boolean,
    onCheckedChange: kotlin.Function1<kotlin.Boolean, kotlin.Unit>,
) {
    // The row click passes !checked, so tapping anywhere on the row toggles the same way a tap on
    // the checkbox does.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onCheckedChange(!checked) }
            .padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = label,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurface,
            )
            // Always drawn, even when the value is empty; createRoomDialog passes empty strings
            // here.
            Text(
                text = value,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = CheckboxDefaults.colors(),
        )
    }
}

/**
 * Shows the direct-message conversations as a lazy list, or a centered two-line placeholder when
 * there are none. A tap passes the conversation back to the caller.
 */
@Composable
fun messageList(
    conversations: List<DmConversation>,
    repo: EventRepository2,
    onConversation: (DmConversation) -> Unit,
) {
    if (conversations.isEmpty()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(64.dp))
            Text(
                text = stringResource(R.string.error_no_messages),
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Text(
                text = stringResource(R.string.error_send_message_hint),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        // The early return stops the empty list from also emitting a LazyColumn beneath the
        // placeholder.
        return
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Each conversation becomes a participantRow, and its tap is forwarded with that
        // conversation object.
        items(conversations) { conversation ->
            participantRow(
                conv = conversation,
                repo = repo,
                onTap = { onConversation(conversation) },
            )
        }
    }
}

/**
 * Draws one room row: a pin star, the room avatar with an optional unread dot, the title, a
 * one-line preview and the last-activity date. The row click opens the room, while the star
 * reports the toggled pin state.
 */
@Composable
fun messageItem(
    room: ChatRoom,
    hasUnread: Boolean,
    isPinned: Boolean,
    onTogglePin: (Boolean) -> Unit,
    onClick: () -> Unit,
) {
    val lastMessage = room.messages.lastOrNull()
    // The title falls back in order: the metadata name, then room.name, then room.id when the name
    // is empty. For example, with null metadata and an empty name, the row shows the id.
    val title = room.metadata?.name ?: room.name.ifEmpty { room.id }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(start = 4.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The star does not change any state itself. It asks the caller to set the opposite of
        // isPinned, so the row only redraws once the pinned set passed in changes.
        IconButton(
            onClick = { onTogglePin(!isPinned) },
            modifier = Modifier.size(36.dp),
        ) {
            Icon(
                imageVector = Icons.Filled.Star,
                contentDescription = null,
                tint = if (isPinned) {
                    MaterialTheme.colorScheme.primary
                } else {
                    MaterialTheme.colorScheme.onSurfaceVariant
                },
            )
        }

        Spacer(Modifier.width(4.dp))

        // The Box stacks the unread dot on top of the avatar so it can be aligned to the avatar's
        // top-end corner.
        Box(Modifier) {
            ProfileAvatar(
                pictureUrl = room.metadata?.picture,
                sizeDp = 40,
            )
            // Unread indicator
            if (hasUnread) {
                Box(
                    Modifier
                        .size(10.dp)
                        .align(Alignment.TopEnd)
                        .background(MaterialTheme.colorScheme.primary, CircleShape),
                )
            }
        }

        Spacer(Modifier.width(12.dp))

        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.onSurface,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // The preview falls back from the last message text to the room description and
            // finally to the room id, so the line is never missing.
            val preview = lastMessage?.content ?: room.metadata?.about ?: room.id
            Text(
                text = preview,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }

        // When lastActivity is zero or negative, the date text is omitted entirely rather than
        // drawn empty.
        if (room.lastActivity > 0L) {
            Text(
                text = formatDate(room.lastActivity),
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}

/**
 * Stacks up to three 28dp avatars inside a 48dp box: the first at top-left, the second at
 * top-right nudged 4dp right, and the third at bottom-center nudged 2dp right and 4dp down.
 * Participants beyond the third are not drawn; the name line carries the "+N" count instead.
 */
@Composable
fun participantChips(
    participants: List<String>,
    repo: EventRepository2,
) {
    Box(
        modifier = Modifier.size(48.dp),
    ) {
        // Each profile lookup is remembered under the participant's key, so it is fetched again
        // only when the participant at that position changes.
        participants.take(3).forEachIndexed { index, participant ->
            val profile = remember(participant) { repo.getProfile(participant) }
            ProfileAvatar(
                pictureUrl = profile?.picture,
                modifier = Modifier
                    .align(
                        when (index) {
                            0 -> Alignment.TopStart
                            1 -> Alignment.TopEnd
                            else -> Alignment.BottomCenter
                        },
                    )
                    .offset(
                        x = if (index == 1) 4.dp else if (index == 2) 2.dp else 0.dp,
                        y = if (index == 2) 4.dp else 0.dp,
                    ),
                sizeDp = 28,
            )
        }
    }
}

/**
 * Holds the draft room name, the relay list and four flags in local state, and hands them to
 * onCreate in this order: name, relays, private, closed, restricted, hidden. chatScreen's lambda
 * depends on that order.
 */
@Composable
fun createRoomDialog(
    onDismiss: () -> Unit,
    onCreate: (String, List<String>, Boolean, Boolean, Boolean, Boolean) -> Unit,
) {
    var name by remember { mutableStateOf("") }
    // The relay list starts from RelayDefaults.RELAYS and is only displayed here, one relay per
    // line.
    var relays by remember { mutableStateOf(RelayDefaults.RELAYS.toList()) }
    var isPrivate by remember { mutableStateOf(false) }
    var isClosed by remember { mutableStateOf(false) }
    var isRestricted by remember { mutableStateOf(false) }
    var isHidden by remember { mutableStateOf(false) }

    // The state uses plain remember, so it resets whenever chatScreen removes the dialog and later
    // shows it again.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = { onCreate(name.trim(), relays, isPrivate, isClosed, isRestricted, isHidden) },
                enabled = name.isNotBlank(),
            ) {
                Text("Create")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("Cancel")
            }
        },
        title = { Text("Create room") },
        text = {
            Column {
                OutlinedTextField(
                    value = name,
                    onValueChange = { name = it },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    text = relays.joinToString("\n"),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
                // Each flag is toggled through labeledRow with an empty description line.
                labeledRow("Private", "", isPrivate) { isPrivate = it }
                labeledRow("Closed", "", isClosed) { isClosed = it }
                labeledRow("Restricted", "", isRestricted) { isRestricted = it }
                labeledRow("Hidden", "", isHidden) { isHidden = it }
            }
        },
    )
}

/**
 * Shows a fully expanded bottom sheet listing rooms that the view model discovers. Discovery
 * starts when the sheet opens, and picking a room reports its raw id and name.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun browseRoomsSheet(
    viewModel: ChatRoomViewModel,
    repo: EventRepository2,
    onDismiss: () -> Unit,
    onSelect: (String, String) -> Unit,
) {
    // skipPartiallyExpanded makes the sheet open straight to full height instead of stopping at
    // half.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val rooms by viewModel.discoveredRooms.collectAsState()
    val isLoading by viewModel.isDiscovering.collectAsState()

    // The Unit key runs discovery once each time the sheet enters composition, so reopening the
    // sheet starts a new discovery.
    LaunchedEffect(Unit) {
        viewModel.discoverRooms()
    }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
    ) {
        // The spinner shows only while loading with no results yet. Loading with two rooms already
        // found shows the list, and a finished discovery with no rooms shows an empty list.
        if (isLoading && rooms.isEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(32.dp),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator()
            }
        } else {
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                // The label falls back the same way as messageItem's title. onSelect, however,
                // receives room.name rather than the displayed label.
                items(rooms) { room ->
                    Text(
                        text = room.metadata?.name ?: room.name.ifEmpty { room.id },
                        style = MaterialTheme.typography.titleMedium,
                        color = MaterialTheme.colorScheme.onSurface,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onSelect(room.id, room.name) }
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                    )
                }
            }
        }
    }
}

/**
 * The top-level chat screen. It switches between the direct and rooms tabs, shows a tab-specific
 * add button, and manages the join, create and browse overlays. It collects results from
 * roomViewModel and shows each one in an alert until the user dismisses it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun chatScreen(
    dmViewModel: DmViewModel,
    roomViewModel: ChatRoomViewModel,
    eventRepo: EventRepository2,
    userPubkey: String?,
    signer: Signer?,
    onConversation: (DmConversation) -> Unit,
    onNewConversation: () -> Unit,
    onRoom: (String, String) -> Unit,
) {
    // When a view model has no repository, an empty flow stands in, so that tab shows its empty
    // placeholder.
    val conversations by (dmViewModel.dmRepository?.conversations ?: MutableStateFlow(emptyList()))
        .collectAsState()
    val rooms by (roomViewModel.roomRepository?.rooms ?: MutableStateFlow(emptyList()))
        .collectAsState()
    // The selected tab uses rememberSaveable so it survives configuration changes, with 0 for
    // Direct and 1 for Rooms. The overlay flags below use plain remember.
    var selectedTab by rememberSaveable { mutableIntStateOf(0) }

    var showJoinDialog by remember { mutableStateOf(false) }
    var showCreateDialog by remember { mutableStateOf(false) }
    var showBrowseSheet by remember { mutableStateOf(false) }
    var showRoomMenu by remember { mutableStateOf(false) }
    var createResult by remember { mutableStateOf<CreateRoomResult?>(null) }
    var joinResult by remember { mutableStateOf<JoinRoomResult?>(null) }

    // Each collect suspends for as long as the flow stays open, so the two result streams need
    // separate effects. Keying on roomViewModel restarts collection if a different view model is
    // passed in.
    LaunchedEffect(roomViewModel) {
        roomViewModel.createResults.collect { createResult = it }
    }
    LaunchedEffect(roomViewModel) {
        roomViewModel.joinResults.collect { joinResult = it }
    }

    Scaffold(
        topBar = {
            TopAppBar(title = { Text("Messages") })
        },
        floatingActionButton = {
            if (selectedTab == 0) {
                FloatingActionButton(onClick = onNewConversation) {
                    Icon(Icons.Filled.Add, contentDescription = null)
                }
            } else {
                // The Box anchors the dropdown menu to the button's position.
                Box {
                    FloatingActionButton(onClick = { showRoomMenu = true }) {
                        Icon(Icons.Filled.Add, contentDescription = null)
                    }
                    DropdownMenu(
                        expanded = showRoomMenu,
                        onDismissRequest = { showRoomMenu = false },
                    ) {
                        // Each menu item closes the menu before raising its own flag, so only one
                        // overlay is open at a time.
                        DropdownMenuItem(
                            text = { Text("Browse rooms") },
                            onClick = {
                                showRoomMenu = false
                                showBrowseSheet = true
                            },
                        )
                        DropdownMenuItem(
                            text = { Text("Join room") },
                            onClick = {
                                showRoomMenu = false
                                showJoinDialog = true
                            },
                        )
                        DropdownMenuItem(
                            text = { Text("Create room") },
                            onClick = {
                                showRoomMenu = false
                                showCreateDialog = true
                            },
                        )
                    }
                }
            }
        },
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
        ) {
            TabRow(selectedTabIndex = selectedTab) {
                Tab(
                    selected = selectedTab == 0,
                    onClick = { selectedTab = 0 },
                    text = { Text("Direct") },
                )
                Tab(
                    selected = selectedTab == 1,
                    onClick = { selectedTab = 1 },
                    text = { Text("Rooms") },
                )
            }
            // The unread and pinned sets are collected only inside the Rooms branch, so those
            // flows are not observed while the Direct tab is showing.
            if (selectedTab == 0) {
                messageList(conversations, eventRepo, onConversation)
            } else {
                val unreadRoomIds by roomViewModel.unreadRoomIds.collectAsState()
                val pinnedRoomIds by roomViewModel.pinnedRoomIds.collectAsState()
                // A pin toggle forwards the room id, its name and the new pinned state to
                // setPinned.
                chatRoomList(
                    rooms = rooms,
                    repo = eventRepo,
                    onRoomClick = onRoom,
                    unreadRoomIds = unreadRoomIds,
                    pinnedRoomIds = pinnedRoomIds,
                    onTogglePin = { roomId, name, pinned -> roomViewModel.setPinned(roomId, name, pinned) },
                )
            }
        }
    }

    // The overlays are emitted after the Scaffold so they draw above it. The join dialog closes
    // only through the success callback; on error it stays open and its field is marked as an
    // error.
    if (showJoinDialog) {
        joinRoomDialog(
            onDismiss = { showJoinDialog = false },
            onJoin = { address, onSuccess, onError ->
                roomViewModel.joinRoom(
                    signer,
                    address,
                    onSuccess = {
                        showJoinDialog = false
                        onSuccess()
                    },
                    onError = onError,
                )
            },
        )
    }
    // The create dialog closes right after createRoom is called, without waiting. The outcome
    // arrives later through createResults and is shown by the alert below.
    if (showCreateDialog) {
        createRoomDialog(
            onDismiss = { showCreateDialog = false },
            onCreate = { name, relays, isPrivate, isClosed, isRestricted, isHidden ->
                roomViewModel.createRoom(signer, name, relays, isPrivate, isClosed, isRestricted, isHidden)
                showCreateDialog = false
            },
        )
    }
    // Choosing a discovered room starts a join through joinDiscoveredRoom and closes the sheet in
    // the same tap.
    if (showBrowseSheet) {
        browseRoomsSheet(
            viewModel = roomViewModel,
            repo = eventRepo,
            onDismiss = { showBrowseSheet = false },
            onSelect = { roomId, name ->
                roomViewModel.joinDiscoveredRoom(signer, roomId, name)
                showBrowseSheet = false
            },
        )
    }

    // Copying the value into a local val allows a smart cast, which the delegated var does not
    // allow. Both dismissing and pressing OK set the result back to null, which hides the alert.
    val created = createResult
    if (created != null) {
        AlertDialog(
            onDismissRequest = { createResult = null },
            confirmButton = {
                TextButton(onClick = { createResult = null }) {
                    Text("OK")
                }
            },
            title = { Text("Room created") },
            text = { Text(created.message) },
        )
    }

    // Join outcomes delivered through joinResults get the same dismiss-to-null alert as create
    // outcomes.
    val joined = joinResult
    if (joined != null) {
        AlertDialog(
            onDismissRequest = { joinResult = null },
            confirmButton = {
                TextButton(onClick = { joinResult = null }) {
                    Text("OK")
                }
            },
            title = { Text("Join room") },
            text = { Text(joined.message) },
        )
    }
}

/**
 * Shows rooms as a lazy list, or a centered placeholder when there are none. It turns set
 * membership into each row's unread and pinned flags, and passes room.id and room.name to the
 * callbacks.
 */
@Composable
fun chatRoomList(
    rooms: List<ChatRoom>,
    repo: EventRepository2,
    onRoomClick: (String, String) -> Unit,
    unreadRoomIds: Set<String>,
    pinnedRoomIds: Set<String>,
    onTogglePin: (String, String, Boolean) -> Unit,
) {
    if (rooms.isEmpty()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(64.dp))
            Text(
                text = stringResource(R.string.error_no_chat_rooms),
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Text(
                text = stringResource(R.string.error_join_room_hint),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        // Returning early keeps the list from being composed under the empty placeholder.
        return
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The flags are plain id lookups in the sets, so a room id that appears in no room
        // produces no row.
        items(rooms) { room ->
            messageItem(
                room = room,
                hasUnread = room.id in unreadRoomIds,
                isPinned = room.id in pinnedRoomIds,
                onTogglePin = { pinned -> onTogglePin(room.id, room.name, pinned) },
                onClick = { onRoomClick(room.id, room.name) },
            )
        }
    }
}

/**
 * Collects a room address and calls onJoin with the trimmed text plus two callbacks: success
 * clears the field, and error marks the field as invalid. Join is enabled only while the address
 * is not blank.
 */
@Composable
fun joinRoomDialog(
    onDismiss: () -> Unit,
    onJoin: (String, () -> Unit, () -> Unit) -> Unit,
) {
    var address by remember { mutableStateOf("") }
    var isError by remember { mutableStateOf(false) }

    // Both the address and the error flag use plain remember, so they start fresh whenever the
    // dialog is shown again.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = {
                    isError = false
                    onJoin(address.trim(), { address = "" }, { isError = true })
                },
                enabled = address.isNotBlank(),
            ) {
                Text("Join")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("Cancel")
            }
        },
        title = { Text("Join room") },
        text = {
            OutlinedTextField(
                value = address,
                onValueChange = {
                    address = it
                    isError = false
                },
                isError = isError,
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
        },
    )
}
