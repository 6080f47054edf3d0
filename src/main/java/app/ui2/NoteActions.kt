/*
 * Bundles the callbacks and providers that a note view uses for replies, reactions, reposts, zaps,
 * navigation, author actions, emoji sets and polls into one value. Most handlers default to
 * ContentLambda4, StateLambda or RemoteSource instances told apart by an integer, so callers
 * override only what they need. The other defaults are null. nip05Repo, onAddEmojiSet,
 * onRemoveEmojiSet and isEmojiSetAdded have no default and must be passed.
 */
package app.ui2

import app.functions.Action
import app.functions.Callback2
import app.functions.ComposeFunction3
import app.functions.PairCallback
import app.remote.RemoteSource
import app.state.ScreenState
import connection.StateLambda

/**
 * Because this is a data class, equality compares every callback reference, so building it with
 * new lambda instances gives an unequal value.
 */
data class NoteActions(
    val onReply: Callback2 = ContentLambda4(1),
    val onReact: PairCallback = StateLambda(17),
    val onRepost: Callback2 = ContentLambda4(10),
    val onQuote: Callback2 = ContentLambda4(11),
    val onZap: Callback2 = ContentLambda4(2),
    val onProfileClick: Callback2 = ContentLambda4(3),
    val onNoteClick: Callback2 = ContentLambda4(4),
    val onAddToList: Callback2 = ContentLambda4(5),
    val onFollowAuthor: Callback2 = ContentLambda4(6),
    val onBlockAuthor: Callback2 = ContentLambda4(7),
    val onPin: Callback2 = ContentLambda4(8),
    val onDelete: PairCallback = StateLambda(15),
    val isFollowing: Callback2 = ContentLambda4(9),
    val userPubkey: String? = null,
    val nip05Repo: ScreenState?,
    val onHashtagClick: Callback2? = null,
    val onRelayClick: Callback2? = null,
    val onArticleClick: ComposeFunction3? = null,
    val onPayInvoice: PairCallback? = null,
    val onGroupRoom: PairCallback? = null,
    val onLiveStreamClick: ComposeFunction3? = null,
    val groupMetadataProvider: PairCallback? = null,
    val fetchGroupPreview: ComposeFunction3? = null,
    val onAddEmojiSet: PairCallback?,
    val onRemoveEmojiSet: PairCallback?,
    val isEmojiSetAdded: PairCallback?,
    val onPollVote: PairCallback = StateLambda(16),
    val resolvedEmojisProvider: Action = RemoteSource(28),
    val unicodeEmojisProvider: Action = RemoteSource(29),
    val onOpenEmojiLibrary: Action? = null,
)
