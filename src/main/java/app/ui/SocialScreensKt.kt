/*
 * Renders a social-graph discovery screen and its parts as Compose functions, each taking an
 * explicit composer and a changed bitmask. showSocialScreen is the entry point: it reads discovery
 * state and the network cache from the ContactSession, resolves a FeedViewModel3, hands three
 * effect objects to the composer, and builds a scaffold whose body is ShowStatsLambda.
 * getTrackCount and showUserList lay out the graph views, and the rest are rows and status panels.
 * Every function builds a dirty mask from its parameters, may skip its body when all report
 * unchanged, and stores a lambda that reruns it.
 */
@file:JvmName("SocialScreensKt")

package app.ui

import android.content.res.Configuration
import androidx.lifecycle.c
import joins.compose.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.actions.NoOpAction
import app.feed.FeedViewModel3
import app.feed.GraphNode
import app.feed.NostrCoroutine
import app.feed.RankedAccount
import app.holder.ComposeFunction3
import app.holder.NodeSetter
import app.sync.RelaySyncContinuation as GraphLoadEffect
import app.nostr2.Bech32
import app.nostr2.ProfileData
import app.repo.ContactSession
import app.repo.FetchingFollows as EmptyState
import app.repo.BuildingGraph as ErrorState
import app.repo.EventRepository
import app.repo.ExtendedNetworkCache
import app.repo.ComputingNetwork as ItemsState
import app.repo.FetchingRelays as LoadedState
import app.repo.NetworkStats
import app.repo.SocialGraphDb as QualifiedFiltering
import app.repo.QualifiedFiltering as RefreshingState
import app.sync.RelaySyncContinuation
import app.ui2.ComposeHelpers
import app.ui2.GraphBodyContent
import app.ui2.ContentLambda as ShowStatsLambda
import app.ui2.TrackParticipantsSheet
import app.nostr.HexCodec
import app.wallet.ui.ButtonLambda
import app.wallet.ui.CompletionEffect
import app.ui.SocialScreenValue as DeferredCall
import app.wallet.ui.NodeOffsetBlock
import app.wallet.ui.OffsetLayerBlock
import app.wallet.ui.SheetHeaderContent
import app.wallet.ui.SocialSheetContent
import app.screens.TopBarContent
import app.ui.bd_2
import app.ui.yh
import app.ui.z1_2
import de.rtard.wisp.R
import f1.*
import x1.*
import y1.*
import b1.J
import b1.a
import b1.g
import b1.h
import b1.k
import b1.l
import b1.n
import b1.o
import b1.p
import b1.q
import b1.s
import b1.w

/**
 * Completion panel: a title, four stat rows read from NetworkStats, then a done button wired to
 * onDone. Stat values are shown as plain toString output, so a count of 12345 appears as "12345"
 * with no grouping.
 */
fun showComplete(
    stats: NetworkStats,
    onDone: () -> Unit,
    composer: f1.p_2,
    changed: Int,
) {
    composer.Y(1037838473)
    // Each parameter adds two bits: 4 or 2 for stats and 32 or 16 for onDone, the higher one when
    // its composer.f or composer.h check returns true. With both checks false and changed at 0,
    // dirty is 2 or 16 = 18.
    val dirty = changed or (if (composer.f(stats)) 4 else 2) or (if (composer.h(onDone)) 32 else 16)
    // The mask 0x13 keeps bits 1, 2 and 16. The result equals 18 only when stats gave 2, onDone
    // gave 16 and bit 0 of changed is clear; bit 4 (stats flagged) is outside the mask, so a
    // flagged stats value only forces the body through its effect on composer.C() or the lower
    // bit.
    if ((dirty and 0x13) == 18 && composer.C()) {
        composer.Q()
    } else {
        // The same 24 spacing feeds the title helper and the gap before the done button, so
        // changing it moves both.
        val spacing = 24f
        val modifier = r1.n_2.a
        val title = ComposeHelpers.spacedString(modifier, spacing, composer, R.string.social_complete, composer)
        val titleStyle = (composer.k(b1.yf.a) as b1.xf).h
        b1.ue_2.b(
            title, null, (composer.k(b1.z2_2.a) as b1.x2_2).a, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
            titleStyle, composer, 0, 0, 65530
        )
        g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, 16f))
        val columnModifier = androidx.compose.animation.b_2.a(androidx.compose.foundation.layout.d_2.e(modifier, 1.0f))
        val columnPolicy = g0.q_2.a(g0.i_2.i(12f), r1.b_2.n, composer, 6)
        // Emits the column node holding the stat rows.
        val keyHash = composer.P
        val locals = composer.m()
        val materialized = r1.a_2.c(composer, columnModifier)
        val factory = q2.j_2.b
        composer.a0()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.j0()
        }
        f1.d_2.Y(q2.j_2.f, composer, columnPolicy)
        f1.d_2.Y(q2.j_2.e, composer, locals)
        val setKeyHash = q2.j_2.g
        if (composer.O || composer.M() != keyHash) {
            ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        f1.d_2.Y(q2.j_2.d, composer, materialized)
        // The four rows always appear in this order and always all four; a zero count still gets a
        // row showing "0".
        showStatRow(z1_2.a(R.string.social_stat_follows_1st, composer), stats.firstDegreeFollows.toString(), composer, 0)
        showStatRow(z1_2.a(R.string.social_stat_2nd_users, composer), stats.secondDegreeUsers.toString(), composer, 0)
        showStatRow(z1_2.a(R.string.social_stat_qualified_thresh, composer), stats.qualifiedCount.toString(), composer, 0)
        showStatRow(z1_2.a(R.string.social_stat_relays_covered, composer), stats.relaysCovered.toString(), composer, 0)
        composer.p(true)
        g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, spacing))
        // Shifting by 3 moves onDone's bits down: 32 becomes 4 and 16 becomes 2, landing in the
        // 0xe field that this file uses for a callee's first parameter.
        b1.b8_2.l(
            onDone, null, false, null, null, null, null, ButtonLambda.doneButtonLabel, composer,
            dirty shr 3 and 0xe or 0x30000000, 510
        )
    }
    // Every restart lambda in this file passes changed or 1. Because each skip mask includes bit 0
    // and each target value is even, the rerun never takes the skip branch.
    val restartScope = composer.u()
    if (restartScope != null) {
        // Re-invoked on recomposition.
        restartScope.d = { nextComposer: Any?, _: Any? ->
            showComplete(stats, onDone, nextComposer as f1.p_2, changed or 1)
        }
    }
}

/**
 * Warning text panel with no data parameters. Its skip test needs changed to be exactly 0, so any
 * nonzero value, including the 1 passed by its own restart lambda, makes it emit the text again.
 */
