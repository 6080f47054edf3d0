package app.ui

import app.nostr2.NostrEvent
import app.state.ScreenState
import app.ui2.NoteActions

/**
 * NoteActions under the argument names the profile screen (ProfileScreensKt.ProfileScreen) builds
 * it with: each callback is handed on to the note action it serves: the boost is the repost, the
 * delete takes the note's id and kind, a follow or block of a note's author is a follow or block
 * (true), an emoji reaction the reaction, a poll vote the chosen option, the custom and recent
 * emojis the emoji providers, the emoji manager the emoji library. The profile's report, zap and
 * thread mute have no note action of this set: the screen's own menus reach them.
 */
@Suppress("UNUSED_PARAMETER")
fun NoteActions(
    onProfileClick: (String) -> Unit,
    screenState: ScreenState?,
    onPollVote: ((String, String, List<String>) -> Unit)?,
    onBoost: ((String, String) -> Unit)?,
    onDeleteNote: ((String, String) -> Unit)?,
    onReport: ((String, String, String) -> Unit)?,
    onZapNote: ((String, Long, String) -> Unit)?,
    onFollowAuthor: ((String, Boolean) -> Unit)?,
    onBlockAuthor: ((String, Boolean) -> Unit)?,
    onMuteThread: ((String, Boolean) -> Unit)?,
    onEmojiReact: (String, String) -> Unit,
    customEmojis: () -> Map<String, String>,
    recentEmojis: () -> List<String>,
    onManageEmojis: (() -> Unit)?,
): NoteActions {
    val defaults = NoteActions(nip05Repo = screenState, onAddEmojiSet = null, onRemoveEmojiSet = null, isEmojiSetAdded = null)
    return defaults.copy(
        onProfileClick = { pubkey -> onProfileClick(pubkey as String) },
        onRepost = if (onBoost == null) defaults.onRepost else { note -> (note as NostrEvent).let { onBoost(it.id, it.pubkey) } },
        onDelete = if (onDeleteNote == null) defaults.onDelete else { id, kind -> onDeleteNote(id as String, kind.toString()) },
        onFollowAuthor = if (onFollowAuthor == null) defaults.onFollowAuthor else { pubkey -> onFollowAuthor(pubkey as String, true) },
        onBlockAuthor = if (onBlockAuthor == null) defaults.onBlockAuthor else { pubkey -> onBlockAuthor(pubkey as String, true) },
        onReact = { note, emoji -> onEmojiReact((note as NostrEvent).id, emoji as String) },
        onPollVote = if (onPollVote == null) defaults.onPollVote else { note, option ->
            val event = note as NostrEvent
            onPollVote(event.id, event.pubkey, listOf(option.toString()))
        },
        resolvedEmojisProvider = customEmojis,
        unicodeEmojisProvider = recentEmojis,
        onOpenEmojiLibrary = onManageEmojis,
    )
}
