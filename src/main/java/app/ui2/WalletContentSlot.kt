/*
 * Renders one of many small composable bodies, chosen by kind, from the three untyped constructor
 * values owner, extra and data, which each branch casts to the types it needs. invoke receives a
 * scope or padding value, a Composer2 and an Int change mask. Kinds 9, 11 and 13 to 17 pass those
 * three arguments on to private helpers, and every other kind renders inline; any kind outside 0
 * to 17 draws the wallet setup options. Callbacks and states are cached in composer slots: a slot
 * value is reused unless it is the ComposerCompanion.a sentinel or a change check on its inputs
 * returns true, and only then is a new object built and stored through composer.g0. Kind 4 builds
 * a new WalletContentSlot with kind 3 and passes its filtered emoji map as owner, so those two
 * branches must agree on which of owner, extra and data holds what.
 */
package app.ui2

import android.content.Context
import joins.compose.LayoutWeightElement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.media3.exoplayer.ExoPlayer
import app.animation.AnimatedVisibilityScope
import app.animation.Transitions
import app.collections.CollectionUtils
import app.common.AppStrings
import app.common.ProfileImage
import app.common.j0
import app.coroutines.CoroutineScope
import app.ui2.PipVolumeEffect as CallbackAction
import app.ui2.PipControlsAutoHide as ScreenContentLambda2
import app.ui2.TextFieldAction as SetStateAction
import app.events.AppTheme
import app.events.AppTypography
import app.events.ColorScheme
import app.events.FilterChips
import app.events.IconContent
import app.events.LocalColors
import app.events.LocalTypography
import app.events.Surface2
import app.events.TextContent
import b1.la_2 as TextFieldAction
import app.feed.ChatHeaderModel
import app.feed.DispatchLambda
import app.feed.DispatchLambda3
import app.feed.FeedViewModel4
import app.feed.GroupDiscoverViewModel
import app.feed.e
import app.feed.s
import app.feed.NotifSettings
import app.feed.RelayListViewModel
import app.feed.ScreenLambda
import app.feed.ThreadViewModel
import app.feed.TopicOnboardingViewModel
import app.feed.WalletViewModel2
import app.flow.Action
import app.flow.Callback2
import app.flow.ComposableContent
import app.flow.ComposeFunction3
import app.flow.Function2
import app.graphics.ColorKt
import app.graphics.ColorUtils
import app.graphics.SolidColor
import app.holder.ComposeNodeCompanion
import app.icons.ImageVectorHolder
import app.icons.NotificationsOffIcon
import app.icons.NotificationsOnIcon
import app.icons.ProfileCardLambda
import app.icons.RelayIcons
import app.image.NetworkImage
import app.input.PointerInputs
import app.interaction.ClickInteractions
import app.lambdas.ComposableLambdas
import app.layout.Alignments
import app.layout.BoxLayout
import app.layout.CardScope
import app.layout.ColumnLayout
import app.layout.ColumnScopeLike
import app.layout.FlowRowScope
import app.layout.ListActionContent
import app.layout.PaddingValues
import app.layout.RowScopeLike
import app.layout.Spacer
import app.lists.FeedStyle
import app.modifier.Alignment
import app.modifier.LayoutKt
import app.modifier.ModifierCompanion
import app.multi.ComposeRuntime
import app.multi.Composer2
import app.multi.ComposerCompanion
import app.multi.ComposerEmpty
import app.multi.FloatState
import app.multi.MutableState
import app.multi.State
import app.nav.DispatchAction2
import app.nav.ScreenUtils
import app.nav.f
import app.nav.StateResetLambda
import app.nav.TagClickAction
import app.nostr.HexCodec
import app.nostr.Gradient
import app.nostr.ScaffoldList
import app.nostr.Shadows
import app.nostr2.EventTag
import app.nostr2.NostrEvent
import app.nostr2.NostrEvent2
import app.nostr2.NostrProfile
import app.ui.screen.ContentLambda
import app.relaylist.RelayListState
import app.repo.EventRepository2
import app.repo.GroupRegistry
import app.repo.LiveChatMessage
import app.repo.RelayTask
import app.shape.ClipDefaults
import app.style.TextStyle
import app.style.a
import app.support.Interactions
import app.text.StringUtils
import app.theme.ThemeKt
import app.ui.AccountRows
import app.ui.ButtonKt
import app.ui.StreamComponents
import app.ui.StringResources
import app.unit.Dp
import app.unit.a
import app.nostr2.a
import app.nostr2.c
import app.repo.D
import app.repo.b
import app.vector.ImageVectorBuilder
import app.vector.VectorDefaults
import app.ui2.FlagActions as ActionHandler2
import app.wallet.ui.ButtonColors2
import app.wallet.ui.ClipboardAction
import app.wallet.ui.ColumnLayout2
import app.ui2.LiveChatRelaysPanel as ContentLambda3
import app.wallet.ui.StringAction as DispatchingAction
import app.wallet.ui.FabContents
import app.wallet.ui.FeedItemRenderer
import app.ui2.ShareIconContent as InvoiceScreens
import app.wallet.ui.MarkdownContent
import app.wallet.ui.MarkdownContent2
import app.wallet.ui.MutableState2
import app.wallet.ui.NostrSettingsContent
import app.wallet.ui.PaddingOwner
import app.ui2.ThreadRefreshAction as StateAction
import app.wallet.ui.SurfaceContents
import app.wallet.ui.ToggleSectionAction

import de.rtard.wisp.R

import java.text.SimpleDateFormat
import e2.a
import e2.b
import e2.j
import e2.k
import e2.l
import e2.p
import e2.q
import e2.r
import e2.u
import e2.y
import f1.*
import b1.A
import b1.F
import b1.a
import b1.b
import b1.k
import b1.l
import b1.o
import b1.q
import b1.r
import b1.s
import b1.w