fun showWarning(
    changed: Int,
    composer: f1.p_2,
) {
    composer.Y(1298968168)
    if (changed == 0 && composer.C()) {
        composer.Q()
    } else {
        val spacing = 24f
        val modifier = r1.n_2.a
        // The warning title uses the same 24 spacing helper as the completion panel.
        val text = ComposeHelpers.spacedString(modifier, spacing, composer, R.string.social_warning, composer)
        val style = (composer.k(b1.yf.a) as b1.xf).l
        val color = (composer.k(b1.z2_2.a) as b1.x2_2).s
        b1.ue_2.b(
            text, androidx.compose.foundation.layout.a_2.p(modifier, 16f, 0.0f, 2), color, 0L, null, null, null, 0L,
            k3.i_2(3), 0L, 0, false, 0, 0, style, composer, 48, 0, 65016
        )
    }
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = { nextComposer: Any?, _: Any? ->
            showWarning(changed or 1, nextComposer as f1.p_2)
        }
    }
}

/**
 * Failure panel: a title, the caller's friendlyMessage below it, and a retry button wired to
 * onRetry, separated by gaps of 8 and 24.
 */
fun showFailed(
    friendlyMessage: String,
    onRetry: () -> Unit,
    composer: f1.p_2,
    changed: Int,
) {
    composer.Y(294522765)
    // friendlyMessage adds 4 or 2 and onRetry adds 32 or 16, the same layout showComplete uses, so
    // the same 0x13 and 18 skip test applies.
    val dirty = changed or (if (composer.f(friendlyMessage)) 4 else 2) or (if (composer.h(onRetry)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.C()) {
        composer.Q()
    } else {
        val spacing = 48f
        val modifier = r1.n_2.a
        val title = ComposeHelpers.spacedString(modifier, spacing, composer, R.string.social_failed, composer)
        val typography = b1.yf.a
        val titleStyle = (composer.k(typography) as b1.xf).h
        val colors = b1.z2_2.a
        b1.ue_2.b(
            title, null, (composer.k(colors) as b1.x2_2).w, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
            titleStyle, composer, 0, 0, 65530
        )
        g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, 8f))
        val messageStyle = (composer.k(typography) as b1.xf).k
        // dirty and 0xe forwards only friendlyMessage's bits to the text call; onRetry's bits at
        // 16 and 32 are cut off.
        b1.ue_2.b(
            friendlyMessage, null, (composer.k(colors) as b1.x2_2).s, 0L, null, null, null, 0L, null, 0L, 0, false,
            0, 0, messageStyle, composer, dirty and 0xe, 0, 65530
        )
        g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, 24f))
        // shr 3 moves onRetry's 32 or 16 down to 4 or 2 for the button's first argument.
        b1.b8_2.d(
            onRetry, null, false, null, null, null, null, null, ButtonLambda.retryButtonLabel, composer,
            dirty shr 3 and 0xe or 0x30000000, 510
        )
    }
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = { nextComposer: Any?, _: Any? ->
            showFailed(friendlyMessage, onRetry, nextComposer as f1.p_2, changed or 1)
        }
    }
}

/**
 * Builds a sheet scaffold from the viewModel's nodes, edges, selectedNode and summary. The sheet
 * header gets summary, profileRepo, the navigation and sheet callbacks and cache; the body is
 * GraphBodyContent over nodes and edges. When a node is selected, a second sheet opens with
 * TrackParticipantsSheet for that node.
 */
fun getTrackCount(
    cache: ExtendedNetworkCache,
    viewModel: FeedViewModel3,
    profileRepo: EventRepository,
    extendedNetworkRepo: ContactSession,
    socialGraphDb: QualifiedFiltering,
    onNavigateToProfile: (String) -> Unit,
    onSheetAction: () -> Unit,
    modifier: r1.q_2,
    composer: f1.p_2,
    changed: Int,
) {
    composer.Y(2131435808)
    // Bit pairs per parameter: cache 4/2, viewModel 32/16, profileRepo 256/128, socialGraphDb
    // 16384/8192, onNavigateToProfile 131072/65536, onSheetAction 1048576/524288, modifier
    // 8388608/4194304. The 2048/1024 pair is left out entirely.
    val dirty = changed or (if (composer.h(cache)) 4 else 2) or (if (composer.h(viewModel)) 32 else 16) or
        (if (composer.h(profileRepo)) 256 else 128) or (if (composer.h(socialGraphDb)) 16384 else 8192) or
        (if (composer.h(onNavigateToProfile)) 131072 else 65536) or
        (if (composer.h(onSheetAction)) 1048576 else 524288) or (if (composer.f(modifier)) 8388608 else 4194304)
    // 0x492093 is 4792467, the sum of every lower bit listed above plus bit 0. Matching 4792466
    // therefore requires every check to report false and bit 0 of changed to be clear.
    if ((dirty and 0x492093) == 4792466 && composer.C()) {
        composer.Q()
    } else {
        // These four values are read here once and then captured by the header, body and
        // detail-sheet content, which all read from them.
        val nodes = f1.d_2.y(viewModel.nodes, composer, 0)
        val edges = f1.d_2.y(viewModel.edges, composer, 0)
        val selected = f1.d_2.y(viewModel.selectedNode, composer, 0)
        val summary = f1.d_2.y(viewModel.summary, composer, 0)
        // The detail sheet state is created in this function and handed both to the detail sheet
        // and to TrackParticipantsSheet, so both work on the same object.
        val detailSheetState = b1.a9.f(0, 3, composer)
        val remembered = composer.M()
        val empty = f1.l_2.a
        // A slot that still holds the empty marker gets a freshly built scope; otherwise the
        // slot's stored value is reused. The resulting scope is passed on to
        // TrackParticipantsSheet.
        val coroutineScope =
            ((if (remembered == empty) ba.b0_2.j(f1.d_2.B(composer), composer) else remembered) as f1.w_2).a
        var sheetState = b1.b8_2.C(6, 6, composer)
        if ((2 and 1) != 0) {
            sheetState = b1.b8_2.C(0, 7, composer)
        }
        var snackbarSlot = composer.M()
        // The snackbar state is built only when its slot holds the empty marker, so later passes
        // reuse the same instance.
        if (snackbarSlot == empty) {
            snackbarSlot = b1.yc_2()
            composer.g0(snackbarSlot)
        }
        val snackbarState = snackbarSlot as b1.yc_2
        // The scaffold state is rebuilt when either the sheet state or the snackbar state check
        // reports a change, and also when its slot is still empty.
        val scaffoldChanged = composer.f(sheetState) or composer.f(snackbarState)
        var scaffoldSlot = composer.M()
        if (scaffoldChanged || scaffoldSlot == empty) {
            scaffoldSlot = b1.g1_2(sheetState, snackbarState)
            composer.g0(scaffoldSlot)
        }
        val scaffoldState = scaffoldSlot as b1.g1_2
        // The sheet may take up to 70% of the screen height.
        val maxSheetHeight =
            (composer.k(AndroidCompositionLocals_androidKt.a) as Configuration).screenHeightDp * 0.7f
        val containerColor = (composer.k(b1.z2_2.a) as b1.x2_2).p
        // maxSheetHeight is 70% of screenHeightDp; on an 800 dp tall screen SheetHeaderContent
        // receives 560. dirty shr 18 and 0x70 moves onSheetAction's 1048576 or 524288 down to 16
        // or 32 for the scaffold call.
        b1.b8_2.b(
            n1.g_2.b(
                115038703,
                SheetHeaderContent(maxSheetHeight, summary, profileRepo, onNavigateToProfile, onSheetAction, cache),
                composer
            ),
            modifier, scaffoldState, 100f, 0.0f, null, containerColor, 0L, 0.0f, 0.0f, ButtonLambda.sheetHandle, false,
            null, 0L, 0L,
            n1.g_2.b(1957031877, GraphBodyContent(profileRepo, viewModel, nodes, edges, 12), composer),
            composer, dirty shr 18 and 0x70 or 0xc06
        )
        // The detail sheet appears only while selectedNode holds a non-null GraphNode; when it
        // goes back to null the sheet is no longer emitted.
        if ((selected.value as GraphNode?) != null) {
            val value = selected.value as GraphNode
            composer.W(-1283739083)
            // The dismiss callback, DeferredCall over the viewModel, is rebuilt only when the
            // viewModel check reports a change, so the same instance survives other passes.
            val viewModelChanged = composer.h(viewModel)
            var dismissSlot = composer.M()
            if (viewModelChanged || dismissSlot == empty) {
                dismissSlot = DeferredCall(viewModel, 4)
                composer.g0(dismissSlot)
            }
            val onDismiss = dismissSlot as () -> Unit
            composer.p(false)
            b1.a9.a(
                onDismiss, null, detailSheetState, 0.0f, null, 0L, 0L, 0.0f, 0L, null, null, null,
                n1.g_2.b(
                    -343223784,
                    TrackParticipantsSheet(
                        value, profileRepo, socialGraphDb, coroutineScope, detailSheetState, viewModel,
                        onNavigateToProfile
                    ),
                    composer
                ),
                composer, 0, 4090
            )
        }
    }
    // The rerun passes extendedNetworkRepo along unchanged even though it sets no dirty bits.
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = { nextComposer: Any?, _: Any? ->
            getTrackCount(
                cache, viewModel, profileRepo, extendedNetworkRepo, socialGraphDb, onNavigateToProfile,
                onSheetAction, modifier, nextComposer as f1.p_2, changed or 1
            )
        }
    }
}

