/*
 * Builds parts of a thread screen in Compose UI: a banner for hidden spam, a bottom reply bar, and
 * the screen itself, which turns view-model and repository values into state and hands them to
 * top-bar, bottom-bar and content lambdas. Each of the three composables ORs a 3-bit slot per
 * parameter into a dirty word. It calls composer.Q() only when every masked bit matches a fixed
 * pattern and C() returns true; otherwise it builds its content. After either branch, each one
 * attaches a recompose object that holds its own arguments to the scope from composer.u(). The
 * small readers at the end cast a state value to Number.
 */
@file:JvmName("ZapComposablesKt")

package app.ui

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.defaults.NoOpCallback
import app.feed.FocusCallback
import app.feed.ThreadViewModel
import app.model.FocusTarget
import app.nostr2.NostrEvent
import app.notes.ComposeOutlines
import app.ui2.NoteActions
import app.repo.ContactRepository
import app.repo.EventRepository
import app.repo.FocusScrollEffect
import app.repo.ScrollTrackingEffect
import app.repo.TranslationRepository
import app.scope.ScopeOutlines
import app.screens.BannerContent
import app.screens.BannerRecompose
import app.screens.BottomBarContent
import app.screens.CallbackAdapter
import app.screens.ContactLookup
import app.screens.ReplyBarRecompose
import app.screens.ReplyBarSingletons
import app.screens.ScrollToTargetEffect
import app.screens.StateReader
import app.screens.ThreadContent
import app.screens.ThreadScreenRecompose
import app.screens.ToastAction
import app.screens.TopBarContent
import app.support.GroupOutlines
import app.thread.Post as NoteItem
import app.wallet.WalletSession
import app.ui.z1_2
import de.rtard.wisp.R
import f1.*
import y1.*
import b1.B
import b1.b
import b1.n
import b1.r
import b1.y

/** Full-width banner surface; its content shows [count] and [expanded]. */
fun ThreadHiddenSpamBanner(count: Int, changed: Int, onClick: () -> Unit, composer: f1.p_2, expanded: Boolean) {
    composer.Y(-568707813)
    // Slots are count in bits 0-2, expanded in 3-5 and onClick in 6-8, each taking the high value
    // when its check returns true and the low value otherwise; changed is ORed in unchanged. With
    // all checks false and changed 0, dirty is 2 or 16 or 128 = 146.
    val dirty = (if (composer.d(count)) 4 else 2) or changed or (if (composer.g(expanded)) 32 else 16) or
        (if (composer.h(onClick)) 256 else 128)
    // Mask 0x93 keeps bits 0, 1, 4 and 7, so this branch needs all three checks false, bit 0 of
    // changed clear and C() true. With d(count) true, dirty is 4 or 16 or 128 = 148, which masks
    // to 144, so the else branch runs.
    if ((dirty and 0x93) == 146 && composer.C()) {
        composer.Q()
    } else {
        // The second-to-last argument shifts onClick's slot down by 6 and keeps bits 1-3, then
        // adds 0x30. With h(onClick) true, 256 shr 6 = 4 and the value is 0x34. With it false, 128
        // shr 6 = 2 and the value is 0x32.
        b1.fd_2.c(
            onClick,
            androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.layout.d_2.e(r1.n_2.a, 1.0f),
                16f, 12f
            ),
            false,
            (composer.k(b1.zb_2.a) as b1.yb_2).b,
            y1.v_2.c((composer.k(b1.z2_2.a) as b1.x2_2).y, 0.4f),
            0L,
            0.0f,
            0.0f,
            null,
            null,
            n1.g_2.b(725533670, BannerContent(expanded, count), composer),
            composer,
            ((dirty shr 6) and 0xe) or 0x30,
            996
        )
    }
    // This runs after both branches, so the recompose object is attached whether or not content
    // was built. It carries changed as received, not dirty.
    val scope = composer.u()
    if (scope != null) {
        scope.d = BannerRecompose(count, changed, onClick, expanded)
    }
}

