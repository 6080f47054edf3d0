/*
 * Builds the chat screen's content as a three-argument callback that takes padding, a composer and
 * change flags. Unless the skip test passes, it derives relay states and the theme from the view
 * model through f1.d_2.y and keeps four states in the composer's slots. It then emits a layout
 * node whose modifier applies the padding and renders ChatScreenBody inside a provision of
 * AppLocals.LocalCanEdit. The body receives every constructor value in a fixed positional order,
 * followed by the four slot states, the relay states and the theme, so any change to
 * ChatScreenBody's parameters has to be matched in that call.
 */
package app.nav

import android.content.Context
import android.content.SharedPreferences

import app.repo.AccessLevel
import app.feed.Account
import app.feed.AccountViewModel
import app.feed.Analytics
import app.feed.AuthRepository
import app.feed.BackupViewModel
import app.feed.ChatService
import app.feed.DraftsViewModel
import feed.FeedViewModel
import app.feed.FeedViewModel2
import app.feed.GroupDiscoverViewModel
import app.feed.NotifSettings
import feed.PlayerCache
import app.feed.RelayListViewModel
import app.feed.SignerViewModel
import app.feed.SplashViewModel
import app.feed.TopicOnboardingViewModel
import app.feed.WalletViewModel
import app.nostr2.NostrEvent
import app.nostr2.Signer
import theme.AppLocals
import app.ui2.ComposeHelpers
import f1.*

