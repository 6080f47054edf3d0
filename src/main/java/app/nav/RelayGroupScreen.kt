/*
 * Builds the composable body for two destinations that both read an encoded relay and a group id
 * from the back stack entry. The constructor that is called fixes mode, and the content lambda
 * switches on it. The chat branch wires a group room, sync and disposal effects, a group action
 * dialog, an activity-result launcher and many remembered callbacks into RelayGroupChatScreen, and
 * can add a relay picker on top. The other branch feeds GroupInfoScreen and has its own image
 * launcher. Both branches use the injected FeedViewModel, GroupDiscoverViewModel, navController
 * and Signer, and small remembered MutableState holders carry values between callbacks, dialogs
 * and screens.
 */
package app.nav

import android.net.Uri
import android.util.Base64
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import app.chat.RelayGroupChatScreen
import app.sync.RelaySyncContinuation
import app.feed.ComposeViewModel
import app.feed.FeedAction
import app.feed.FeedViewModel4 as FeedViewModel
import app.feed.GroupDiscoverViewModel
import app.feed.LauncherCallback
import app.feed.MarkCallback
import app.feed.ScreenLambda
import app.feed.UpdateRequestCallback
import app.media.PickResultHandler
import app.nostr2.GroupEntry
import app.nostr2.Signer
import app.ui.GroupActionDialog
import app.ui.GroupInfoScreen
import app.ui.RelayPickerDialog
import app.ui2.NoteActions

class RelayGroupScreen {
    /**
     * Only the constructors set this: 0 for the chat branch and 1 for the group info branch. The
     * content lambda treats any nonzero value as group info.
     */
    val mode: Int
    val viewModel: FeedViewModel
    val actions: GroupDiscoverViewModel
    val navController: m7.c0_2
    val repository: Signer?

    /**
     * This overload is chosen when the arguments come in the order viewModel, actions,
     * navController, repository, and it sets mode 0.
     */
    constructor(
        viewModel: FeedViewModel,
        actions: GroupDiscoverViewModel,
        navController: m7.c0_2,
        repository: Signer?
    ) {
        mode = 0
        this.viewModel = viewModel
        this.actions = actions
        this.navController = navController
        this.repository = repository
    }

    /**
     * It takes the same four types in a different order (viewModel, repository, actions,
     * navController). Kotlin resolves overloads by position, so calling with this order gives mode
     * 1.
     */
    constructor(
        viewModel: FeedViewModel,
        repository: Signer?,
        actions: GroupDiscoverViewModel,
        navController: m7.c0_2
    ) {
        mode = 1
        this.viewModel = viewModel
        this.repository = repository
        this.actions = actions
        this.navController = navController
    }