/** Bottom reply bar: a divider above a rounded, clickable field. */
fun ThreadReplyBar(enabled: Boolean, onClick: () -> Unit, composer: f1.p_2, changed: Int) {
    composer.Y(-636314520)
    // enabled maps to 4 or 2, and onClick to 32 or 16. Mask 0x13 keeps bits 0, 1 and 4, and 18 is
    // 2 or 16, so both checks must return false and bit 0 of changed must be clear. With
    // h(onClick) true, the masked value is 2, not 18.
    if (((changed or (if (composer.g(enabled)) 4 else 2) or (if (composer.h(onClick)) 32 else 16)) and 0x13) == 18 &&
        composer.C()
    ) {
        composer.Q()
    } else {
        val modifier = r1.n_2.a
        val fillWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
        val colorScheme = b1.z2_2.a
        val background = androidx.compose.foundation.a_2.b(fillWidth, (composer.k(colorScheme) as b1.x2_2).n, y1.m0_2.a)
        // The outer node is built in these steps, and the inner node repeats them. It reads the
        // policy, key hash, locals and modifier first, then calls l(nodeFactory) when O is true or
        // j0() otherwise, then sets the policy, locals, key hash and modifier in that order.
        val columnPolicy = g0.q_2.a(g0.i_2.c, r1.b_2.n, composer, 0)
        val columnKeyHash = composer.P
        val columnLocals = composer.m()
        val columnModifier = r1.a_2.c(composer, background)
        val nodeFactory = q2.j_2.b
        composer.a0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.j0()
        }
        val setMeasurePolicy = q2.j_2.f
        f1.d_2.Y(setMeasurePolicy, composer, columnPolicy)
        val setLocals = q2.j_2.e
        f1.d_2.Y(setLocals, composer, columnLocals)
        val setKeyHash = q2.j_2.g
        // The key hash is written only when O is true or when M() differs from the hash read
        // before the node was opened.
        if (composer.O || composer.M() != columnKeyHash) {
            ComposeOutlines.setKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        val setModifier = q2.j_2.d
        f1.d_2.Y(setModifier, composer, columnModifier)
        b1.b8_2.i(null, 0.5f, y1.v_2.c((composer.k(colorScheme) as b1.x2_2).B, 0.5f), composer, 48, 1)
        val rowModifier = androidx.compose.foundation.layout.a_2.o(
            androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
            12f, 8f
        )
        // The inner node reuses nodeFactory and the same setters as the outer node, so both nodes
        // follow the same creation and update sequence.
        val rowPolicy = g0.g1_2.b(g0.i_2.a, r1.b_2.k, composer, 0)
        val rowKeyHash = composer.P
        val rowLocals = composer.m()
        val rowContentModifier = r1.a_2.c(composer, rowModifier)
        composer.a0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.j0()
        }
        f1.d_2.Y(setMeasurePolicy, composer, rowPolicy)
        f1.d_2.Y(setLocals, composer, rowLocals)
        if (composer.O || composer.M() != rowKeyHash) {
            ComposeOutlines.setKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        f1.d_2.Y(setModifier, composer, rowContentModifier)
        val fieldColor = y1.v_2.c((composer.k(colorScheme) as b1.x2_2).r, 0.5f)
        val fieldShape = n0.e_2.b(18f)
        // The clickable modifier gets both enabled and onClick, so each parameter reaches the
        // field only through it. The field's content is the shared ReplyBarSingletons.hintContent,
        // not a lambda built on each pass.
        b1.fd_2.a(
            androidx.compose.foundation.a_2.f(6, onClick, null, androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), enabled),
            fieldShape, fieldColor, 0L, 0.0f, 0.0f, null, ReplyBarSingletons.hintContent, composer, 12582912, 120
        )
        composer.p(true)
        composer.p(true)
    }
    // ReplyBarRecompose gets changed and a fixed 1, not dirty, together with both arguments.
    val scope = composer.u()
    if (scope != null) {
        scope.d = ReplyBarRecompose(changed, 1, onClick, enabled)
    }
}

