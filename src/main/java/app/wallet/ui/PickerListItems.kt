/*
 * Renders one row of a list for one of eight numbered kinds or a default kind, picked by the kind
 * field fixed at construction. invoke receives a scope, an index into items, a composer and a
 * change bitmask. It casts items[index] to the type that kind expects and emits that row's layout
 * and child composables. The untyped fields captured, dependency and listener carry each kind's
 * collaborators, such as view models, repositories, callbacks and state holders, and their types
 * differ per kind, so the constructor and arguments a caller uses must match the casts in that
 * kind's branch. Each branch either skips when its inputs are unchanged, or rebuilds click
 * handlers through remembered slots and then emits its nodes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.wallet.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import app.ui2.ComposeHelpers
import app.ui2.DispatchAction
import app.ui2.ScreenContentLambda2
import app.ui2.SetMembershipAction
import app.animspec.AnimationSpecs
import app.callbacks.Callback2Lambda
import app.components.AppIcons
import app.components.Avatars
import app.components.BookmarkRows
import app.components.RelayGroups
import app.ui.StringResources
import app.composables.ComposableLambdas
import app.composer.ComposerSteps
import app.editor.TextEditor
import app.nostr.HexCodec
import app.functions.Action
import app.functions.Callback2
import app.functions.ComposableContent
import app.functions.ComposeFunction3
import app.functions.TriCallback
import app.holder.ComposeNodeCompanion
import app.layouts.Alignments
import app.layouts.BoxLayout
import app.layouts.BoxLayout2
import app.layouts.ColumnLayout
import app.layouts.SpacerLayout
import app.material.AppColors
import app.events.AppTypography
import app.material.DividerLine
import app.events.IconButtonContent
import app.events.LocalColors
import app.events.LocalTypography
import app.events.TextContent
import app.material.ToggleSwitch
import app.nostr2.BookmarkSet
import app.nostr2.DraftPreview
import app.nostr2.FollowEntry
import app.nostr2.Identifiers
import app.nostr2.ProfileData
import app.nostr2.SimpleGroupEntry
import app.multi.ComposeRuntime
import app.multi.Composer2
import app.multi.ComposerCompanion
import app.multi.MutableState
import app.multi.State
import app.offsets.OffsetLambda
import app.repo.Candidate
import app.repo.EventRepository2
import app.text.StringUtils
import app.transitions.EnterAnimation
import app.transitions.EnterTransitions
import app.transitions.SlideSpec
import app.transitions.TransitionParts
import app.uicore.AlignmentValues
import app.uicore.EmptyModifier
import app.uicore.ModifierMaterializer
import app.feed.ComposeViewModel
import app.feed.SignerViewModel
import app.feed.WalletViewModel2
import de.rtard.wisp.R
import kotlin.jvm.internal.Lambda
import f1.*
import app.material.accent
import app.material.divider
import app.material.textPrimary
import app.material.textSecondary
import app.nostr2.identifier
import app.transitions.combine
import app.wallet.ui.PickToggle as ToggleLambda

// Row content for the lazy picker lists; kind selects which list the rows belong to.
class PickerListItems : Lambda<Any?>, ComposableContent {
    /**
     * Selects the branch in invoke: 0 through 7 each have their own branch, and any other value,
     * including the 8 set by the four-argument constructor, falls through to the relay-group
     * branch.
     */
    @JvmField
    val kind: Int
    /**
     * Read only through items[index] inside invoke. The element type must match kind: FollowEntry
     * for 0 and 4, DraftPreview for 1, ProfileData for 2 and 3, BookmarkSet for 5, Candidate for 6
     * and 7, and SimpleGroupEntry otherwise. A mismatch throws ClassCastException, and an index
     * outside the list throws IndexOutOfBoundsException.
     */
    @JvmField
    val items: List<*>
    /**
     * Its type depends on kind: SignerViewModel (0), nullable ProfileData (1), Set (2),
     * ProfileSelection (3), Set<String> of pubkeys (4), Callback2 (5), OnAccountClick (6),
     * TriCallback (7), and a nullable ComposeFunction3 in the default branch. listener and
     * dependency below vary per kind in the same way.
     */
    @JvmField
    val captured: Any?
    @JvmField
    val listener: Any?
    @JvmField
    val dependency: Any?

    constructor(
        list: List<*>,
        onGroupAction: ComposeFunction3?,
        onGroupEvent: TriCallback,
        repository: EventRepository2
    ) : super(4) {
        // Fixes kind at 8, so these rows always take the relay-group default branch. Each argument
        // lands in the field that branch casts it from: onGroupAction in captured, onGroupEvent in
        // listener and the repository in dependency.
        kind = 8
        items = list
        captured = onGroupAction
        listener = onGroupEvent
        dependency = repository
    }

    /**
     * super(4) gives the lambda an arity of four, matching these parameters. Every branch reads
     * the fields into typed locals, returns Unit, and casts the untyped arguments, so a caller
     * passing other types gets a ClassCastException instead of a row.
     */
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Each modifier chain built below, for spacers, sizing and padding, starts from this
        // shared empty modifier.
        val modifier = EmptyModifier.instance
        val dependency = this.dependency
        val listener = this.listener
        // rememberedValue hands back this sentinel for a slot that has never been written, so each
        // "=== empty" test below detects the first composition of that slot.
        val empty = ComposerCompanion.Empty
        val items = this.items
        val captured = this.captured
        // The nine branches share one skeleton: compute dirty flags, skip if nothing changed,
        // otherwise open a replace group, rebuild remembered callbacks, emit nodes and close every
        // group they opened.
        when (kind) {
            0 -> {
                // The scope is used only for the change check below, never for layout.
                val scope = scopeArg as androidx.compose.foundation.lazy.a_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer2
                val changed = (changedArg as Number).toInt()
                val signerViewModel = captured as SignerViewModel
                // When the caller left the scope bits (mask 6) at zero, the composer is asked
                // directly: 4 marks the scope as changed, 2 as unchanged. Otherwise the caller's
                // bits are kept as they are.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    changed
                }
                // Does the same for the index in the bits under 0x30: 32 means changed, 16 means
                // unchanged.
                val flags = if ((changed and 0x30) == 0) dirty or (if (!composer.changedInt(index)) 16 else 32) else dirty
                // The skip test needs bits 2, 16 and 128 set and bit 1 clear, because 146 = 128 +
                // 16 + 2 inside the mask 147. For example, with changedArg 128 and an unchanged
                // scope and index, flags is 146 and the row may skip. If the scope changed, 4
                // replaces 2 and the row recomposes.
                if ((flags and 0x93) == 146 && composer.isSkipping()) {
                    // On skip, the earlier output is kept and items[index] is not read at all.
                    composer.skipToGroupEnd()
                } else {
                    val entry = items[index] as FollowEntry
                    // This group is closed by the last end(false) of the weighted column block.
                    // Every start on this path has a matching end, and the node-creating steps
                    // close with end(true).
                    composer.startReplaceGroup(1563465245)
                    val key = entry.pubkey
                    // The profile lookup is cached per pubkey: profileFor runs only on first
                    // composition or when the key differs from last time. A null result is stored
                    // as well and reused until the key changes.
                    composer.startReplaceGroup(-642303697)
                    val keyChanged = composer.changed(key)
                    var profileSlot = composer.rememberedValue()
                    if (keyChanged || profileSlot === empty) {
                        profileSlot = (dependency as EventRepository2).profileFor(key)
                        composer.updateRememberedValue(profileSlot)
                    }
                    val profileData = profileSlot as ProfileData?
                    composer.end(false)
                    // listener holds a State of a Set of pubkeys, and reading its value yields the
                    // membership flag that drives the switch for this row.
                    val contains = ((listener as State<*>).value as Set<String>).contains(key)
                    val rowAlignment = AlignmentValues.rowVertical
                    val fillWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    composer.startReplaceGroup(-642292960)
                    // The non-short-circuit or makes both key checks run on every pass. The click
                    // action is rebuilt only when the view model instance or the entry changes.
                    val clickChanged = composer.changedInstance(signerViewModel) or composer.changed(entry)
                    var clickSlot = composer.rememberedValue()
                    if (clickChanged || clickSlot === empty) {
                        clickSlot = DispatchAction(signerViewModel, 3, entry)
                        composer.updateRememberedValue(clickSlot)
                    }
                    val onClick = clickSlot as Action
                    composer.end(false)
                    val rowModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.a_2.f(7, onClick, null, fillWidth, false), 16f, 10f
                    )
                    val rowPolicy = BoxLayout.measurePolicy(Alignments.rowHorizontal, rowAlignment, composer, 48)
                    // The key hash and current local map are captured before the node is opened,
                    // because the node setters below write them into it.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val nodeFactory = ComposeNodeCompanion.nodeFactory
                    composer.startReusableNode()
                    // A new node is created only while inserting. On recomposition the existing
                    // node is reused and only updated.
                    if (composer.inserting) composer.createNode(nodeFactory) else composer.useNode()
                    val setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy
                    ComposeRuntime.updateNode(setMeasurePolicy, composer, rowPolicy)
                    val setLocalMap = ComposeNodeCompanion.setLocalMap
                    ComposeRuntime.updateNode(setLocalMap, composer, localMap)
                    val setKeyHash = ComposeNodeCompanion.setKeyHash
                    // The key hash setter runs only on insertion or when the stored hash differs,
                    // which avoids redundant writes.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.emitTwoCalls(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeNodeCompanion.setModifier
                    ComposeRuntime.updateNode(setModifier, composer, materialized)
                    composer.startReplaceGroup(1697194143)
                    // The switch callback has its own remembered slot with the same keys as the
                    // click action, so both are rebuilt together.
                    val toggleChanged = composer.changedInstance(signerViewModel) or composer.changed(entry)
                    var toggleSlot = composer.rememberedValue()
                    if (toggleChanged || toggleSlot === empty) {
                        toggleSlot = Callback2Lambda(signerViewModel, 1, entry)
                        composer.updateRememberedValue(toggleSlot)
                    }
                    val onToggle = toggleSlot as Callback2
                    composer.end(false)
                    // The switch is checked exactly when this pubkey is in the listener's set, and
                    // toggling it calls onToggle.
                    ToggleSwitch.toggle(contains, onToggle, null, false, null, composer, 0)
                    val gap = 12f
                    SpacerLayout.spacer(composer, androidx.compose.foundation.layout.d_2.t(modifier, gap))
                    // picture is null while no profile is known for the key, and the avatar still
                    // renders, at size 40.
                    Avatars.ProfileAvatarWithDefaults(
                        profileData?.picture, null, 40f, false, false, false,
                        null, null, composer, 384, 250
                    )
                    SpacerLayout.spacer(composer, androidx.compose.foundation.layout.d_2.t(modifier, gap))
                    val weight = 1.0f
                    // The weight is a constant 1.0, so this branch always runs. The column then
                    // gets a LayoutWeightElement with fill set, asking for the space the toggle,
                    // spacers and avatar leave over.
                    if (weight > 0.0) {
                        val weightElement = LayoutWeightElement(weight, true)
                        val columnPolicy = ColumnLayout.measurePolicy(
                            Alignments.columnVertical, AlignmentValues.columnHorizontal, composer, 0
                        )
                        val columnKeyHash = composer.compoundKeyHash
                        val columnLocalMap = composer.currentLocalMap()
                        val columnModifier = ModifierMaterializer.materialize(composer, weightElement)
                        composer.startReusableNode()
                        if (composer.inserting) composer.createNode(nodeFactory) else composer.useNode()
                        ComposeRuntime.updateNode(setMeasurePolicy, composer, columnPolicy)
                        ComposeRuntime.updateNode(setLocalMap, composer, columnLocalMap)
                        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                            ComposeHelpers.emitTwoCalls(columnKeyHash, composer, columnKeyHash, setKeyHash)
                        }
                        ComposeRuntime.updateNode(setModifier, composer, columnModifier)
                        // Without a profile display name, the label is built from the key's npub
                        // encoding: its first 12 characters, "...", then its last 4.
                        val name: String = profileData?.displayName() ?: run {
                            val encoded: String = HexCodec.toNpub(key)
                            StringUtils.takeFirst(12, encoded) + "..." + StringUtils.takeLast(4, encoded)
                        }
                        // Typography and colors are read through composer.consume of the current
                        // locals, so theme changes reach the text.
                        val typographyLocal = LocalTypography.current
                        val nameStyle = (composer.consume(typographyLocal) as AppTypography).bodyMedium
                        val colorsLocal = LocalColors.current
                        TextContent.text(
                            name, null, (composer.consume(colorsLocal) as AppColors).textPrimary, 0L, null, null,
                            null, 0L, null, 0L, 2, false, 1, 0,
                            nameStyle, composer, 0, 3120, 55290
                        )
                        // This group opens whether or not an identifier exists, so the group
                        // structure stays the same when a profile gains or loses one.
                        composer.startReplaceGroup(-1147888640)
                        val identifier = profileData?.identifier
                        if (identifier != null) {
                            // The identifier goes through Identifiers.stripEscape before display,
                            // and it is shown in bodySmall with the secondary text color.
                            val identifierText = Identifiers.stripEscape(identifier)
                            val identifierStyle = (composer.consume(typographyLocal) as AppTypography).bodySmall
                            TextContent.text(
                                identifierText, null, (composer.consume(colorsLocal) as AppColors).textSecondary, 0L,
                                null, null, null, 0L, null, 0L, 2, false, 1, 0,
                                identifierStyle, composer, 0, 3120, 55290
                            )
                        }
                        composer.end(false)
                        // Closing order: the column node, then the row node, then the row's outer
                        // replace group.
                        composer.end(true)
                        composer.end(true)
                        composer.end(false)
                    } else {
                        val message = "invalid weight $weight; must be greater than zero"
                        throw IllegalArgumentException(message)
                    }
                }
                return Unit
            }
            1 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.a_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer2
                val changed = (changedArg as Number).toInt()
                // In this kind both listener and dependency are Callback2 values, each wrapped per
                // draft into an Action below.
                val listenerCallback = listener as Callback2
                val dependencyCallback = dependency as Callback2
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    changed
                }
                val flags = if ((changed and 0x30) == 0) dirty or (if (!composer.changedInt(index)) 16 else 32) else dirty
                if ((flags and 0x93) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val draftPreview = items[index] as DraftPreview
                    composer.startReplaceGroup(955074048)
                    // The same captured profile is passed to every draft row, whatever the index.
                    val profileData = captured as ProfileData?
                    composer.startReplaceGroup(-1216113520)
                    // The first action binds dependencyCallback to this draft with selector 0. It
                    // is rebuilt when the callback or the draft instance changes.
                    val firstChanged = composer.changed(dependencyCallback) or composer.changedInstance(draftPreview)
                    var firstSlot = composer.rememberedValue()
                    if (firstChanged || firstSlot === empty) {
                        firstSlot = ValueCallback(dependencyCallback, draftPreview, 0)
                        composer.updateRememberedValue(firstSlot)
                    }
                    val firstAction = firstSlot as Action
                    // The helper's result for listenerCallback is combined with the draft identity
                    // check to decide whether the second action, selector 1, is rebuilt.
                    val secondChanged = ComposeHelpers.endStartChanged(composer, false, -1216111722, listenerCallback) or
                        composer.changedInstance(draftPreview)
                    var secondSlot = composer.rememberedValue()
                    if (secondChanged || secondSlot === empty) {
                        secondSlot = ValueCallback(listenerCallback, draftPreview, 1)
                        composer.updateRememberedValue(secondSlot)
                    }
                    val secondAction = secondSlot as Action
                    composer.end(false)
                    // The draft row receives both bound actions, and every draft is followed by a
                    // 0.5 divider in the theme's divider color.
                    DraftItems.DraftItem(draftPreview, profileData, firstAction, secondAction, composer, 0)
                    DividerLine.divider(
                        null, 0.5f, (composer.consume(LocalColors.current) as AppColors).divider, composer, 48, 1
                    )
                    composer.end(false)
                }
                return Unit
            }
            2 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.a_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer2
                val changed = (changedArg as Number).toInt()
                // The same scope check as the other kinds, with only the operands of the or
                // swapped.
                val dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                val flags = if ((changed and 0x30) == 0) dirty or (if (!composer.changedInt(index)) 16 else 32) else dirty
                if ((flags and 0x93) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val profileData = items[index] as ProfileData
                    composer.startReplaceGroup(-1261071965)
                    // The animation delay grows by 50 per row: index 0 starts at once, index 4
                    // waits 200, and index 20 waits 1000.
                    val delay = index * 50
                    // The fade and the slide each get their own tween built with the same 300 and
                    // delay, so both phases start and run together.
                    val enter = EnterTransitions.fade(AnimationSpecs.tween(300, delay, null, 4), 2)
                    val slideSpec = AnimationSpecs.tween(300, delay, null, 4)
                    // The offset function has no keys: VisibilityState.initialOffset is stored on
                    // first composition and reused afterwards.
                    composer.startReplaceGroup(929155044)
                    var offsetSlot = composer.rememberedValue()
                    if (offsetSlot === empty) {
                        offsetSlot = VisibilityState.initialOffset
                        composer.updateRememberedValue(offsetSlot)
                    }
                    val offsetFunction = offsetSlot as Callback2
                    composer.end(false)
                    // The remembered offset function is wrapped in an OffsetLambda, which becomes
                    // the slide part combined with the fade into one enter spec.
                    val offsetLambda = OffsetLambda(1, offsetFunction)
                    // The combined enter spec and a remembered content lambda,
                    // ScreenContentLambda2 built over the captured set, this profile and both
                    // callbacks, are handed on here.
                    androidx.compose.animation.a_2.c(
                        true, null,
                        enter.combine(
                            EnterAnimation(TransitionParts(null, SlideSpec(offsetLambda, slideSpec), null, null, null, 61))
                        ),
                        null, null,
                        ComposableLambdas.rememberLambda(
                            -1844548320,
                            ScreenContentLambda2(
                                captured as Set<*>, profileData, dependency as Callback2, listener as Callback2, 8
                            ),
                            composer
                        ),
                        composer, 196614, 26
                    )
                    composer.end(false)
                }
                return Unit
            }
            3 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.a_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer2
                val changed = (changedArg as Number).toInt()
                // Kind 3 pairs a ComposeViewModel in dependency with a ProfileSelection in
                // captured.
                val composeViewModel = dependency as ComposeViewModel
                val selection = captured as ProfileSelection
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    changed
                }
                val flags = if ((changed and 0x30) == 0) dirty or (if (!composer.changedInt(index)) 16 else 32) else dirty
                if ((flags and 0x93) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val profileData = items[index] as ProfileData
                    composer.startReplaceGroup(1576229399)
                    val fillWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    composer.startReplaceGroup(-1611715706)
                    // The click action is rebuilt when the profile, the selection or the view
                    // model instance changes.
                    val clickChanged = composer.changed(profileData) or composer.changed(selection) or
                        composer.changedInstance(composeViewModel)
                    var clickSlot = composer.rememberedValue()
                    if (clickChanged || clickSlot === empty) {
                        // ToggleLambda gets the profile, selection, view model and the listener's
                        // MutableState of a Set of strings, with selector 0. Kinds 6 and 7 reuse
                        // this class with selectors 1 and 2.
                        clickSlot = ToggleLambda(
                            profileData,
                            selection,
                            composeViewModel,
                            listener as MutableState<Set<String>>,
                            0
                        )
                        composer.updateRememberedValue(clickSlot)
                    }
                    val onClick = clickSlot as Action
                    composer.end(false)
                    val clickable = androidx.compose.foundation.a_2.f(7, onClick, null, fillWidth, false)
                    // The same 8 serves as a padding argument and as the spacer width between
                    // avatar and name.
                    val gap = 8f
                    val padded = androidx.compose.foundation.layout.a_2.o(clickable, 12f, gap)
                    val rowAlignment = AlignmentValues.rowVertical
                    val rowPolicy = BoxLayout.measurePolicy(Alignments.rowHorizontal, rowAlignment, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, padded)
                    val nodeFactory = ComposeNodeCompanion.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(nodeFactory) else composer.useNode()
                    ComposeRuntime.updateNode(ComposeNodeCompanion.setMeasurePolicy, composer, rowPolicy)
                    ComposeRuntime.updateNode(ComposeNodeCompanion.setLocalMap, composer, localMap)
                    val setKeyHash = ComposeNodeCompanion.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.emitTwoCalls(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeRuntime.updateNode(ComposeNodeCompanion.setModifier, composer, materialized)
                    // Uses a 28 avatar, smaller than the 40 in kind 0.
                    Avatars.ProfileAvatarWithDefaults(
                        profileData.picture, null, 28f, false, false, false,
                        null, null, composer, 384, 250
                    )
                    SpacerLayout.spacer(composer, androidx.compose.foundation.layout.d_2.t(modifier, gap))
                    // No color is passed (0L), so the text takes its default color, unlike kind 0,
                    // which sets textPrimary.
                    TextContent.text(
                        profileData.displayName(), null, 0L, 0L, null,
                        null, null, 0L, null, 0L,
                        0, false, 1, 0,
                        (composer.consume(LocalTypography.current) as AppTypography).bodyMedium,
                        composer, 0, 3072, 57342
                    )
                    // Closes the row node, then the outer replace group.
                    composer.end(true)
                    composer.end(false)
                }
                return Unit
            }
            4 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.a_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer2
                val changed = (changedArg as Number).toInt()
                // Kind 4 keeps the add callback in listener and a plain Set of pubkeys in
                // captured.
                val callback2 = listener as Callback2
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    changed
                }
                val flags = if ((changed and 0x30) == 0) dirty or (if (!composer.changedInt(index)) 16 else 32) else dirty
                if ((flags and 0x93) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val followEntry = items[index] as FollowEntry
                    composer.startReplaceGroup(2064490776)
                    val repository = dependency as EventRepository2
                    val key: String = followEntry.pubkey
                    // Unlike kind 0, profileFor is called on every composition of the row, without
                    // a remembered cache.
                    val profileData: ProfileData? = repository.profileFor(key)
                    val nameStr: String = profileData?.displayName() ?: run {
                        val encoded: String = HexCodec.toNpub(key)
                        StringUtils.takeFirst(12, encoded) + "..." + StringUtils.takeLast(4, encoded)
                    }
                    // captured is a plain Set, not a State, so membership is read once per
                    // composition from what the caller passed.
                    val contains = (captured as Set<String>).contains(key)
                    val rowAlignment = AlignmentValues.rowVertical
                    val fillWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    composer.startReplaceGroup(-1595956013)
                    // contains is one of the keys, so the action is rebuilt whenever membership
                    // flips, and SetMembershipAction always holds the current flag.
                    val clickChanged = composer.changedBoolean(contains) or composer.changed(callback2) or
                        composer.changed(followEntry)
                    var clickSlot = composer.rememberedValue()
                    if (clickChanged || clickSlot === empty) {
                        clickSlot = SetMembershipAction(contains, callback2, followEntry, 1)
                        composer.updateRememberedValue(clickSlot)
                    }
                    val onClick = clickSlot as Action
                    composer.end(false)
                    val rowModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.a_2.f(7, onClick, null, fillWidth, false),
                        0.0f,
                        6f,
                        1
                    )
                    val rowPolicy = BoxLayout.measurePolicy(Alignments.rowHorizontal, rowAlignment, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val nodeFactory = ComposeNodeCompanion.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(nodeFactory) else composer.useNode()
                    ComposeRuntime.updateNode(ComposeNodeCompanion.setMeasurePolicy, composer, rowPolicy)
                    ComposeRuntime.updateNode(ComposeNodeCompanion.setLocalMap, composer, localMap)
                    val setKeyHash = ComposeNodeCompanion.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.emitTwoCalls(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeRuntime.updateNode(ComposeNodeCompanion.setModifier, composer, materialized)
                    Avatars.ProfileAvatarWithDefaults(
                        profileData?.picture, null, 36f, false, false, false,
                        null, null, composer, 384, 250
                    )
                    SpacerLayout.spacer(composer, androidx.compose.foundation.layout.d_2.t(modifier, 10f))
                    val bodyMedium = (composer.consume(LocalTypography.current) as AppTypography).bodyMedium
                    val weight = 1.0f
                    if (weight > 0.0) {
                        // The name text carries the weight element itself, so it takes the row's
                        // leftover width and leaves room for the trailing icon.
                        TextContent.text(
                            nameStr, LayoutWeightElement(weight, true), 0L, 0L, null, null,
                            null, 0L, null, 0L, 2, false,
                            1, 0, bodyMedium, composer, 0, 3120, 55292
                        )
                        composer.startReplaceGroup(91884775)
                        // The accent-colored icon, with the cd_already_added content description,
                        // appears only for pubkeys already in the set.
                        if (contains) {
                            IconButtonContent.icon(
                                AppIcons.alreadyAddedIcon(),
                                StringResources.stringResource(R.string.cd_already_added, composer),
                                null,
                                (composer.consume(LocalColors.current) as AppColors).accent,
                                composer, 0, 4
                            )
                        }
                        ComposeHelpers.endGroups(composer, false, true, false)
                    } else {
                        val message = "invalid weight 1.0; must be greater than zero"
                        throw IllegalArgumentException(message)
                    }
                }
                return Unit
            }
            5 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.a_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer2
                val changed = (changedArg as Number).toInt()
                // Kind 5 keeps the open callback in captured, the repository in dependency and a
                // MutableState of a String-to-String map in listener.
                val callback2 = captured as Callback2
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    changed
                }
                val flags = if ((changed and 0x30) == 0) dirty or (if (!composer.changedInt(index)) 16 else 32) else dirty
                if ((flags and 0x93) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val bookmarkSet = items[index] as BookmarkSet
                    composer.startReplaceGroup(1849765083)
                    val repository = dependency as EventRepository2
                    composer.startReplaceGroup(-1325799149)
                    // The open action binds the callback to this bookmark set with selector 12. It
                    // is rebuilt when either changes.
                    val openChanged = composer.changed(callback2) or composer.changedInstance(bookmarkSet)
                    var openSlot = composer.rememberedValue()
                    if (openChanged || openSlot === empty) {
                        openSlot = DispatchAction(callback2, 12, bookmarkSet)
                        composer.updateRememberedValue(openSlot)
                    }
                    val openAction = openSlot as Action
                    composer.end(false)
                    composer.startReplaceGroup(-1325796718)
                    val setChanged = composer.changedInstance(bookmarkSet)
                    var stateSlot = composer.rememberedValue()
                    // This action binds the bookmark set to the listener's map state with selector
                    // 13, and only the set's identity is checked as a key.
                    if (setChanged || stateSlot === empty) {
                        stateSlot = DispatchAction(bookmarkSet, 13, listener as MutableState<Map<String, String>>)
                        composer.updateRememberedValue(stateSlot)
                    }
                    val stateAction = stateSlot as Action
                    var dismissSlot = ComposerSteps.endStartRemembered(-1325791381, composer, false)
                    // The dismiss slot is filled once with ComposeUtils.emptyAction and reused on
                    // later passes.
                    if (dismissSlot === empty) {
                        dismissSlot = ComposeUtils.emptyAction
                        composer.updateRememberedValue(dismissSlot)
                    }
                    val dismissAction = dismissSlot as Action
                    composer.end(false)
                    // The bookmark row gets the set, the repository and the three actions in the
                    // order open, state, dismiss.
                    BookmarkRows.BookmarkRow(
                        bookmarkSet, repository, openAction, stateAction,
                        dismissAction, composer, 24576
                    )
                    composer.end(false)
                }
                return Unit
            }
            6 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.a_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer2
                val changed = (changedArg as Number).toInt()
                // Kind 6 has the same layout as kind 3, but the item is a Candidate whose profile
                // supplies the avatar and name.
                val walletViewModel2 = dependency as WalletViewModel2
                val accountClick = captured as OnAccountClick
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    changed
                }
                val flags = if ((changed and 0x30) == 0) dirty or (if (!composer.changedInt(index)) 16 else 32) else dirty
                if ((flags and 0x93) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val candidate = items[index] as Candidate
                    composer.startReplaceGroup(572277066)
                    val fillWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    composer.startReplaceGroup(-1505556249)
                    // The action is rebuilt when the candidate, the account click handler or the
                    // wallet view model changes.
                    val clickChanged = composer.changed(candidate) or composer.changed(accountClick) or
                        composer.changedInstance(walletViewModel2)
                    var clickSlot = composer.rememberedValue()
                    if (clickChanged || clickSlot === empty) {
                        // Here ToggleLambda receives the candidate first, then the account click,
                        // the view model and the set state, with selector 1.
                        clickSlot = ToggleLambda(
                            candidate,
                            accountClick,
                            walletViewModel2,
                            listener as MutableState<Set<String>>,
                            1
                        )
                        composer.updateRememberedValue(clickSlot)
                    }
                    val onClick = clickSlot as Action
                    composer.end(false)
                    val clickable = androidx.compose.foundation.a_2.f(7, onClick, null, fillWidth, false)
                    val gap = 8f
                    val padded = androidx.compose.foundation.layout.a_2.o(clickable, 12f, gap)
                    val rowAlignment = AlignmentValues.rowVertical
                    val rowPolicy = BoxLayout.measurePolicy(Alignments.rowHorizontal, rowAlignment, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, padded)
                    val nodeFactory = ComposeNodeCompanion.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(nodeFactory) else composer.useNode()
                    ComposeRuntime.updateNode(ComposeNodeCompanion.setMeasurePolicy, composer, rowPolicy)
                    ComposeRuntime.updateNode(ComposeNodeCompanion.setLocalMap, composer, localMap)
                    val setKeyHash = ComposeNodeCompanion.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.emitTwoCalls(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeRuntime.updateNode(ComposeNodeCompanion.setModifier, composer, materialized)
                    // candidate.profile is dereferenced without a null check, so every Candidate
                    // in this list must carry a profile.
                    Avatars.ProfileAvatarWithDefaults(
                        candidate.profile.picture, null, 28f, false, false, false,
                        null, null, composer, 384, 250
                    )
                    SpacerLayout.spacer(composer, androidx.compose.foundation.layout.d_2.t(modifier, gap))
                    TextContent.text(
                        candidate.profile.displayName(), null, 0L, 0L, null,
                        null, null, 0L, null, 0L,
                        0, false, 1, 0,
                        (composer.consume(LocalTypography.current) as AppTypography).bodyMedium,
                        composer, 0, 3072, 57342
                    )
                    // Closes the row node, then the outer replace group.
                    composer.end(true)
                    composer.end(false)
                }
                return Unit
            }
            7 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.a_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer2
                val changed = (changedArg as Number).toInt()
                // Kind 7 keeps the selection callback in captured, a TextEditor in dependency and
                // the set state in listener.
                val onSelect = captured as TriCallback
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    changed
                }
                val flags = if ((changed and 0x30) == 0) dirty or (if (!composer.changedInt(index)) 16 else 32) else dirty
                if ((flags and 0x93) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val candidate = items[index] as Candidate
                    composer.startReplaceGroup(1281810843)
                    composer.startReplaceGroup(-789931628)
                    // Only onSelect and the candidate are checked as keys here. The editor and the
                    // state are read from the fields when the action is built.
                    val clickChanged = composer.changed(onSelect) or composer.changed(candidate)
                    var clickSlot = composer.rememberedValue()
                    if (clickChanged || clickSlot === empty) {
                        // The argument order differs from kinds 3 and 6: the callback comes first
                        // and the candidate second, with selector 2.
                        clickSlot = ToggleLambda(
                            onSelect,
                            candidate,
                            dependency as TextEditor,
                            listener as MutableState<Set<String>>,
                            2
                        )
                        composer.updateRememberedValue(clickSlot)
                    }
                    val onClick = clickSlot as Action
                    composer.end(false)
                    // The whole row is delegated to FeedItemRenderer.showZapAuthor with the
                    // remembered click action.
                    FeedItemRenderer.showZapAuthor(candidate, onClick, composer, 0)
                    composer.end(false)
                }
                return Unit
            }
            else -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.a_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer2
                val changed = (changedArg as Number).toInt()
                // A null onGroupAction is allowed here, and it turns the group card into one
                // without a click handler.
                val onGroupAction = captured as ComposeFunction3?
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    changed
                }
                val flags = if ((changed and 0x30) == 0) dirty or (if (!composer.changedInt(index)) 16 else 32) else dirty
                if ((flags and 0x93) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val simpleGroupEntry = items[index] as SimpleGroupEntry
                    composer.startReplaceGroup(1531606771)
                    val padded = androidx.compose.foundation.layout.a_2.p(modifier, 12f, 0.0f, 2)
                    // Uses BoxLayout2's box policy with boxContent alignment instead of the row
                    // policy the other kinds use.
                    val boxPolicy = BoxLayout2.measurePolicy(AlignmentValues.boxContent, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, padded)
                    val nodeFactory = ComposeNodeCompanion.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(nodeFactory) else composer.useNode()
                    ComposeRuntime.updateNode(ComposeNodeCompanion.setMeasurePolicy, composer, boxPolicy)
                    ComposeRuntime.updateNode(ComposeNodeCompanion.setLocalMap, composer, localMap)
                    val setKeyHash = ComposeNodeCompanion.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.emitTwoCalls(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeRuntime.updateNode(ComposeNodeCompanion.setModifier, composer, materialized)
                    // The card opens the group on its relay, so it takes the entry's relay URL.
                    val name = simpleGroupEntry.relayUrl
                    val groupId = simpleGroupEntry.groupId
                    // This group opens whether or not there is an action, so both outcomes leave
                    // the same group structure. The inner group opens only when an action exists.
                    composer.startReplaceGroup(-1180157594)
                    val onClick: Action?
                    if (onGroupAction == null) {
                        onClick = null
                    } else {
                        composer.startReplaceGroup(-1180155565)
                        val clickChanged = composer.changed(onGroupAction) or composer.changed(simpleGroupEntry)
                        var clickSlot = composer.rememberedValue()
                        // The click action binds onGroupAction to this entry with selector 21. It
                        // is rebuilt when either changes.
                        if (clickChanged || clickSlot === empty) {
                            clickSlot = DispatchAction(
                                onGroupAction, 21,
                                simpleGroupEntry
                            )
                            composer.updateRememberedValue(clickSlot)
                        }
                        onClick = clickSlot as Action
                        composer.end(false)
                    }
                    composer.end(false)
                    // The group view gets the relay URL, the group id, the optional click action,
                    // the listener TriCallback for group events and the repository.
                    RelayGroups.RelayGroupView(
                        name, groupId, null, null, onClick, listener as TriCallback,
                        dependency as EventRepository2, composer, 0, 12
                    )
                    // Closes the box node, then the outer replace group.
                    composer.end(true)
                    composer.end(false)
                }
                return Unit
            }
        }
    }

    /**
     * Stores its arguments in order first to captured, second to dependency, third to listener.
     * Callers must match the kind's casts to this order.
     */
    constructor(list: List<*>, first: Any?, second: Any?, third: Any?, kind: Int) : super(4) {
        this.kind = kind
        items = list
        captured = first
        dependency = second
        listener = third
    }

    /**
     * The repository goes to dependency, first to captured and second to listener. This differs
     * from the constructor above, so the wrong overload would put callbacks where the branch casts
     * a repository.
     */
    constructor(list: List<*>, repository: EventRepository2, first: Any?, second: Any?, kind: Int) : super(4) {
        this.kind = kind
        items = list
        dependency = repository
        captured = first
        listener = second
    }
}
