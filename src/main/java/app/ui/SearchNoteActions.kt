/*
 * Turns thirty untyped values and a bit mask into a NoteActions. A NoteActions built with only its
 * required four arguments supplies every defaulted field. Each field then takes that default when
 * its bit in the mask is set, and otherwise the passed value cast to the field's type. Values are
 * matched by position, so their order must follow NoteActions' parameter order.
 */
package app.ui

import app.functions.Action
import app.functions.Callback2
import app.functions.ComposeFunction3
import app.functions.PairCallback
import app.state.ScreenState
import app.ui2.NoteActions

/**
 * NoteActions as the compiled code builds it (the search screen): its thirty values in the
 * class's order and the mask of those left to their defaults (bit i set: value i is the default,
 * whatever is passed in its place).
 */
@Suppress("UNCHECKED_CAST")
fun NoteActions(
    onReply: Any?,
    onReact: Any?,
    onRepost: Any?,
    onQuote: Any?,
    onZap: Any?,
    onProfileClick: Any?,
    onNoteClick: Any?,
    onAddToList: Any?,
    onFollowAuthor: Any?,
    onBlockAuthor: Any?,
    onPin: Any?,
    onDelete: Any?,
    isFollowing: Any?,
    userPubkey: Any?,
    nip05Repo: Any?,
    onHashtagClick: Any?,
    onRelayClick: Any?,
    onArticleClick: Any?,
    onPayInvoice: Any?,
    onGroupRoom: Any?,
    onLiveStreamClick: Any?,
    groupMetadataProvider: Any?,
    fetchGroupPreview: Any?,
    onAddEmojiSet: Any?,
    onRemoveEmojiSet: Any?,
    isEmojiSetAdded: Any?,
    onPollVote: Any?,
    resolvedEmojisProvider: Any?,
    unicodeEmojisProvider: Any?,
    onOpenEmojiLibrary: Any?,
    defaults: Int,
): NoteActions {
    // This instance is the source of every defaulted value; nip05Repo and the emoji-set add,
    // remove and check are given null here, so a set bit for any of them yields null.
    val defaultActions = NoteActions(nip05Repo = null, onAddEmojiSet = null, onRemoveEmojiSet = null, isEmojiSetAdded = null)
    // Bit i picks value i. For example defaults = 5 (bits 0 and 2) takes onReply and onRepost from
    // the defaults and casts onReact; a cast to a non-null type throws on null or a wrongly typed
    // value, and bits 30 and 31 are never read.
    return NoteActions(
        onReply = if (defaults and (1 shl 0) != 0) defaultActions.onReply else onReply as Callback2,
        onReact = if (defaults and (1 shl 1) != 0) defaultActions.onReact else onReact as PairCallback,
        onRepost = if (defaults and (1 shl 2) != 0) defaultActions.onRepost else onRepost as Callback2,
        onQuote = if (defaults and (1 shl 3) != 0) defaultActions.onQuote else onQuote as Callback2,
        onZap = if (defaults and (1 shl 4) != 0) defaultActions.onZap else onZap as Callback2,
        onProfileClick = if (defaults and (1 shl 5) != 0) defaultActions.onProfileClick else onProfileClick as Callback2,
        onNoteClick = if (defaults and (1 shl 6) != 0) defaultActions.onNoteClick else onNoteClick as Callback2,
        onAddToList = if (defaults and (1 shl 7) != 0) defaultActions.onAddToList else onAddToList as Callback2,
        onFollowAuthor = if (defaults and (1 shl 8) != 0) defaultActions.onFollowAuthor else onFollowAuthor as Callback2,
        onBlockAuthor = if (defaults and (1 shl 9) != 0) defaultActions.onBlockAuthor else onBlockAuthor as Callback2,
        onPin = if (defaults and (1 shl 10) != 0) defaultActions.onPin else onPin as Callback2,
        onDelete = if (defaults and (1 shl 11) != 0) defaultActions.onDelete else onDelete as PairCallback,
        isFollowing = if (defaults and (1 shl 12) != 0) defaultActions.isFollowing else isFollowing as Callback2,
        userPubkey = if (defaults and (1 shl 13) != 0) defaultActions.userPubkey else userPubkey as String?,
        nip05Repo = if (defaults and (1 shl 14) != 0) defaultActions.nip05Repo else nip05Repo as ScreenState?,
        onHashtagClick = if (defaults and (1 shl 15) != 0) defaultActions.onHashtagClick else onHashtagClick as Callback2?,
        onRelayClick = if (defaults and (1 shl 16) != 0) defaultActions.onRelayClick else onRelayClick as Callback2?,
        onArticleClick = if (defaults and (1 shl 17) != 0) defaultActions.onArticleClick else onArticleClick as ComposeFunction3?,
        onPayInvoice = if (defaults and (1 shl 18) != 0) defaultActions.onPayInvoice else onPayInvoice as PairCallback?,
        onGroupRoom = if (defaults and (1 shl 19) != 0) defaultActions.onGroupRoom else onGroupRoom as PairCallback?,
        onLiveStreamClick = if (defaults and (1 shl 20) != 0) defaultActions.onLiveStreamClick else onLiveStreamClick as ComposeFunction3?,
        groupMetadataProvider = if (defaults and (1 shl 21) != 0) defaultActions.groupMetadataProvider else groupMetadataProvider as PairCallback?,
        fetchGroupPreview = if (defaults and (1 shl 22) != 0) defaultActions.fetchGroupPreview else fetchGroupPreview as ComposeFunction3?,
        onAddEmojiSet = if (defaults and (1 shl 23) != 0) defaultActions.onAddEmojiSet else onAddEmojiSet as PairCallback?,
        onRemoveEmojiSet = if (defaults and (1 shl 24) != 0) defaultActions.onRemoveEmojiSet else onRemoveEmojiSet as PairCallback?,
        isEmojiSetAdded = if (defaults and (1 shl 25) != 0) defaultActions.isEmojiSetAdded else isEmojiSetAdded as PairCallback?,
        onPollVote = if (defaults and (1 shl 26) != 0) defaultActions.onPollVote else onPollVote as PairCallback,
        resolvedEmojisProvider = if (defaults and (1 shl 27) != 0) defaultActions.resolvedEmojisProvider else resolvedEmojisProvider as Action,
        unicodeEmojisProvider = if (defaults and (1 shl 28) != 0) defaultActions.unicodeEmojisProvider else unicodeEmojisProvider as Action,
        onOpenEmojiLibrary = if (defaults and (1 shl 29) != 0) defaultActions.onOpenEmojiLibrary else onOpenEmojiLibrary as Action?,
    )
}
