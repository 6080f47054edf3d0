/*
 * Runs one of twenty-nine UI actions, chosen by kind 0 through 28 with any other value taking the
 * last branch, on four untyped captured values that each branch casts to the types it needs. The
 * casts are not checked against kind, so a value of the wrong type for the chosen branch throws
 * ClassCastException when invoked, while generic casts such as MutableState<Boolean> are erased
 * and fail only when the value is used. Branches first update Compose states, view-model fields or
 * preferences, and leave navigation, coroutine launches and callbacks for last. Every branch
 * returns Unit.
 */
package app.nav

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.Toast

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope

import app.feed.Analytics
import app.feed.a
import app.feed.AppContext
import app.feed.BackupManager
import app.feed.BackupViewModel
import app.feed.DmSource
import app.feed.FeedViewModel4 as FeedViewModel
import app.feed.FeedViewModel2
import app.feed.GroupDmViewModel
import app.feed.NewConversationViewModel
import app.feed.NoteScope
import app.feed.PreferenceViewModel
import app.feed.PublishReplyTask
import app.feed.ReplyViewModel
import app.feed.SendWithKeypairTask
import app.feed.SendWithSignerTask

import app.nostr2.AddressRef
import app.nostr2.Bech32
import app.nostr2.CustomEmoji
import app.nostr2.DmMessage
import app.nostr2.EmojiSet
import app.nostr2.Keypair
import app.nostr2.ListState
import app.nostr2.NostrEvent
import app.nostr2.ProfileData

import app.relay.ActiveSyncMode
import app.relay.RelayPool
import app.relay.ScheduledSyncMode
import app.relay.SyncMode

import app.repo.CoroutineTask
import app.repo.DisplayPreferences
import app.repo.EventRepository2
import app.repo.MediaLayoutStyle
import app.repo.NotificationStyle
import app.repo.ReplyTarget
import app.repo.StatusKind
import app.repo.TranslationState
import app.repo.ZapPreset

import app.ui2.CoroutineCall
import app.ui2.EmojiSheet
import app.ui2.PendingMessageAction
import app.ui2.UiTask

import app.wallet.ui.PrimaryChoice
import app.wallet.ui.SecondaryChoice
import app.wallet.ui.SelectionChoice

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.util.Calendar
import java.util.TimeZone
import f1.*
import r2.c

/**
 * A UI callback that runs one of several actions, chosen by [kind], on the four captured values.
 */