/**
 * Reads thread, scroll and repository values as state and builds each callback holder again only
 * when its inputs' checks report a change. All of it goes to a top-bar, a bottom-bar and a content
 * lambda. The scroll target and item list must hold a Number and a List, or the casts below throw
 * ClassCastException.
 */
fun ThreadScreen(
    viewModel: ThreadViewModel,
    eventRepo: EventRepository,
    contactRepo: ContactRepository,
    uiHost: Any?,
    walletSession: WalletSession?,
    userPubkey: String?,
    onBack: () -> Unit,
    onReply: Function1<*, *>,
    onQuote: Function1<*, *>,
    onNoteClick: Function1<*, *>,
    onProfileClick: Function1<*, *>,
    onReact: Function2<*, *, *>,
    onRepost: Function1<*, *>,
    onZap: Function1<*, *>,
    onHashtagClick: Function1<*, *>,
    onRelayClick: Function1<*, *>,
    onFollowToggle: Function1<*, *>,
    mutedIds: Set<*>,
    followedIds: Set<*>,
    hiddenIds: Set<*>,
    pinnedIds: Set<*>,
    onBookmark: Function1<*, *>,
    onReport: Function2<*, *, *>,
    onBlockUser: Function1<*, *>,
    onDelete: Function1<*, *>,
    onPin: Function1<*, *>,
    onVote: Function3<*, *, *, *>,
    onTranslate: Function2<*, *, *>,
    translationRepo: TranslationRepository?,
    showSensitive: Boolean,
    customEmojis: Map<*, *>,
    relayUrls: List<*>,
    onLoadMore: () -> Unit,
    onMention: Function2<*, *, *>,
    onMediaClick: Function2<*, *, *>,
    onShare: Function2<*, *, *>,
    onAddEmoji: Function3<*, *, *, *>,
    onEmojiReact: Function3<*, *, *, *>,
    onMuteThread: Function2<*, *, *>,
    onCopyLink: Function2<*, *, *>,
    onCopyId: Function2<*, *, *>,
    onOpenLink: Function1<*, *>,
    composer: f1.p_2,
    changed: Int,
) {
    // The same policy is given to both Q(...) calls that create userScrolled and focusTarget.
    val equalityPolicy = f1.s0_2.f
    composer.Y(250274067)
    // Change-tracking bits, three per parameter.
    val dirty = changed or (if (composer.h(viewModel)) 4 else 2) or (if (composer.h(eventRepo)) 32 else 16) or
        (if (composer.h(contactRepo)) 256 else 128) or (if (composer.h(uiHost)) 2048 else 1024) or
        (if (composer.h(walletSession)) 16384 else 8192) or (if (composer.f(userPubkey)) 131072 else 65536) or
        (if (composer.h(onBack)) 1048576 else 524288) or (if (composer.h(onReply)) 8388608 else 4194304) or
        (if (composer.h(onQuote)) 67108864 else 33554432) or (if (composer.h(onNoteClick)) 536870912 else 268435456)
    // The constant 0x180000 fills the slot between onRelayClick and mutedIds with fixed bits, and
    // the bit that lands under the mask matches the expected pattern. So this slot never blocks
    // the first branch. The same holds for 0xc00 in dirty2, and for 0x180 in dirty3.
    val dirty1 = 0x180000 or (if (composer.h(onProfileClick)) 4 else 2) or (if (composer.h(onReact)) 32 else 16) or
        (if (composer.h(onRepost)) 256 else 128) or (if (composer.h(onZap)) 2048 else 1024) or
        (if (composer.h(onHashtagClick)) 16384 else 8192) or (if (composer.h(onRelayClick)) 131072 else 65536) or
        (if (composer.h(mutedIds)) 8388608 else 4194304) or (if (composer.h(followedIds)) 67108864 else 33554432) or
        (if (composer.h(hiddenIds)) 536870912 else 268435456)
    val dirty2 = 0xc00 or (if (composer.h(pinnedIds)) 4 else 2) or (if (composer.h(onBookmark)) 32 else 16) or
        (if (composer.h(onReport)) 256 else 128) or (if (composer.h(onDelete)) 16384 else 8192) or
        (if (composer.h(onPin)) 131072 else 65536) or (if (composer.h(onVote)) 1048576 else 524288) or
        (if (composer.h(onTranslate)) 8388608 else 4194304) or (if (composer.h(translationRepo)) 67108864 else 33554432) or
        (if (composer.g(showSensitive)) 536870912 else 268435456)
    val dirty3 = 0x180 or (if (composer.h(customEmojis)) 4 else 2) or (if (composer.h(relayUrls)) 32 else 16) or
        (if (composer.h(onMention)) 2048 else 1024) or (if (composer.h(onMediaClick)) 16384 else 8192) or
        (if (composer.h(onShare)) 131072 else 65536) or (if (composer.h(onAddEmoji)) 1048576 else 524288) or
        (if (composer.h(onEmojiReact)) 8388608 else 4194304) or (if (composer.h(onMuteThread)) 67108864 else 33554432) or
        (if (composer.h(onCopyLink)) 536870912 else 268435456)
    val dirty4 = (if (composer.h(onCopyId)) 4 else 2) or (if (composer.h(onOpenLink)) 32 else 16)
    val mediaClickHandler: Function2<*, *, *>
    // Pattern 306783378 is 0x12492492: under mask 0x12492493 it needs the middle bit of each 3-bit
    // slot set and bit 0 clear. So every h, f or g check must return false, because a true result
    // sets the upper bit instead (4 rather than 2). dirty4 has only two slots, so it uses 0x13 and
    // 18 in the same way. A set bit 0 in changed also sends control to the else branch.
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x12492493) == 306783378 &&
        (dirty2 and 0x12492493) == 306783378 && (dirty3 and 0x12492493) == 306783378 &&
        (dirty4 and 0x13) == 18 && composer.C()
    ) {
        composer.Q()
        // In this branch the onMediaClick parameter is passed on, as in the other branch.
        mediaClickHandler = onMediaClick
    } else {
        composer.W(-1066389720)
        var defaultHandler = composer.M()
        val empty = f1.l_2.a
        if (defaultHandler === empty) {
            defaultHandler = NoOpCallback(25)
            composer.g0(defaultHandler)
        }
        mediaClickHandler = onMediaClick
        composer.p(false)
        // threadState goes only to ThreadContent. scrollTargetState supplies the target effect's
        // key. itemsState feeds the focus effect, the reply target and ThreadContent.
        val itemsState = f1.d_2.y(viewModel.threadItems, composer, 0)
        val threadState = f1.d_2.y(viewModel.threadState, composer, 0)
        val scrollTargetState = f1.d_2.y(viewModel.scrollToIndex, composer, 0)
        val listState = h0.a0_2.a(0, 3, composer)
        val scopeHolder = composer.M()
        // The holder is created from f1.d_2.B(composer) only when M() returns empty. Its a field
        // becomes the coroutineScope passed to ThreadContent.
        val coroutineScope: se.d_2 = ((if (scopeHolder === empty) {
            ScopeOutlines.createScopeHolder(f1.d_2.B(composer), composer)
        } else {
            scopeHolder
        }) as f1.w_2).a
        // userScrolled, firstIndex, lastIndex and focusTarget are read from slots in this order.
        // Each is created and passed to g0 only when its slot value is empty; otherwise the slot
        // value is used.
        composer.W(-1066362081)
        var userScrolledCache = composer.M()
        if (userScrolledCache === empty) {
            userScrolledCache = f1.d_2.Q(false, equalityPolicy)
            composer.g0(userScrolledCache)
        }
        val userScrolled = userScrolledCache as f1.y0<*>
        // nextRememberedValue takes the group key and returns the value tested against empty,
        // where other slots here use a W then M pair.
        var firstIndexCache = GroupOutlines.nextRememberedValue(-1066360162, composer, false)
        if (firstIndexCache === empty) {
            firstIndexCache = f1.d_2.O(0)
            composer.g0(firstIndexCache)
        }
        val firstIndex = firstIndexCache as f1.c1_2
        var lastIndexCache = GroupOutlines.nextRememberedValue(-1066358242, composer, false)
        if (lastIndexCache === empty) {
            lastIndexCache = f1.d_2.O(0)
            composer.g0(lastIndexCache)
        }
        val lastIndex = lastIndexCache as f1.c1_2
        var focusCache = GroupOutlines.nextRememberedValue(-1066348401, composer, false)
        if (focusCache === empty) {
            focusCache = f1.d_2.Q(null, equalityPolicy)
            composer.g0(focusCache)
        }
        // focusTarget is shared: FocusScrollEffect and FocusCallback both get it, and its value is
        // read on each pass as a FocusTarget or null.
        val focusTarget: f1.l2_2<*> = focusCache as f1.y0<*>
        composer.p(false)
        val scrollInProgress = listState.i.a()
        composer.W(-1066344506)
        val listChanged = composer.f(listState)
        var scrollEffectCache = composer.M()
        // The effect is rebuilt when listState's check returns true or the slot is empty.
        // firstIndex and lastIndex go only to this effect, while userScrolled also reaches
        // ThreadContent.
        if (listChanged || scrollEffectCache === empty) {
            scrollEffectCache = ScrollTrackingEffect(listState, firstIndex, lastIndex, userScrolled, null, 10)
            composer.g0(scrollEffectCache)
        }
        val scrollEffect = scrollEffectCache as Function2<*, *, *>
        composer.p(false)
        f1.d_2.f(scrollEffect, composer, scrollInProgress)
        // This throws ClassCastException if scrollToIndex holds anything but a Number. The Int is
        // the key passed with the target effect below.
        val scrollTarget = (scrollTargetState.value as Number).toInt()
        composer.W(-1066320783)
        // Using or rather than || means all three checks run on every pass, whatever the earlier
        // ones return.
        val targetChanged = composer.f(scrollTargetState) or composer.f(listState) or composer.h(viewModel)
        var targetEffectCache = composer.M()
        if (targetChanged || targetEffectCache === empty) {
            targetEffectCache = ScrollToTargetEffect(listState, viewModel, scrollTargetState, null)
            composer.g0(targetEffectCache)
        }
        val targetEffect = targetEffectCache as Function2<*, *, *>
        composer.p(false)
        f1.d_2.f(targetEffect, composer, scrollTarget)
        // focus and items are the two values passed next to the focus effect below.
        val focus = focusTarget.value as FocusTarget?
        val items = itemsState.value as List<*>
        composer.W(-1066299624)
        val itemsChanged = composer.f(itemsState) or composer.f(listState)
        var focusEffectCache = composer.M()
        if (itemsChanged || focusEffectCache === empty) {
            focusEffectCache = FocusScrollEffect(listState, focusTarget, itemsState, null, 11)
            composer.g0(focusEffectCache)
        }
        val focusEffect = focusEffectCache as Function2<*, *, *>
        composer.p(false)
        f1.d_2.g(focus, items, focusEffect, composer)
        // These five repository values become states that go straight to ThreadContent.
        val reactionsState = f1.d_2.y(eventRepo.reactions, composer, 0)
        val zapsState = f1.d_2.y(eventRepo.zaps, composer, 0)
        val repostsState = f1.d_2.y(eventRepo.reposts, composer, 0)
        val replyCountsState = f1.d_2.y(eventRepo.replyCounts, composer, 0)
        val profilesState = f1.d_2.y(eventRepo.profiles, composer, 0)
        val balanceFlow: qe.w0? = if (walletSession != null) {
            walletSession.balance as qe.w0
        } else {
            null
        }
        composer.W(-1066279283)
        val balanceState = if (balanceFlow == null) null else f1.d_2.y(balanceFlow, composer, 0)
        composer.p(false)
        composer.W(-1066279866)
        if (balanceState == null) {
            composer.W(-1066278626)
            var balanceFallback = composer.M()
            if (balanceFallback === empty) {
                balanceFallback = f1.d_2.O(0)
                composer.g0(balanceFallback)
            }
            balanceFallback as f1.c1_2
            composer.p(false)
        }
        composer.p(false)
        // With no translation repository, no state is made from a flow. The fallback below then
        // supplies a holder made by f1.d_2.O(0), so ThreadContent always gets a non-null
        // translationVersion.
        val versionFlow: qe.w0? = if (translationRepo != null) {
            translationRepo.version
        } else {
            null
        }
        composer.W(-1066275763)
        var translationVersion: f1.l2_2<*>? = if (versionFlow == null) {
            null
        } else {
            f1.d_2.y(versionFlow, composer, 0)
        }
        composer.p(false)
        composer.W(-1066276532)
        if (translationVersion == null) {
            composer.W(-1066275106)
            var versionFallback = composer.M()
            if (versionFallback === empty) {
                versionFallback = f1.d_2.O(0)
                composer.g0(versionFallback)
            }
            translationVersion = versionFallback as f1.c1_2
            composer.p(false)
        }
        composer.p(false)
        val bookmarksState = f1.d_2.y(eventRepo.bookmarks, composer, 0)
        val followListState = f1.d_2.y(contactRepo.followList, composer, 0)
        // These two states reach NoteActions only through StateReader wrappers, while
        // ThreadContent gets the raw customEmojis and relayUrls.
        val customEmojisState = f1.d_2.U(customEmojis, composer)
        val relayUrlsState = f1.d_2.U(relayUrls, composer)
        composer.W(-1066263517)
        // The actions holder is rebuilt only when the user pubkey changes.
        val pubkeyChanged = (dirty and 0x70000) == 131072
        var actionsCache = composer.M()
        // Mask 0x70000 keeps userPubkey's slot, bits 16-18. f(userPubkey) true gives 131072 and a
        // match; false gives 65536 and no match. If changed also sets bit 16 or 18, the match
        // fails. New callbacks passed for other parameters are not picked up by the stored
        // NoteActions until one of these conditions holds.
        if (pubkeyChanged || actionsCache === empty) {
            // onProfileClick and contactRepo are wrapped in CallbackAdapter and ContactLookup
            // before they are stored. The null before onEmojiReact and the trailing 2097152 are
            // fixed arguments.
            val actions = NoteActions(
                onReply, onReact, onRepost, onZap, onFollowToggle, onQuote, CallbackAdapter(4, onProfileClick),
                onBlockUser, onHashtagClick, onRelayClick, onBookmark, onReport, ContactLookup(contactRepo, 8),
                userPubkey, walletSession, onDelete, onPin, onVote, onTranslate, onShare, onAddEmoji, null,
                onEmojiReact, onMuteThread, onCopyLink, onCopyId, onMention,
                StateReader(18, customEmojisState), StateReader(19, relayUrlsState), onLoadMore, 2097152
            )
            composer.g0(actions)
            actionsCache = actions
        }
        val noteActions = actionsCache as NoteActions
        composer.p(false)
        val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
        // The message string and the context together decide when ToastAction is rebuilt. The
        // result reaches ThreadContent as onPrivateZapUnavailable.
        val privateZapMessage = z1_2.a(R.string.zap_private_requires_dm_relays, composer)
        composer.W(-1066215938)
        val messageChanged = composer.h(context) or composer.f(privateZapMessage)
        var toastCache = composer.M()
        if (messageChanged || toastCache === empty) {
            toastCache = ToastAction(context, privateZapMessage, 3)
            composer.g0(toastCache)
        }
        val onPrivateZapUnavailable = toastCache as () -> Unit
        composer.p(false)
        composer.W(-1066211329)
        val focusInputsChanged = composer.f(listState) or composer.h(viewModel)
        var focusCallbackCache = composer.M()
        if (focusInputsChanged || focusCallbackCache === empty) {
            // The callback is rebuilt on a listState or viewModel change. It captures the same
            // focusTarget that the focus effect holds and reaches ThreadContent as onFocusRequest.
            focusCallbackCache = FocusCallback(listState, viewModel, focusTarget, 24)
            composer.g0(focusCallbackCache)
        }
        val onFocusRequest = focusCallbackCache as Function1<*, *>
        composer.p(false)
        // Only a NoteItem result from nd.n_2.F gives a reply target, through its event. Any other
        // value, including null, leaves replyTarget null for BottomBarContent.
        val lastItem = nd.n_2.F(itemsState.value as List<*>)
        val lastNote: NoteItem? = if (lastItem is NoteItem) {
            lastItem
        } else {
            null
        }
        val replyTarget: NostrEvent? = lastNote?.event
        val contentInsets = g0.y_2()
        // Three lambdas with fixed keys fill the top bar with onBack, the bottom bar with
        // viewModel, replyTarget and onReply, and the content with ThreadContent and every state
        // and callback gathered above.
        b1.gb_2.a(
            null,
            n1.g_2.b(285923031, TopBarContent(onBack, 0), composer),
            n1.g_2.b(2085749016, BottomBarContent(viewModel, replyTarget, onReply), composer),
            null, null, 0, 0L, 0L, contentInsets,
            n1.g_2.b(
                -1277567902,
                ThreadContent(
                    viewModel, threadState, itemsState, listState, onFocusRequest, eventRepo, reactionsState,
                    repostsState, zapsState, userPubkey, replyCountsState, profilesState, uiHost, translationVersion,
                    translationRepo, bookmarksState, mutedIds, followedIds, followListState, contactRepo, hiddenIds,
                    pinnedIds, onReply, onQuote, onNoteClick, onReact, onRepost, onZap, onFollowToggle, customEmojis,
                    relayUrls, onLoadMore, onHashtagClick, onRelayClick, walletSession, onProfileClick, noteActions,
                    onBlockUser, onBookmark, onReport, onOpenLink, onPrivateZapUnavailable, onMention,
                    mediaClickHandler, showSensitive, userScrolled, coroutineScope
                ),
                composer
            ),
            composer, 805306800, 249
        )
    }
    // The recompose object is recorded after both branches with changed as received, not dirty.
    val scope = composer.u()
    if (scope != null) {
        // mediaClickHandler goes in onMediaClick's place and holds the caller's onMediaClick.
        scope.d = ThreadScreenRecompose(
            viewModel, eventRepo, contactRepo, uiHost, walletSession, userPubkey, onBack, onReply, onQuote,
            onNoteClick, onProfileClick, onReact, onRepost, onZap, onHashtagClick, onRelayClick, onFollowToggle,
            mutedIds, followedIds, hiddenIds, pinnedIds, onBookmark, onReport, onBlockUser, onDelete, onPin, onVote,
            onTranslate, translationRepo, showSensitive, customEmojis, relayUrls, onLoadMore, onMention,
            mediaClickHandler, onShare, onAddEmoji, onEmojiReact, onMuteThread, onCopyLink, onCopyId, onOpenLink,
            changed
        )
    }
}

/**
 * Reads the value as an Int. It throws ClassCastException if the value is not a Number.
 */
fun readIntState(state: f1.l2_2<*>): Int {
    return (state.value as Number).toInt()
}

/**
 * The cast and conversion match readIntState, but the Int is discarded. The only effects are the
 * read of state.value and a possible ClassCastException.
 */
fun observeIntState(state: f1.l2_2<*>) {
    (state.value as Number).toInt()
}

/**
 * The body is the same as observeIntState's: the value is read and cast, and the result is
 * dropped.
 */
fun peekIntState(state: f1.l2_2<*>) {
    (state.value as Number).toInt()
}