    // Mode 0 shows the relay group chat, any other mode the group info screen.
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = content@{ backStackEntry ->
        when (mode) {
            0 -> {
                // If the arguments bundle or either required key is missing, the lambda returns
                // before emitting anything, so the destination renders empty instead of failing.
                val encodedRelay = backStackEntry.arguments?.getString("encodedRelay") ?: return@content
                val groupId = backStackEntry.arguments?.getString("groupId") ?: return@content
                val scrollTo = backStackEntry.arguments?.getString("scrollTo")
                val relayUrl = Base64.decode(encodedRelay, Base64.URL_SAFE).toString(Charsets.UTF_8)
                val feedVm: ComposeViewModel = androidx.lifecycle.viewmodel.compose.viewModel()
                // The room is looked up once for each relayUrl and groupId pair and is reused
                // across recompositions.
                val room = remember(relayUrl, groupId) { viewModel.groupStore.getGroupRoom(relayUrl, groupId) }
                val syncEffect = remember(feedVm, groupId, relayUrl, viewModel, actions) {
                    RelaySyncContinuation(feedVm, groupId, relayUrl, viewModel, actions, null, 2)
                }
                // relayUrl and groupId are the keys and syncEffect is the effect body. When either
                // key changes, the running sync job is cancelled and started again.
                LaunchedEffect(relayUrl, groupId, syncEffect as suspend CoroutineScope.() -> Unit)
                val screenDisposer = remember(room, actions, relayUrl, groupId) {
                    ScreenLambda(room, actions, relayUrl, groupId)
                }
                // screenDisposer is the effect body. It runs on entering composition, and its
                // cleanup runs when relayUrl or groupId changes or the screen leaves composition.
                DisposableEffect(relayUrl, groupId, screenDisposer as DisposableEffectScope.() -> DisposableEffectResult)
                val context = LocalContext.current
                val pointCoroutineScope = rememberCoroutineScope()
                // These four states are shared below. createLauncher is handed to
                // PickResultHandler and the send action and read back as pickedText. A non-null
                // createGroupError opens GroupActionDialog. createGroupInfo becomes its
                // selectedIndex. createIsPrivate controls the relay picker.
                val createLauncher = remember { mutableStateOf<String?>(null) }
                val createGroupError = remember { mutableStateOf<GroupEntry?>(null) }
                val createGroupInfo = remember { mutableStateOf<Int?>(null) }
                val createIsPrivate = remember { mutableStateOf(false) }
                val emoji = viewModel.groupRooms
                val relayPool = viewModel.relayPool
                // Each collectAsState subscribes during composition and recomposes this branch
                // whenever its flow emits.
                val groupRoomsByRelay = emoji.groupsFlow.collectAsState()
                val rooms = emoji.groupsState.collectAsState()
                val userListsByPubkey = viewModel.relayStatusStore.unreadCount.collectAsState()
                val now = viewModel.groupRooms.lastReadAt.collectAsState()
                val wrappedGroupIds = remember { mutableStateOf<Set<String>>(emptySet()) }
                // wrappedGroupIds starts empty and is handed to LoadConversationWorker. The effect
                // below is keyed on Unit, so it runs once per entry into this branch and never on
                // recomposition.
                val loadedChecklistForUser = remember(viewModel) {
                    LoadConversationWorker(viewModel, wrappedGroupIds, null, 1)
                }
                LaunchedEffect(Unit, loadedChecklistForUser)
                val pubkey = viewModel.account.isActive()
                // The dialog block is composed only while an entry is set. Clearing
                // createGroupError removes the dialog together with its remembered state.
                if (createGroupError.value != null) {
                    val dialogGroupId = createGroupError.value!!.groupId
                    // Membership is read once for each dialogGroupId. The resulting state object
                    // is what MembershipCheck receives, so it can update it.
                    val state = remember(dialogGroupId) {
                        mutableStateOf(viewModel.membership.isMember(dialogGroupId))
                    }
                    // The asynchronous check starts only when the pool is ready and the cached
                    // answer is false. A group that is already a member never launches it.
                    if (relayPool.isReady() && !state.value) {
                        val membershipCheck = remember(state, viewModel, dialogGroupId) {
                            MembershipCheck(viewModel, dialogGroupId, state, null, 1)
                        }
                        LaunchedEffect(dialogGroupId, membershipCheck)
                    }
                    val dismissDialog = remember { DismissDialogAction(createGroupError, createGroupInfo, 1) }
                    val confirmDialog = remember(viewModel) {
                        GroupDialogConfirm(viewModel, createGroupError, createGroupInfo, 0)
                    }
                    val openSettings = remember(navController) { NavAction(navController, 15) }
                    // For example, a user who is signed in with a ready pool but a false state
                    // gets false here until the check sets state to true.
                    val createdLoggedIn = viewModel.isSignedIn() && relayPool.isReady() && state.value
                    val selectedIndex = createGroupInfo.value
                    val selectedGroupId = createGroupError.value?.groupId
                    val groupAction = remember(viewModel) { FeedAction(viewModel, 22) }
                    GroupActionDialog(
                        pubkey,
                        dismissDialog,
                        confirmDialog,
                        openSettings,
                        createdLoggedIn,
                        selectedIndex = selectedIndex,
                        groupId = selectedGroupId,
                        onGroupAction = groupAction
                    )
                }
                val contract = h.b_2()
                // The keys cover every captured value except createLauncher, which is a remembered
                // state object and stays the same instance.
                val onImagePicked = remember(pointCoroutineScope, context, viewModel, repository, feedVm) {
                    PickResultHandler(pointCoroutineScope, context, viewModel, repository, feedVm, createLauncher, 1)
                }
                // The launcher registration has to run on every composition of this branch. The
                // activity result is delivered to onImagePicked.
                val permissionLauncher = rememberLauncherForActivityResult(contract, onImagePicked)
                val screenRelayPool = viewModel.relayPool
                val relayStatusStore = viewModel.relayStatusStore
                val pickedText = createLauncher.value
                val currentPubkeyHex = viewModel.keyStore.pubkeyHex()
                val createdGroups = groupRoomsByRelay.value
                val createdRooms = rooms.value
                val unreadCount = userListsByPubkey.value.toInt()
                val createGroupLaunched = wrappedGroupIds.value
                val membershipTimestamp = now.value
                // This is remembered without keys, so these handlers are built once per entry into
                // this branch. They keep the navController and viewModel seen at that time. The
                // bookmark goes in NoteActions' add-to-list slot, the mute in its block slot and the
                // relay picker in its relay slot; NoteActions has no report slot (MarkCallback 24).
                val noteActions = remember {
                    NoteActions(
                        onProfileClick = NavArgAction(navController, 14),
                        nip05Repo = null,
                        onReact = UpdateRequestCallback(viewModel, 24),
                        onRepost = UpdateRequestCallback(viewModel, 25),
                        onAddToList = UpdateRequestCallback(viewModel, 26),
                        onBlockAuthor = MarkCallback(viewModel, 23),
                        onRelayClick = { _: Any? -> StateToggleAction(12, createIsPrivate).invoke() },
                        onAddEmojiSet = null, onRemoveEmojiSet = null, isEmojiSetAdded = null
                    )
                }
                val onBack = remember(navController) { NavAction(navController, 16) }
                val onOpenProfile = remember(navController) { NavArgAction(navController, 15) }
                val onOpenThread = remember(navController) { NavArgAction(navController, 16) }
                // encodedRelay is passed along still encoded, so the next route gets the argument
                // in the same form this route read it.
                val onOpenGroupInfo = remember(navController, encodedRelay, groupId) {
                    RelayGroupNavAction(navController, encodedRelay, groupId, 1)
                }
                val onPickImage = remember(permissionLauncher) { LaunchAction(permissionLauncher, 0) }
                val onSendMessage = remember(pointCoroutineScope, context, viewModel, repository) {
                    GroupChatAction(pointCoroutineScope, context, viewModel, repository, createLauncher, 0)
                }
                // Join and leave use one class and differ only in the trailing argument.
                val onJoin = remember(actions, relayUrl, groupId, repository) {
                    GroupMembershipAction(actions, relayUrl, groupId, repository, 0)
                }
                val onLeave = remember(actions, relayUrl, groupId, repository) {
                    GroupMembershipAction(actions, relayUrl, groupId, repository, 1)
                }
                val onLoadMore = remember(actions) { GroupPagingAction(actions, null, 1) }
                // onReply and onLongPress both hold createGroupInfo and createGroupError, the
                // states that open GroupActionDialog above.
                val onReply = remember(groupId, viewModel, relayUrl) {
                    GroupChatAction(groupId, viewModel, relayUrl, createGroupInfo, createGroupError)
                }
                val onLongPress = remember(groupId, viewModel, relayUrl) {
                    GroupReplyAction(groupId, viewModel, relayUrl, createGroupInfo, createGroupError)
                }
                val onShowRelays = remember { StateToggleAction(10, createIsPrivate) }
                val onOpenRelay = remember(viewModel) { FeedAction(viewModel, 17) }
                val onOpenUser = remember(viewModel) { FeedAction(viewModel, 18) }
                val onOpenNote = remember(viewModel) { FeedAction(viewModel, 19) }
                val onOpenLink = remember(viewModel) { FeedAction(viewModel, 20) }
                // The arguments are positional. Many of them share function types, so a change in
                // order on either side can swap callbacks without any compile error.
                RelayGroupChatScreen(
                    feedVm,
                    room,
                    scrollTo,
                    screenRelayPool,
                    relayStatusStore,
                    repository,
                    onBack,
                    onOpenProfile,
                    onOpenThread,
                    onOpenGroupInfo,
                    onPickImage,
                    onSendMessage,
                    pickedText,
                    onJoin,
                    onLeave,
                    onLoadMore,
                    currentPubkeyHex,
                    onReply,
                    onLongPress,
                    createdGroups,
                    createdRooms,
                    unreadCount,
                    createGroupLaunched,
                    membershipTimestamp,
                    onShowRelays,
                    onOpenRelay,
                    onOpenUser,
                    onOpenNote,
                    noteActions,
                    onOpenLink,
                    viewModel.eventRepository
                )
                // The relay list and group rooms are collected only while the picker is showing.
                // Hiding it drops these subscriptions.
                if (createIsPrivate.value) {
                    val relays = emoji.relays.collectAsState()
                    val relayRooms = emoji.groupsFlow.collectAsState()
                    val onSelectRelay = remember(viewModel) { FeedAction(viewModel, 21) }
                    val onDismissRelays = remember { StateToggleAction(11, createIsPrivate) }
                    val onRelaysShown = remember { StateSetAction(6, createIsPrivate) }
                    RelayPickerDialog(relays.value, onSelectRelay, onDismissRelays, relayRooms.value, onRelaysShown)
                }
            }
            else -> {
                // Argument handling matches the chat branch, with the same early return. scrollTo
                // is not read here.
                val encodedRelay = backStackEntry.arguments?.getString("encodedRelay") ?: return@content
                val groupId = backStackEntry.arguments?.getString("groupId") ?: return@content
                val relayUrl = Base64.decode(encodedRelay, Base64.URL_SAFE).toString(Charsets.UTF_8)
                val context = LocalContext.current
                val pointCoroutineScope = rememberCoroutineScope()
                // pickedImage is held by both the launch callback and ImagePickedHandler, so the
                // launch request and the returned result see the same value.
                val pickedImage = remember { mutableStateOf<Uri?>(null) }
                val contract = h.a_2(1)
                // The AnimatedContentScope receiver is also a key, so a new scope rebuilds the
                // handler.
                val onImagePicked = remember(this@content, pointCoroutineScope, context, viewModel, repository) {
                    ImagePickedHandler(this@content, pointCoroutineScope, pickedImage, context, viewModel, repository)
                }
                val permissionLauncher = rememberLauncherForActivityResult(contract, onImagePicked)
                val relayStatusStore = viewModel.relayStatusStore
                val currentPubkeyHex = viewModel.keyStore.pubkeyHex()
                val relayPool = viewModel.relayPool
                val onBack = remember(navController) { NavAction(navController, 17) }
                val onOpenMembers = remember(navController) { NavAction(navController, 18) }
                val onOpenSettings = remember(navController) { NavAction(navController, 19) }
                // This is rebuilt only when the launcher instance changes. pickedImage is a
                // remembered state and keeps its identity.
                val onPickImage = remember(permissionLauncher) {
                    LauncherCallback(permissionLauncher, 7, pickedImage)
                }
                // This branch passes the decoded relayUrl, while the chat branch forwards
                // encodedRelay to navigation.
                GroupInfoScreen(
                    groupId,
                    relayUrl,
                    actions,
                    relayStatusStore,
                    currentPubkeyHex,
                    repository,
                    relayPool,
                    onBack,
                    onOpenMembers,
                    onOpenSettings,
                    onPickImage
                )
            }
        }
    }
}