// Composable lambda bodies; which one runs is chosen by kind.
class WalletContentSlot(val owner: Any?, val extra: Any?, val data: Any?, val kind: Int) : ComposeFunction3 {
    /**
     * Every branch casts p1 to its own scope or padding type and p2 to Composer2, and converts p3
     * to Int. Branches without a skip check convert p3 and discard the result, so a non-Number p3
     * still fails there. The constructor takes all three values as Any?, so a value of the wrong
     * type for a kind only fails here, at the cast inside that kind's branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // modifier is the bare ModifierCompanion.a that the layout branches wrap. emptySlot is the
        // sentinel that every slot read is compared with using ===, so only that exact instance
        // counts as an empty slot.
        val modifier = ModifierCompanion.a
        val emptySlot = ComposerCompanion.a
        val dataValue = data
        val extraValue = extra
        val ownerValue = owner
        // kind selects the body. Helpers handle 9, 11, 13, 14, 15, 16 and 17. Any other value
        // outside 0 to 17, including a negative one, reaches the else branch.
        return when (kind) {
            // Floating player window. With a non-null owner it wires three player effects, sizes a
            // box 200 wide from pipState.c, makes the box draggable through two offset states,
            // embeds the player view and overlays controls that a tap toggles.
            0 -> {
                val structural = ComposerEmpty.f
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer2
                (p3 as Number).toInt()
                // This cast to a non-null Context runs before the null check below, so extra must
                // be a Context even when owner is null.
                val context = extraValue as Context
                val pipState = ownerValue as PipState?
                if (pipState != null) {
                    val player: ExoPlayer = pipState.b
                    // playerState comes from ComposeRuntime.y over PlayerCache.a. Its value is
                    // read as a Boolean further down and passed with the effect that is keyed on
                    // it.
                    val playerState = ComposeRuntime.y(PlayerCache.a, composer, 0)
                    composer.W(-305843668)
                    val playerChanged = composer.h(context) or composer.h(pipState)
                    var playerSlot = composer.M()
                    // DispatchLambda3 variant 13 is rebuilt when the check on context or on
                    // pipState returns true. ComposeRuntime.c then receives it with player as its
                    // first argument.
                    if (playerChanged || playerSlot === emptySlot) { playerSlot = DispatchLambda3(context, 13, pipState); composer.g0(playerSlot) }
                    val playerEffect = playerSlot as Callback2
                    composer.p(false)
                    ComposeRuntime.c(player, playerEffect, composer)
                    // This cast requires playerState to hold a Boolean. The value becomes the key
                    // argument of ComposeRuntime.f just below.
                    val stateValue = playerState.value as Boolean
                    composer.W(-305839439)
                    val stateChanged = composer.h(pipState) or composer.f(playerState)
                    var stateSlot = composer.M()
                    // PipVolumeEffect variant 23 captures both pipState and playerState and is
                    // rebuilt when either reports a change.
                    if (stateChanged || stateSlot === emptySlot) { stateSlot = CallbackAction(pipState, playerState, null, 23); composer.g0(stateSlot) }
                    val stateEffect = stateSlot as Function2
                    composer.p(false)
                    ComposeRuntime.f(stateEffect, composer, stateValue)
                    val mediaKey = pipState.a
                    composer.W(-305835673)
                    val keyChanged = composer.h(pipState)
                    var keySlot = composer.M()
                    // PlayerViewBinder variant 0 is the effect keyed on mediaKey. Variants 1 and 2
                    // further down serve as the view factory and the view update, so the three
                    // calls must keep distinct variant numbers.
                    if (keyChanged || keySlot === emptySlot) { keySlot = PlayerViewBinder(pipState, 0); composer.g0(keySlot) }
                    val keyEffect = keySlot as Callback2
                    composer.p(false)
                    ComposeRuntime.c(mediaKey, keyEffect, composer)
                    val width = 200f
                    // The height is 200 divided by pipState.c. With c = 1.6 the box is 200 by 125.
                    // With c = 0.5 the raw height of 400 is above the cap, and the next two lines
                    // replace it with 260.
                    val scaledHeight = 200.0f / pipState.c.toFloat()
                    var height = Dp(scaledHeight)
                    val maxHeight = Dp(260f)
                    if (height.compareTo(maxHeight) > 0) height = maxHeight
                    composer.W(-305824467)
                    var offsetXSlot = composer.M()
                    // The drag offsets start at 0. They are created only when their slot is empty,
                    // with no change check, so a new pipState does not rebuild them here.
                    if (offsetXSlot === emptySlot) { offsetXSlot = ComposeRuntime.N(0.0f); composer.g0(offsetXSlot) }
                    val offsetX = offsetXSlot as FloatState
                    // The result of ScreenUtils.h is handled like a slot read. It is compared with
                    // emptySlot and filled through composer.g0. The two offsets, the controls flag
                    // and the tap counter are four slots read in a row, all closed by the single
                    // composer.p(false) after them.
                    var offsetYSlot = ScreenUtils.h(-305822547, composer, false)
                    if (offsetYSlot === emptySlot) { offsetYSlot = ComposeRuntime.N(0.0f); composer.g0(offsetYSlot) }
                    val offsetY = offsetYSlot as FloatState
                    var controlsSlot = ScreenUtils.h(-305820437, composer, false)
                    // The controls start hidden and the tap counter starts at 0. Both are created
                    // once and are read again on each pass.
                    if (controlsSlot === emptySlot) { controlsSlot = ComposeRuntime.Q(false, structural); composer.g0(controlsSlot) }
                    val controlsVisible = controlsSlot as MutableState<Boolean>
                    var tapSlot = ScreenUtils.h(-305818329, composer, false)
                    if (tapSlot === emptySlot) { tapSlot = ComposeRuntime.Q(0, structural); composer.g0(tapSlot) }
                    val tapCount = tapSlot as MutableState<Int>
                    composer.p(false)
                    val tapValue: Int = (tapCount.value as Number).toInt()
                    val controlsValue = controlsVisible.value
                    composer.W(-305815485)
                    var hideSlot = composer.M()
                    // PipControlsAutoHide variant 0 holds only controlsVisible and is built once.
                    // ComposeRuntime.g gets the current tap count and visibility as its first two
                    // arguments, so a new tap or a visibility change reaches the effect through
                    // those values and not through the lambda.
                    if (hideSlot === emptySlot) { hideSlot = ScreenContentLambda2(controlsVisible, null, 0); composer.g0(hideSlot) }
                    val hideEffect = hideSlot as Function2
                    composer.p(false)
                    ComposeRuntime.g(tapValue, controlsValue, hideEffect, composer)
                    composer.W(-305809374)
                    var offsetSlot = composer.M()
                    // DispatchLambda3 variant 14 reads both FloatStates. It wraps the bare
                    // modifier first, and the 200 width and the clamped height are added on top of
                    // it.
                    if (offsetSlot === emptySlot) { offsetSlot = DispatchLambda3(offsetX, 14, offsetY); composer.g0(offsetSlot) }
                    val offsetBlock = offsetSlot as Callback2
                    composer.p(false)
                    val sized = androidx.compose.foundation.layout.d_2.g(
                        androidx.compose.foundation.layout.d_2.t(androidx.compose.foundation.layout.a_2.j(modifier, offsetBlock), width),
                        height.a)
                    val corner = 12f
                    // Shadows.a with the value 8 and Gradient.a both receive the same rounded
                    // shape with corner 12. Then foundation a_2.b adds ColorUtils.b and ColorKt.a.
                    val framed = androidx.compose.foundation.a_2.b(
                        Gradient.a(Shadows.a(sized, 8f, ClipDefaults.b(corner), 0L, 0L, 28), ClipDefaults.b(corner)),
                        ColorUtils.b, ColorKt.a)
                    composer.W(-305799302)
                    var dragSlot = composer.M()
                    // RelayTask variant 4 is the drag handler. It is built once with both offset
                    // states and attached with the constant Unit as its key.
                    if (dragSlot === emptySlot) { dragSlot = RelayTask(offsetX, offsetY, null, 4); composer.g0(dragSlot) }
                    val dragBlock = dragSlot as Function2
                    composer.p(false)
                    val draggable = PointerInputs.b(framed, Unit, dragBlock)
                    // data must be a ComposableContent. It is not drawn directly here. It is
                    // handed to WalletContentSlot2 for the controls layer.
                    val overlay = dataValue as ComposableContent
                    // The steps from composer.a0() to the ComposeNodeCompanion.d write set up one
                    // Box node in this order: the measure policy, the locals from composer.m(),
                    // and the composer.P hash, which is written through ComposeMeasure.r only when
                    // composer.O is true or the stored value differs. The materialized modifier
                    // comes last.
                    val boxPolicy = CardScope.e(Alignment.a, false)
                    val hash = composer.P
                    val locals = composer.m()
                    val materialized = LayoutKt.c(composer, draggable)
                    val factory = ComposeNodeCompanion.b
                    composer.a0()
                    if (composer.O) composer.l(factory) else composer.j0()
                    ComposeRuntime.Y(ComposeNodeCompanion.f, composer, boxPolicy)
                    ComposeRuntime.Y(ComposeNodeCompanion.e, composer, locals)
                    val setHash = ComposeNodeCompanion.g
                    if (composer.O || composer.M() != hash) ComposeMeasure.r(hash, composer, hash, setHash)
                    ComposeRuntime.Y(ComposeNodeCompanion.d, composer, materialized)
                    composer.W(-455631202)
                    var playingSlot = composer.M()
                    // playing is seeded once from the player and is never rebuilt here. The
                    // listener below receives this same MutableState instance.
                    if (playingSlot === emptySlot) { playingSlot = ComposeRuntime.Q((player as ProfileImage).j0(), structural); composer.g0(playingSlot) }
                    val playing = playingSlot as MutableState<*>
                    composer.p(false)
                    composer.W(-455627170)
                    val listenerChanged = composer.h(context) or composer.h(pipState)
                    var listenerSlot = composer.M()
                    // DispatchLambda variant 5 takes context, pipState and playing. It is rebuilt
                    // when the context or pipState check returns true, and it runs through
                    // ComposeRuntime.c with player as its key argument.
                    if (listenerChanged || listenerSlot === emptySlot) { listenerSlot = DispatchLambda(context, pipState, playing, 5); composer.g0(listenerSlot) }
                    val listenerEffect = listenerSlot as Callback2
                    composer.p(false)
                    ComposeRuntime.c(player, listenerEffect, composer)
                    val fillMaxSize: r1.q_2 = androidx.compose.foundation.layout.d_2.c
                    composer.W(-455599880)
                    val factoryChanged = composer.h(pipState)
                    var viewFactorySlot = composer.M()
                    // The factory and update binders depend only on pipState. A new pipState
                    // rebuilds both, together with the mediaKey effect above.
                    if (factoryChanged || viewFactorySlot === emptySlot) { viewFactorySlot = PlayerViewBinder(pipState, 1); composer.g0(viewFactorySlot) }
                    val viewFactory = viewFactorySlot as Callback2
                    composer.p(false)
                    composer.W(-455595491)
                    val updateChanged = composer.h(pipState)
                    var viewUpdateSlot = composer.M()
                    if (updateChanged || viewUpdateSlot === emptySlot) { viewUpdateSlot = PlayerViewBinder(pipState, 2); composer.g0(viewUpdateSlot) }
                    val viewUpdate = viewUpdateSlot as Callback2
                    composer.p(false)
                    // Embeds the player view at the full size of the box, using the factory and
                    // update binders built just above.
                    androidx.compose.ui.viewinterop.a_2.b(viewFactory, fillMaxSize, viewUpdate, composer, 48, 0)
                    composer.W(-455584945)
                    val interactionSlot = composer.M()
                    // Interactions.a supplies the click interactions only when the slot is empty.
                    // Otherwise the existing slot value is cast and used.
                    val interactions = (if (interactionSlot === emptySlot) Interactions.a(composer) else interactionSlot) as ClickInteractions
                    var tapHandlerSlot = ScreenUtils.h(-455581506, composer, false)
                    val tapState: MutableState<Int>
                    // Both branches end with tapState pointing at tapCount. Only the branch with
                    // an empty slot builds StateResetLambda variant 3 from controlsVisible and the
                    // counter and stores it.
                    if (tapHandlerSlot === emptySlot) { tapState = tapCount; tapHandlerSlot = StateResetLambda(controlsVisible, tapState, 3); composer.g0(tapHandlerSlot) }
                    else tapState = tapCount
                    val onTap = tapHandlerSlot as Action
                    composer.p(false)
                    // A full-size clickable layer that uses these interactions runs onTap. It is
                    // placed before the animated controls, so the controls are drawn above it.
                    CardScope.a(androidx.compose.foundation.a_2.e(fillMaxSize, interactions, null, false, null, onTap, 28), composer, 0)
                    // The androidx.compose.animation call shows or hides the controls from
                    // controlsVisible.value, with Transitions.d and Transitions.e as the enter and
                    // exit arguments. WalletContentSlot2 variant 0 receives pipState, the overlay,
                    // the tap counter and the playing state.
                    androidx.compose.animation.a_2.c(controlsVisible.value, fillMaxSize, Transitions.d(null, 3), Transitions.e(null, 3), null,
                        ComposableLambdas.b(-251392044, WalletContentSlot2(pipState, overlay, tapState, playing, 0), composer), composer, 200112, 16)
                    // Closes the Box node opened above. Each W group inside it has already been
                    // closed by its own composer.p(false).
                    composer.p(true)
                }
                Unit
            }
            // Account picker: a column with a small top padding and one AccountRows row for each
            // profile. A row is marked selected when selectedKeys contains that profile's a value.
            1 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer2
                (p3 as Number).toInt()
                // Of the four padding values only the second one, 4, is non-zero.
                val padded = androidx.compose.foundation.layout.a_2.r(ModifierCompanion.a, 0.0f, 4f, 0.0f, 0.0f, 13)
                val accounts = ownerValue as List<NostrProfile>
                val selectedKeys = extraValue as Set<*>
                val onSelect = dataValue as Callback2
                val columnPolicy = ColumnLayout.a(Alignments.c, Alignment.n, composer, 0)
                val hash = composer.P
                val locals = composer.m()
                val materialized = LayoutKt.c(composer, padded)
                val factory = ComposeNodeCompanion.b
                composer.a0()
                if (composer.O) composer.l(factory) else composer.j0()
                ComposeRuntime.Y(ComposeNodeCompanion.f, composer, columnPolicy)
                ComposeRuntime.Y(ComposeNodeCompanion.e, composer, locals)
                val setHash = ComposeNodeCompanion.g
                if (composer.O || composer.M() != hash) ComposeMeasure.r(hash, composer, hash, setHash)
                ComposeRuntime.Y(ComposeNodeCompanion.d, composer, materialized)
                composer.W(2040041321)
                // An empty list leaves an empty column. Each profile gets its own group and its
                // own cached click action.
                for (profile in accounts) {
                    val contains = selectedKeys.contains(profile.a)
                    composer.W(1891845789)
                    val clickChanged = composer.f(onSelect) or composer.f(profile)
                    var clickSlot = composer.M()
                    // OnAccountClick variant 3 binds onSelect to this profile. It is rebuilt when
                    // onSelect or the profile reports a change.
                    if (clickChanged || clickSlot === emptySlot) { clickSlot = OnAccountClick(onSelect, profile, 3); composer.g0(clickSlot) }
                    val onClick = clickSlot as Action
                    composer.p(false)
                    AccountRows.a(profile, contains, onClick, composer, 0)
                }
                composer.p(false)
                composer.p(true)
                Unit
            }
            // Share button in a row. One AppTheme.j button is drawn only when eventState holds a
            // NostrEvent; a null value draws nothing.
            2 -> {
                val scope = p1 as RowScopeLike
                val composer = p2 as Composer2
                val changed = (p3 as Number).toInt()
                val shareState = extraValue as State<*>
                val repository = ownerValue as EventRepository2
                // This is the skip check used by several kinds. Only when bit 4 of the mask is set
                // and bit 0 is clear, and composer.C() returns true, is the body skipped through
                // composer.Q(). Example: a mask of 16 passes the bit test, while 17 or 0 always
                // draw.
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    val eventState = dataValue as MutableState<*>
                    val contentField = MarkdownContent.a
                    val event = eventState.value as NostrEvent?
                    if (event != null) {
                        // The Context comes from the composition local at this point. It is part
                        // of the change check, so a different Context builds a new
                        // DispatchAction2.
                        val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                        composer.W(825716853)
                        val actionChanged = composer.f(event) or composer.h(repository) or composer.f(shareState) or composer.h(context)
                        var actionSlot = composer.M()
                        if (actionChanged || actionSlot === emptySlot) {
                            // DispatchAction2 variant 11 captures the event, the repository, the
                            // context and the share state. It is stored before being assigned, so
                            // the slot and the local hold the same instance.
                            val action = DispatchAction2(event, repository, context, shareState, 11)
                            composer.g0(action)
                            actionSlot = action
                        }
                        val onClick = actionSlot as Action
                        composer.p(false)
                        // InvoiceScreens.b supplies the button content. The button runs onClick.
                        AppTheme.j(onClick, null, false, null, InvoiceScreens.b, composer, 196608, 30)
                    }
                }
                Unit
            }
            // Emoji grid body built by kind 4. Here owner is the map that kind 4 has already
            // filtered, extra is the edit-mode flag and data is the removed-keys state.
            3 -> {
                val scope = p1 as FlowRowScope
                val composer = p2 as Composer2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    val emojis = ownerValue as Map<String, String>
                    val editMode = extraValue as MutableState<Boolean>
                    val removedKeys = dataValue as MutableState<*>
                    // Entries are drawn in the map's iteration order. Kind 4 builds a
                    // LinkedHashMap, so filtered entries keep the order they had in the source
                    // map.
                    for (entry in emojis.entries) {
                        val key = entry.key
                        val value = entry.value
                        // Each entry creates two nested nodes, a Box and a centered Column inside
                        // it. They share the same factory and setters, and the inner node reads
                        // its own hash and locals.
                        val boxPolicy = CardScope.e(Alignment.a, false)
                        val hash = composer.P
                        val locals = composer.m()
                        val materialized = LayoutKt.c(composer, modifier)
                        val factory = ComposeNodeCompanion.b
                        composer.a0()
                        if (composer.O) composer.l(factory) else composer.j0()
                        val setPolicy = ComposeNodeCompanion.f
                        ComposeRuntime.Y(setPolicy, composer, boxPolicy)
                        val setLocals = ComposeNodeCompanion.e
                        ComposeRuntime.Y(setLocals, composer, locals)
                        val setHash = ComposeNodeCompanion.g
                        if (composer.O || composer.M() != hash) ComposeMeasure.r(hash, composer, hash, setHash)
                        val setModifier = ComposeNodeCompanion.d
                        ComposeRuntime.Y(setModifier, composer, materialized)
                        val centerHorizontally = Alignment.p
                        val columnPolicy = ColumnLayout.a(Alignments.c, centerHorizontally, composer, 48)
                        val innerHash = composer.P
                        val innerLocals = composer.m()
                        val innerMaterialized = LayoutKt.c(composer, modifier)
                        composer.a0()
                        if (composer.O) composer.l(factory) else composer.j0()
                        ComposeRuntime.Y(setPolicy, composer, columnPolicy)
                        ComposeRuntime.Y(setLocals, composer, innerLocals)
                        if (composer.O || composer.M() != innerHash) ComposeMeasure.r(innerHash, composer, innerHash, setHash)
                        ComposeRuntime.Y(setModifier, composer, innerMaterialized)
                        // value is the first argument to NetworkImage.a and key the second. The
                        // image is 32 in size.
                        NetworkImage.a(value, key, androidx.compose.foundation.layout.d_2.p(modifier, 32f), null, null, composer, 384, 2040)
                        // The label is the key wrapped in colons: a key of smile shows :smile:.
                        val shortcode = AppStrings.r(":", key, ":")
                        val labelStyle = (composer.k(LocalTypography.a) as AppTypography).o
                        val colorsKey = LocalColors.a
                        TextContent.b(shortcode, null, (composer.k(colorsKey) as ColorScheme).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65530)
                        // The Boolean that ScreenUtils.i returns for editMode and group -295517824
                        // decides whether the removal badge is drawn. The composer.p(false) after
                        // this if runs in both cases.
                        if (ScreenUtils.i(composer, true, -295517824, editMode) as Boolean) {
                            val circle = ClipDefaults.a()
                            val badgeColor = (composer.k(colorsKey) as ColorScheme).w
                            val badgeSize = androidx.compose.foundation.layout.d_2.p(modifier, 18f)
                            val topEnd = Alignment.c
                            // The 18-size badge is aligned to the top-end corner of the box and
                            // then moved by 4 and -4 through a_2.k.
                            val badgeModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.b_2.a.a(badgeSize, topEnd), 4f, -4f)
                            composer.W(-295501724)
                            val keyChanged = composer.f(key)
                            var removeSlot = composer.M()
                            // WalletContentSlot3 variant 3 takes removedKeys and this key. Only
                            // the key is in the change check.
                            if (keyChanged || removeSlot === emptySlot) { removeSlot = WalletContentSlot3(3, removedKeys, key); composer.g0(removeSlot) }
                            val onRemove = removeSlot as Action
                            composer.p(false)
                            // The badge is a clickable circle in ColorScheme.w that runs onRemove
                            // and draws SurfaceContents.i.
                            Surface2.a(androidx.compose.foundation.a_2.f(7, onRemove, null, badgeModifier, false), circle, badgeColor, 0L, 0.0f, 0.0f,
                                null, SurfaceContents.i, composer, 12582912, 120)
                        }
                        // Closes this entry's Column first. The following composer.p(true) then
                        // closes the Box.
                        composer.p(false)
                        composer.p(true)
                    }
                }
                Unit
            }
            // Emoji list item. In edit mode, entries whose key is in removedKeys are dropped.
            // Outside edit mode the whole map is shown and removedKeys is ignored. Example: a map
            // with a, b and c and a removed set holding b shows only a and c while editing.
            4 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer2
                val changed = (p3 as Number).toInt()
                val removedKeys = dataValue as MutableState<*>
                val emojiState = extraValue as State<*>
                val editMode = ownerValue as MutableState<Boolean>
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    val shown: Map<*, *>
                    if (editMode.value) {
                        val all = emojiState.value as Map<*, *>
                        // A LinkedHashMap keeps the source order of the entries, which kind 3 then
                        // draws in that order.
                        val kept = LinkedHashMap<Any?, Any?>()
                        for (entry in all.entries) {
                            // removedKeys.value is read again and cast for each entry, so it must
                            // hold a Set.
                            if (!(removedKeys.value as Set<*>).contains(entry.key)) kept.put(entry.key, entry.value)
                        }
                        shown = kept
                    } else {
                        shown = emojiState.value as Map<*, *>
                    }
                    val spacing = 8f
                    // Items are spaced 8 apart in both directions. The content is kind 3 of this
                    // class, with shown as owner, editMode as extra and removedKeys as data.
                    ListActionContent.a(null, Alignments.i(spacing), Alignments.i(spacing), 0, 0, null,
                        ComposableLambdas.b(-784745409, WalletContentSlot(shown, editMode, removedKeys, 3), composer), composer, 1573296, 57)
                }
                Unit
            }
            // Surface with corner 20 in ColorScheme.F and the value 2. It wraps
            // LiveChatRelaysPanel variant 4, which is built from the view model, the Action in
            // extra and the relay list state.
            5 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer2
                (p3 as Number).toInt()
                Surface2.a(null, ClipDefaults.b(20f), (composer.k(LocalColors.a) as ColorScheme).F, 0L, 0.0f, 2f, null,
                    ComposableLambdas.b(-1487027771, ContentLambda3(ownerValue as WalletViewModel2, extraValue as Action, dataValue as RelayListState, 4), composer), composer, 12779520, 89)
                Unit
            }
            // Stream list item. It is skipped under the usual mask test. Otherwise it passes the
            // current list and the view model's s to StreamComponents.b.
            6 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    // The State in data must hold a List. The ComposeFunction3 in extra is passed
                    // through unchanged.
                    StreamComponents.b((dataValue as State<*>).value as List<*>,
                        (ownerValue as FeedViewModel4).s, extraValue as ComposeFunction3, composer, 0)
                }
                Unit
            }
            // Tag chips: each label from tag.c gets a rounded chip with its own click and
            // long-click actions.
            7 -> {
                val scope = p1 as FlowRowScope
                val composer = p2 as Composer2
                val changed = (p3 as Number).toInt()
                val tag = ownerValue as EventTag
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    // The labels come from CollectionUtils.V applied to tag.c. The result is
                    // iterated as Strings.
                    val labels = CollectionUtils.V(tag.c as Iterable<*>) as Iterable<String>
                    val onTagClick = extraValue as Function2
                    val onTagLongClick = dataValue as Callback2
                    for (label in labels) {
                        val shape = ClipDefaults.b(16f)
                        val chipColor = (composer.k(LocalColors.a) as ColorScheme).r
                        composer.W(1376635992)
                        // The click action captures the handler, the label and the tag, so all
                        // three are in its change check.
                        val clickChanged = composer.f(onTagClick) or composer.f(label) or composer.h(tag)
                        var clickSlot = composer.M()
                        if (clickChanged || clickSlot === emptySlot) { clickSlot = TagClickAction(onTagClick, label, tag, 25); composer.g0(clickSlot) }
                        val onClick = clickSlot as Action
                        // ComposeMeasure.z receives the composer, false, the next group number and
                        // onTagLongClick. Its Boolean is combined with the check on the label.
                        val longClickChanged = ComposeMeasure.z(composer, false, 1376633166, onTagLongClick) or composer.f(label)
                        var longClickSlot = composer.M()
                        // TagLongClickAction variant 24 binds the label to onTagLongClick. It does
                        // not capture the tag.
                        if (longClickChanged || longClickSlot === emptySlot) { longClickSlot = TagLongClickAction(24, label, onTagLongClick); composer.g0(longClickSlot) }
                        val onLongClick = longClickSlot as Action
                        composer.p(false)
                        // a_2.i attaches onClick and onLongClick to the chip surface. MediaItem
                        // variant 11 with the label draws its content.
                        Surface2.a(androidx.compose.foundation.a_2.i(modifier, onClick, null, onLongClick, 47), shape, chipColor, 0L, 0.0f, 0.0f,
                            null, ComposableLambdas.b(1561244314, MediaItem(label, 11), composer), composer, 12582912, 120)
                    }
                }
                Unit
            }
            // Input row: a weighted text field bound to query, an 8-wide spacer, and a submit
            // surface whose color depends on the query text.
            8 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    // Full width, with only the fourth padding value, 4, set.
                    val rowModifier = androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 4f, 7)
                    val centerVertically = Alignment.l
                    val onSubmit = ownerValue as Callback2
                    val query = extraValue as MutableState<String>
                    val extraState = dataValue as MutableState<*>
                    val rowPolicy = BoxLayout.b(Alignments.a, centerVertically, composer, 48)
                    val hash = composer.P
                    val locals = composer.m()
                    val materialized = LayoutKt.c(composer, rowModifier)
                    val factory = ComposeNodeCompanion.b
                    composer.a0()
                    if (composer.O) composer.l(factory) else composer.j0()
                    ComposeRuntime.Y(ComposeNodeCompanion.f, composer, rowPolicy)
                    ComposeRuntime.Y(ComposeNodeCompanion.e, composer, locals)
                    val setHash = ComposeNodeCompanion.g
                    if (composer.O || composer.M() != hash) ComposeMeasure.r(hash, composer, hash, setHash)
                    ComposeRuntime.Y(ComposeNodeCompanion.d, composer, materialized)
                    val value = query.value
                    // The condition is a constant that is true for the weight 1.0, so this throw
                    // is never taken. LayoutWeightElement is then built with 1.0 and true.
                    if (!(1.0f > 0.0f)) throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    val element = LayoutWeightElement(1.0f, true)
                    val bodyStyle = (composer.k(LocalTypography.a) as AppTypography).l
                    composer.W(-340392339)
                    var changeSlot = composer.M()
                    // ColumnLayout2 variant 5 captures only query and has no change check. It is
                    // created once for the slot and keeps the first query state it received.
                    if (changeSlot === emptySlot) { changeSlot = ColumnLayout2(5, query); composer.g0(changeSlot) }
                    val onValueChange = changeSlot as Callback2
                    composer.p(false)
                    // The field shows query.value and reports edits through onValueChange. The
                    // weight element is its modifier and bodyStyle its text style.
                    TextFieldAction.b(value, onValueChange, element, false, false, bodyStyle, null, MarkdownContent2.H, null, null, false, null, null,
                        null, true, 0, 0, null, null, composer, 12582960, 12582912, 8257368)
                    val gap = 8f
                    Spacer.b(composer, androidx.compose.foundation.layout.d_2.t(modifier, gap))
                    composer.W(-340375488)
                    val submitChanged = composer.f(onSubmit)
                    var submitSlot = composer.M()
                    // The submit action captures onSubmit, query and extraState, but only onSubmit
                    // is in its change check.
                    if (submitChanged || submitSlot === emptySlot) { submitSlot = SetStateAction(onSubmit, query, extraState, 4); composer.g0(submitSlot) }
                    val onClick = submitSlot as Action
                    composer.p(false)
                    val shape = ClipDefaults.b(gap)
                    val buttonColor: Long
                    // StringUtils.M on the current text picks the color: a false result uses
                    // ColorScheme.a and a true result uses ColorScheme.r. Each branch opens and
                    // closes its own group.
                    if (!StringUtils.M(query.value)) {
                        composer.W(-340358911)
                        buttonColor = (composer.k(LocalColors.a) as ColorScheme).a
                        composer.p(false)
                    } else {
                        composer.W(-340356280)
                        buttonColor = (composer.k(LocalColors.a) as ColorScheme).r
                        composer.p(false)
                    }
                    Surface2.c(onClick, null, false, shape, buttonColor, 0L, 0.0f, 0.0f, null, null,
                        ComposableLambdas.b(1687136022, PaddingOwner(2, query), composer), composer, 0, 998)
                    composer.p(true)
                }
                Unit
            }
            9 -> notificationsItem(p1, p2, p3)
            // Text row with actions: a weighted line of owner text, a 4-wide spacer, a FlagActions
            // button on data, and a ClipboardAction button built from the text and the Context in
            // extra.
            10 -> {
                val scope = p1 as ColumnScopeLike
                val composer = p2 as Composer2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 12f)
                    val centerVertically = Alignment.l
                    val text = ownerValue as String
                    val context = extraValue as Context
                    val toggleState = dataValue as MutableState<*>
                    val rowPolicy = BoxLayout.b(Alignments.a, centerVertically, composer, 48)
                    val hash = composer.P
                    val locals = composer.m()
                    val materialized = LayoutKt.c(composer, rowModifier)
                    val factory = ComposeNodeCompanion.b
                    composer.a0()
                    if (composer.O) composer.l(factory) else composer.j0()
                    ComposeRuntime.Y(ComposeNodeCompanion.f, composer, rowPolicy)
                    ComposeRuntime.Y(ComposeNodeCompanion.e, composer, locals)
                    val setHash = ComposeNodeCompanion.g
                    if (composer.O || composer.M() != hash) ComposeMeasure.r(hash, composer, hash, setHash)
                    ComposeRuntime.Y(ComposeNodeCompanion.d, composer, materialized)
                    val bodyStyle = (composer.k(LocalTypography.a) as AppTypography).l
                    if (!(1.0f > 0.0f)) throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    TextContent.b(text, LayoutWeightElement(1.0f, true), 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, bodyStyle, composer, 0, 3120, 55292)
                    Spacer.b(composer, androidx.compose.foundation.layout.d_2.t(modifier, 4f))
                    composer.W(2090426517)
                    var toggleSlot = composer.M()
                    // FlagActions variant 1 is built once and keeps the first toggleState instance
                    // it was given.
                    if (toggleSlot === emptySlot) { toggleSlot = ActionHandler2(1, toggleState); composer.g0(toggleSlot) }
                    val onToggle = toggleSlot as Action
                    composer.p(false)
                    AppTheme.j(onToggle, null, false, null, ButtonColors2.e, composer, 196614, 30)
                    composer.W(2090436756)
                    // The clipboard action tracks both the text and the context, so a change in
                    // either builds a new one.
                    val copyChanged = composer.f(text) or composer.h(context)
                    var copySlot = composer.M()
                    if (copyChanged || copySlot === emptySlot) { copySlot = ClipboardAction(text, context, 1); composer.g0(copySlot) }
                    val onCopy = copySlot as Action
                    composer.p(false)
                    AppTheme.j(onCopy, null, false, null, ButtonColors2.f, composer, 196608, 30)
                    composer.p(true)
                }
                Unit
            }
            11 -> addressSection(p1, p2, p3)
            // Notification feed item. It renders the current NostrEvent2, possibly null, with the
            // selected set and a toggle that captures settings and the selection state.
            12 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer2
                val changed = (p3 as Number).toInt()
                val settings = extraValue as NotifSettings
                val selection = ownerValue as State<*>
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    val eventState = dataValue as State<*>
                    val formatter: SimpleDateFormat = FeedItemRenderer.a
                    val event = eventState.value as NostrEvent2?
                    val selected = selection.value as Set<*>
                    composer.W(-1819952347)
                    val toggleChanged = composer.f(selection) or composer.h(settings)
                    var toggleSlot = composer.M()
                    // MutableState2 variant 0 is rebuilt when the selection or settings check
                    // returns true.
                    if (toggleChanged || toggleSlot === emptySlot) { toggleSlot = MutableState2(settings, 0, selection); composer.g0(toggleSlot) }
                    val onToggle = toggleSlot as Callback2
                    composer.p(false)
                    FeedItemRenderer.c(event, selected, onToggle, composer, 0)
                }
                Unit
            }
            13 -> tagChips(p1, p2, p3)
            14 -> paddedContent(p1, p2, p3)
            15 -> countItem(p1, p2, p3)
            16 -> toggleSection(p1, p2, p3)
            17 -> placeholderContent(p1, p2, p3)
            else -> {
                // Wallet setup options: create, restore from seed, restore from relays
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer2
                (p3 as Number).toInt()
                val onCreate = ownerValue as Action
                val onRestoreSeed = extraValue as Action
                val onRestoreRelays = dataValue as Action
                val columnPolicy = ColumnLayout.a(Alignments.c, Alignment.n, composer, 0)
                val hash = composer.P
                val locals = composer.m()
                val materialized = LayoutKt.c(composer, modifier)
                val factory = ComposeNodeCompanion.b
                composer.a0()
                if (composer.O) composer.l(factory) else composer.j0()
                ComposeRuntime.Y(ComposeNodeCompanion.f, composer, columnPolicy)
                ComposeRuntime.Y(ComposeNodeCompanion.e, composer, locals)
                val setHash = ComposeNodeCompanion.g
                if (composer.O || composer.M() != hash) ComposeMeasure.r(hash, composer, hash, setHash)
                ComposeRuntime.Y(ComposeNodeCompanion.d, composer, materialized)
                NostrSettingsContent.u(ProfileCardLambda.a(), StringResources.a(R.string.wallet_create_title, composer),
                    StringResources.a(R.string.wallet_create_subtitle, composer), onCreate, composer, 0)
                val gap = 12f
                Spacer.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, gap))
                // The history icon is built only while ImageVectorHolder.a is null. The built
                // vector is stored there and reused on later passes.
                var historyIcon = ImageVectorHolder.a
                if (historyIcon == null) {
                    // The vector is named Outlined.History and uses 24 by 24 for its sizes. The
                    // commands below are fixed geometry in two subpaths, each ended by path.j().
                    val builder = ImageVectorBuilder("Outlined.History", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = VectorDefaults.a
                    val fill = SolidColor(ColorUtils.b)
                    val path = ScreenUtils.f(13.0f, 3.0f)
                    path.l(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f)
                    path.p(1.0f, 12.0f)
                    path.q(3.89f, 3.89f)
                    path.q(0.07f, 0.14f)
                    path.p(9.0f, 12.0f)
                    path.p(6.0f, 12.0f)
                    path.l(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f)
                    path.u(7.0f, 3.13f, 7.0f, 7.0f)
                    path.u(-3.13f, 7.0f, -7.0f, 7.0f)
                    path.l(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f)
                    path.q(-1.42f, 1.42f)
                    path.k(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f)
                    path.l(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f)
                    path.u(-4.03f, -9.0f, -9.0f, -9.0f)
                    path.j()
                    path.r(12.0f, 8.0f)
                    path.y(5.0f)
                    path.q(4.25f, 2.52f)
                    path.q(0.77f, -1.28f)
                    path.q(-3.52f, -2.09f)
                    path.p(13.5f, 8.0f)
                    path.j()
                    // Adds the path with the solid fill, builds the vector and stores it in the
                    // holder before it is used.
                    ImageVectorBuilder.a(builder, path.a, 0, fill)
                    historyIcon = builder.b()
                    ImageVectorHolder.a = historyIcon
                }
                NostrSettingsContent.u(historyIcon, StringResources.a(R.string.wallet_restore_seed_title, composer),
                    StringResources.a(R.string.wallet_restore_seed_subtitle, composer), onRestoreSeed, composer, 0)
                Spacer.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, gap))
                NostrSettingsContent.u(RelayIcons.a(), StringResources.a(R.string.wallet_restore_relays_title, composer),
                    StringResources.a(R.string.wallet_restore_relays_subtitle, composer), onRestoreRelays, composer, 0)
                // Closes the column node opened at the start of this branch.
                composer.p(true)
                Unit
            }
        }
    }

    /**
     * Notification toggle row for a group identified by keyPrefix from extra and keySuffix from
     * data. It draws an on or off icon, a title and a status line, and a switch, then calls
     * AppTheme.i with 0.5.
     */
    private fun notificationsItem(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val scope = scopeArg as LazyItemScope
        val composer = composerArg as Composer2
        val changed = (changedArg as Number).toInt()
        val keySuffix = data as String
        val keyPrefix = extra as String
        val viewModel = owner as GroupDiscoverViewModel
        // Same mask test as the inline kinds: a mask with bit 4 set and bit 0 clear skips the row
        // only when composer.C() also returns true.
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.Q()
        } else {
            val registry = viewModel.e
            // With no registry the row starts off. Otherwise it starts on when the set in
            // registry.i contains GroupRegistry.l(keyPrefix, keySuffix).
            val subscribed = if (registry != null) (registry.i.value as Set<*>).contains(GroupRegistry.l(keyPrefix, keySuffix)) else false
            composer.W(1371150040)
            var enabledSlot = composer.M()
            val emptySlot = ComposerCompanion.a
            // enabled is seeded from subscribed only while its slot is empty. Later registry
            // changes do not seed it again, and the row then follows the two actions that receive
            // enabled.
            if (enabledSlot === emptySlot) { enabledSlot = ComposeRuntime.Q(subscribed, ComposerEmpty.f); composer.g0(enabledSlot) }
            val enabled = enabledSlot as MutableState<Boolean>
            composer.p(false)
            val centerVertically = Alignment.l
            val modifier = ModifierCompanion.a
            val fullWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
            composer.W(1371157978)
            val toggleChanged = composer.h(viewModel) or composer.f(keyPrefix) or composer.f(keySuffix)
            var toggleSlot = composer.M()
            // Row tap uses DispatchAction2 variant 22 with the view model, both key parts and
            // enabled. It is rebuilt when any of the first three report a change.
            if (toggleChanged || toggleSlot === emptySlot) { toggleSlot = DispatchAction2(viewModel, keyPrefix, keySuffix, enabled, 22); composer.g0(toggleSlot) }
            val onToggle = toggleSlot as Action
            composer.p(false)
            // The whole full-width row is clickable and padded by 16 and 10.
            val rowModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.a_2.f(7, onToggle, null, fullWidth, false), 16f, 10f)
            val rowPolicy = BoxLayout.b(Alignments.a, centerVertically, composer, 48)
            val hash = composer.P
            val locals = composer.m()
            val materialized = LayoutKt.c(composer, rowModifier)
            val factory = ComposeNodeCompanion.b
            composer.a0()
            if (composer.O) composer.l(factory) else composer.j0()
            val setPolicy = ComposeNodeCompanion.f
            ComposeRuntime.Y(setPolicy, composer, rowPolicy)
            val setLocals = ComposeNodeCompanion.e
            ComposeRuntime.Y(setLocals, composer, locals)
            val setHash = ComposeNodeCompanion.g
            if (composer.O || composer.M() != hash) ComposeMeasure.r(hash, composer, hash, setHash)
            val setModifier = ComposeNodeCompanion.d
            ComposeRuntime.Y(setModifier, composer, materialized)
            // The icon follows the cached enabled state, not the registry, on each pass.
            val icon = if (enabled.value) NotificationsOnIcon.a() else NotificationsOffIcon.a()
            val colorsKey = LocalColors.a
            val tint = (composer.k(colorsKey) as ColorScheme).s
            IconContent.b(icon, null, androidx.compose.foundation.layout.d_2.p(modifier, 20f), tint, composer, 432, 0)
            Spacer.b(composer, androidx.compose.foundation.layout.d_2.t(modifier, 12f))
            if (!(1.0f > 0.0f)) throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            val element = LayoutWeightElement(1.0f, true)
            // The text column takes the weight element as its modifier, so the title and status
            // lines sit between the icon and the switch.
            val columnPolicy = ColumnLayout.a(Alignments.c, Alignment.n, composer, 0)
            val innerHash = composer.P
            val innerLocals = composer.m()
            val innerMaterialized = LayoutKt.c(composer, element)
            composer.a0()
            if (composer.O) composer.l(factory) else composer.j0()
            ComposeRuntime.Y(setPolicy, composer, columnPolicy)
            ComposeRuntime.Y(setLocals, composer, innerLocals)
            if (composer.O || composer.M() != innerHash) ComposeMeasure.r(innerHash, composer, innerHash, setHash)
            ComposeRuntime.Y(setModifier, composer, innerMaterialized)
            val title = StringResources.a(R.string.label_notifications, composer)
            val typographyKey = LocalTypography.a
            val titleStyle = (composer.k(typographyKey) as AppTypography).k
            TextContent.b(title, null, (composer.k(colorsKey) as ColorScheme).q, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530)
            // The status string resource is chosen from the same enabled value as the icon.
            val status = StringResources.a(if (enabled.value) R.string.label_notifications_on else R.string.label_notifications_off, composer)
            val statusStyle = (composer.k(typographyKey) as AppTypography).l
            TextContent.b(status, null, (composer.k(colorsKey) as ColorScheme).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 65530)
            composer.p(true)
            val checked = enabled.value
            composer.W(-285791220)
            val switchChanged = composer.h(viewModel) or composer.f(keyPrefix) or composer.f(keySuffix)
            var switchSlot = composer.M()
            if (switchChanged || switchSlot === emptySlot) {
                // The switch uses ScreenLambda variant 11 with the same inputs and change check as
                // the row tap, so both act on the same enabled state.
                val onChecked = ScreenLambda(viewModel, keyPrefix, keySuffix, enabled, 11)
                composer.g0(onChecked)
                switchSlot = onChecked
            }
            val onCheckedChange = switchSlot as Callback2
            composer.p(false)
            // The switch shows enabled.value and uses the colors from ThemeKt.d.
            androidx.compose.material3.a_2.a(checked, onCheckedChange, null, false, ThemeKt.d(composer), composer, 0, 92)
            composer.p(true)
            AppTheme.i(null, 0.5f, (composer.k(colorsKey) as ColorScheme).A, composer, 48, 1)
        }
        return Unit
    }

    /**
     * Chat author header. It draws only when the state in owner holds a LiveChatMessage, and a
     * null message leaves the slot empty.
     */
    private fun addressSection(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val scope = scopeArg as AnimatedVisibilityScope
        val composer = composerArg as Composer2
        (changedArg as Number).toInt()
        val message = (owner as MutableState<*>).value as LiveChatMessage?
        if (message != null) {
            val authorId = message.b
            val repository = extra as EventRepository2
            val header = data as ChatHeaderModel
            composer.W(-1448661687)
            val idChanged = composer.f(authorId)
            var profileSlot = composer.M()
            // repository.D(authorId) runs again only when authorId changes, so the lookup is not
            // repeated on every recomposition.
            if (idChanged || profileSlot === ComposerCompanion.a) { profileSlot = repository.D(authorId); composer.g0(profileSlot) }
            val profile = profileSlot as NostrProfile?
            composer.p(false)
            // A null profile, or a profile whose a() returns null, falls back to the encoded id.
            var name = profile?.a()
            if (name == null) {
                // Fallback name: HexCodec.d encodes authorId, then StringUtils.k0 with 12 and
                // StringUtils.l0 with 4 give the parts joined around "...".
                val encoded = HexCodec.d(authorId)
                name = AppStrings.D(StringUtils.k0(12, encoded), "...", StringUtils.l0(4, encoded))
            }
            val background = (composer.k(LocalColors.a) as ColorScheme).r
            // ContentLambda variant 20 draws the name and the header model on a full-width surface
            // in ColorScheme.r.
            Surface2.a(androidx.compose.foundation.layout.d_2.e(ModifierCompanion.a, 1.0f), null, background, 0L, 0.0f, 0.0f, null,
                ComposableLambdas.b(1072722102, ContentLambda(name, 20, header), composer), composer, 12582918, 122)
        }
        return Unit
    }

    /**
     * Topic chips: CollectionUtils.X with 40 is applied to the list in owner. A chip is selected
     * when the set in data contains its topic.
     */
    private fun tagChips(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val scope = scopeArg as FlowRowScope
        val composer = composerArg as Composer2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.Q()
        } else {
            val topics = CollectionUtils.X((owner as MutableState<*>).value as List<*>, 40) as Iterable<String>
            val viewModel = extra as TopicOnboardingViewModel
            val selected = data as MutableState<*>
            for (topic in topics) {
                val contains = (selected.value as Set<*>).contains(topic)
                composer.W(-979496722)
                val clickChanged = composer.h(viewModel) or composer.f(topic)
                var clickSlot = composer.M()
                // StringAction variant 1 binds the view model to this topic. It is rebuilt when
                // either reports a change.
                if (clickChanged || clickSlot === ComposerCompanion.a) { clickSlot = DispatchingAction(viewModel, topic, 1); composer.g0(clickSlot) }
                val onClick = clickSlot as Action
                composer.p(false)
                // MediaItem variant 18 with the topic is the chip label.
                FilterChips.b(contains, onClick, ComposableLambdas.b(-1128568075, MediaItem(topic, 18), composer),
                    null, false, null, null, null, null, null, composer, 384, 4088)
            }
        }
        return Unit
    }

    /**
     * Padded relay list: applies the scaffold padding and hands a cached content builder to
     * ScaffoldList.a.
     */
    private fun paddedContent(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val padding = scopeArg as PaddingValues
        val composer = composerArg as Composer2
        val changed = (changedArg as Number).toInt()
        val onEvent = data as Callback2
        val viewModel = extra as RelayListViewModel
        val listState = owner as State<*>
        // When bits 1 and 2 of changed are both clear, the padding check adds 4 for a change or 2
        // otherwise. Skipping needs the low bits to equal 18 and composer.C() to be true. Example:
        // changed 16 with no padding change gives 18 and may skip; with a change it gives 20,
        // masked to 16, and draws.
        if (((if ((changed and 6) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed) and 0x13) == 18 && composer.C()) {
            composer.Q()
        } else {
            // The fill modifier from d_2.c is passed through a_2.m with the padding, so the list
            // stays inside the insets.
            val padded = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.c, padding)
            composer.W(73339767)
            val contentChanged = composer.f(listState) or composer.h(viewModel) or composer.f(onEvent)
            var contentSlot = composer.M()
            // DispatchLambda variant 21 captures the list state, the view model and onEvent. A
            // change in any of the three builds a new one.
            if (contentChanged || contentSlot === ComposerCompanion.a) { contentSlot = DispatchLambda(listState, viewModel, onEvent, 21); composer.g0(contentSlot) }
            val content = contentSlot as Callback2
            composer.p(false)
            ScaffoldList.a(padded, null, null, false, null, null, null, false, content, composer, 0, 254)
        }
        return Unit
    }

    /**
     * Count button for a thread. It shows the size of the list in extra and the Boolean in data,
     * and runs ThreadRefreshAction on the view model.
     */
    private fun countItem(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val scope = scopeArg as LazyItemScope
        val composer = composerArg as Composer2
        val changed = (changedArg as Number).toInt()
        val viewModel = owner as ThreadViewModel
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.Q()
        } else {
            // The State in extra must hold a List and the State in data a Boolean. Both are read
            // fresh on each pass.
            val size = ((extra as State<*>).value as List<*>).size
            val booleanValue = (data as State<*>).value as Boolean
            composer.W(804064922)
            val viewModelChanged = composer.h(viewModel)
            var clickSlot = composer.M()
            // ThreadRefreshAction variant 7 depends only on the view model.
            if (viewModelChanged || clickSlot === ComposerCompanion.a) { clickSlot = StateAction(viewModel, 7); composer.g0(clickSlot) }
            val onClick = clickSlot as Action
            composer.p(false)
            ButtonKt.a(size, 0, onClick, composer, booleanValue)
        }
        return Unit
    }

    /**
     * Floating action surface with no skip check, so it draws on every call. Its action captures
     * the coroutine scope, the feed style and the flag state.
     */
    private fun toggleSection(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val scope = scopeArg as AnimatedVisibilityScope
        val composer = composerArg as Composer2
        (changedArg as Number).toInt()
        composer.W(-222206449)
        val coroutineScope = owner as CoroutineScope
        val scopeChanged = composer.h(coroutineScope)
        val feedStyle = extra as FeedStyle
        // Only the scope and the feed style are in the change check. The flag state is captured
        // but not compared.
        val anyChanged = scopeChanged or composer.f(feedStyle)
        val flagState = data as MutableState<*>
        var clickSlot = composer.M()
        if (anyChanged || clickSlot === ComposerCompanion.a) { clickSlot = ToggleSectionAction(coroutineScope, feedStyle, flagState, 10); composer.g0(clickSlot) }
        val onClick = clickSlot as Action
        composer.p(false)
        val shape = ClipDefaults.b(20f)
        val colorsKey = LocalColors.a
        // Colors a and b from the scheme, a corner of 20, the value 4 and FabContents.e as
        // content.
        Surface2.c(onClick, null, false, shape, (composer.k(colorsKey) as ColorScheme).a, (composer.k(colorsKey) as ColorScheme).b, 0.0f,
            4f, null, null, FabContents.e, composer, 12582912, 838)
        return Unit
    }

    /**
     * Wraps inner content. The extra text is shown as a hint only when owner is an empty string,
     * and inner is invoked in every case that is not skipped.
     */
    private fun placeholderContent(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val inner = scopeArg as Function2
        val composer = composerArg as Composer2
        val changed = (changedArg as Number).toInt()
        // If bits 1 and 2 are clear, the check on inner adds 4 for a change or 2 otherwise.
        // Example: changed 0 with no change gives 2, which draws; changed 16 with no change gives
        // 18 and may skip; changed 16 with a change gives 20 and draws.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.h(inner)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && composer.C()) {
            composer.Q()
        } else {
            composer.W(1435493911)
            if ((owner as String).isEmpty()) {
                TextContent.b(extra as String, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle.a(data as TextStyle, (composer.k(LocalColors.a) as ColorScheme).s, 0L, null, null, null, 0L, 0L, null, 16777214), composer, 0, 0, 65534)
            }
            // This group is closed whether or not the hint was drawn, so the group structure is
            // the same in both cases.
            composer.p(false)
            // Only bits 1 to 3 of dirty are passed on. For dirty 20 that is 4, which marks inner
            // as changed.
            inner.invoke(composer, dirty and 0xe)
        }
        return Unit
    }
}