/**
 * Draws the followed users as a graph: a full-size edge layer drawn by SocialSheetContent, then a
 * full-size box holding one ProfileAvatar per user. Both layers and the tap handler share one
 * scale state (starting at 1.0) and one offset state (starting at zero), so a change to either
 * moves edges and avatars together.
 */
fun showUserList(
    followedUsers: List<GraphNode>,
    followedPubkeys: List<*>,
    profileRepo: EventRepository,
    onFollowUser: (String) -> Unit,
    modifier: r1.q_2,
    composer: f1.p_2,
    changed: Int,
) {
    composer.Y(1221570127)
    // Bit pairs: followedUsers 4/2, followedPubkeys 32/16, profileRepo 256/128, onFollowUser
    // 2048/1024, modifier 16384/8192. 0x2493 is 9363, the sum of the lower bits plus bit 0, and
    // the skip target 9362 drops bit 0.
    val dirty = changed or (if (composer.h(followedUsers)) 4 else 2) or (if (composer.h(followedPubkeys)) 32 else 16) or
        (if (composer.h(profileRepo)) 256 else 128) or (if (composer.h(onFollowUser)) 2048 else 1024) or
        (if (composer.f(modifier)) 16384 else 8192)
    if ((dirty and 0x2493) == 9362 && composer.C()) {
        composer.Q()
    } else {
        composer.W(962857167)
        var scaleSlot = composer.M()
        val empty = f1.l_2.a
        if (scaleSlot == empty) {
            // The scale state starts at 1.0 and is created only once; every later pass reads the
            // same object.
            scaleSlot = f1.d_2.N(1.0f)
            composer.g0(scaleSlot)
        }
        val scale = scaleSlot as f1.b1_2
        var offsetSlot = NodeSetter.nextRemembered(962858931, composer, false)
        if (offsetSlot == empty) {
            // The offset state starts from x1.c_2(0L), the packed value that readOffset later
            // reads back as a Long.
            offsetSlot = f1.d_2.Q(x1.c_2(0L), f1.s0_2.f)
            composer.g0(offsetSlot)
        }
        val offset = offsetSlot as f1.y0<x1.c_2>
        var transformSlot = NodeSetter.nextRemembered(962862146, composer, false)
        if (transformSlot == empty) {
            // The transform callback captures both scale and offset, and its slot is filled only
            // once, so it keeps pointing at the same two state objects for the life of this slot.
            transformSlot = ComposeFunction3(scale, 3, offset)
            composer.g0(transformSlot)
        }
        val onTransform = transformSlot as Function3<Any?, Any?, Any?, Any?>
        composer.p(false)
        val updatedTransform = f1.d_2.U(onTransform, composer)
        var transformStateSlot = composer.M()
        if (transformStateSlot == empty) {
            // The transform state wraps the callback and is also created only once;
            // gestureModifier is built from it below.
            val transformCallback = b1.sd_2(updatedTransform, 1)
            val newTransformState = d0.q_2(transformCallback)
            composer.g0(newTransformState)
            transformStateSlot = newTransformState
        }
        val transformState = transformStateSlot as d0.q_2
        val density = composer.k(r2.g1_2.f) as l3.b_2
        val colors = b1.z2_2.a
        // The edge colour is derived from a theme colour with a 0.15 factor, and it is part of
        // drawChanged below, so a theme change rebuilds the edge drawing.
        val edgeColor = y1.v_2.c((composer.k(colors) as b1.x2_2).s, 0.15f)
        val gestureModifier = androidx.compose.foundation.gestures.a_2.e(
            ba.sg.b(androidx.compose.foundation.a_2.b(modifier, (composer.k(colors) as b1.x2_2).J, y1.m0_2.a)),
            transformState
        )
        composer.W(962878287)
        // (dirty and 0x1c00) == 2048 holds exactly when onFollowUser's check returned true. So the
        // tap handler is rebuilt when onFollowUser, followedUsers or the density changes.
        val tapChanged = ((dirty and 0x1c00) == 2048) or (composer.h(followedUsers) or composer.f(density))
        var tapSlot = composer.M()
        if (tapChanged || tapSlot == empty) {
            // The tap handler receives the node list, density, onFollowUser and both shared
            // states, so it works with the same scale and offset the layers use.
            val tapHandler = NostrCoroutine(followedUsers, density, onFollowUser, offset, scale, null, 17)
            composer.g0(tapHandler)
            tapSlot = tapHandler
        }
        val onTap = tapSlot as Function2<Any?, Any?, Any?>
        composer.p(false)
        val inputModifier = k2.y_2.b(gestureModifier, followedUsers, onTap)
        val center = r1.b_2.e
        val boxPolicy = g0.n_2.e(center, false)
        val keyHash = composer.P
        val locals = composer.m()
        val materialized = r1.a_2.c(composer, inputModifier)
        val factory = q2.j_2.b
        composer.a0()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.j0()
        }
        val setPolicy = q2.j_2.f
        f1.d_2.Y(setPolicy, composer, boxPolicy)
        val setLocals = q2.j_2.e
        f1.d_2.Y(setLocals, composer, locals)
        val setKeyHash = q2.j_2.g
        if (composer.O || composer.M() != keyHash) {
            ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        val setModifier = q2.j_2.d
        f1.d_2.Y(setModifier, composer, materialized)
        val fill: r1.q_2 = androidx.compose.foundation.layout.d_2.c
        composer.W(1522261659)
        var edgeLayerSlot = composer.M()
        if (edgeLayerSlot == empty) {
            // Both layer blocks get the same scale and offset; only the last argument differs (0
            // here, 1 for the avatar layer), and each is stored once.
            edgeLayerSlot = OffsetLayerBlock(scale, offset, 0)
            composer.g0(edgeLayerSlot)
        }
        val edgeLayer = edgeLayerSlot as (Any?) -> Unit
        composer.p(false)
        val edgeModifier = androidx.compose.ui.graphics.a_2.a(fill, edgeLayer)
        composer.W(1522268256)
        // The edge drawing is rebuilt when either list or the edge colour changes; scale and
        // offset are not part of the key because the layer block reads them.
        val drawChanged = composer.h(followedUsers) or composer.h(followedPubkeys) or composer.e(edgeColor)
        var drawSlot = composer.M()
        if (drawChanged || drawSlot == empty) {
            drawSlot = SocialSheetContent(followedUsers, followedPubkeys, edgeColor)
            composer.g0(drawSlot)
        }
        val drawEdges = drawSlot as (Any?) -> Unit
        composer.p(false)
        // Edges are emitted before the avatar box, so the avatars come later in the same parent.
        yh.a(6, drawEdges, composer, edgeModifier)
        composer.W(1522296987)
        var nodeLayerSlot = composer.M()
        if (nodeLayerSlot == empty) {
            nodeLayerSlot = OffsetLayerBlock(scale, offset, 1)
            composer.g0(nodeLayerSlot)
        }
        val nodeLayer = nodeLayerSlot as (Any?) -> Unit
        composer.p(false)
        val nodeModifier = androidx.compose.ui.graphics.a_2.a(fill, nodeLayer)
        val nodeBoxPolicy = g0.n_2.e(center, false)
        val nodeKeyHash = composer.P
        val nodeLocals = composer.m()
        val nodeMaterialized = r1.a_2.c(composer, nodeModifier)
        composer.a0()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.j0()
        }
        f1.d_2.Y(setPolicy, composer, nodeBoxPolicy)
        f1.d_2.Y(setLocals, composer, nodeLocals)
        if (composer.O || composer.M() != nodeKeyHash) {
            ComposeHelpers.setCompositeKeyHash(nodeKeyHash, composer, nodeKeyHash, setKeyHash)
        }
        f1.d_2.Y(setModifier, composer, nodeMaterialized)
        composer.W(-1902764829)
        // One avatar per entry in followedUsers, in list order; an empty list leaves the avatar
        // box empty while the edge layer is still emitted.
        for (node in followedUsers) {
            val pubkey = node.pubkey
            composer.W(-1902763777)
            val pubkeyChanged = composer.f(pubkey)
            var profileSlot = composer.M()
            if (pubkeyChanged || profileSlot == empty) {
                // Each node's profile is looked up once and reused until that node's pubkey
                // changes; a null profile gives a null picture.
                profileSlot = profileRepo.getProfile(node.pubkey)
                composer.g0(profileSlot)
            }
            val profile = profileSlot as ProfileData?
            composer.p(false)
            // Avatar size is twice the node degree, truncated to Int: a degree of 20 gives a size
            // of 40.
            val size = (node.degree * 2).toInt()
            val picture = profile?.picture
            // A node with followerCount 0 is passed to ProfileAvatar in the isRoot position.
            val isRoot = node.followerCount == 0
            composer.W(-1902753298)
            // The placement block is rebuilt when the node or its computed size changes, so a new
            // degree moves and resizes the avatar.
            val placementChanged = composer.h(node) or composer.d(size)
            var placementSlot = composer.M()
            if (placementChanged || placementSlot == empty) {
                placementSlot = NodeOffsetBlock(node, size, 1)
                composer.g0(placementSlot)
            }
            val placement = placementSlot as (Any?) -> Unit
            composer.p(false)
            ProfileAvatar(
                picture, androidx.compose.foundation.layout.a_2.j(r1.n_2.a, placement), size, false, false, isRoot,
                null, null, composer, 0, 216
            )
        }
        // ComposeHelpers.endGroups is called once after the loop with false, true, true as its
        // flags.
        ComposeHelpers.endGroups(composer, false, true, true)
    }
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = { nextComposer: Any?, _: Any? ->
            showUserList(
                followedUsers, followedPubkeys, profileRepo, onFollowUser, modifier, nextComposer as f1.p_2,
                changed or 1
            )
        }
    }
}

