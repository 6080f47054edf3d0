/*
 * Wraps many unrelated screen pieces in one two-argument function, and kind picks which body
 * invoke runs. Every branch except kind 0 treats p1 as the f1.p_2 composer and p2 as an integer
 * change mask. Each branch reads arg1 and arg2 with its own casts, so whoever builds an instance
 * must pass the types the chosen kind expects, or that branch throws ClassCastException. Kind 0
 * posts a ClassMessageKey to a MessageBus and returns the Mailbox it was given, and every other
 * branch returns Unit. The drawing bodies share one pattern: test the mask, start each layout node
 * through the same composer call sequence, and keep click actions in composer slots that are
 * rebuilt only when their inputs change.
 */
package app.ui.screen

import app.nav.ActionDispatcher
import actions.AlphaLayerBlock
import app.nav.ScreenUtils
import app.wallet.ui.ViewModelAction
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import joins.compose.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.events.b8_2
import app.events.l7_2
import app.events.la_2
import app.events.p7_2
import app.events.ue_2
import app.events.x2_2
import app.events.xf
import app.events.yf
import app.events.z2_2
import app.nostr.db_2
import app.nostr.sg
import app.nostr.ug
import bus.MessageBus
import app.ui.ai
import app.ui.r2_2
import app.ui.z1_2
import app.ui.ze
import app.remote.RemoteSource
import components.ActionPair
import app.ui2.AudioPlaybackState
import app.ui.screen.ClipboardCopyAction as ClipboardAction
import app.ui2.ComposeHelpers
import app.ui2.ConnectLambdas
import app.ui2.ContentLambda3
import components.DialogButtons
import app.ui2.FlagToggleAction
import components.ImageViewerButtons
import components.IndexSelectAction
import app.ui2.NoteSuspendLambda
import app.ui2.OgData
import app.ui2.PlayerLoadCoroutine
import app.tor2.ScreenLambda
import de.rtard.wisp.R
import app.multi.l2_2
import app.net2.SatsFormatter
import groups.GroupComment
import groups.GroupScreenState
import app.repo.ContactSession as GroupViewModel
import app.repo.StatusKind
import groups.TranslationState
import interaction.InteractionSources
import jobs.CommandJob
import mailbox.Mailbox
import app.nostr2.DecodedInvoice
import app.nostr2.Info
import app.nostr2.NostrEvent
import models.OperatorInfo
import app.nostr2.ProfileData
import screens.AuthorLine
import screens.ContextAction
import screens.CopyButtons
import app.ui2.CallbackAction as DispatchAction
import app.wallet.ui.FeedItemRenderer
import screens.LinkButtons
import app.nostr2.RelayInfo
import screens.ReplyButtons
import screens.RoleDialogSingletons
import screens.ScreenSingletons
import screens.SearchButtons
import screens.ServiceAction
import app.nav.StateBoundAction
import app.wallet.ui.StateUpdater
import screens.WalletAction
import screens.WalletButtons
import app.wallet.ui.WalletScreenCallbacks
import theme.ThemeLocals
import app.theme.WispColors
import app.feed.ActionTask
import app.feed.ChatService
import app.feed.ProfileViewModel as FeedViewModel
import viewmodels.MessageComposerViewModel
import viewmodels.SelectionViewModel
import app.feed.WalletViewModel
import widgets.GroupHeader
import widgets.ProfilePicture
import widgets.TrackCover
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import f1.*
import x1.*
import y1.*
import e3.*
import k0.j
import b1.a
import b1.i
import b1.k
import b1.l
import b1.n
import b1.o
import b1.q
import b1.s
import b1.w
import x.a

/**
 * Several composable content lambdas merged into one class; [kind] selects which body runs.
 */
