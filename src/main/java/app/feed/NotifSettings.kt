package app.feed

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.VibrationEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.AndroidViewModel
import app.nav.ReplyVibrationHandler
import app.nostr2.NostrEvent
import app.repo.NotificationRepository
import app.ui.VibratorHolder
import app.ui2.NotificationSoundPlayer
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The notifications of the signed-in account (replies, mentions, reactions, reposts, zaps, votes
 * and DMs addressed to it) and their settings: which types notify, which the list shows, and
 * whether chat-room messages notify.
 */
class NotifSettings(app: Application) : AndroidViewModel(app) {
    @JvmField val prefs: SharedPreferences = app.getSharedPreferences("wisp_settings", Context.MODE_PRIVATE)

    /** The types that notify (sound, vibration, badge): "notif_enabled_types", all when never saved. */
    @JvmField val enabledTypes = MutableStateFlow(loadTypes())
    val notifTypes: StateFlow<Set<NotifType>> get() = enabledTypes

    /** The types the notification list shows; all of them when no filter is set. */
    @JvmField val selectedFilters = MutableStateFlow(NotifType.all)

    /** Whether chat-room messages notify ("chat_rooms_notif_enabled"). */
    @JvmField val notifEnabledFlow = MutableStateFlow(prefs.getBoolean("chat_rooms_notif_enabled", true))

    /** The chat rooms that have unread messages. */
    @JvmField val roomsFlow = MutableStateFlow<Set<String>>(emptySet())

    @JvmField val isRefreshing = MutableStateFlow(false)

    private val _notifications = MutableStateFlow<List<NostrEvent>>(emptyList())
    /** Notifications, newest first. */
    val notifications: StateFlow<List<NostrEvent>> = _notifications

    /** The notifications the selected filters let through. */
    @JvmField val filtered = MutableStateFlow<List<NostrEvent>>(emptyList())

    private val _unreadCount = MutableStateFlow(0)
    val unreadCount: StateFlow<Int> = _unreadCount

    /** One signal per new notification of an enabled type, and one per new reply and zap. */
    private val newSignals = MutableSharedFlow<NotifType>(extraBufferCapacity = 16)
    private val replySignals = MutableSharedFlow<Unit>(extraBufferCapacity = 16)
    private val zapSignals = MutableSharedFlow<Unit>(extraBufferCapacity = 16)

    private val seenIds = HashSet<String>()

    private fun loadTypes(): Set<NotifType> {
        val saved = prefs.getStringSet("notif_enabled_types", null) ?: return NotifType.all
        return NotifType.allInOrder.filter { it.name in saved }.toSet()
    }

    fun setFilters(types: Set<NotifType>) {
        selectedFilters.value = types
        applyFilters()
    }

    fun clearFilters() {
        setFilters(NotifType.all)
    }

    fun applyRooms(rooms: Set<String>) {
        roomsFlow.value = rooms
    }

    /** Shows the list again through the selected filters and marks the notifications read. */
    fun refresh() {
        isRefreshing.value = true
        applyFilters()
        _unreadCount.value = 0
        isRefreshing.value = false
    }

    /**
     * Collects the events of [feed]'s relay pool and keeps those addressed to the signed-in
     * account by others in the feed's [NotificationRepository] (which also drops deleted ones);
     * the list here follows that repository. Runs until cancelled.
     */
    suspend fun observe(feed: FeedViewModel4) {
        val repository = feed.notificationRepo
        coroutineScope {
            launch {
                repository.notifications.collect { entries ->
                    _notifications.value = entries.values.map { it.event }.sortedByDescending { it.created_at }
                    applyFilters()
                }
            }
            feed.relayPool.events.collect { relayEvent -> onEvent(feed.activePubkey, relayEvent.event, repository) }
        }
    }

    private suspend fun onEvent(me: String?, event: NostrEvent, repository: NotificationRepository) {
        if (me == null || event.pubkey == me) return
        if (event.tags.none { it.size >= 2 && it[0] == "p" && it[1] == me }) return
        val type = typeOf(event) ?: return
        synchronized(seenIds) { if (!seenIds.add(event.id)) return }
        repository.addNotification(event)
        if (type in enabledTypes.value) {
            _unreadCount.value = _unreadCount.value + 1
            newSignals.tryEmit(type)
            if (type == NotifType.REPLIES) replySignals.tryEmit(Unit)
            if (type == NotifType.ZAPS) zapSignals.tryEmit(Unit)
        }
    }

    private fun applyFilters() {
        val types = selectedFilters.value
        filtered.value = _notifications.value.filter { typeOf(it) in types }
    }

    /** Raises [flag] for a second after each new reply. */
    suspend fun watchReplies(flag: MutableState<Boolean>) {
        replySignals.collect(ReplyVibrationHandler(this, flag, 0))
    }

    /** Raises [flag] for a second after each new zap. */
    suspend fun watchZaps(flag: MutableState<Boolean>) {
        zapSignals.collect {
            flag.value = true
            delay(1000)
            flag.value = false
        }
    }

    /** Plays the notification sound for each new notification while [enabled] is on. */
    suspend fun playSoundOnNew(player: NotificationSoundPlayer, enabled: State<Boolean>) {
        newSignals.collect {
            val pool = player.soundPool
            if (enabled.value && pool != null && player.loaded) pool.play(player.soundId, 1f, 1f, 0, 0, 1f)
        }
    }

    /** A short vibration for each new reply while [enabled] is on. */
    suspend fun watchReplyAlerts(enabled: State<Boolean>) {
        replySignals.collect {
            if (enabled.value) VibratorHolder.vibrator?.vibrate(VibrationEffect.createOneShot(80L, 150))
        }
    }

    /** A double vibration for each new zap while [enabled] is on. */
    suspend fun watchZapAlerts(enabled: State<Boolean>) {
        zapSignals.collect {
            if (enabled.value) {
                VibratorHolder.vibrator?.vibrate(
                    VibrationEffect.createWaveform(longArrayOf(0L, 60L, 40L, 100L), intArrayOf(0, 200, 0, 255), -1)
                )
            }
        }
    }

    /** Marks each new zap in [flag] while [enabled] is on, for one and a half seconds. */
    suspend fun watchNewZaps(flag: MutableState<Boolean>, enabled: State<Boolean>) {
        zapSignals.collect {
            if (enabled.value) {
                flag.value = true
                delay(1500)
                flag.value = false
            }
        }
    }

    companion object {
        /**
         * The type of an event addressed to the user: a note with an "e" tag replies, any other
         * note mentions; reactions (7), reposts (6, 16), zap receipts (9735), poll votes (1018)
         * and gift-wrapped DMs (1059). Other kinds are no notification.
         */
        fun typeOf(event: NostrEvent): NotifType? = when (event.kind) {
            1 -> if (event.tags.any { it.size >= 2 && it[0] == "e" }) NotifType.REPLIES else NotifType.MENTIONS
            7 -> NotifType.REACTIONS
            6, 16 -> NotifType.REPOSTS
            9735 -> NotifType.ZAPS
            1018 -> NotifType.VOTES
            1059 -> NotifType.DMS
            else -> null
        }
    }
}