/**
 * Unpacks the Long from an offset state such as the one in showUserList. The cast throws
 * ClassCastException if the state holds anything other than x1.c_2.
 */
fun readOffset(state: f1.y0<*>): Long {
    return (state.value as x1.c_2).a
}

/**
 * Detail panel for one followed user: a 72-size avatar, a name, a shortened npub, a "followed by"
 * line, up to six follower avatars with a "+N" overflow count, and a button wired to onTap. The
 * profile, the follower list and the npub string are each cached per pubkey.
 */
fun showUserRow(
    followedUser: GraphNode,
    profileRepo: EventRepository,
    socialGraphDb: QualifiedFiltering,
    onTap: () -> Unit,
    composer: f1.p_2,
    changed: Int,
) {
    composer.Y(731729826)
    // Bit pairs: followedUser 4/2, profileRepo 32/16, socialGraphDb 256/128, onTap 2048/1024.
    // 0x493 is 1171, so the target 1170 needs every check to be false and bit 0 clear.
    val dirty = changed or (if (composer.h(followedUser)) 4 else 2) or (if (composer.h(profileRepo)) 32 else 16) or
        (if (composer.h(socialGraphDb)) 256 else 128) or (if (composer.h(onTap)) 2048 else 1024)
    if ((dirty and 0x493) == 1170 && composer.C()) {
        composer.Q()
    } else {
        val pubkey = followedUser.pubkey
        composer.W(-1465487589)
        val pubkeyChanged = composer.f(pubkey)
        var profileSlot = composer.M()
        val empty = f1.l_2.a
        if (pubkeyChanged || profileSlot == empty) {
            // The profile may be null; the avatar and the name fallback below both cope with that.
            profileSlot = profileRepo.getProfile(pubkey)
            composer.g0(profileSlot)
        }
        val profile = profileSlot as ProfileData?
        val followersChanged = NodeSetter.nextChanged(composer, false, -1465485178, pubkey)
        var followersSlot = composer.M()
        if (followersChanged || followersSlot == empty) {
            followersSlot = socialGraphDb.followersOf(pubkey)
            composer.g0(followersSlot)
        }
        val followers = followersSlot as List<String>
        val npubChanged = NodeSetter.nextChanged(composer, false, -1465482465, pubkey)
        var npubSlot = composer.M()
        if (npubChanged || npubSlot == empty) {
            // Any exception while decoding or encoding falls back to the first 16 characters of
            // pubkey plus "...", and that fallback is cached just like a real npub.
            npubSlot = try {
                Bech32.encode("npub", HexCodec.decode(pubkey))
            } catch (e: Exception) {
                pubkey.take(16) + "..."
            }
            composer.g0(npubSlot)
        }
        val npub = npubSlot as String
        composer.p(false)
        val base = r1.n_2.a
        val columnModifier = androidx.compose.foundation.layout.a_2.r(
            androidx.compose.foundation.layout.a_2.p(
                androidx.compose.foundation.layout.d_2.e(base, 1.0f), 24f, 0.0f, 2
            ),
            0.0f, 0.0f, 0.0f, 32f, 7
        )
        val centered = r1.b_2.p
        val columnPolicy = g0.q_2.a(g0.i_2.c, centered, composer, 48)
        val keyHash = composer.P
        val locals = composer.m()
        val materialized = r1.a_2.c(composer, columnModifier)
        val factory = q2.j_2.b
        composer.a0()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.j0()
        }
        f1.d_2.Y(q2.j_2.f, composer, columnPolicy)
        f1.d_2.Y(q2.j_2.e, composer, locals)
        val setKeyHash = q2.j_2.g
        if (composer.O || composer.M() != keyHash) {
            ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        f1.d_2.Y(q2.j_2.d, composer, materialized)
        ProfileAvatar(profile?.picture, null, 72, false, false, false, null, null, composer, 384, 250)
        val gap = 12f
        g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(base, gap))
        // Falls back to a shortened key when the profile has no name.
        val title = profile?.displayName ?: profile?.name ?: run {
            // Example: a 44-character encoded key shows as its first 12 characters, "...", and its
            // last 4, which is 19 characters in all.
            val key = HexCodec.encode(pubkey)
            "${key.take(12)}...${key.takeLast(4)}"
        }
        val typography = b1.yf.a
        val titleStyle = (composer.k(typography) as b1.xf).g
        val colors = b1.z2_2.a
        b1.ue_2.b(
            title, null, (composer.k(colors) as b1.x2_2).q, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
            titleStyle, composer, 0, 0, 65530
        )
        // A 63-character npub displays as 12 + 3 + 8 = 23 characters.
        val shortNpub = "${npub.take(12)}...${npub.takeLast(8)}"
        val npubStyle = (composer.k(typography) as b1.xf).l
        b1.ue_2.b(
            shortNpub, null, (composer.k(colors) as b1.x2_2).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
            npubStyle, composer, 0, 0, 65530
        )
        g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(base, gap))
        // followedByCount fills the social_followed_by_yours resource as its single format
        // argument.
        val followedByText =
            z1_2.b(R.string.social_followed_by_yours, arrayOf<Any?>(followedUser.followedByCount), composer)
        val followedByStyle = (composer.k(typography) as b1.xf).k
        b1.ue_2.b(
            followedByText, null, (composer.k(colors) as b1.x2_2).q, 0L, null, null, null, 0L, null, 0L, 0, false,
            0, 0, followedByStyle, composer, 0, 0, 65530
        )
        composer.W(-1008843255)
        val followersListChanged = composer.f(followers)
        var previewSlot = composer.M()
        if (followersListChanged || previewSlot == empty) {
            // Previews are rebuilt when the follower list changes; take(6) caps them, so at most
            // six profile lookups happen per rebuild.
            previewSlot = followers.take(6).map { key -> Pair(key, profileRepo.getProfile(key)) }
            composer.g0(previewSlot)
        }
        val previews = previewSlot as List<Pair<String, ProfileData?>>
        composer.p(false)
        composer.W(-1008838949)
        // With no followers the whole preview row is skipped, and with it the "+N" label.
        if (!previews.isEmpty()) {
            val smallGap = 8f
            g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(base, smallGap))
            // The row gets a spacing argument of -4, unlike the positive gaps used elsewhere in
            // this panel.
            val rowPolicy = g0.g1_2.b(g0.i_2.i(-4f), r1.b_2.l, composer, 54)
            val rowKeyHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = r1.a_2.c(composer, base)
            val rowFactory = q2.j_2.b
            composer.a0()
            if (composer.O) {
                composer.l(rowFactory)
            } else {
                composer.j0()
            }
            f1.d_2.Y(q2.j_2.f, composer, rowPolicy)
            f1.d_2.Y(q2.j_2.e, composer, rowLocals)
            val rowSetKeyHash = q2.j_2.g
            if (composer.O || composer.M() != rowKeyHash) {
                ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash)
            }
            f1.d_2.Y(q2.j_2.d, composer, rowMaterialized)
            composer.W(1309327968)
            for ((_, previewProfile) in previews) {
                ProfileAvatar(previewProfile?.picture, null, 28, false, false, false, null, null, composer, 384, 250)
            }
            composer.p(false)
            composer.W(1309334723)
            // With 10 followers the row shows six avatars and "+4"; with exactly 6 no count
            // appears.
            if (followers.size > 6) {
                g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(base, smallGap))
                val moreText = "+${followers.size - 6}"
                val moreStyle = (composer.k(b1.yf.a) as b1.xf).o
                b1.ue_2.b(
                    moreText, null, (composer.k(b1.z2_2.a) as b1.x2_2).s, 0L, null, null, null, 0L, null, 0L, 0,
                    false, 0, 0, moreStyle, composer, 0, 0, 65530
                )
            }
            composer.p(false)
            composer.p(true)
        }
        composer.p(false)
        g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(base, 20f))
        // shr 9 moves onTap's 2048 or 1024 down to 4 or 2, so only onTap's bits reach the button.
        b1.b8_2.d(
            onTap, null, false, null, null, null, null, null, ButtonLambda.profileButtonLabel, composer,
            dirty shr 9 and 0xe or 0x30000000, 510
        )
        composer.p(true)
    }
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = { nextComposer: Any?, _: Any? ->
            showUserRow(followedUser, profileRepo, socialGraphDb, onTap, nextComposer as f1.p_2, changed or 1)
        }
    }
}