@Suppress("UNCHECKED_CAST")
class ContentLambda(
    @JvmField val arg1: Any?,
    @JvmField val kind: Int,
    @JvmField val arg2: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Kinds 0 to 10 and 13 are written inline. Kinds 11, 12 and 14 to 28 go to private render
     * methods that get the same (p1, p2). Any other kind, negative ones included, falls to the
     * else branch, which installs a WispColors value. Nothing checks that kind matches the stored
     * argument types; a mismatch shows up only when that branch's cast runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // These three values are read once per call and shared by the inline branches: the
        // rectangle shape used for backgrounds, the marker that each composer.M() result is
        // compared against to detect an empty slot, and the base modifier every chain starts from.
        // The private render methods do not get these locals; they read f1.l_2.a and r1.n_2.a
        // again themselves.
        val rectangleShape = y1.m0_2.a
        val emptySlot = f1.l_2.a
        val baseModifier = r1.n_2.a
        return when (kind) {
            // Kind 0 is the only branch with no mask test and no composer. It wraps three things
            // into a ClassMessageKey and passes it to the MessageBus held in arg1: the mailbox's
            // runtime class, the CommandJob, and the CoroutineContext stored in arg2.
            0 -> {
                val job = p1 as CommandJob
                val mailbox = p2 as Mailbox
                (arg1 as MessageBus).invoke(
                    ClassMessageKey(
                        mailbox::class,
                        job,
                        arg2 as CoroutineContext,
                    ),
                )
                // Returns the same Mailbox instance it received, so a caller that uses the result
                // gets its own argument back.
                mailbox
            }
            // Kind 1 draws a padded column. It holds a 28-unit x7.m_2.a element fed with both
            // strings, then the second string again as text of size db_2.c(9) in a slot 36 units
            // wide.
            1 -> {
                val composer = p1 as f1.p_2
                // The low two bits of the mask decide whether the body runs. When they equal 2 and
                // composer.C() returns true, only composer.Q() is called and nothing else is
                // emitted. For example, a mask of 6 gives 6 and 3 = 2, so C() is consulted. A mask
                // of 7 gives 3, so the body always runs. Most of the composer branches and render
                // methods open with this same test.
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val alignment = r1.b_2.p
                    val modifier = androidx.compose.foundation.layout.a_2.n(baseModifier, 6f)
                    // Both captured values must be Strings here. arg2 goes to x7.m_2.a and is also
                    // the text shown under it.
                    val group = arg1 as String
                    val secondary = arg2 as String
                    val measurePolicy = g0.q_2.a(g0.i_2.c, alignment, composer, 48)
                    // Emits the layout node: measure policy, composition locals, key hash, modifier.
                    val hash = composer.P
                    val localMap = composer.m()
                    val materialized = r1.a_2.c(composer, modifier)
                    val factory = q2.j_2.b
                    composer.a0()
                    // composer.a0() always runs first. Then exactly one of two calls follows:
                    // composer.l(factory) when composer.O is true, otherwise composer.j0(). The
                    // four f1.d_2.Y steps after it keep a fixed order: measure policy, local map,
                    // hash, then modifier.
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, composer, measurePolicy)
                    f1.d_2.Y(q2.j_2.e, composer, localMap)
                    val setCompositeKeyHash = q2.j_2.g
                    // The composite-key hash captured before the node began is written in two
                    // cases: on a pass where composer.O is true, or when the value read back with
                    // composer.M() differs from it. Otherwise no write is made. Every node in this
                    // class repeats this check.
                    if (composer.O || composer.M() != hash) {
                        ComposeHelpers.emitTwoCalls(hash, composer, hash, setCompositeKeyHash)
                    }
                    f1.d_2.Y(q2.j_2.d, composer, materialized)
                    x7.m_2.a(
                        group,
                        secondary,
                        androidx.compose.foundation.layout.d_2.p(baseModifier, 28f),
                        null,
                        null,
                        composer,
                        384,
                        2040,
                    )
                    val style = (composer.k(yf.a) as xf).o
                    val fontSize = db_2.c(9)
                    ue_2.b(
                        secondary,
                        androidx.compose.foundation.layout.d_2.t(baseModifier, 36f),
                        0L,
                        fontSize,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        style,
                        composer,
                        3120,
                        3120,
                        55284,
                    )
                    // Closes the column opened above. Each node begun with composer.a0() in the
                    // inline branches is closed by one composer.p(true), and each composer.W group
                    // by one composer.p(false). Adding or removing a node means adjusting these
                    // closings to match.
                    composer.p(true)
                }
                Unit
            }
            // Kind 2 draws a player panel inside a full-width column. The column holds a small
            // rounded bar, a clickable row with the cover, the title and three icon buttons, and a
            // final androidx.compose.animation.a_2.d block driven by expanded.value. arg1 is the
            // expanded holder. arg2 must be an AudioPlaybackState, and its track supplies the
            // cover and the title.
            2 -> {
                val composer = p1 as f1.p_2
                val changed = (p2 as Number).toInt()
                val expanded = arg1 as f1.y0<*>
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val modifier = androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f)
                    composer.W(572342179)
                    // The NoteSuspendLambda is built only when the slot is empty and has no change
                    // check. It therefore keeps the expanded object that was captured when the
                    // slot was first filled.
                    var dragSlot = composer.M()
                    if (dragSlot === emptySlot) {
                        dragSlot = NoteSuspendLambda(expanded, null, 0)
                        composer.g0(dragSlot)
                    }
                    val onDrag = dragSlot as Function2<Any?, Any?, Any?>
                    composer.p(false)
                    // Passes the full-width modifier through k2.y_2.b with the key Unit and the
                    // stored lambda. The result is the outer column's modifier, not the bar's.
                    val pager = k2.y_2.b(modifier, Unit, onDrag)
                    val state = arg2 as AudioPlaybackState
                    val info = state.track
                    val mainOuter = g0.q_2.a(g0.i_2.c, r1.b_2.n, composer, 0)
                    val hash2 = composer.P
                    val localMap2 = composer.m()
                    val materialized2 = r1.a_2.c(composer, pager)
                    val factory = q2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    // These setter references are read once and reused by the bar box and the row
                    // below, because all three nodes take the same four f1.d_2.Y steps.
                    val setMeasurePolicy = q2.j_2.f
                    f1.d_2.Y(setMeasurePolicy, composer, mainOuter)
                    val setLocalMap = q2.j_2.e
                    f1.d_2.Y(setLocalMap, composer, localMap2)
                    val setCompositeKeyHash = q2.j_2.g
                    if (composer.O || composer.M() != hash2) {
                        ComposeHelpers.emitTwoCalls(hash2, composer, hash2, setCompositeKeyHash)
                    }
                    val setModifier = q2.j_2.d
                    f1.d_2.Y(setModifier, composer, materialized2)
                    val modWeighted = androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f)
                    val verticalPadding = 6f
                    val bottomPadding = 2f
                    // The bar's box gets 6 units at the top and 2 at the bottom, and zero on the
                    // sides.
                    val modPadded = androidx.compose.foundation.layout.a_2.r(
                        modWeighted,
                        0.0f,
                        verticalPadding,
                        0.0f,
                        bottomPadding,
                        5,
                    )
                    val boxPolicy = g0.n_2.e(r1.b_2.e, false)
                    val hash3 = composer.P
                    val localMap3 = composer.m()
                    val materialized3 = r1.a_2.c(composer, modPadded)
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(setMeasurePolicy, composer, boxPolicy)
                    f1.d_2.Y(setLocalMap, composer, localMap3)
                    if (composer.O || composer.M() != hash3) {
                        ComposeHelpers.emitTwoCalls(hash3, composer, hash3, setCompositeKeyHash)
                    }
                    f1.d_2.Y(setModifier, composer, materialized3)
                    val buttonSize = 36f
                    val modHandle = androidx.compose.foundation.layout.d_2.t(baseModifier, buttonSize)
                    val spacing = 4f
                    // The bar is sized from the 36 and 4 values and shaped with n0.e_2.b(2f);
                    // bottomPadding is reused as the corner value. It is filled with color field s
                    // of the scheme at 40% alpha.
                    val modShaped = sg.a(
                        androidx.compose.foundation.layout.d_2.g(modHandle, spacing),
                        n0.e_2.b(bottomPadding),
                    )
                    val colorSchemeLocal = z2_2.a
                    g0.n_2.a(
                        androidx.compose.foundation.a_2.b(
                            modShaped,
                            y1.v_2.c((composer.k(colorSchemeLocal) as x2_2).s, 0.4f),
                            rectangleShape,
                        ),
                        composer,
                        0,
                    )
                    // Closes the bar's box only. The outer column stays open until the last
                    // composer.p(true) of this branch.
                    composer.p(true)
                    val centerVertically = r1.b_2.l
                    val rowWidth = androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f)
                    composer.W(679606634)
                    var toggleSlot = composer.M()
                    if (toggleSlot === emptySlot) {
                        // The row's click action is a FlagToggleAction built once around the
                        // expanded holder. Like the lambda above, it is not rebuilt if arg1
                        // changes.
                        toggleSlot = FlagToggleAction(12, expanded)
                        composer.g0(toggleSlot)
                    }
                    val onToggle = toggleSlot as Function0<Unit>
                    composer.p(false)
                    val rowModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.a_2.f(7, onToggle, null, rowWidth, false),
                        12f,
                        verticalPadding,
                    )
                    val rowPolicy = g0.g1_2.b(g0.i_2.a, centerVertically, composer, 48)
                    val hash4 = composer.P
                    val localMap4 = composer.m()
                    val materialized4 = r1.a_2.c(composer, rowModifier)
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(setMeasurePolicy, composer, rowPolicy)
                    f1.d_2.Y(setLocalMap, composer, localMap4)
                    if (composer.O || composer.M() != hash4) {
                        ComposeHelpers.emitTwoCalls(hash4, composer, hash4, setCompositeKeyHash)
                    }
                    f1.d_2.Y(setModifier, composer, materialized4)
                    TrackCover.show(info.cover, composer, 0)
                    g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(baseModifier, 10f))
                    val trackTitle = info.title
                    // A track with a null title shows the literal "Audio".
                    val title = trackTitle ?: "Audio"
                    val titleStyle = (composer.k(yf.a) as xf).k
                    val titleColor = (composer.k(colorSchemeLocal) as x2_2).q
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    ue_2.b(
                        title,
                        LayoutWeightElement(1.0f, true),
                        titleColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        titleStyle,
                        composer,
                        0,
                        3120,
                        55288,
                    )
                    // Three icon buttons follow. Each one's action comes from RemoteSource with
                    // code 24, 25 or 26 and is built once. The outer two are 36 units with the
                    // fixed back and forward icons. The middle one is 44 units, and its icon comes
                    // from ScreenLambda(state, 3), so it is the only button whose icon reads the
                    // playback state.
                    g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(baseModifier, spacing))
                    composer.W(-475847335)
                    var backSlot = composer.M()
                    if (backSlot === emptySlot) {
                        backSlot = RemoteSource(24)
                        composer.g0(backSlot)
                    }
                    val onBack = backSlot as Function0<Unit>
                    composer.p(false)
                    b8_2.j(
                        onBack,
                        androidx.compose.foundation.layout.d_2.p(baseModifier, buttonSize),
                        false,
                        null,
                        ConnectLambdas.backIcon,
                        composer,
                        196662,
                        28,
                    )
                    composer.W(-475833860)
                    var playPauseSlot = composer.M()
                    if (playPauseSlot === emptySlot) {
                        playPauseSlot = RemoteSource(25)
                        composer.g0(playPauseSlot)
                    }
                    val onPlayPause = playPauseSlot as Function0<Unit>
                    composer.p(false)
                    b8_2.j(
                        onPlayPause,
                        androidx.compose.foundation.layout.d_2.p(baseModifier, 44f),
                        false,
                        null,
                        n1.g_2.b(2026208616, ScreenLambda(state, 3), composer),
                        composer,
                        196662,
                        28,
                    )
                    composer.W(-475816424)
                    var forwardSlot = composer.M()
                    if (forwardSlot === emptySlot) {
                        forwardSlot = RemoteSource(26)
                        composer.g0(forwardSlot)
                    }
                    val onForward = forwardSlot as Function0<Unit>
                    composer.p(false)
                    b8_2.j(
                        onForward,
                        androidx.compose.foundation.layout.d_2.p(baseModifier, buttonSize),
                        false,
                        null,
                        ConnectLambdas.forwardIcon,
                        composer,
                        196662,
                        28,
                    )
                    // Closes the row. The a_2.d call that follows sits beside the row inside the
                    // outer column.
                    composer.p(true)
                    // Takes expanded.value as its Boolean and two transition chains built with the
                    // values 220 and 180. Its content is ContentLambda3 over the same playback
                    // state.
                    androidx.compose.animation.a_2.d(
                        expanded.value as Boolean,
                        null,
                        x.a0_2.c(y.e_2.r<androidx.compose.ui.unit.IntSize>(220, 0, null, 6), 14).a(x.a0_2.d(null, 3)),
                        x.a0_2.h(y.e_2.r<androidx.compose.ui.unit.IntSize>(180, 0, null, 6), 14).a(x.a0_2.e(null, 3)),
                        null,
                        n1.g_2.b(2023464456, ContentLambda3(state, 0), composer),
                        composer,
                        1600518,
                        18,
                    )
                    // Closes the outer column. In this branch the nodes nest strictly: column, bar
                    // box (closed early), row, then the column is closed here.
                    composer.p(true)
                }
                Unit
            }
            // Kind 3 shows the Bitmap in arg2 over a black clickable backdrop. The image is scaled
            // and shifted from two remembered states, with a save button and a close button in a
            // row at the bottom end. arg1 is cast twice to the same Function0, once as onDismiss
            // and once as onClose.
            3 -> {
                val composer = p1 as f1.p_2
                val changed = (p2 as Number).toInt()
                val onDismiss = arg1 as Function0<Unit>
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    composer.W(-473315213)
                    var scaleSlot = composer.M()
                    if (scaleSlot === emptySlot) {
                        // Scale starts at 1.0f and the offset at x1.c_2(0L). Both slots are filled
                        // only when empty, and nothing in this branch resets them when arg2
                        // changes.
                        scaleSlot = f1.d_2.N(1.0f)
                        composer.g0(scaleSlot)
                    }
                    val scale = scaleSlot as f1.b1_2
                    // The offset slot is read through ScreenUtils.rememberWithFlag with its own
                    // key and is compared with emptySlot the same way as the scale slot.
                    var offsetSlot = ScreenUtils.rememberWithFlag(-473313321, composer, false)
                    if (offsetSlot === emptySlot) {
                        offsetSlot = f1.d_2.Q(x1.c_2(0L), f1.s0_2.f)
                        composer.g0(offsetSlot)
                    }
                    val offset = offsetSlot as f1.y0<*>
                    composer.p(false)
                    // The Context comes from the composition local
                    // AndroidCompositionLocals_androidKt.b, and only the save action uses it.
                    val ctx = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                    val scopeSlot = composer.M()
                    // When the slot is empty, the value is made by passing f1.d_2.B(composer) to
                    // ba.b0_2.j. Either way the result is cast to f1.w_2, and its field a becomes
                    // the scope the save action receives.
                    val scope = ((if (scopeSlot === emptySlot) {
                        ba.b0_2.j(f1.d_2.B(composer), composer)
                    } else {
                        scopeSlot
                    }) as f1.w_2).a
                    val fillMax: r1.q_2 = androidx.compose.foundation.layout.d_2.c
                    val black = y1.v_2.b
                    val background = androidx.compose.foundation.a_2.b(fillMax, black, rectangleShape)
                    composer.W(-473303178)
                    val sourceSlot = composer.M()
                    val interactionSource = (if (sourceSlot === emptySlot) {
                        InteractionSources.rememberNew(composer)
                    } else {
                        sourceSlot
                    }) as f0.l_2
                    composer.p(false)
                    composer.W(-473299665)
                    // The backdrop action is rebuilt when onDismiss changes, so a new dismiss
                    // callback is used on the next call. It also captures the scale holder, which
                    // ActionTask gets with code 19.
                    val dismissChanged = composer.f(onDismiss)
                    var resetSlot = composer.M()
                    if (dismissChanged || resetSlot === emptySlot) {
                        resetSlot = ActionTask(onDismiss, 19, scale)
                        composer.g0(resetSlot)
                    }
                    val onBackgroundClick = resetSlot as Function0<Unit>
                    composer.p(false)
                    // The backdrop fills its parent in black. Clicks on it run onBackgroundClick
                    // with the interaction source taken above.
                    val clickable = androidx.compose.foundation.a_2.e(
                        background,
                        interactionSource,
                        null,
                        false,
                        null,
                        onBackgroundClick,
                        28,
                    )
                    val center = r1.b_2.e
                    val bitmap = arg2 as Bitmap
                    val onClose = arg1 as Function0<Unit>
                    val boxPolicy = g0.n_2.e(center, false)
                    val hash = composer.P
                    val localMap = composer.m()
                    val materialized = r1.a_2.c(composer, clickable)
                    val factory = q2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    val setMeasurePolicy = q2.j_2.f
                    f1.d_2.Y(setMeasurePolicy, composer, boxPolicy)
                    val setLocalMap = q2.j_2.e
                    f1.d_2.Y(setLocalMap, composer, localMap)
                    val setCompositeKeyHash = q2.j_2.g
                    if (composer.O || composer.M() != hash) {
                        ComposeHelpers.emitTwoCalls(hash, composer, hash, setCompositeKeyHash)
                    }
                    val setModifier = q2.j_2.d
                    f1.d_2.Y(setModifier, composer, materialized)
                    val image = y1.h_2(bitmap)
                    // The same scale.i() value goes to both axes. The offset's packed long is
                    // split into its two coordinates with x1.c_2.f and x1.c_2.g before being
                    // passed as the two translation values.
                    val transformed = androidx.compose.ui.graphics.a_2.b(
                        fillMax,
                        scale.i(),
                        scale.i(),
                        0.0f,
                        x1.c_2.f((offset.value as x1.c_2).a),
                        x1.c_2.g((offset.value as x1.c_2).a),
                        0.0f,
                        0.0f,
                        null,
                        false,
                        131044,
                    )
                    composer.W(-942806468)
                    // The PlayerLoadCoroutine is built only once, from the scale and offset
                    // holders. Those two slots are also filled only once, so the gesture lambda
                    // and the transform above act on the same holder objects.
                    var gestureSlot = composer.M()
                    if (gestureSlot === emptySlot) {
                        gestureSlot = PlayerLoadCoroutine(scale, offset, null, 0)
                        composer.g0(gestureSlot)
                    }
                    val onGesture = gestureSlot as Function2<Any?, Any?, Any?>
                    composer.p(false)
                    ai.b(
                        image,
                        "Full screen encrypted image",
                        k2.y_2.b(transformed, Unit, onGesture),
                        o2.i_2.b,
                        composer,
                        24624,
                        232,
                    )
                    val bottomEnd = r1.b_2.c
                    // The button row is aligned to the bottom end of the backdrop box and padded
                    // by 16 on every side.
                    val barModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.b_2.a.a(baseModifier, bottomEnd),
                        16f,
                    )
                    val rowPolicy = g0.g1_2.b(g0.i_2.a, r1.b_2.k, composer, 0)
                    val hash2 = composer.P
                    val localMap2 = composer.m()
                    val materialized2 = r1.a_2.c(composer, barModifier)
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(setMeasurePolicy, composer, rowPolicy)
                    f1.d_2.Y(setLocalMap, composer, localMap2)
                    if (composer.O || composer.M() != hash2) {
                        ComposeHelpers.emitTwoCalls(hash2, composer, hash2, setCompositeKeyHash)
                    }
                    f1.d_2.Y(setModifier, composer, materialized2)
                    // Both buttons share one color set from b8_2.B, built from black at 50% alpha
                    // and y1.v_2.c.
                    val buttonColors = b8_2.B(y1.v_2.c(black, 0.5f), y1.v_2.c, composer)
                    val buttonSize = 40f
                    val saveSize = androidx.compose.foundation.layout.d_2.p(baseModifier, buttonSize)
                    composer.W(1326291062)
                    // The save action is rebuilt if any of scope, bitmap or context changes.
                    // ActionDispatcher receives all three with code 10.
                    val saveChanged = composer.h(scope) or composer.h(bitmap) or composer.h(ctx)
                    var saveSlot = composer.M()
                    if (saveChanged || saveSlot === emptySlot) {
                        saveSlot = ActionDispatcher(scope, ctx, bitmap, 10)
                        composer.g0(saveSlot)
                    }
                    val onSave = saveSlot as Function0<Unit>
                    composer.p(false)
                    b8_2.j(onSave, saveSize, false, buttonColors, ImageViewerButtons.saveIcon, composer, 196656, 20)
                    g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(baseModifier, 8f))
                    // Close uses the arg1 callback directly with no remembered wrapper, so each
                    // call passes the current value.
                    b8_2.j(
                        onClose,
                        androidx.compose.foundation.layout.d_2.p(baseModifier, buttonSize),
                        false,
                        buttonColors,
                        ImageViewerButtons.closeIcon,
                        composer,
                        196656,
                        20,
                    )
                    // The first call closes the button row and the second the backdrop box.
                    composer.p(true)
                    composer.p(true)
                }
                Unit
            }
            // Kinds 4 and 5 draw the same white position label with style n and padding 12 by 6.
            // They differ in argument order and state type: here arg1 is a k0.d_2 and arg2 is the
            // list.
            4 -> {
                val composer = p1 as f1.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val pageIndex = arg1 as k0.d_2
                    val total = arg2 as List<*>
                    // The position shown is one-based. If j() returns 0 and the list holds 3
                    // items, the text is "1 / 3". For an empty list the total is 0, so the text
                    // reads "1 / 0".
                    val text = "${pageIndex.j() + 1} / ${total.size}"
                    val style = (composer.k(yf.a) as xf).n
                    val white = y1.v_2.c
                    ue_2.b(
                        text,
                        androidx.compose.foundation.layout.a_2.o(baseModifier, 12f, 6f),
                        white,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        style,
                        composer,
                        432,
                        0,
                        65528,
                    )
                }
                Unit
            }
            5 -> {
                val composer = p1 as f1.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Here the roles are swapped: arg2 is an f1.c1_2 read with i(), and arg1 is
                    // the list. A caller that mixes up kinds 4 and 5 fails on these casts.
                    val currentIndex = arg2 as f1.c1_2
                    val group = arg1 as List<*>
                    // If i() returns 4 and the list holds 5 items, the text is "5 / 5".
                    val text = "${currentIndex.i() + 1} / ${group.size}"
                    val style = (composer.k(yf.a) as xf).n
                    val white = y1.v_2.c
                    ue_2.b(
                        text,
                        androidx.compose.foundation.layout.a_2.o(baseModifier, 12f, 6f),
                        white,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        style,
                        composer,
                        432,
                        0,
                        65528,
                    )
                }
                Unit
            }
            // Kind 6 chooses the translate button label from the TranslationState in arg1 and the
            // boolean holder in arg2.
            6 -> {
                val composer = p1 as f1.p_2
                val changed = (p2 as Number).toInt()
                val showOriginal = arg2 as l2_2<*>
                val state = arg1 as TranslationState
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val status = state.status
                    val done = StatusKind.DONE
                    // The cases are tested top to bottom. DONE with the flag true gives
                    // translate_show_original, and DONE with it false gives
                    // translate_show_translation. SAME_LANGUAGE gives translate_same_language, and
                    // any other status falls to translate_translate. Because of the &&, the flag
                    // in arg2 is read only when the status is DONE.
                    val label = when {
                        status == done && showOriginal.value as Boolean -> ComposeHelpers.groupStringResource(
                            composer,
                            -195400666,
                            R.string.translate_show_original,
                            composer,
                            false,
                        )
                        status == done -> ComposeHelpers.groupStringResource(
                            composer,
                            -195395607,
                            R.string.translate_show_translation,
                            composer,
                            false,
                        )
                        status == StatusKind.SAME_LANGUAGE -> ComposeHelpers.groupStringResource(
                            composer,
                            -195390810,
                            R.string.translate_same_language,
                            composer,
                            false,
                        )
                        else -> ComposeHelpers.groupStringResource(
                            composer,
                            -195387838,
                            R.string.translate_translate,
                            composer,
                            false,
                        )
                    }
                    ue_2.b(
                        label,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                }
                Unit
            }
            // Kind 7 shows a decoded Lightning invoice in a column. It shows the amount formatted
            // by SatsFormatter with the Context in arg2, or the lightning_invoice_any_amount
            // string when amountSats is null, then an optional description.
            7 -> {
                val composer = p1 as f1.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val invoice = arg1 as DecodedInvoice
                    val context = arg2 as Context
                    val measurePolicy = g0.q_2.a(g0.i_2.c, r1.b_2.n, composer, 0)
                    val hash = composer.P
                    val localMap = composer.m()
                    val materialized = r1.a_2.c(composer, baseModifier)
                    val factory = q2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, composer, measurePolicy)
                    f1.d_2.Y(q2.j_2.e, composer, localMap)
                    val setCompositeKeyHash = q2.j_2.g
                    if (composer.O || composer.M() != hash) {
                        ComposeHelpers.emitTwoCalls(hash, composer, hash, setCompositeKeyHash)
                    }
                    f1.d_2.Y(q2.j_2.d, composer, materialized)
                    if (invoice.amountSats != null) {
                        // The two amount cases are wrapped in separate W groups with different
                        // keys, each closed by its own composer.p(false).
                        composer.W(-1687984249)
                        ue_2.b(
                            SatsFormatter.format(invoice.amountSats, context),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            0,
                            0,
                            131070,
                        )
                        composer.p(false)
                    } else {
                        composer.W(-1687853491)
                        ue_2.b(
                            z1_2.a(R.string.lightning_invoice_any_amount, composer),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            0,
                            0,
                            131070,
                        )
                        composer.p(false)
                    }
                    composer.W(-192989445)
                    val desc = invoice.description
                    // A null, empty or whitespace-only description adds nothing, not even the
                    // 4-unit spacer. For example, "  " is skipped because isBlank() is true for
                    // it.
                    if (desc != null && !desc.isBlank()) {
                        g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(baseModifier, 4f))
                        val style = (composer.k(yf.a) as xf).l
                        ue_2.b(
                            desc,
                            null,
                            (composer.k(z2_2.a) as x2_2).s,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            style,
                            composer,
                            0,
                            0,
                            65530,
                        )
                    }
                    // The first call ends the description group and the second closes the column.
                    composer.p(false)
                    composer.p(true)
                }
                Unit
            }
            // Kind 8 draws a link preview from the OgData in arg1 and the URL string in arg2. It
            // has an optional full-width image, passed 0f and 180f through d_2.i and shaped with
            // 12-unit corners, then a 12-padded column holding a source label, a title and a
            // description. Each part appears only when its data is present.
            8 -> {
                val composer = p1 as f1.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val ogData = arg1 as OgData
                    val url = arg2 as String
                    val verticalArrangement = g0.i_2.c
                    val startAlignment = r1.b_2.n
                    val policy = g0.q_2.a(verticalArrangement, startAlignment, composer, 0)
                    val hashOuter = composer.P
                    val localMapOuter = composer.m()
                    val fullModifier = r1.n_2.a
                    val materializedOuter = r1.a_2.c(composer, fullModifier)
                    val factory = q2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    val setMeasurePolicy = q2.j_2.f
                    f1.d_2.Y(setMeasurePolicy, composer, policy)
                    val setLocalMap = q2.j_2.e
                    f1.d_2.Y(setLocalMap, composer, localMapOuter)
                    val setCompositeKeyHash = q2.j_2.g
                    if (composer.O || composer.M() != hashOuter) {
                        ComposeHelpers.emitTwoCalls(hashOuter, composer, hashOuter, setCompositeKeyHash)
                    }
                    val setModifier = q2.j_2.d
                    f1.d_2.Y(setModifier, composer, materializedOuter)

                    val image = ogData.image
                    composer.W(1444671636)
                    if (image != null) {
                        val stretch = androidx.compose.foundation.layout.d_2.i(
                            androidx.compose.foundation.layout.d_2.e(fullModifier, 1.0f),
                            0.0f,
                            180f,
                            1,
                        )
                        val corner = 12f
                        x7.m_2.a(
                            image,
                            null,
                            sg.a(stretch, n0.e_2.d(corner, corner)),
                            null,
                            o2.i_2.a,
                            composer,
                            1572912,
                            1976,
                        )
                    }
                    composer.p(false)

                    val belowModifier = androidx.compose.foundation.layout.a_2.n(fullModifier, 12f)
                    val belowCol = g0.q_2.a(verticalArrangement, startAlignment, composer, 0)
                    val hashBelow = composer.P
                    val localMapBelow = composer.m()
                    val materializedBelow = r1.a_2.c(composer, belowModifier)
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(setMeasurePolicy, composer, belowCol)
                    f1.d_2.Y(setLocalMap, composer, localMapBelow)
                    if (composer.O || composer.M() != hashBelow) {
                        ComposeHelpers.emitTwoCalls(hashBelow, composer, hashBelow, setCompositeKeyHash)
                    }
                    f1.d_2.Y(setModifier, composer, materializedBelow)

                    val siteName = ogData.siteName
                    composer.W(-1393874705)
                    // dateLabel only records whether the site name was drawn: Unit after drawing
                    // it, null when siteName is null. The fallback group below reads it.
                    val dateLabel: Unit?
                    if (siteName == null) {
                        dateLabel = null
                    } else {
                        // Uppercased with Locale.ROOT so the result does not depend on the device
                        // language. For example, "My Blog" becomes "MY BLOG".
                        val text = siteName.uppercase(Locale.ROOT)
                        val bodyStyle = (composer.k(yf.a) as xf).o
                        ue_2.b(
                            text,
                            null,
                            (composer.k(z2_2.a) as x2_2).s,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            2,
                            false,
                            1,
                            0,
                            bodyStyle,
                            composer,
                            0,
                            3120,
                            55290,
                        )
                        dateLabel = Unit
                    }
                    composer.p(false)

                    // Without a site name, fall back to the link's host.
                    composer.W(-1393874452)
                    if (dateLabel == null) {
                        val hostLabel = try {
                            val host = Uri.parse(url).host
                            if (host != null) {
                                host.removePrefix("www.").uppercase(Locale.ROOT)
                            } else {
                                ""
                            }
                        } catch (e: Exception) {
                            ""
                        }
                        composer.W(-1393853394)
                        // The W group around the host label opens even when the label is empty, so
                        // its composer.p(false) below runs on that path too.
                        if (hostLabel.length > 0) {
                            val bodyStyle = (composer.k(yf.a) as xf).o
                            ue_2.b(
                                hostLabel,
                                null,
                                (composer.k(z2_2.a) as x2_2).s,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                0L,
                                2,
                                false,
                                1,
                                0,
                                bodyStyle,
                                composer,
                                0,
                                3120,
                                55290,
                            )
                        }
                        composer.p(false)
                    }
                    // Ends the outer fallback group, which opens whether or not the site name was
                    // drawn.
                    composer.p(false)

                    val titleText = ogData.title
                    composer.W(-1393837821)
                    // The title uses style i, color q and 2 units of top padding. The description
                    // below uses style l, color s and 4 units.
                    if (titleText != null) {
                        val largeStyle = (composer.k(yf.a) as xf).i
                        val onSurfaceColor = (composer.k(z2_2.a) as x2_2).q
                        ue_2.b(
                            titleText,
                            androidx.compose.foundation.layout.a_2.r(fullModifier, 0.0f, 2f, 0.0f, 0.0f, 13),
                            onSurfaceColor,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            2,
                            false,
                            2,
                            0,
                            largeStyle,
                            composer,
                            48,
                            3120,
                            55288,
                        )
                    }
                    composer.p(false)

                    val descText = ogData.description
                    composer.W(-1393822105)
                    if (descText != null) {
                        val smallStyle = (composer.k(yf.a) as xf).l
                        val variantColor = (composer.k(z2_2.a) as x2_2).s
                        ue_2.b(
                            descText,
                            androidx.compose.foundation.layout.a_2.r(fullModifier, 0.0f, 4f, 0.0f, 0.0f, 13),
                            variantColor,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            2,
                            false,
                            3,
                            0,
                            smallStyle,
                            composer,
                            48,
                            3120,
                            55288,
                        )
                    }
                    ComposeHelpers.setThreeFlags(composer, false, true, true)
                }
                Unit
            }
            // Kind 9 is the text shown for an event kind with no renderer. arg1 is the kind number
            // or null, and arg2 is the z2.k0_2 style from the caller. For a kind of 7 the text
            // reads "Unsupported event kind: 7"; with null the colon and number are left out.
            9 -> {
                val composer = p1 as f1.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val eventKind = arg1 as Int?
                    val label = if (eventKind != null) {
                        "Unsupported event kind: $eventKind"
                    } else {
                        "Unsupported event kind"
                    }
                    val color = (composer.k(z2_2.a) as x2_2).s
                    ue_2.b(
                        label,
                        androidx.compose.foundation.layout.a_2.n(baseModifier, 14f),
                        color,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        arg2 as z2.k0_2,
                        composer,
                        48,
                        0,
                        65528,
                    )
                }
                Unit
            }
            // Kind 10 draws the confirm text button. Its action is an ActionPair built from tapKey
            // (arg1) and onTap (arg2), and it is rebuilt when either callback changes.
            10 -> {
                val composer = p1 as f1.p_2
                val changed = (p2 as Number).toInt()
                val onTap = arg2 as Function0<Unit>
                val tapKey = arg1 as Function0<Unit>
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    composer.W(445650298)
                    val tapChanged = composer.f(tapKey) or composer.f(onTap)
                    var memoizedTap = composer.M()
                    if (tapChanged || memoizedTap === emptySlot) {
                        memoizedTap = ActionPair(tapKey, onTap, 1)
                        composer.g0(memoizedTap)
                    }
                    val onClick = memoizedTap as Function0<Unit>
                    composer.p(false)
                    b8_2.o(onClick, null, false, null, null, null, DialogButtons.confirmLabel, composer, 805306368, 510)
                }
                Unit
            }
            // These kinds hand off to private methods. Each method repeats the mask test itself,
            // except the two described at their own methods, and casts arg1 and arg2 itself.
            11 -> renderNoteBody(p1, p2)
            12 -> renderAttachButton(p1, p2)
            // Kind 13 draws the link action text button. ContextAction gets the Context from arg1
            // and the URL from arg2, and it is rebuilt when either changes. Object inputs such as
            // contexts, bitmaps and view models are compared with composer.h throughout this
            // class, while callbacks, strings and state holders go through composer.f.
            13 -> {
                val composer = p1 as f1.p_2
                val changed = (p2 as Number).toInt()
                val url = arg2 as String
                val context = arg1 as Context
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    composer.W(1395275203)
                    val actionChanged = composer.h(context) or composer.f(url)
                    var actionSlot = composer.M()
                    if (actionChanged || actionSlot === emptySlot) {
                        actionSlot = ContextAction(context, url, 0)
                        composer.g0(actionSlot)
                    }
                    val onClick = actionSlot as Function0<Unit>
                    composer.p(false)
                    b8_2.o(onClick, null, false, null, null, null, LinkButtons.actionLabel, composer, 805306368, 510)
                }
                Unit
            }
            14 -> renderToggledTextButton(p1, p2)
            15 -> renderFab(p1, p2)
            16 -> renderRoleAssign(p1, p2)
            17 -> renderGroupComment(p1, p2)
            18 -> renderQrCode(p1, p2)
            19 -> renderCopyButton(p1, p2)
            20 -> renderReplyBar(p1, p2)
            21 -> renderRelayItem(p1, p2)
            22 -> renderSelectionList(p1, p2)
            23 -> renderOperatorRow(p1, p2)
            24 -> renderActionIcon(p1, p2)
            25 -> renderClearButton(p1, p2)
            26 -> renderGroupHeader(p1, p2)
            27 -> renderTabs(p1, p2)
            28 -> renderWalletButton(p1, p2)
            else -> {
                // Any kind not listed provides the WispColors in arg1 through
                // ThemeLocals.localColors. It then runs content built from the n1.b_2 in arg2 with
                // ScreenLambda code 29.
                val composer = p1 as f1.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    f1.d_2.a(
                        ThemeLocals.localColors.a(arg1 as WispColors),
                        n1.g_2.b(-1116650958, ScreenLambda(arg2 as n1.b_2, 29), composer),
                        composer,
                        56,
                    )
                }
                Unit
            }
        }
    }

    /**
     * Kind 11 draws a column padded by 12: the heading string from arg1 in style n, then a preview
     * of the NostrEvent in arg2 in style l. The preview keeps the first 200 characters and adds
     * "..." only when the content is longer. A 250-character note shows 200 characters plus the
     * dots, 203 in all. One of exactly 200 is shown whole, and an empty content gives an empty
     * preview.
     */
    private fun renderNoteBody(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as f1.p_2
        if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
            composer.Q()
        } else {
            val padding = 12f
            val baseModifier = r1.n_2.a
            val modifier = androidx.compose.foundation.layout.a_2.n(baseModifier, padding)
            val content = arg1 as String
            val event = arg2 as NostrEvent
            val measurePolicy = g0.q_2.a(g0.i_2.c, r1.b_2.n, composer, 0)
            val hash = composer.P
            val localMap = composer.m()
            val materialized = r1.a_2.c(composer, modifier)
            val factory = q2.j_2.b
            composer.a0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.j0()
            }
            f1.d_2.Y(q2.j_2.f, composer, measurePolicy)
            f1.d_2.Y(q2.j_2.e, composer, localMap)
            val setCompositeKeyHash = q2.j_2.g
            if (composer.O || composer.M() != hash) {
                ComposeHelpers.emitTwoCalls(hash, composer, hash, setCompositeKeyHash)
            }
            f1.d_2.Y(q2.j_2.d, composer, materialized)
            val typographyLocal = yf.a
            val titleStyle = (composer.k(typographyLocal) as xf).n
            val colorSchemeLocal = z2_2.a
            ue_2.b(
                content,
                null,
                (composer.k(colorSchemeLocal) as x2_2).s,
                0L,
                null,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                titleStyle,
                composer,
                0,
                0,
                65530,
            )
            g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(baseModifier, 4f))
            val text = event.content.take(200) + (if (event.content.length > 200) "..." else "")
            val bodyStyle = (composer.k(typographyLocal) as xf).l
            ue_2.b(
                text,
                null,
                (composer.k(colorSchemeLocal) as x2_2).q,
                0L,
                null,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                4,
                0,
                bodyStyle,
                composer,
                0,
                3072,
                57338,
            )
            composer.p(true)
        }
        return Unit
    }

    /**
     * Kind 12 draws the 18-unit attach-media icon centered in a box that fills its parent. arg1
     * holds the attached value as String? and arg2 the uploading flag. The tint is scheme color s
     * at full strength or at 38% alpha, and each case sits in its own W group.
     */
    private fun renderAttachButton(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as f1.p_2
        if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
            composer.Q()
        } else {
            val modifier = androidx.compose.foundation.layout.d_2.c
            val alignment = r1.b_2.e
            val attachment = arg1 as l2_2<*>
            val isUploading = arg2 as l2_2<*>
            val inset = g0.n_2.e(alignment, false)
            val hash = composer.P
            val localMap = composer.m()
            val materialized = r1.a_2.c(composer, modifier)
            val factory = q2.j_2.b
            composer.a0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.j0()
            }
            f1.d_2.Y(q2.j_2.f, composer, inset)
            f1.d_2.Y(q2.j_2.e, composer, localMap)
            val setCompositeKeyHash = q2.j_2.g
            if (composer.O || composer.M() != hash) {
                ComposeHelpers.emitTwoCalls(hash, composer, hash, setCompositeKeyHash)
            }
            f1.d_2.Y(q2.j_2.d, composer, materialized)
            val icon = ze.a()
            val description = z1_2.a(R.string.cd_attach_media, composer)
            val tint: Long
            // Dimmed while something is attached or an upload is running.
            if ((attachment.value as String?) == null && !(isUploading.value as Boolean)) {
                composer.W(395635687)
                tint = (composer.k(z2_2.a) as x2_2).s
                composer.p(false)
            } else {
                composer.W(395639274)
                tint = y1.v_2.c((composer.k(z2_2.a) as x2_2).s, 0.38f)
                composer.p(false)
            }
            val size = 18f
            p7_2.b(
                icon,
                description,
                androidx.compose.foundation.layout.d_2.p(r1.n_2.a, size),
                tint,
                composer,
                384,
                0,
            )
            composer.p(true)
        }
        return Unit
    }

    /**
     * Kind 14 draws the ScreenSingletons.buttonLabel text button only while the Boolean held by
     * arg2 is true. When that flag is false and the mask test did not pass, nothing is emitted and
     * composer.Q() is not called either. The action is ViewModelAction(viewModel, 10), rebuilt
     * when the FeedViewModel in arg1 changes.
     */
    private fun renderToggledTextButton(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as f1.p_2
        val changed = (changedArg as Number).toInt()
        val viewModel = arg1 as FeedViewModel
        if ((changed and 3) == 2 && composer.C()) {
            composer.Q()
        } else if ((arg2 as l2_2<*>).value as Boolean) {
            composer.W(-247671950)
            val viewModelChanged = composer.h(viewModel)
            var actionSlot = composer.M()
            if (viewModelChanged || actionSlot === f1.l_2.a) {
                actionSlot = ViewModelAction(viewModel, 10)
                composer.g0(actionSlot)
            }
            val onClick = actionSlot as Function0<Unit>
            composer.p(false)
            b8_2.o(onClick, null, false, null, null, null, ScreenSingletons.buttonLabel, composer, 805306368, 510)
        }
        return Unit
    }

    /**
     * Kind 15 draws a floating button only when arg1 holds a non-null callback. The alpha animates
     * toward 0.3 when arg2's i.a() returns true and toward 1.0 otherwise. The duration value
     * passed is 150 for the first case and 400 for the second, under the label "fabAlpha".
     */
    private fun renderFab(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as f1.p_2
        val onClick = arg1 as Function0<Unit>?
        if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
            composer.Q()
        } else if (onClick != null) {
            val isAtBottom = (arg2 as h0.x_2).i.a()
            val animatedAlpha = y.g_2.b(
                if (isAtBottom) 0.3f else 1.0f,
                y.e_2.r(if (isAtBottom) 150 else 400, 0, null, 6),
                "fabAlpha",
                composer,
                3072,
                20,
            )
            val shape = n0.e_2.a
            val color = (composer.k(z2_2.a) as x2_2).a
            composer.W(-101996765)
            // The AlphaLayerBlock is rebuilt whenever the animated value object changes. The alpha
            // reaches the button through the modifier built from it; the button's color stays at
            // scheme field a.
            val alphaChanged = composer.f(animatedAlpha)
            var layerSlot = composer.M()
            if (alphaChanged || layerSlot === f1.l_2.a) {
                layerSlot = AlphaLayerBlock(animatedAlpha, 5)
                composer.g0(layerSlot)
            }
            val layerBlock = layerSlot as Function1<Any?, Unit>
            composer.p(false)
            val animatedModifier = androidx.compose.ui.graphics.a_2.a(r1.n_2.a, layerBlock)
            l7_2.a(
                onClick,
                animatedModifier,
                shape,
                color,
                0L,
                null,
                ScreenSingletons.fabIcon,
                composer,
                12582912,
                112,
            )
        }
        return Unit
    }

    /**
     * Kind 16 is the body of a role dialog, in this order: a msg_assign_role line formatted with
     * the role label from arg1, a 12-unit spacer, then a full-width field bound to the String held
     * by the f1.y0 in arg2.
     */
    private fun renderRoleAssign(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as f1.p_2
        if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
            composer.Q()
        } else {
            val roleLabel = arg1 as String
            val roleValue = arg2 as f1.y0<*>
            val policy = g0.q_2.a(g0.i_2.c, r1.b_2.n, composer, 0)
            val hash = composer.P
            val localMap = composer.m()
            val modifier = r1.n_2.a
            val materialized = r1.a_2.c(composer, modifier)
            val factory = q2.j_2.b
            composer.a0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.j0()
            }
            f1.d_2.Y(q2.j_2.f, composer, policy)
            f1.d_2.Y(q2.j_2.e, composer, localMap)
            val setCompositeKeyHash = q2.j_2.g
            if (composer.O || composer.M() != hash) {
                ComposeHelpers.emitTwoCalls(hash, composer, hash, setCompositeKeyHash)
            }
            f1.d_2.Y(q2.j_2.d, composer, materialized)
            ue_2.b(
                z1_2.b(R.string.msg_assign_role, arrayOf<Any?>(roleLabel), composer),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                (composer.k(yf.a) as xf).k,
                composer,
                0,
                0,
                65534,
            )
            g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, 12f))
            // The field shows roleValue.value, which must be a String. Edits go through
            // StateUpdater(9, roleValue), rebuilt when the holder object changes, so the value
            // shown and the update target always come from the same holder.
            val value = roleValue.value as String
            val fieldModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
            composer.W(1586487300)
            val valueChanged = composer.f(roleValue)
            var changeSlot = composer.M()
            if (valueChanged || changeSlot === f1.l_2.a) {
                changeSlot = StateUpdater(9, roleValue as f1.y0<Any?>)
                composer.g0(changeSlot)
            }
            val onValueChange = changeSlot as Function1<Any?, Unit>
            composer.p(false)
            la_2.b(
                value,
                onValueChange,
                fieldModifier,
                false,
                false,
                null,
                RoleDialogSingletons.label,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                true,
                0,
                0,
                null,
                null,
                composer,
                1573248,
                12582912,
                8257464,
            )
            composer.p(true)
        }
        return Unit
    }

    /**
     * Kind 17 draws a column padded by 8 and spaced by 6. It holds the AuthorLine for the
     * GroupComment in arg1, using its pubkey and profile with the text in arg2. Below it is a row
     * spaced by 10 and padded 2 on the left, with an 18-unit icon and the group_room_comment
     * label, both in scheme color s at 55% alpha. The two closing calls end the row, then the
     * column.
     */
    private fun renderGroupComment(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as f1.p_2
        if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
            composer.Q()
        } else {
            val padding = 8f
            val baseModifier = r1.n_2.a
            val modifier = androidx.compose.foundation.layout.a_2.n(baseModifier, padding)
            val innerArrangement = g0.i_2.i(6f)
            val comment = arg1 as GroupComment
            val text = arg2 as String
            val policy = g0.q_2.a(innerArrangement, r1.b_2.n, composer, 6)
            val hash = composer.P
            val localMap = composer.m()
            val materialized = r1.a_2.c(composer, modifier)
            val factory = q2.j_2.b
            composer.a0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.j0()
            }
            val setMeasurePolicy = q2.j_2.f
            f1.d_2.Y(setMeasurePolicy, composer, policy)
            val setLocalMap = q2.j_2.e
            f1.d_2.Y(setLocalMap, composer, localMap)
            val setCompositeKeyHash = q2.j_2.g
            if (composer.O || composer.M() != hash) {
                ComposeHelpers.emitTwoCalls(hash, composer, hash, setCompositeKeyHash)
            }
            val setModifier = q2.j_2.d
            f1.d_2.Y(setModifier, composer, materialized)
            AuthorLine.show(
                comment.pubkey,
                text,
                comment.profile,
                androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f),
                0,
                null,
                null,
                composer,
                3072,
                112,
            )
            val centerVertically = r1.b_2.l
            val rowArrangement = g0.i_2.i(10f)
            val rowModifier = androidx.compose.foundation.layout.a_2.r(baseModifier, 2f, 0.0f, 0.0f, 0.0f, 14)
            val rowPolicy = g0.g1_2.b(rowArrangement, centerVertically, composer, 54)
            val hash2 = composer.P
            val localMap2 = composer.m()
            val materialized2 = r1.a_2.c(composer, rowModifier)
            composer.a0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.j0()
            }
            f1.d_2.Y(setMeasurePolicy, composer, rowPolicy)
            f1.d_2.Y(setLocalMap, composer, localMap2)
            if (composer.O || composer.M() != hash2) {
                ComposeHelpers.emitTwoCalls(hash2, composer, hash2, setCompositeKeyHash)
            }
            f1.d_2.Y(setModifier, composer, materialized2)
            val icon = r2_2.a()
            val colorSchemeLocal = z2_2.a
            val tint = y1.v_2.c((composer.k(colorSchemeLocal) as x2_2).s, 0.55f)
            p7_2.b(
                icon,
                null,
                ug.a(androidx.compose.foundation.layout.d_2.p(baseModifier, 18f), -1.0f, -1.0f),
                tint,
                composer,
                48,
                0,
            )
            val label = z1_2.a(R.string.group_room_comment, composer)
            val style = (composer.k(yf.a) as xf).k
            val fontWeight = e3.k.e
            ue_2.b(
                label,
                null,
                y1.v_2.c((composer.k(colorSchemeLocal) as x2_2).s, 0.55f),
                0L,
                null,
                fontWeight,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                style,
                composer,
                196608,
                0,
                65498,
            )
            composer.p(true)
            composer.p(true)
        }
        return Unit
    }

    /**
     * Kind 18 draws a centered column. It holds a fixed warning, then a 240-unit white box padded
     * by 8 and shaped with 12-unit corners, showing the Bitmap from arg1. When arg2 holds a URL, a
     * 44-unit white piece padded by 3 and shaped with n0.e_2.a is laid over it, showing that
     * image.
     */
    private fun renderQrCode(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as f1.p_2
        if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
            composer.Q()
        } else {
            val centerHorizontally = r1.b_2.p
            val baseModifier = r1.n_2.a
            val modifier = androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f)
            val qrBitmap = arg1 as Bitmap
            val avatarUrl = arg2 as String?
            val policy = g0.q_2.a(g0.i_2.c, centerHorizontally, composer, 48)
            val hash = composer.P
            val localMap = composer.m()
            val materialized = r1.a_2.c(composer, modifier)
            val factory = q2.j_2.b
            composer.a0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.j0()
            }
            val setMeasurePolicy = q2.j_2.f
            f1.d_2.Y(setMeasurePolicy, composer, policy)
            val setLocalMap = q2.j_2.e
            f1.d_2.Y(setLocalMap, composer, localMap)
            val setCompositeKeyHash = q2.j_2.g
            if (composer.O || composer.M() != hash) {
                ComposeHelpers.emitTwoCalls(hash, composer, hash, setCompositeKeyHash)
            }
            val setModifier = q2.j_2.d
            f1.d_2.Y(setModifier, composer, materialized)
            val warningStyle = (composer.k(yf.a) as xf).l
            // The warning is a literal English string, not a resource, and it is drawn in scheme
            // color w.
            ue_2.b(
                "Only show this to devices you trust. Anyone who scans it gains full control of your account.",
                null,
                (composer.k(z2_2.a) as x2_2).w,
                0L,
                null,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                warningStyle,
                composer,
                6,
                0,
                65530,
            )
            g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(baseModifier, 16f))
            val center = r1.b_2.e
            val qrSize = sg.a(androidx.compose.foundation.layout.d_2.p(baseModifier, 240f), n0.e_2.b(12f))
            val white = y1.v_2.c
            val rectangleShape = y1.m0_2.a
            val qrBorder = androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.a_2.b(qrSize, white, rectangleShape),
                8f,
            )
            val qrBox = g0.n_2.e(center, false)
            val qrHash = composer.P
            val qrLocalMap = composer.m()
            val qrFinal = r1.a_2.c(composer, qrBorder)
            composer.a0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.j0()
            }
            f1.d_2.Y(setMeasurePolicy, composer, qrBox)
            f1.d_2.Y(setLocalMap, composer, qrLocalMap)
            if (composer.O || composer.M() != qrHash) {
                ComposeHelpers.emitTwoCalls(qrHash, composer, qrHash, setCompositeKeyHash)
            }
            f1.d_2.Y(setModifier, composer, qrFinal)
            val image = y1.h_2(qrBitmap)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // Displays the given Bitmap as it is; this method neither produces nor checks the code
            // image.
            ai.b(image, "nsec QR code", boxScope.b(), o2.i_2.b, composer, 24624, 232)
            composer.W(2100786562)
            // Optional avatar overlaid on the QR code.
            if (avatarUrl != null) {
                val avatarSize = androidx.compose.foundation.layout.d_2.p(baseModifier, 44f)
                val circle = n0.e_2.a
                val avatarModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.a_2.b(sg.a(avatarSize, circle), white, rectangleShape),
                    3f,
                )
                val avatarBox = g0.n_2.e(r1.b_2.a, false)
                val avatarHash = composer.P
                val avatarLocalMap = composer.m()
                val avatarFinal = r1.a_2.c(composer, avatarModifier)
                composer.a0()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.j0()
                }
                f1.d_2.Y(setMeasurePolicy, composer, avatarBox)
                f1.d_2.Y(setLocalMap, composer, avatarLocalMap)
                if (composer.O || composer.M() != avatarHash) {
                    ComposeHelpers.emitTwoCalls(avatarHash, composer, avatarHash, setCompositeKeyHash)
                }
                f1.d_2.Y(setModifier, composer, avatarFinal)
                x7.m_2.a(
                    avatarUrl,
                    "Avatar",
                    sg.a(boxScope.b(), circle),
                    null,
                    o2.i_2.a,
                    composer,
                    1572912,
                    1976,
                )
                composer.p(true)
            }
            ComposeHelpers.setThreeFlags(composer, false, true, true)
        }
        return Unit
    }

    /**
     * Kind 19 draws the copy text button. ClipboardAction gets the String from arg2 and the
     * r2.c1_2 from arg1, and it is rebuilt when either changes.
     */
    private fun renderCopyButton(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as f1.p_2
        val changed = (changedArg as Number).toInt()
        val npubValue = arg2 as String
        val clipboard = arg1 as r2.c1_2
        if ((changed and 3) == 2 && composer.C()) {
            composer.Q()
        } else {
            composer.W(-30119453)
            val inputsChanged = composer.h(clipboard) or composer.f(npubValue)
            var actionSlot = composer.M()
            if (inputsChanged || actionSlot === f1.l_2.a) {
                actionSlot = ClipboardAction(12, npubValue, clipboard)
                composer.g0(actionSlot)
            }
            val onClick = actionSlot as Function0<Unit>
            composer.p(false)
            b8_2.o(onClick, null, false, null, null, null, CopyButtons.copyLabel, composer, 805306368, 510)
        }
        return Unit
    }

    /**
     * Kind 20 draws a row padded 12 by 6 with "Replying to " followed by arg1, then a 20-unit
     * cancel icon. An empty arg1 yields "Replying to " with nothing after it. Cancel runs
     * StateBoundAction(viewModel, 1), rebuilt when the MessageComposerViewModel in arg2 changes.
     */
    private fun renderReplyBar(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as f1.p_2
        if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
            composer.Q()
        } else {
            val centerVertically = r1.b_2.l
            val baseModifier = r1.n_2.a
            val modifier = androidx.compose.foundation.layout.a_2.o(baseModifier, 12f, 6f)
            val replyTo = arg1 as String
            val viewModel = arg2 as MessageComposerViewModel
            val measurePolicy = g0.g1_2.b(g0.i_2.a, centerVertically, composer, 48)
            val hash = composer.P
            val localMap = composer.m()
            val materialized = r1.a_2.c(composer, modifier)
            val factory = q2.j_2.b
            composer.a0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.j0()
            }
            f1.d_2.Y(q2.j_2.f, composer, measurePolicy)
            f1.d_2.Y(q2.j_2.e, composer, localMap)
            val setCompositeKeyHash = q2.j_2.g
            if (composer.O || composer.M() != hash) {
                ComposeHelpers.emitTwoCalls(hash, composer, hash, setCompositeKeyHash)
            }
            f1.d_2.Y(q2.j_2.d, composer, materialized)
            val replyLabel = "Replying to $replyTo"
            val labelStyle = (composer.k(yf.a) as xf).o
            val onSurfaceColor = (composer.k(z2_2.a) as x2_2).s
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            ue_2.b(
                replyLabel,
                LayoutWeightElement(1.0f, true),
                onSurfaceColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                0L,
                2,
                false,
                1,
                0,
                labelStyle,
                composer,
                0,
                3120,
                55288,
            )
            composer.W(-1505591238)
            val viewModelChanged = composer.h(viewModel)
            var cancelSlot = composer.M()
            if (viewModelChanged || cancelSlot === f1.l_2.a) {
                cancelSlot = StateBoundAction(viewModel, 1)
                composer.g0(cancelSlot)
            }
            val onCancel = cancelSlot as Function0<Unit>
            composer.p(false)
            b8_2.j(
                onCancel,
                androidx.compose.foundation.layout.d_2.p(baseModifier, 20f),
                false,
                null,
                ReplyButtons.cancelIcon,
                composer,
                196656,
                28,
            )
            composer.p(true)
        }
        return Unit
    }

    /**
     * Kind 21 passes the details of the Info in arg1 and the RelayInfo in arg2 to
     * FeedItemRenderer.render, with null in the third position.
     */
    private fun renderRelayItem(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as f1.p_2
        if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
            composer.Q()
        } else {
            FeedItemRenderer.render((arg1 as Info).details, arg2 as RelayInfo, null, composer, 0)
        }
        return Unit
    }

    /**
     * Kind 22 passes a modifier built with 0 and 240 through d_2.i, together with a content
     * lambda, to ba.y0.a. The lambda is WalletScreenCallbacks(showSheet, 1, viewModel), rebuilt
     * when the holder in arg1 or the SelectionViewModel in arg2 changes.
     */
    private fun renderSelectionList(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as f1.p_2
        val changed = (changedArg as Number).toInt()
        val viewModel = arg2 as SelectionViewModel
        val showSheet = arg1 as f1.y0<*>
        if ((changed and 3) == 2 && composer.C()) {
            composer.Q()
        } else {
            val maxHeight = 240f
            val modifier = androidx.compose.foundation.layout.d_2.i(r1.n_2.a, 0.0f, maxHeight, 1)
            composer.W(-336018311)
            val inputsChanged = composer.f(showSheet) or composer.h(viewModel)
            var contentSlot = composer.M()
            if (inputsChanged || contentSlot === f1.l_2.a) {
                contentSlot = WalletScreenCallbacks(showSheet, 1, viewModel)
                composer.g0(contentSlot)
            }
            val listContent = contentSlot as Function1<Any?, Unit>
            composer.p(false)
            ba.y0.a(modifier, null, null, false, null, null, null, false, listContent, composer, 6, 254)
        }
        return Unit
    }

    /**
     * Kind 23 draws a row padded by 12 with a 40-unit profile picture, a spacer, and a weighted
     * column. The column shows "Operator", a name and an optional subtitle. Both arg1 and arg2 may
     * be null; a null profile passes a null picture.
     */
    private fun renderOperatorRow(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as f1.p_2
        if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
            composer.Q()
        } else {
            val padding = 12f
            val baseModifier = r1.n_2.a
            val modifier = androidx.compose.foundation.layout.a_2.n(baseModifier, padding)
            val centerVertically = r1.b_2.l
            val profile = arg1 as ProfileData?
            val operator = arg2 as OperatorInfo?
            val measurePolicy = g0.g1_2.b(g0.i_2.a, centerVertically, composer, 48)
            val hash = composer.P
            val localMap = composer.m()
            val materialized = r1.a_2.c(composer, modifier)
            val factory = q2.j_2.b
            composer.a0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.j0()
            }
            val setMeasurePolicy = q2.j_2.f
            f1.d_2.Y(setMeasurePolicy, composer, measurePolicy)
            val setLocalMap = q2.j_2.e
            f1.d_2.Y(setLocalMap, composer, localMap)
            val setCompositeKeyHash = q2.j_2.g
            if (composer.O || composer.M() != hash) {
                ComposeHelpers.emitTwoCalls(hash, composer, hash, setCompositeKeyHash)
            }
            val setModifier = q2.j_2.d
            f1.d_2.Y(setModifier, composer, materialized)
            ProfilePicture.show(profile?.picture, null, 40f, false, false, false, null, null, composer, 384, 250)
            g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(baseModifier, padding))
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            val element = LayoutWeightElement(1.0f, true)
            val columnPolicy = g0.q_2.a(g0.i_2.c, r1.b_2.n, composer, 0)
            val hash2 = composer.P
            val localMap2 = composer.m()
            val materialized2 = r1.a_2.c(composer, element)
            composer.a0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.j0()
            }
            f1.d_2.Y(setMeasurePolicy, composer, columnPolicy)
            f1.d_2.Y(setLocalMap, composer, localMap2)
            if (composer.O || composer.M() != hash2) {
                ComposeHelpers.emitTwoCalls(hash2, composer, hash2, setCompositeKeyHash)
            }
            f1.d_2.Y(setModifier, composer, materialized2)
            val typographyLocal = yf.a
            val operatorStyle = (composer.k(typographyLocal) as xf).o
            val colorSchemeLocal = z2_2.a
            ue_2.b(
                "Operator",
                null,
                (composer.k(colorSchemeLocal) as x2_2).s,
                0L,
                null,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                operatorStyle,
                composer,
                6,
                0,
                65530,
            )
            // The name is the first non-null of these: the profile's displayName(), the operator's
            // name, the first 16 characters of its pubkey plus "...", or "Unknown". With no
            // profile, no operator name and a 64-character pubkey, the text is 19 characters long.
            // A pubkey shorter than 16 still gets the dots.
            val name = profile?.displayName()
                ?: operator?.name
                ?: operator?.pubkey?.let { it.take(16) + "..." }
                ?: "Unknown"
            val nameStyle = (composer.k(typographyLocal) as xf).k
            ue_2.b(
                name,
                null,
                0L,
                0L,
                null,
                e3.k.e,
                null,
                0L,
                null,
                0L,
                2,
                false,
                1,
                0,
                nameStyle,
                composer,
                196608,
                3120,
                55262,
            )
            composer.W(-1898742822)
            val operatorName = operator?.name
            // The operator name appears again as a subtitle only when a profile exists. Without a
            // profile the title already falls back to that same name.
            if (operatorName != null && profile != null) {
                val subtitleStyle = (composer.k(typographyLocal) as xf).l
                ue_2.b(
                    operatorName,
                    null,
                    (composer.k(colorSchemeLocal) as x2_2).s,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    subtitleStyle,
                    composer,
                    0,
                    3120,
                    55290,
                )
            }
            ComposeHelpers.setThreeFlags(composer, false, true, true)
        }
        return Unit
    }

    /**
     * Kind 24 draws a 24-unit icon button. Its action is DispatchAction(1, value, onSelect), built
     * from the String in arg2 and the callback in arg1, and it is rebuilt when either changes.
     */
    private fun renderActionIcon(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as f1.p_2
        val changed = (changedArg as Number).toInt()
        val value = arg2 as String
        val onSelect = arg1 as Function1<Any?, Any?>
        if ((changed and 3) == 2 && composer.C()) {
            composer.Q()
        } else {
            composer.W(1594543995)
            val inputsChanged = composer.f(onSelect) or composer.f(value)
            var actionSlot = composer.M()
            if (inputsChanged || actionSlot === f1.l_2.a) {
                actionSlot = DispatchAction(1, value, onSelect)
                composer.g0(actionSlot)
            }
            val onClick = actionSlot as Function0<Unit>
            composer.p(false)
            b8_2.j(
                onClick,
                androidx.compose.foundation.layout.d_2.p(r1.n_2.a, 24f),
                false,
                null,
                SearchButtons.actionIcon,
                composer,
                196656,
                28,
            )
        }
        return Unit
    }

    /**
     * Kind 25 shows the clear icon only when the String held by arg2 is non-empty; an empty string
     * emits nothing. The action is ServiceAction(service, 2) for the ChatService in arg1, rebuilt
     * when that service changes.
     */
    private fun renderClearButton(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as f1.p_2
        val changed = (changedArg as Number).toInt()
        val service = arg1 as ChatService
        if ((changed and 3) == 2 && composer.C()) {
            composer.Q()
        } else if (((arg2 as l2_2<*>).value as String).length > 0) {
            composer.W(-644267120)
            val serviceChanged = composer.h(service)
            var actionSlot = composer.M()
            if (serviceChanged || actionSlot === f1.l_2.a) {
                actionSlot = ServiceAction(service, 2)
                composer.g0(actionSlot)
            }
            val onClick = actionSlot as Function0<Unit>
            composer.p(false)
            b8_2.j(onClick, null, false, null, SearchButtons.clearIcon, composer, 196608, 30)
        }
        return Unit
    }

    /**
     * Kind 26 shows GroupHeader for the group inside the GroupScreenState in arg1. Its click
     * action is StateBoundAction(viewModel, 6), rebuilt when the view model in arg2 changes. Kind
     * 20 uses the same action class with code 1, so the code number is what tells the two apart.
     */
    private fun renderGroupHeader(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as f1.p_2
        val changed = (changedArg as Number).toInt()
        val viewModel = arg2 as GroupViewModel
        if ((changed and 3) == 2 && composer.C()) {
            composer.Q()
        } else {
            val group = (arg1 as GroupScreenState).group
            composer.W(-1437374799)
            val viewModelChanged = composer.h(viewModel)
            var actionSlot = composer.M()
            if (viewModelChanged || actionSlot === f1.l_2.a) {
                actionSlot = StateBoundAction(viewModel, 6)
                composer.g0(actionSlot)
            }
            val onClick = actionSlot as Function0<Unit>
            composer.p(false)
            GroupHeader.show(group, onClick, composer, 0)
        }
        return Unit
    }

    /**
     * Kind 27 draws one box per option in arg1. Each box is clickable, 28 units high and padded 10
     * at the sides, with its label centered. The mask test is written inverted here, so
     * composer.Q() sits in the final else.
     */
    private fun renderTabs(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as f1.p_2
        if (((changedArg as Number).toInt() and 3) != 2 || !composer.C()) {
            val options = arg1 as List<*>
            val tabsState = arg2 as f1.c1_2
            options.forEachIndexed { optionIndex, option ->
                val label = (option as Pair<*, *>).second as String
                // A tab is selected when its index equals tabsState.i(). For options A, B and C
                // with i() = 1, only B uses scheme color a, and the others use s. A value outside
                // the list range leaves every tab unselected.
                val selected = tabsState.i() == optionIndex
                val center = r1.b_2.e
                val height = androidx.compose.foundation.layout.d_2.g(r1.n_2.a, 28f)
                composer.W(-82130670)
                // The action is rebuilt when the state holder or the index changes, so each tab's
                // IndexSelectAction keeps its own index.
                val inputsChanged = composer.f(tabsState) or composer.d(optionIndex)
                var selectSlot = composer.M()
                if (inputsChanged || selectSlot === f1.l_2.a) {
                    selectSlot = IndexSelectAction(optionIndex, tabsState, 1)
                    composer.g0(selectSlot)
                }
                val onSelect = selectSlot as Function0<Unit>
                composer.p(false)
                val tabModifier = androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.a_2.f(7, onSelect, null, height, false),
                    10f,
                    0.0f,
                    2,
                )
                val outerBox = g0.n_2.e(center, false)
                val hash = composer.P
                val localMap = composer.m()
                val materialized = r1.a_2.c(composer, tabModifier)
                val factory = q2.j_2.b
                composer.a0()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.j0()
                }
                f1.d_2.Y(q2.j_2.f, composer, outerBox)
                f1.d_2.Y(q2.j_2.e, composer, localMap)
                val setCompositeKeyHash = q2.j_2.g
                if (composer.O || composer.M() != hash) {
                    ComposeHelpers.emitTwoCalls(hash, composer, hash, setCompositeKeyHash)
                }
                f1.d_2.Y(q2.j_2.d, composer, materialized)
                val labelStyle = (composer.k(yf.a) as xf).n
                val labelColor: Long
                if (selected) {
                    composer.W(-1311667103)
                    labelColor = (composer.k(z2_2.a) as x2_2).a
                    composer.p(false)
                } else {
                    composer.W(-1311664310)
                    labelColor = (composer.k(z2_2.a) as x2_2).s
                    composer.p(false)
                }
                ue_2.b(
                    label,
                    null,
                    labelColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    labelStyle,
                    composer,
                    0,
                    0,
                    65530,
                )
                // Closes this option's box before the next pass of the loop starts another.
                composer.p(true)
            }
        } else {
            composer.Q()
        }
        return Unit
    }

    /**
     * Kind 28 draws an icon button running WalletAction(wallet, 6, onTap). The action is rebuilt
     * when the WalletViewModel in arg1 or the callback in arg2 changes.
     */
    private fun renderWalletButton(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as f1.p_2
        val changed = (changedArg as Number).toInt()
        val onTap = arg2 as Function0<Unit>
        val wallet = arg1 as WalletViewModel
        if ((changed and 3) == 2 && composer.C()) {
            composer.Q()
        } else {
            composer.W(2074717513)
            val inputsChanged = composer.h(wallet) or composer.f(onTap)
            var actionSlot = composer.M()
            if (inputsChanged || actionSlot === f1.l_2.a) {
                actionSlot = WalletAction(wallet, 6, onTap)
                composer.g0(actionSlot)
            }
            val onClick = actionSlot as Function0<Unit>
            composer.p(false)
            b8_2.j(onClick, null, false, null, WalletButtons.actionIcon, composer, 196608, 30)
        }
        return Unit
    }
}