// Screen content: pads the body by the scaffold insets and provides whether the account may write.
class ChatScreenContent2(
    val viewModel: FeedViewModel,
    val accessState: f1.l2_2<AccessLevel?>,
    val logger: androidx.navigation.NavHostController,
    val chatId: String,
    val chatSettings: Account,
    val onEventCallback: (String) -> Unit,
    val sessionStore: SplashViewModel,
    val messageCache: FeedViewModel2,
    val contactList: BackupViewModel,
    val dataStore: Analytics,
    val relayConfig: WalletViewModel,
    val navigator: PendingShare?,
    val rootId: String?,
    val onSend: (PendingShare) -> Unit,
    val onRetry: () -> Unit,
    val listState: f1.l2_2<*>,
    val showHeader: Boolean,
    val onLoadMore: () -> Unit,
    val onBack: () -> Unit,
    val profileCache: GroupDiscoverViewModel,
    val typingState: f1.y0<Int>,
    val context: Context,
    val onOpenThread: () -> Unit,
    val dataSigner: Signer?,
    val draftStore: DraftsViewModel,
    val mediaUploader: PlayerCache,
    val reactionStore: ChatService,
    val sharedLongState: f1.d1_2,
    val zapRepository: SignerViewModel,
    val noteRepository: AccountViewModel,
    val notificationStore: RelayListViewModel,
    val bookmarkStore: AuthRepository,
    val muteList: TopicOnboardingViewModel,
    val followList: NotifSettings,
    val draftText: f1.y0<Boolean>,
    val prefs: SharedPreferences,
    val emojiState: f1.y0<Int>,
    val menuState: f1.y0<NostrEvent?>,
    val sheetState: f1.y0<NostrEvent?>,
    val pickerState: f1.y0<String?>,
    val selectedEvent: f1.y0<Int>
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val policy = f1.s0_2.f
        val padding = p1 as g0.b1_2
        val composer = p2 as f1.p_2
        val flags = (p3 as Number).toInt()
        // Skip when the padding is unchanged and the composer allows skipping.
        val dirty = if ((flags and 6) == 0) flags or (if (composer.f(padding)) 4 else 2) else flags
        // Worked bits: with flags 16 the low test gives 0, so dirty becomes 18 or 20 depending on
        // composer.f(padding). 18 and 0x13 is 18, which allows the skip, while 20 and 0x13 is 16
        // and forces a full pass. With flags 0, dirty is only 2 or 4, never 18, so it never skips.
        if ((dirty and 0x13) == 18 && composer.C()) {
            composer.Q()
        } else {
            val viewModel = this.viewModel
            // These two values come from view-model sources and are only passed on to
            // ChatScreenBody as its last two arguments.
            val relayStates = f1.d_2.y(viewModel.relayPool.relayStates, composer, 0)
            val theme = f1.d_2.y(viewModel.uiSettings.theme, composer, 0)
            composer.W(-1685781658)
            // Each of the four slot blocks compares the value read against the sentinel f1.l_2.a.
            // Only on a match does it build a new state and give it to composer.g0; otherwise the
            // value already read is cast and used, so each cast relies on the slot holding the
            // type first put there.
            var slotEntry = composer.M()
            val empty = f1.l_2.a
            if (slotEntry == empty) {
                slotEntry = f1.d_2.Q(null, policy)
                composer.g0(slotEntry)
            }
            val mutableState2 = slotEntry as f1.y0<Any?>
            // Each block passes its own key, and the cast that follows assumes the slot reached
            // here was filled by this same block.
            slotEntry = ScreenUtils.startNextGroup(-1685779073, composer, false)
            if (slotEntry == empty) {
                // Starts at 0L. Unlike the other three, this is a long state built with f1.d_2.P.
                slotEntry = f1.d_2.P(0L)
                composer.g0(slotEntry)
            }
            val longState = slotEntry as f1.d1_2
            slotEntry = ScreenUtils.startNextGroup(-1685776919, composer, false)
            if (slotEntry == empty) {
                slotEntry = f1.d_2.Q(null, policy)
                composer.g0(slotEntry)
            }
            val mutableState3 = slotEntry as f1.y0<Any?>
            slotEntry = ScreenUtils.startNextGroup(-1685774303, composer, false)
            if (slotEntry == empty) {
                // The initial value 1.7777778 is 16 divided by 9, rounded to a float.
                slotEntry = f1.d_2.Q(1.7777778f, policy)
                composer.g0(slotEntry)
            }
            val aspectRatioState = slotEntry as f1.y0<Any?>
            composer.p(false)
            // The scaffold padding is applied here through the node's modifier, so ChatScreenBody
            // receives no padding value.
            val modifier = androidx.compose.foundation.layout.a_2.m(r1.n_2.a, padding)
            val measurePolicy = g0.n_2.e(r1.b_2.a, false)
            val compoundKeyHash = composer.P
            val localMap = composer.m()
            val materialized = r1.a_2.c(composer, modifier)
            val constructor = q2.j_2.b
            composer.a0()
            // composer.O decides between passing the node constructor to composer.l and calling
            // composer.j0. The measure policy, the local map and the materialized modifier are
            // then set in that order.
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.j0()
            }
            f1.d_2.Y(q2.j_2.f, composer, measurePolicy)
            f1.d_2.Y(q2.j_2.e, composer, localMap)
            val setKeyHash = q2.j_2.g
            // The key hash is written only when composer.O is set or the value read back differs
            // from compoundKeyHash, which avoids writing the same hash twice.
            if (composer.O || composer.M() != compoundKeyHash) {
                ComposeHelpers.setCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
            }
            f1.d_2.Y(q2.j_2.d, composer, materialized)
            val canEdit = AppLocals.LocalCanEdit
            val accessState = this.accessState
            // LocalCanEdit is provided as accessState.value != READ_ONLY, so a null access level
            // gives true and the body is editable; only READ_ONLY gives false.
            f1.d_2.a(
                canEdit.a(accessState.value != AccessLevel.READ_ONLY),
                n1.g_2.b(
                    576504630,
                    ChatScreenBody(
                        logger,
                        chatId,
                        chatSettings,
                        onEventCallback,
                        sessionStore,
                        viewModel,
                        messageCache,
                        contactList,
                        dataStore,
                        relayConfig,
                        navigator,
                        rootId,
                        onSend,
                        onRetry,
                        accessState,
                        listState,
                        showHeader,
                        onLoadMore,
                        onBack,
                        profileCache,
                        typingState,
                        context,
                        onOpenThread,
                        dataSigner,
                        draftStore,
                        mediaUploader,
                        reactionStore,
                        sharedLongState,
                        zapRepository,
                        noteRepository,
                        notificationStore,
                        bookmarkStore,
                        muteList,
                        followList,
                        draftText,
                        prefs,
                        emojiState,
                        menuState,
                        sheetState,
                        pickerState,
                        mutableState2,
                        longState,
                        mutableState3,
                        aspectRatioState,
                        selectedEvent,
                        relayStates,
                        theme
                    ),
                    composer
                ),
                composer,
                56
            )
            composer.p(true)
        }
        return Unit
    }
}