/**
 * Wraps the given content in a column. Its modifier starts from a fill element, applies
 * paddingValues, then adds 16 more on each horizontal side.
 */
fun showColumnContent(
    paddingValues: g0.b1_2,
    topBarContent: n1.b_2,
    composer: f1.p_2,
    changed: Int,
) {
    composer.Y(874449745)
    // Unlike the other functions, each parameter is checked only when its bits in changed are
    // zero: if the caller already set bits in 6 or 0x30, those bits are kept and no check runs for
    // that parameter.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.f(paddingValues)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(topBarContent)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composer.C()) {
        composer.Q()
    } else {
        val columnModifier = androidx.compose.foundation.layout.a_2.p(
            androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.c, paddingValues),
            16f, 0.0f, 2
        )
        val centered = r1.b_2.p
        val columnPolicy = g0.q_2.a(g0.i_2.c, centered, composer, 48)
        val keyHash = composer.P
        val locals = composer.m()
        val materialized = r1.a_2.c(composer, columnModifier)
        val factory = q2.j_2.b
        composer.a0()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.j0()
        }
        f1.d_2.Y(q2.j_2.f, composer, columnPolicy)
        f1.d_2.Y(q2.j_2.e, composer, locals)
        val setKeyHash = q2.j_2.g
        if (composer.O || composer.M() != keyHash) {
            ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        f1.d_2.Y(q2.j_2.d, composer, materialized)
        // shr 3 moves topBarContent's 32 or 16 down to 4 or 2 before the content is invoked with
        // it.
        topBarContent.invoke(composer, dirty shr 3 and 0xe)
        composer.p(true)
    }
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = { nextComposer: Any?, _: Any? ->
            showColumnContent(paddingValues, topBarContent, nextComposer as f1.p_2, changed or 1)
        }
    }
}

