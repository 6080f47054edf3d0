/*
 * Adapts a composable call site with untyped arguments to ThreadScreen's compiled signature. Each
 * argument is cast to the type the callee declares, in the same order, so reordering either list
 * shifts every later cast and fails at run time rather than at compile time. Among the cast
 * arguments, only walletSession, userPubkey and translationRepo are cast as nullable, while uiHost
 * is passed on uncast. The composer comes from the enclosing composition, so this function can
 * only be called from composable code.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.defaults.NoOpCallback
import app.feed.ThreadViewModel
import app.repo.ContactRepository
import app.repo.EventRepository
import app.repo.TranslationRepository
import app.wallet.WalletSession

/**
 * ThreadScreen (ZapComposablesKt, in compiled form with an explicit composer) as a composable
 * call, as the thread route (app.nav.RouteScreens) makes it: the 42 arguments in ThreadScreen's
 * order, handed on with the composition's composer. A missing media click (null) is the screen's
 * own no-op (NoOpCallback 25).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ThreadScreen(
    viewModel: Any?, eventRepo: Any?, contactRepo: Any?, uiHost: Any?, walletSession: Any?, userPubkey: Any?,
    onBack: Any?, onReply: Any?, onQuote: Any?, onNoteClick: Any?, onProfileClick: Any?, onReact: Any?,
    onRepost: Any?, onZap: Any?, onHashtagClick: Any?, onRelayClick: Any?, onFollowToggle: Any?, mutedIds: Any?,
    followedIds: Any?, hiddenIds: Any?, pinnedIds: Any?, onBookmark: Any?, onReport: Any?, onBlockUser: Any?,
    onDelete: Any?, onPin: Any?, onVote: Any?, onTranslate: Any?, translationRepo: Any?, showSensitive: Any?,
    customEmojis: Any?, relayUrls: Any?, onLoadMore: Any?, onMention: Any?, onMediaClick: Any?, onShare: Any?,
    onAddEmoji: Any?, onEmojiReact: Any?, onMuteThread: Any?, onCopyLink: Any?, onCopyId: Any?, onOpenLink: Any?,
) {
    // The non-null casts, such as showSensitive to Boolean and the set, map and list casts, throw
    // when given null, so callers must supply these arguments. Passing 0 as changed marks every
    // argument as unknown, so the callee compares each value itself before it skips.
    ThreadScreen(
        viewModel as ThreadViewModel, eventRepo as EventRepository, contactRepo as ContactRepository, uiHost,
        walletSession as WalletSession?, userPubkey as String?, onBack as () -> Unit, onReply as Function1<*, *>,
        onQuote as Function1<*, *>, onNoteClick as Function1<*, *>, onProfileClick as Function1<*, *>,
        onReact as Function2<*, *, *>, onRepost as Function1<*, *>, onZap as Function1<*, *>,
        onHashtagClick as Function1<*, *>, onRelayClick as Function1<*, *>, onFollowToggle as Function1<*, *>,
        mutedIds as Set<*>, followedIds as Set<*>, hiddenIds as Set<*>, pinnedIds as Set<*>, onBookmark as Function1<*, *>,
        onReport as Function2<*, *, *>, onBlockUser as Function1<*, *>, onDelete as Function1<*, *>, onPin as Function1<*, *>,
        onVote as Function3<*, *, *, *>, onTranslate as Function2<*, *, *>, translationRepo as TranslationRepository?,
        showSensitive as Boolean, customEmojis as Map<*, *>, relayUrls as List<*>, onLoadMore as () -> Unit,
        onMention as Function2<*, *, *>, (onMediaClick ?: NoOpCallback(25)) as Function2<*, *, *>, onShare as Function2<*, *, *>,
        onAddEmoji as Function3<*, *, *, *>, onEmojiReact as Function3<*, *, *, *>, onMuteThread as Function2<*, *, *>,
        onCopyLink as Function2<*, *, *>, onCopyId as Function2<*, *, *>, onOpenLink as Function1<*, *>,
        currentComposer, 0,
    )
}
