/*
 * Captures every argument of ThreadScreen so the composer can run that screen again by itself.
 * invoke calls ThreadScreen with the same values in the same order, then passes the composer and
 * the changed flags with the lowest bit set. The fields follow ThreadScreen's parameter order
 * exactly. Adding, removing or reordering a parameter there needs the same change here, or the
 * positional call below binds the wrong values or fails to compile.
 */
package app.screens

import androidx.compose.runtime.Composer
import app.feed.ThreadViewModel
import app.repo.ContactRepository
import app.repo.EventRepository
import app.repo.TranslationRepository
import app.ui.ThreadScreen
import app.wallet.WalletSession
import f1.d_2.updateChangedFlags

/** The restart of app.ui.ThreadScreen (ZapComposablesKt) with its arguments, in its order. */
@Suppress("UNCHECKED_CAST")
class ThreadScreenRecompose(
    private val viewModel: ThreadViewModel,
    private val eventRepo: EventRepository,
    private val contactRepo: ContactRepository,
    private val uiHost: Any?,
    private val walletSession: WalletSession?,
    private val userPubkey: String?,
    private val onBack: () -> Unit,
    private val onReply: Function1<*, *>,
    private val onQuote: Function1<*, *>,
    private val onNoteClick: Function1<*, *>,
    private val onProfileClick: Function1<*, *>,
    private val onReact: Function2<*, *, *>,
    private val onRepost: Function1<*, *>,
    private val onZap: Function1<*, *>,
    private val onHashtagClick: Function1<*, *>,
    private val onRelayClick: Function1<*, *>,
    private val onFollowToggle: Function1<*, *>,
    private val mutedIds: Set<*>,
    private val followedIds: Set<*>,
    private val hiddenIds: Set<*>,
    private val pinnedIds: Set<*>,
    private val onBookmark: Function1<*, *>,
    private val onReport: Function2<*, *, *>,
    private val onBlockUser: Function1<*, *>,
    private val onDelete: Function1<*, *>,
    private val onPin: Function1<*, *>,
    private val onVote: Function3<*, *, *, *>,
    private val onTranslate: Function2<*, *, *>,
    private val translationRepo: TranslationRepository?,
    private val showSensitive: Boolean,
    private val customEmojis: Map<*, *>,
    private val relayUrls: List<*>,
    private val onLoadMore: () -> Unit,
    private val onMention: Function2<*, *, *>,
    private val onMediaClick: Function2<*, *, *>,
    private val onShare: Function2<*, *, *>,
    private val onAddEmoji: Function3<*, *, *, *>,
    private val onEmojiReact: Function3<*, *, *, *>,
    private val onMuteThread: Function2<*, *, *>,
    private val onCopyLink: Function2<*, *, *>,
    private val onCopyId: Function2<*, *, *>,
    private val onOpenLink: Function1<*, *>,
    private val changed: Int,
) : (Composer, Int) -> Any? {
    // The force argument is not read; only the stored changed value feeds the flags.
    override fun invoke(composer: Composer, force: Int): Any? {
        // The arguments are positional, and many share a function type: onReply, onQuote and
        // onNoteClick are all Function1, and onShare and onCopyLink are both Function2. Swapping
        // two of the same type would still compile but wire the wrong handler, so keep this list
        // aligned with the constructor.
        ThreadScreen(
            viewModel, eventRepo, contactRepo, uiHost, walletSession, userPubkey, onBack, onReply, onQuote,
            onNoteClick, onProfileClick, onReact, onRepost, onZap, onHashtagClick, onRelayClick, onFollowToggle,
            mutedIds, followedIds, hiddenIds, pinnedIds, onBookmark, onReport, onBlockUser, onDelete, onPin, onVote,
            onTranslate, translationRepo, showSensitive, customEmojis, relayUrls, onLoadMore, onMention,
            onMediaClick, onShare, onAddEmoji, onEmojiReact, onMuteThread, onCopyLink, onCopyId, onOpenLink,
            composer, updateChangedFlags(changed or 1),
        )
        // Returning Unit satisfies the (Composer, Int) -> Any? type this class implements.
        return Unit
    }
}