/**
 * Progress panel: a title, a bar that is determinate when progress is non-null and indeterminate
 * otherwise, and a subtitle. The parameter named friendlyMessage carries the progress Float.
 */
fun showProgressRow(
    displayName: String,
    friendlyMessage: Float?,
    subtitleTemplate: String,
    composer: f1.p_2,
    changed: Int,
    defaults: Int,
) {
    composer.Y(593353768)
    val withTitle = changed or (if (composer.f(displayName)) 4 else 2)
    // Bit 2 of defaults marks the progress argument as defaulted: the value is then never checked
    // and both of its bits (0x30) are set.
    val progressDefaulted = defaults and 2
    val withProgress: Int
    var progress: Float?
    if (progressDefaulted != 0) {
        withProgress = withTitle or 0x30
        progress = friendlyMessage
    } else {
        progress = friendlyMessage
        withProgress = withTitle or (if (composer.f(friendlyMessage)) 32 else 16)
    }
    val dirty = withProgress or (if (composer.f(subtitleTemplate)) 256 else 128)
    // 0x93 is 147; the target 146 needs displayName to give 2, progress 16, subtitleTemplate 128,
    // and bit 0 clear. A defaulted progress sets 32 as well, which is outside the mask.
    if ((dirty and 0x93) == 146 && composer.C()) {
        composer.Q()
    } else {
        // A defaulted progress is replaced by null, so the indeterminate branch runs even when the
        // caller passed a number.
        progress = if (progressDefaulted != 0) null else progress
        val spacing = 48f
        val modifier = r1.n_2.a
        g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, spacing))
        val typography = b1.yf.a
        val titleStyle = (composer.k(typography) as b1.xf).h
        val colors = b1.z2_2.a
        b1.ue_2.b(
            displayName, null, (composer.k(colors) as b1.x2_2).q, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
            0, titleStyle, composer, dirty and 0xe, 0, 65530
        )
        g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, 16f))
        if (progress != null) {
            composer.W(1017165911)
            composer.W(-521375791)
            // 0x70 masks the progress bits; the result is 32 only when the progress check returned
            // true. A defaulted progress gives 48 and relies on the empty-slot test instead.
            val progressChanged = (dirty and 0x70) == 32
            var progressSlot = composer.M()
            if (progressChanged || progressSlot == f1.l_2.a) {
                // The provider wraps the current progress; a call with 0.4 builds
                // DeferredCall(0.4, 5).
                progressSlot = DeferredCall(progress, 5)
                composer.g0(progressSlot)
            }
            val progressProvider = progressSlot as () -> Float
            composer.p(false)
            b1.xa_2.b(
                progressProvider, androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 0L, 0L, 0, 0.0f, null,
                composer, 48, 124
            )
            composer.p(false)
        } else {
            // No known progress: indeterminate indicator.
            composer.W(1017302962)
            b1.xa_2.c(0.0f, 0, 6, 30, 0L, 0L, composer, androidx.compose.foundation.layout.d_2.e(modifier, 1.0f))
            composer.p(false)
        }
        g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, 8f))
        val subtitleStyle = (composer.k(typography) as b1.xf).l
        // shr 6 moves subtitleTemplate's 256 or 128 down to 4 or 2 for the subtitle text.
        b1.ue_2.b(
            subtitleTemplate, null, (composer.k(colors) as b1.x2_2).s, 0L, null, null, null, 0L, null, 0L, 0, false,
            0, 0, subtitleStyle, composer, dirty shr 6 and 0xe, 0, 65530
        )
    }
    // On a skipped pass progress still holds the caller's value, but the rerun passes defaults
    // again, so a defaulted value is still turned into null.
    val finalProgress = progress
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = { nextComposer: Any?, _: Any? ->
            showProgressRow(
                displayName, finalProgress, subtitleTemplate, nextComposer as f1.p_2, changed or 1, defaults
            )
        }
    }
}

/**
 * Entry screen for social discovery. It reads the discovery state and network cache from
 * extendedNetworkRepo and resolves a FeedViewModel3, then builds three effect objects (completion,
 * relay sync and graph load) and a scaffold with a top bar and ShowStatsLambda as the body.
 */
