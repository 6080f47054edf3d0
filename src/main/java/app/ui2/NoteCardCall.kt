package app.ui2

import androidx.compose.runtime.Composer
import app.functions.Callback2
import app.functions.PairCallback
import app.nostr2.NostrEvent
import app.nostr2.ProfileData
import app.repo.EventRepository2
import app.repo.TranslationState
import app.repo.ZapDetail
import app.state.ScreenState
import joins.compose.callComposable

/**
 * NoteCard as the compiled code calls it (the search results' SearchComposablesKt
 * .SearchResultsContent): its 63 arguments in the compiled order, the composer, seven changed words
 * and three masks of the arguments left to their defaults. The slots' meanings follow the callers
 * (SearchResultsContent, PlayerScreenContent's EventRouter kinds): 3 reply, 4 author's profile,
 * 6 open the note, 7 react with an emoji (a like is "+"), 9 repost, 10 quote, 13 zap, 30 follow,
 * 31 block, 41 a note opened by id; hashtags open through the NoteActions' onHashtagClick. The arguments that the plain NoteCard
 * has are handed on to it (a null or a defaulted one as NoteCard's own default); the others (a
 * drag handler, the reveal, sensitive, pinned and hidden flags, the colours and the layout's
 * extras) are not part of the plain card.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun renderStatus(
    event: NostrEvent, profile: ProfileData?, onReply: Any?, onOpenProfile: Any?, onReact: Any?, onOpenNote: Any?,
    onEmojiClick: Any?, reactorPubkeys: Any?, onRepost: Any?, onQuote: Any?, hasUserLiked: Boolean, repostCount: Int,
    onZap: Any?, onDrag: Any?, revealed: Boolean, hasUserZapped: Boolean, reactionCount: Int, replyCount: Int,
    zapSats: Long, showReactionBar: Boolean, showZapBar: Boolean, repository: EventRepository2?, mentionNames: Any?,
    extra24: Any?, extra25: Any?, extra26: Any?, reactionUsers: Any?, zapEntries: Any?, onReactionSelect: Any?,
    onFollowToggle: Any?, onBlockUser: Any?, isFollowingAuthor: Any?, isViewerNote: Boolean, sensitive: Boolean,
    screenState: Any?, extra36: Any?, pinned: Boolean, onMuteUser: Any?, hidden: Boolean, onDeleteNote: Any?,
    onNoteIdClick: Any?, noteActions: NoteActions?, replyIds: Any?, emojiTags: Any?, extra45: Any?, extra46: Any?,
    extra47: Any?, extra48: Any?, pollOptionCounts: Any?, pollVoterCount: Int, pollOwnVotes: Any?, onPollVote: Any?,
    zapPollTally: Any?, zapPollTotal: Long, zapPollOwnChoice: Int?, onPollZap: Any?, translation: TranslationState?,
    onTranslateClick: Any?, showTranslation: Boolean, extra60: Int, extra61: Any?, extra62: Boolean, extra63: Boolean,
    composer: Composer, changed: Int, changed1: Int, changed2: Int, changed3: Int, changed4: Int, changed5: Int,
    changed6: Int, default: Int, default1: Int, default2: Int,
) = callComposable(composer) {
    val react = onReact as PairCallback?
    NoteCard(
        event = event,
        profile = profile,
        onReply = (onReply as (() -> Any?)?) ?: {},
        onQuote = (onQuote as (() -> Any?)?) ?: {},
        onReact = react ?: { _, _ -> Unit },
        onRepost = (onRepost as (() -> Any?)?) ?: {},
        onEmojiClick = { emoji -> (onEmojiClick as Callback2?)?.invoke(emoji) },
        reactorPubkeys = (reactorPubkeys as Set<String>?) ?: emptySet(),
        onZap = (onZap as (() -> Any?)?) ?: {},
        onLike = { (onEmojiClick as Callback2?)?.invoke("+") },
        hasUserLiked = hasUserLiked,
        repostCount = repostCount,
        onOpenNote = { (onOpenNote as (() -> Any?)?)?.invoke() },
        hasUserZapped = hasUserZapped,
        reactionCount = reactionCount,
        replyCount = replyCount,
        zapSats = zapSats,
        showReactionBar = showReactionBar,
        showZapBar = showZapBar,
        repository = repository,
        reactionUsers = (reactionUsers as Map<String, List<String>>?) ?: emptyMap(),
        zapEntries = (zapEntries as List<ZapDetail>?) ?: emptyList(),
        onReactionSelect = (onReactionSelect as PairCallback?) ?: react ?: { _, _ -> Unit },
        onFollowToggle = { (onFollowToggle as (() -> Any?)?)?.invoke() },
        onOpenProfile = { (onOpenProfile as (() -> Any?)?)?.invoke() },
        isFollowingAuthor = isFollowingAuthor,
        isViewerNote = isViewerNote,
        screenState = screenState as ScreenState?,
        onBlockUser = { (onBlockUser as (() -> Any?)?)?.invoke() },
        onMuteUser = { (onMuteUser as (() -> Any?)?)?.invoke() },
        onDeleteNote = { (onDeleteNote as (() -> Any?)?)?.invoke() },
        onHashtagClick = noteActions?.onHashtagClick,
        noteActions = noteActions,
        replyIds = (replyIds as List<String>?) ?: emptyList(),
        emojiTags = (emojiTags as Map<String, String>?) ?: emptyMap(),
        pollOptionCounts = (pollOptionCounts as Map<String, Int>?) ?: emptyMap(),
        pollVoterCount = pollVoterCount,
        pollOwnVotes = (pollOwnVotes as List<String>?) ?: emptyList(),
        onPollVote = { option -> (onPollVote as Callback2?)?.invoke(option) },
        zapPollTally = (zapPollTally as Map<Int, Long>?) ?: emptyMap(),
        zapPollTotal = zapPollTotal,
        zapPollOwnChoice = zapPollOwnChoice,
        onPollZap = { option -> (onPollZap as Callback2?)?.invoke(option) },
        translation = translation ?: TranslationState(),
        onTranslateClick = { (onTranslateClick as (() -> Any?)?)?.invoke() },
        showTranslation = showTranslation,
    )
}