class DispatchAction2(
    val source: Any?,
    val target: Any?,
    val holder: Any?,
    val state: Any?,
    val kind: Int
) : () -> Any {

    /**
     * Lets callers pass the Analytics object first; the arguments holder, source, target, state
     * are reordered into the primary order source, target, holder, state, so branches that cast
     * holder to Analytics find it there.
     */
    constructor(holder: Analytics, source: Any?, target: Any?, state: State<*>, kind: Int) :
        this(source, target, holder, state, kind)

    /**
     * The casts inside each branch define which slot must hold which type for that kind; nothing
     * here checks that they agree.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val backupViewModel = source as BackupViewModel
                val feedViewModel = target as FeedViewModel
                val analytics = holder as Analytics
                val backupManager = state as BackupManager
                // Reloads the backup view model, the feed, the analytics object and the backup
                // settings, in that order, with no values passed between the calls.
                backupViewModel.refresh()
                feedViewModel.refresh()
                analytics.reload()
                backupManager.reloadSettings()
            }
            1 -> {
                val appContext = source as AppContext
                val pubkey = target as String
                val dmSource = holder as DmSource
                val navController = state as m7.c0_2
                // Uses the stored profile when one is present and parses; otherwise a placeholder
                // built from the pubkey alone, with every other field null and 0L as its last
                // value.
                val current = appContext.profile.value?.let { ProfileData.parse(it) }
                val profile = current ?: ProfileData(pubkey, null, null, null, null, null, null, null, 0L)
                // The search scope, profile and results are all set before navigating, so the
                // search destination starts from a notes search for this profile with an empty
                // result list.
                dmSource.scope.value = NoteScope.NOTES
                dmSource.profile.value = profile
                dmSource.results.value = emptyList()
                navController.m(NavOptionsAction(0), "search")
            }
            2 -> {
                val analytics = holder as Analytics
                val navController = source as m7.c0_2
                val first = target as MutableState<Any?>
                val second = state as MutableState<Any?>
                // Both captured states are cleared and analytics is reset before navigating, so
                // the compose destination does not see values left from an earlier use.
                first.value = null
                second.value = null
                analytics.reset()
                navController.o("compose")
            }
            3 -> {
                val onDismiss = source as (() -> Any?)?
                val showSheet = target as MutableState<Boolean>
                val onSelect = holder as (DmMessage?, String?) -> Any?
                val message = state as DmMessage?
                showSheet.value = false
                // The emoji sheet reacts to this message until it is replaced
                EmojiSheet.defaultOnSelect = PendingMessageAction(onSelect as (Any?, Any?) -> Any?, message, 1)
                // onDismiss is optional; when it is null only the sheet state and the shared
                // handler change.
                onDismiss?.invoke()
            }
            4 -> {
                val onSelect = source as (DmMessage?, String?) -> Any?
                val message = target as DmMessage?
                val value = holder as String?
                (state as MutableState<Boolean>).value = false
                onSelect(message, value)
            }
            5 -> {
                val offsets = source as Map<Int, Int?>
                val scope = target as CoroutineScope
                val selected = holder as MutableState<Int>
                val listState = state as i0.u
                // Resets the selection to the first entry. The index comes from the offset stored
                // under key 0 and falls back to 0 both when the key is missing and when its value
                // is null; for offsets {0: 12} the coroutine gets 12.
                selected.value = 0
                val index = offsets[0] ?: 0
                scope.launch(block = CoroutineCall(listState, index, null, 0))
            }
            6 -> {
                val translation = source as TranslationState
                val translate = target as () -> Any?
                val showMenu = holder as MutableState<Boolean>
                val showOriginal = state as MutableState<Boolean>
                // The menu closes in both cases. A finished translation only flips between
                // original and translated text; any other status starts translate() instead.
                showMenu.value = false
                if (translation.status == StatusKind.DONE) {
                    showOriginal.value = !showOriginal.value
                } else {
                    translate()
                }
            }
            // Passes target and holder through as strings, with the captured list converted first,
            // as the callback's three arguments.
            7 -> (source as (Any?, Any?, Any?) -> Any?).invoke(
                target as String?,
                holder as String?,
                nd.n_2.F(state as List<*>)
            )
            8 -> {
                val scope = source as CoroutineScope
                val showDialog = target as MutableState<Boolean>
                val context = holder as Context
                val value = state as String?
                showDialog.value = false
                scope.launch(block = UiTask(context, value, null, 3))
            }
            9 -> {
                val context = source as Context
                val permissionLauncher = target as e.i_2
                val onNotificationsChanged = holder as (Boolean) -> Any?
                val mode = state as State<SyncMode?>
                // Notifications count as enabled only for active or scheduled sync; a null mode or
                // any other mode gives false.
                val enabled = mode.value is ActiveSyncMode || mode.value is ScheduledSyncMode
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices
                // never reach the launcher. The request is only made when sync is enabled.
                if (enabled && Build.VERSION.SDK_INT >= 33 &&
                    t3.g_2.a(context, "android.permission.POST_NOTIFICATIONS") != 0
                ) {
                    permissionLauncher.a("android.permission.POST_NOTIFICATIONS")
                }
                // The callback always gets the computed flag, whether or not the permission prompt
                // was shown or has been answered.
                onNotificationsChanged(enabled)
            }
            10 -> {
                val preset = source as ZapPreset
                val selectedPreset = target as MutableState<ZapPreset>
                val showPresets = holder as MutableState<Boolean>
                val message = state as MutableState<String>
                selectedPreset.value = preset
                showPresets.value = false
                // A null preset message is treated as empty. For example a preset message
                // "Thanks!" fills an empty or whitespace-only field, but a field already holding
                // "hi" is kept.
                val presetMessage = preset.message ?: ""
                // Only fill in the preset's message when the user has not typed one
                if (presetMessage.length > 0 && message.value.isBlank()) {
                    message.value = presetMessage
                }
            }
            11 -> {
                val event = source as NostrEvent
                val repository = target as EventRepository2
                val context = holder as Context
                val subject = state as State<String?>
                try {
                    // The identifier is the second entry of the first tag named "d" that has at
                    // least two entries, or empty when there is none.
                    val dTag = event.tags.firstOrNull { it.size >= 2 && it[0] == "d" }?.get(1) ?: ""
                    // Builds the relay list from the relays the repository has stored for this
                    // event before encoding the address.
                    val relays = nd.n_2.c0(nd.n_2.X(repository.getEventRelays(event.id), 2))
                    // The address combines the event kind, the author pubkey, the identifier and
                    // those relays.
                    val naddr = Bech32.naddr(event.kind, event.pubkey, dTag, relays)
                    val intent = Intent("android.intent.action.SEND")
                    intent.setType("text/plain")
                    val subjectText = subject.value
                    // The subject extra is only added when a subject exists; the shared text is
                    // always the link built from the encoded address.
                    if (subjectText != null) {
                        intent.putExtra("android.intent.extra.SUBJECT", subjectText)
                    }
                    intent.putExtra("android.intent.extra.TEXT", "https://njump.me/$naddr")
                    // A chooser is shown instead of sending directly, so the user picks the target
                    // app.
                    context.startActivity(Intent.createChooser(intent, null))
                } catch (ignored: Exception) {
                    // Sharing is best effort; failures are ignored
                }
            }
            12 -> {
                val analytics = holder as Analytics
                val context = source as Context
                val privateState = target as State<Boolean>
                val allowedState = state as State<Boolean>
                // The toast text comes from the two captured states, read before the toggle below:
                // it says ON when private is set or when it is not allowed, and OFF otherwise. It
                // does not read analytics.privateReply.
                val on = privateState.value || !allowedState.value
                // The draft is marked as edited even when the lock stops the toggle, and the toast
                // is shown in both cases.
                analytics.markEdited()
                if (!analytics.privateReplyLocked.value) {
                    analytics.privateReply.value = !analytics.privateReply.value
                }
                Toast.makeText(context, "Private Reply ".plus(if (on) "ON" else "OFF"), Toast.LENGTH_SHORT).show()
            }
            13 -> {
                val datePicker = source as b1.t5_2
                val selectedDate = target as MutableState<Long?>
                val showDatePicker = holder as MutableState<Boolean>
                val showTimePicker = state as MutableState<Boolean>
                val millis = datePicker.b()
                // A null date from the picker leaves both dialogs as they are, so the user stays
                // on the date step.
                if (millis != null) {
                    selectedDate.value = millis
                    // Picking a date moves straight on to the time picker and keeps the date for
                    // branch 14.
                    showDatePicker.value = false
                    showTimePicker.value = true
                }
            }
            14 -> {
                val analytics = holder as Analytics
                val selectedDate = source as MutableState<Long?>
                val timePicker = target as b1.tf
                val showTimePicker = state as MutableState<Boolean>
                val dateMillis = selectedDate.value
                if (dateMillis != null) {
                    // Take the calendar date in UTC and the picked hour and minute in local time
                    val utcDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                    utcDate.timeInMillis = dateMillis
                    val local = Calendar.getInstance()
                    local.set(Calendar.YEAR, utcDate.get(Calendar.YEAR))
                    local.set(Calendar.MONTH, utcDate.get(Calendar.MONTH))
                    local.set(Calendar.DAY_OF_MONTH, utcDate.get(Calendar.DAY_OF_MONTH))
                    local.set(Calendar.HOUR_OF_DAY, timePicker.h())
                    local.set(Calendar.MINUTE, timePicker.d())
                    local.set(Calendar.SECOND, 0)
                    local.set(Calendar.MILLISECOND, 0)
                    // Seconds and milliseconds are zeroed above, so the division is exact; a local
                    // time of 1_700_000_000_000 ms gives 1_700_000_000 seconds.
                    val seconds = local.timeInMillis / 1000
                    analytics.markEdited()
                    analytics.scheduledAt.value = seconds
                    showTimePicker.value = false
                    // The selected date is cleared only after a successful schedule; a null date
                    // leaves the time picker open.
                    selectedDate.value = null
                }
            }
            15 -> {
                val analytics = holder as Analytics
                val showDialog = source as MutableState<Boolean>
                val selectedDate = target as MutableState<Any?>
                val scheduledAt = state as State<Long?>
                showDialog.value = false
                selectedDate.value = null
                // Dismissing the dialog with nothing scheduled calls onScheduleDismissed; an
                // existing schedule is left untouched.
                if (scheduledAt.value == null) {
                    analytics.onScheduleDismissed()
                }
            }
            16 -> {
                val viewModel = source as NewConversationViewModel
                val ownPubkey = target as String
                val onCreated = holder as (String) -> Any?
                val selected = nd.n_2.c0((state as State<Set<String>>).value)
                val repository = viewModel.dmRepository
                val convKey: String
                // Without a DM repository nothing is stored, and the callback receives an empty
                // conversation key.
                if (repository == null) {
                    convKey = ""
                } else {
                    val members: Iterable<String> = nd.n_2.A(nd.n_2.Q(ownPubkey, selected))
                    // The conversation key is the sorted, comma-joined list of members
                    convKey = members.toSortedSet().joinToString(",")
                    // The participants list stored for the conversation leaves out the user's own
                    // pubkey.
                    val others = members.filter { it != ownPubkey }
                    // Both maps are updated under the repository lock, so readers holding that
                    // lock see them change together. getOrPut keeps the messages of an existing
                    // conversation, while its participants are overwritten.
                    synchronized(repository.lock) {
                        repository.conversations.getOrPut(convKey) { ArrayList() }
                        repository.participants.put(convKey, others)
                    }
                    // The refresh runs after the lock is released.
                    repository.refreshConversations()
                }
                viewModel.selectedPubkeys.value = emptySet()
                // The selection is cleared before the callback receives the new key.
                onCreated(convKey)
            }
            17 -> {
                val emojis = source as List<CustomEmoji>
                val removed = target as CustomEmoji
                val onSave = holder as (List<CustomEmoji>, List<*>) -> Any?
                val listState = state as State<ListState?>
                val remaining = emojis.toMutableList()
                // remove deletes only the first equal entry. Emoji sets come from the current list
                // state, or an empty list when there is none.
                remaining.remove(removed)
                val current = listState.value
                onSave(remaining, current?.emojiSets ?: emptyList<Any?>())
            }
            18 -> {
                val onSave = source as (List<CustomEmoji>, List<*>) -> Any?
                val emojiMap = target as State<Map<String, String>>
                val excluded = holder as MutableState<Set<String>>
                val showDialog = state as MutableState<Boolean>
                // Keeps every emoji whose shortcode is not excluded. Emoji sets are saved as an
                // empty list, and the dialog and exclusions are reset only after onSave returns.
                val kept = emojiMap.value.filter { !excluded.value.contains(it.key) }
                val emojis = kept.map { CustomEmoji(it.key, it.value) }
                onSave(emojis, emptyList<Any?>())
                showDialog.value = false
                excluded.value = emptySet()
            }
            19 -> {
                val onSave = source as (Any?, String, Any?) -> Any?
                val emojiSet = target as EmojiSet
                val name = holder as State<String>
                val emojis = state as State<List<*>>
                // The name is trimmed before saving; the identifier and emoji list are passed
                // through unchanged.
                onSave(emojiSet.identifier, name.value.trim(), emojis.value)
            }
            20 -> {
                val viewModel = source as GroupDmViewModel
                val relayPool = target as RelayPool
                val keypair = holder as Keypair?
                val resolvedEmojis = state as Map<*, *>
                val sendError = viewModel.sendError
                val sending = viewModel.sending
                val draft = viewModel.draft
                val text = draft.value.trim()
                // A blank draft, or a send that is already running, makes the tap do nothing.
                if (!text.isBlank() && !sending.value) {
                    val replyTo = viewModel.replyTarget.value
                    val eventId = replyTo?.eventId
                    val replyTags: List<List<String>> =
                        if (eventId != null && eventId.length > 0) {
                            listOf(listOf("e", eventId, "", "reply"))
                        } else {
                            emptyList()
                        }
                    // Every participant except the first is tagged
                    val participantTags: List<List<String>> =
                        if (viewModel.participants.size > 1) {
                            nd.n_2.B(viewModel.participants, 1).map { listOf("p", it as String) }
                        } else {
                            emptyList()
                        }
                    // A local keypair is preferred. The signer of the current account is used only
                    // when there is no keypair.
                    if (keypair != null) {
                        // The draft is cleared and sending is set before the launch, so a second
                        // tap during the send fails the sending check above.
                        draft.value = ""
                        sendError.value = null
                        sending.value = true
                        viewModel.viewModelScope.launch(
                            Dispatchers.Default,
                            block = SendWithKeypairTask(
                                viewModel, relayPool, text, resolvedEmojis, replyTags, participantTags,
                                keypair, replyTo, null
                            )
                        )
                    } else {
                        val signer = viewModel.accounts.currentSigner()
                        // When there is neither a keypair nor a signer, the draft, error and
                        // sending state are left as they were.
                        if (signer != null) {
                            draft.value = ""
                            sendError.value = null
                            sending.value = true
                            viewModel.viewModelScope.launch(
                                Dispatchers.Default,
                                block = SendWithSignerTask(
                                    signer, text, resolvedEmojis, replyTags, participantTags,
                                    viewModel, relayPool, replyTo, null
                                )
                            )
                        }
                    }
                }
            }
            21 -> {
                val context = source as Context
                val permissionLauncher = target as e.i_2
                val viewModel = holder as FeedViewModel2
                val mode = state as State<SyncMode?>
                // Same permission flow as branch 9, but the result goes to the view model's
                // setNotificationsEnabled instead of a callback.
                val enabled = mode.value is ActiveSyncMode || mode.value is ScheduledSyncMode
                if (enabled && Build.VERSION.SDK_INT >= 33 &&
                    t3.g_2.a(context, "android.permission.POST_NOTIFICATIONS") != 0
                ) {
                    permissionLauncher.a("android.permission.POST_NOTIFICATIONS")
                }
                viewModel.setNotificationsEnabled(enabled)
            }
            22 -> {
                val viewModel = source as PreferenceViewModel
                val first = target as String
                val second = holder as String
                val checked = state as MutableState<Boolean>
                // The state is flipped first and its new value is the one saved, so the stored
                // flag always matches the checkbox.
                checked.value = !checked.value
                viewModel.setFlag(first, second, checked.value)
            }
            23 -> {
                val onReply = source as (Any?, Any?, Any?) -> Any?
                val replyTarget = target as ReplyTarget
                val text = holder as String?
                (state as MutableState<Boolean>).value = false
                // The dialog closes before the reply callback receives the target's event id and
                // pubkey with the text.
                onReply(replyTarget.eventId, replyTarget.pubkey, text)
            }
            24 -> {
                val viewModel = source as ReplyViewModel
                val relayPool = target as RelayPool
                val keypair = holder as Keypair?
                val resolvedEmojis = state as Map<*, *>
                val text = viewModel.draft.value.trim()
                // Unlike branch 20, a reply is only sent with a local keypair; there is no signer
                // fallback. Draft and sending state are left for PublishReplyTask to manage.
                if (text.length != 0 && (keypair != null && !viewModel.sending.value)) {
                    val replyTarget = viewModel.replyTarget.value
                    val eventId = replyTarget?.eventId
                    val pubkey = replyTarget?.pubkey
                    viewModel.viewModelScope.launch(
                        Dispatchers.Default,
                        block = PublishReplyTask(viewModel, eventId, pubkey, text, resolvedEmojis, keypair, relayPool, null)
                    )
                }
            }
            25 -> {
                val style = source as MediaLayoutStyle
                val preferences = target as DisplayPreferences
                val onChanged = holder as () -> Any?
                (state as MutableState<MediaLayoutStyle>).value = style
                // apply writes the preference asynchronously; the in-memory state is updated first
                // so the UI changes at once, and onChanged runs last.
                preferences.prefs.edit().putString("media_layout_style", style.key).apply()
                onChanged()
            }
            26 -> {
                val style = source as NotificationStyle
                val preferences = target as DisplayPreferences
                val onChanged = holder as () -> Any?
                (state as MutableState<NotificationStyle>).value = style
                // Same pattern as branch 25, stored under its own preference key.
                preferences.prefs.edit().putString("notification_feed_style", style.key).apply()
                onChanged()
            }
            27 -> {
                val repository = source as EventRepository2
                val address = target as AddressRef
                val clipboard = holder as r2.c1_2
                (state as MutableState<Boolean>).value = false
                val event = repository.findReplaceable(30000, address.pubkey, address.identifier)
                val json = if (event != null) event.toJson() else ""
                // An empty string stands for "no event found", so nothing is copied then.
                if (json.length > 0) {
                    clipboard.c(z2.f_2(json))
                }
            }
            28 -> {
                val choice = source as SelectionChoice
                val onPrimary = target as (Any?) -> Any?
                val onSecondary = holder as (Any?) -> Any?
                val pending = state as MutableState<Any?>
                // A choice that is neither primary nor secondary calls no callback. The pending
                // choice is cleared in every case.
                when (choice) {
                    is PrimaryChoice -> onPrimary(choice.value)
                    is SecondaryChoice -> onSecondary(choice.value)
                }
                pending.value = null
            }
            else -> {
                val context = source as Context
                val key = target as String?
                val scope = holder as CoroutineScope
                val selection = state as State<String?>
                // The task is only launched from an Activity context with a non-null key and
                // selection; anything else makes the tap do nothing.
                val activity = if (context is Activity) context else null
                if (activity != null && key != null && selection.value != null) {
                    scope.launch(block = CoroutineTask(activity, key, context, selection, null, 6))
                }
            }
        }
        return Unit
    }
}