fun showSocialScreen(
    extendedNetworkRepo: ContactSession,
    profileRepo: EventRepository,
    socialGraphDb: QualifiedFiltering,
    userPubkeyHex: String?,
    onBack: () -> Unit,
    onNavigateToProfile: (String) -> Unit,
    onOpenGuide: (() -> Unit)?,
    composer: f1.p_2,
    changed: Int,
) {
    composer.Y(1145167656)
    // Bit pairs: extendedNetworkRepo 4/2, profileRepo 32/16, socialGraphDb 256/128, userPubkeyHex
    // 2048/1024, onBack 16384/8192, onNavigateToProfile 131072/65536, onOpenGuide 1048576/524288.
    // 0x92493 is 599187 and the target 599186 drops bit 0.
    val dirty = changed or (if (composer.h(extendedNetworkRepo)) 4 else 2) or
        (if (composer.h(profileRepo)) 32 else 16) or (if (composer.h(socialGraphDb)) 256 else 128) or
        (if (composer.f(userPubkeyHex)) 2048 else 1024) or (if (composer.h(onBack)) 16384 else 8192) or
        (if (composer.h(onNavigateToProfile)) 131072 else 65536) or (if (composer.h(onOpenGuide)) 1048576 else 524288)
    if ((0x92493 and dirty) == 599186 && composer.C()) {
        composer.Q()
    } else {
        val discovery = f1.d_2.y(extendedNetworkRepo.discoveryState, composer, 0)
        val networkCache = f1.d_2.y(extendedNetworkRepo.cache, composer, 0)
        val remembered = composer.M()
        val empty = f1.l_2.a
        // The scope is reused when its slot already holds one, and is passed only to
        // ShowStatsLambda.
        val coroutineScope =
            ((if (remembered == empty) ba.b0_2.j(f1.d_2.B(composer), composer) else remembered) as f1.w_2).a
        composer.X(1729797275)
        // The screen fails with IllegalStateException when no owner is found, so it can only be
        // hosted where an owner is available.
        val owner = x4.b_2.a(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = if (owner is androidx.lifecycle.k) owner.c() else w4.a_2.b
        // The view model is looked up by class through bd_2.a with the owner and the chosen
        // extras.
        val resolved = bd_2.a(FeedViewModel3::class, owner, null, extras, composer)
        composer.p(false)
        val viewModel = resolved as FeedViewModel3
        // inProgress is true when the discovery value is any of LoadedState, ErrorState,
        // EmptyState, RefreshingState or ItemsState; any other value makes it false. It goes to
        // the back handler and to the top bar.
        val inProgress = discovery.value is LoadedState || discovery.value is ErrorState ||
            discovery.value is EmptyState || discovery.value is RefreshingState || discovery.value is ItemsState
        composer.W(-1871838107)
        var backSlot = composer.M()
        if (backSlot == empty) {
            // The back callback is NoOpAction(4), stored once, so the back event only reaches this
            // callback while inProgress is true.
            backSlot = NoOpAction(4)
            composer.g0(backSlot)
        }
        val consumeBack = backSlot as () -> Unit
        composer.p(false)
        // Swallows back presses while discovery is running.
        aa.n7_2.a(48, 0, consumeBack, composer, inProgress)
        composer.W(-1871833304)
        var shownSlot = composer.M()
        if (shownSlot == empty) {
            // completionShown starts false and is shared with CompletionEffect. Because it lives
            // in its own slot, its value survives when the effect object is rebuilt.
            shownSlot = f1.d_2.Q(false, f1.s0_2.f)
            composer.g0(shownSlot)
        }
        val completionShown = shownSlot as f1.y0<*>
        composer.p(false)
        val discoveryValue = discovery.value
        composer.W(-1871830831)
        // 0x380000 masks onOpenGuide's bits; the result equals 1048576 when the onOpenGuide check
        // returned true. The effect object is also rebuilt when the discovery state check reports
        // a change.
        val completionChanged = ((dirty and 0x380000) == 1048576) or composer.f(discovery)
        var completionSlot = composer.M()
        if (completionChanged || completionSlot == empty) {
            completionSlot = CompletionEffect(onOpenGuide, discovery, completionShown, null)
            composer.g0(completionSlot)
        }
        val completionEffect = completionSlot as Function2<Any?, Any?, Any?>
        composer.p(false)
        // The completion effect is keyed on the current discovery value, the sync effect on Unit
        // and the graph effect on the cache value.
        f1.d_2.f(completionEffect, composer, discoveryValue)
        composer.W(-1871821633)
        val repoChanged = composer.h(extendedNetworkRepo)
        var syncSlot = composer.M()
        if (repoChanged || syncSlot == empty) {
            // The sync effect object is rebuilt only when extendedNetworkRepo changes; its key is
            // Unit, which never changes.
            syncSlot = RelaySyncContinuation(extendedNetworkRepo, null, 15)
            composer.g0(syncSlot)
        }
        val syncEffect = syncSlot as Function2<Any?, Any?, Any?>
        composer.p(false)
        f1.d_2.f(syncEffect, composer, Unit)
        val cacheValue = networkCache.value
        composer.W(-1871817037)
        val graphChanged = composer.f(networkCache) or composer.h(viewModel) or composer.h(socialGraphDb) or
            // (dirty and 0x1c00) == 2048 holds when the userPubkeyHex check returned true, so a
            // new user key rebuilds the graph load object as well.
            composer.h(profileRepo) or ((dirty and 0x1c00) == 2048)
        var graphSlot = composer.M()
        if (graphChanged || graphSlot == empty) {
            // GraphLoadEffect gets the view model, socialGraphDb, profileRepo, userPubkeyHex and
            // the cache state. userPubkeyHex may be null.
            val graphLoad = GraphLoadEffect(viewModel, socialGraphDb, profileRepo, userPubkeyHex, networkCache, null, 5)
            composer.g0(graphLoad)
            graphSlot = graphLoad
        }
        val graphEffect = graphSlot as Function2<Any?, Any?, Any?>
        composer.p(false)
        f1.d_2.f(graphEffect, composer, cacheValue)
        val insets = g0.y_2()
        // The top bar gets onBack and inProgress; the body gets the view model, the repositories,
        // the navigation callback, the scope and both state holders.
        b1.gb_2.a(
            null, n1.g_2.b(458782948, TopBarContent(onBack, inProgress, 1), composer), null, null, null, 0, 0L, 0L,
            insets,
            n1.g_2.b(
                -1381259271,
                ShowStatsLambda(
                    viewModel, profileRepo, extendedNetworkRepo, socialGraphDb, onNavigateToProfile, coroutineScope,
                    discovery, networkCache
                ),
                composer
            ),
            composer, 805306416, 253
        )
    }
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = { nextComposer: Any?, _: Any? ->
            showSocialScreen(
                extendedNetworkRepo, profileRepo, socialGraphDb, userPubkeyHex, onBack, onNavigateToProfile,
                onOpenGuide, nextComposer as f1.p_2, changed or 1
            )
        }
    }
}

/**
 * One row pairing a label with a value, both filling the width: the label uses a theme colour from
 * slot s and the value one from slot q.
 */
