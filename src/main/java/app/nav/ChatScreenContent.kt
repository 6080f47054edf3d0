/*
 * Lays out a chat screen inside a Box: a navigation host built from many view models, states and
 * callbacks, a floating full-screen control, up to two video player dialogs, a status panel and a
 * key input field. The navigation graph and the small handler objects are cached with remember, so
 * recomposition reuses them. The two dialogs are driven separately, one by the videoUrl state and
 * one by requests collected from FullScreenVideoStore.
 */
package app.nav

import android.content.Context
import android.content.SharedPreferences

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

import app.feed.GroupDiscoverViewModel
import app.feed.AuthRepository
import app.feed.Analytics
import app.feed.AccountViewModel
import app.feed.WalletViewModel
import app.feed.RelayListViewModel
import app.feed.FeedViewModel4 as FeedViewModel
import app.feed.FeedViewModel2
import app.feed.SplashViewModel
import app.feed.BackupViewModel
import app.feed.BackupViewModel2
import app.feed.DraftsViewModel
import app.feed.SignerViewModel
import app.feed.StateSupplier
import app.feed.TopicOnboardingViewModel
import app.feed.MiningState
import app.feed.Account
import app.feed.ChatService
import app.feed.NotifSettings
import app.nostr2.Signer
import app.repo.AccessLevel
import app.repo.AccountInfo

import app.ui.FullScreenUi
import app.ui.AnimatedFilterPanel
import app.ui.VideoPlayerDialog

import app.ui2.FullScreenVideoRequest
import app.ui2.FullScreenVideoStore
import app.ui2.NsecInput

import app.nostr2.NostrEvent

import app.feed.BroadcastProgress as RelayStatus

import app.remote.RemoteSource

import app.tor2.SwitchInvoker

/**
 * Holds everything the screen needs as constructor values; the MutableState fields are handed by
 * reference to the graph and handlers created below.
 */
class ChatScreenContent(
    val session: NavHostController,
    val roomId: String,
    val messageSource: Account,
    val onSelect: (String) -> Unit,
    val settings: SplashViewModel,
    val navigator: FeedViewModel,
    val repository: FeedViewModel2,
    val resolver: BackupViewModel,
    val mediaLoader: Analytics,
    val profileStore: WalletViewModel,
    val listState: PendingShare?,
    val activePubkey: String?,
    val onReact: (PendingShare) -> Unit,
    val onRetry: () -> Unit,
    val pendingEvent: State<AccessLevel?>,
    val replyState: State<List<AccountInfo>>,
    val isCompact: Boolean,
    val onOpen: () -> Unit,
    val onClose: () -> Unit,
    val messageHelper: GroupDiscoverViewModel,
    val selectedMedia: MutableState<Int>,
    val context: Context,
    val onDismiss: () -> Unit,
    val event: Signer?,
    val relayConfig: DraftsViewModel,
    val pollState: BackupViewModel2,
    val reactionStore: ChatService,
    val scrollState: MutableLongState,
    val userCache: SignerViewModel,
    val notifier: AccountViewModel,
    val wallet: RelayListViewModel,
    val zapStore: AuthRepository,
    val draftStore: TopicOnboardingViewModel,
    val sharedSettings: NotifSettings,
    val player: MutableState<Boolean>,
    val prefs: SharedPreferences,
    val pendingUrl: MutableState<Int>,
    val mediaTitle: MutableState<NostrEvent?>,
    val uploadState: MutableState<NostrEvent?>,
    val uploadProgress: MutableState<String?>,
    val videoUrl: MutableState<String?>,
    val scrollPosition: MutableLongState,
    val exoPlayer: MutableState<ExoPlayer?>,
    val emojiState: MutableState<Float>,
    val fullScreenState: MutableState<Int>,
    val relayStatusState: State<RelayStatus?>,
    val publishState: State<MiningState?>,
) {
    @Composable
    operator fun BoxScope.invoke() {
        // The graph is rebuilt only when one of these keys changes. pendingUrl, mediaTitle,
        // uploadState, uploadProgress, videoUrl, scrollPosition, exoPlayer, emojiState and
        // fullScreenState are passed in but are not keys, so a new holder for any of them alone
        // keeps the old graph.
        val graph = remember(
            messageSource, onSelect, settings, session, navigator, repository,
            resolver, mediaLoader, profileStore, listState, activePubkey,
            onReact, onRetry, pendingEvent, replyState, isCompact, onOpen, onClose,
            messageHelper, selectedMedia, context, onDismiss, event,
            relayConfig, pollState, reactionStore, scrollState, userCache,
            notifier, wallet, zapStore, draftStore, sharedSettings, player, prefs
        ) { AppNavGraph(messageSource, onSelect, settings, session, navigator, repository, resolver, mediaLoader, profileStore, listState, activePubkey, onReact, onRetry, isCompact, onOpen, onClose, messageHelper, selectedMedia, context, onDismiss, pendingUrl, pendingEvent, mediaTitle, uploadState, replyState, uploadProgress, event, relayConfig, pollState, reactionStore, scrollState, userCache, videoUrl, scrollPosition, exoPlayer, emojiState, notifier, wallet, zapStore, draftStore, sharedSettings, player, prefs, fullScreenState) }
        // roomId serves as the start destination route, and the cached graph is applied to the
        // builder.
        NavHost(
            session,
            roomId,
            builder = { graph(this) }
        )
        // Created once with no keys, so it keeps the state holders from the first composition; the
        // casts to MutableState<Any?> are unchecked.
        val content = remember { PlayerEventHandler(exoPlayer as MutableState<Any?>, emojiState as MutableState<Any?>, videoUrl as MutableState<Any?>, scrollPosition) }
        // Aligned by r1.b_2.j and kept 12 dp from the end and 72 dp from the bottom.
        FullScreenUi(
            content,
            Modifier.align(r1.b_2.j).padding(end = 12.dp, bottom = 72.dp)
        )
        val playerNav = videoUrl.value
        // The first dialog is composed only while videoUrl holds a value; reading it here makes
        // this scope recompose when it changes.
        if (playerNav != null) {
            val sizeQuery = scrollPosition.longValue
            val exoPlayerNav = exoPlayer.value
            // Both handlers are created once, so they keep the holders passed on first use.
            val event = remember { StateResetLambda(videoUrl, exoPlayer, 0) }
            val onForward = remember { SwitchInvoker(videoUrl, 1, emojiState) }
            VideoPlayerDialog(
                playerNav,
                sizeQuery,
                { event() },
                exoPlayerNav,
                { player, position -> onForward(player, position) }
            )
        }
        // Each new request triggers recomposition. A non-null request opens a second dialog at its
        // URL and start position, independent of the first, so both dialogs can show together.
        FullScreenVideoStore.requests.collectAsState().value?.let { requestNav ->
            val downloadQuery = requestNav.url
            val urlOverride = requestNav.startPosition
            // Kept while a request stays non-null, and created anew after the request returns to
            // null.
            val onBackup = remember { RemoteSource(6) }
            VideoPlayerDialog(downloadQuery, urlOverride, { onBackup() })
        }
        val result = relayStatusState.value
        val onVaultSetup = publishState.value
        // Recreated only when navigator changes.
        val resolvePubkey = remember(navigator) { StateSupplier(navigator, 18) }
        // Status and mining values are read here, so a change in either recomposes the panel.
        AnimatedFilterPanel(result, onVaultSetup, resolvePubkey, Modifier.align(r1.b_2.h).padding(bottom = 16.dp))
        // Placed last in the Box, so it draws above the children before it.
        NsecInput.NsecInputField(Modifier, currentComposer, 0)
    }
}