fun showStatRow(
    label: String,
    value: String,
    composer: f1.p_2,
    changed: Int,
) {
    composer.Y(-841631423)
    // label adds 4 or 2 and value adds 32 or 16, giving the same 0x13 and 18 skip test as
    // showComplete.
    val dirty = changed or (if (composer.f(label)) 4 else 2) or (if (composer.f(value)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.C()) {
        composer.Q()
    } else {
        val rowModifier = androidx.compose.foundation.layout.d_2.e(r1.n_2.a, 1.0f)
        val rowPolicy = g0.g1_2.b(g0.i_2.g, r1.b_2.k, composer, 6)
        val keyHash = composer.P
        val locals = composer.m()
        val materialized = r1.a_2.c(composer, rowModifier)
        val factory = q2.j_2.b
        composer.a0()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.j0()
        }
        f1.d_2.Y(q2.j_2.f, composer, rowPolicy)
        f1.d_2.Y(q2.j_2.e, composer, locals)
        val setKeyHash = q2.j_2.g
        if (composer.O || composer.M() != keyHash) {
            ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        f1.d_2.Y(q2.j_2.d, composer, materialized)
        val typography = b1.yf.a
        val labelStyle = (composer.k(typography) as b1.xf).k
        val colors = b1.z2_2.a
        b1.ue_2.b(
            label, null, (composer.k(colors) as b1.x2_2).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
            labelStyle, composer, dirty and 0xe, 0, 65530
        )
        val valueStyle = (composer.k(typography) as b1.xf).k
        // shr 3 moves value's 32 or 16 down to 4 or 2, matching how the label's bits are passed
        // with dirty and 0xe.
        b1.ue_2.b(
            value, null, (composer.k(colors) as b1.x2_2).q, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
            valueStyle, composer, dirty shr 3 and 0xe, 0, 65530
        )
        composer.p(true)
    }
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = { nextComposer: Any?, _: Any? ->
            showStatRow(label, value, nextComposer as f1.p_2, changed or 1)
        }
    }
}

/**
 * Clickable row for a ranked account: a "#rank" label, a 36-size avatar, then a weighted column
 * with the name and a "followed by" line. The profile is cached per pubkey.
 */
fun showRankedUserRow(
    rank: Int,
    account: RankedAccount,
    profileRepo: EventRepository,
    onClick: () -> Unit,
    composer: f1.p_2,
    changed: Int,
) {
    composer.Y(-1990833414)
    // The dirty mask is used only in this test and is never stored, because none of the calls
    // below forward its bits. Its bit pairs and the 0x493 and 1170 values match showUserRow.
    if (((changed or (if (composer.d(rank)) 4 else 2) or (if (composer.f(account)) 32 else 16) or
            (if (composer.h(profileRepo)) 256 else 128) or (if (composer.h(onClick)) 2048 else 1024)) and 0x493) == 1170 &&
        composer.C()
    ) {
        composer.Q()
    } else {
        val pubkey = account.pubkey
        composer.W(-2010513449)
        val pubkeyChanged = composer.f(pubkey)
        var profileSlot = composer.M()
        if (pubkeyChanged || profileSlot == f1.l_2.a) {
            profileSlot = profileRepo.getProfile(pubkey)
            composer.g0(profileSlot)
        }
        val profile = profileSlot as ProfileData?
        composer.p(false)
        val base = r1.n_2.a
        // onClick is attached to a full-width base modifier, and the result gets the 16 and 8
        // arguments of the outer call.
        val rowModifier = androidx.compose.foundation.layout.a_2.o(
            androidx.compose.foundation.a_2.f(
                7, onClick, null, androidx.compose.foundation.layout.d_2.e(base, 1.0f), false
            ),
            16f, 8f
        )
        val centerVertically = r1.b_2.l
        val rowPolicy = g0.g1_2.b(g0.i_2.a, centerVertically, composer, 48)
        val keyHash = composer.P
        val locals = composer.m()
        val materialized = r1.a_2.c(composer, rowModifier)
        val factory = q2.j_2.b
        composer.a0()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.j0()
        }
        val setPolicy = q2.j_2.f
        f1.d_2.Y(setPolicy, composer, rowPolicy)
        val setLocals = q2.j_2.e
        f1.d_2.Y(setLocals, composer, locals)
        val setKeyHash = q2.j_2.g
        if (composer.O || composer.M() != keyHash) {
            ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        val setModifier = q2.j_2.d
        f1.d_2.Y(setModifier, composer, materialized)
        // The rank is printed unchanged, so rank 3 becomes "#3" and rank 0 becomes "#0", in a
        // fixed 32-wide slot.
        val rankLabel = "#$rank"
        val typography = b1.yf.a
        val rankStyle = (composer.k(typography) as b1.xf).n
        val colors = b1.z2_2.a
        val rankColor = (composer.k(colors) as b1.x2_2).s
        b1.ue_2.b(
            rankLabel, androidx.compose.foundation.layout.d_2.t(base, 32f), rankColor, 0L, null, null, null, 0L, null,
            0L, 0, false, 0, 0, rankStyle, composer, 48, 0, 65528
        )
        ProfileAvatar(profile?.picture, null, 36, false, false, false, null, null, composer, 384, 250)
        g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(base, 12f))
        // Inlined weight argument check.
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
        }
        // A weight of 1.0 lets the text column take the width left after the rank slot, the avatar
        // and the 12 gap.
        val element = LayoutWeightElement(1.0f, true)
        val columnPolicy = g0.q_2.a(g0.i_2.c, r1.b_2.n, composer, 0)
        val columnKeyHash = composer.P
        val columnLocals = composer.m()
        val columnMaterialized = r1.a_2.c(composer, element)
        composer.a0()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.j0()
        }
        f1.d_2.Y(setPolicy, composer, columnPolicy)
        f1.d_2.Y(setLocals, composer, columnLocals)
        if (composer.O || composer.M() != columnKeyHash) {
            ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        f1.d_2.Y(setModifier, composer, columnMaterialized)
        // Falls back to a shortened key when the profile has no name.
        val title = profile?.displayName ?: profile?.name ?: run {
            // The fallback is the same as in showUserRow: the first 12 characters of the encoded
            // key, "...", and its last 4.
            val key = HexCodec.encode(pubkey)
            "${key.take(12)}...${key.takeLast(4)}"
        }
        val titleStyle = (composer.k(typography) as b1.xf).k
        b1.ue_2.b(
            title, null, (composer.k(colors) as b1.x2_2).q, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0,
            titleStyle, composer, 0, 3120, 55290
        )
        // Uses the social_followed_by resource, not the social_followed_by_yours one in
        // showUserRow, with followedByCount as the only argument.
        val followedByText = z1_2.b(R.string.social_followed_by, arrayOf<Any?>(account.followedByCount), composer)
        val followedByStyle = (composer.k(typography) as b1.xf).l
        b1.ue_2.b(
            followedByText, null, (composer.k(colors) as b1.x2_2).s, 0L, null, null, null, 0L, null, 0L, 0, false,
            0, 0, followedByStyle, composer, 0, 0, 65530
        )
        composer.p(true)
        composer.p(true)
    }
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = { nextComposer: Any?, _: Any? ->
            showRankedUserRow(rank, account, profileRepo, onClick, nextComposer as f1.p_2, changed or 1)
        }
    }
}
