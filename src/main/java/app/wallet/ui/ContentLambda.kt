/*
 * Renders one of six small Compose views from a single Function2, whose invoke takes a composer
 * and a changed-flags number: a custom emoji editor, a group settings form with four flag toggles,
 * a floating action button with a tab-dependent menu, a single text button, a member search and
 * npub entry panel, and a quoted message preview. The variant tag picks the branch, and the six
 * untyped fields p0 to p5 carry that branch's inputs. Four secondary constructors fix which
 * argument lands in which field, variants 1 and above 4 come only through the primary constructor,
 * and each branch casts the fields back in the same order. Each branch first lets the composer
 * skip when nothing changed, then emits layout nodes and keeps its callbacks in composer slots,
 * rebuilding them only when the inputs they capture change. The file-level suppression lets this
 * file reach internal library declarations such as LayoutWeightElement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.wallet.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import app.events.Alignments
import app.events.AppColors
import app.events.AppTypography
import app.events.BiasAlignments
import app.events.BoxLayout
import app.events.Buttons
import app.events.ColorMath
import app.events.ColumnLayout
import app.events.FloatingButtons
import app.events.FontStyleValue
import app.events.FontWeights
import app.events.KeyboardCallbacks
import app.events.KeyboardSettings
import app.events.LayoutKt
import app.events.LocalColors
import app.events.LocalTypography
import app.events.MaterialTextField
import app.events.outlined
import app.events.Menus
import app.events.ModifierCompanion
import app.events.RoundedShapes
import app.events.RowLayout
import app.events.RowScopeImpl
import app.events.ShapeDefaults
import app.events.Spacers
import app.events.TextContent
import app.feed.GroupActions
import app.feed.MemberItems
import app.flow.ComposableLambdas
import app.holder.ComposeNodeCompanion
import app.launch.ResultLauncher
import app.media.AsyncImages
import app.multi.ComposeRuntime
import app.multi.Composer2
import app.multi.ComposerCompanion
import app.multi.IntState
import app.multi.MutableState
import app.nav.ActionDispatcher
import app.nav.AddEntryAction
import app.nav.LaunchAction
import app.nav.ProgressContent
import app.nostr.ClipModifier
import app.nostr.ScaffoldList
import app.nostr2.CustomEmoji
import app.nostr2.Signer
import app.repo.EventRepository2
import app.ui.StringResources
import app.wallet.ui.ChatMessageViews
import app.ui2.ComposeHelpers
import components.StateSetter
import components.StateSetter as FormFieldReset
import app.ui2.ListRemoveAction
import app.ui2.MenuContent
import app.ui2.SubmitAction
import app.ui2.SubmitClick
import app.ui2.WalletAction
import de.rtard.wisp.R
import f1.*

class ContentLambda(
    @JvmField val p0: Any?,
    @JvmField val p1: Any?,
    @JvmField val p2: Any?,
    @JvmField val p3: Any?,
    @JvmField val p4: Any?,
    @JvmField val p5: Any?,
    @JvmField val variant: Int
) : Function2<Any?, Any?, Unit> {

    // Builds the variant 3 text button. The arguments go to p0 to p5 in the order they are listed,
    // and branch 3 reads them back from those same fields.
    constructor(
        state: MutableState<*>?,
        actions: GroupActions?,
        firstText: String?,
        secondText: String?,
        thirdText: String?,
        signer: Signer?
    ) : this(state, actions, firstText, secondText, thirdText, signer, 3)

    // Builds the variant 0 emoji editor, but not in parameter order: the four states after
    // nameState move up to p1 to p4, and launcher goes last into p5. Branch 0 casts p5 to
    // ResultLauncher and p1 to p4 to MutableState, so changing this order breaks those casts.
    constructor(
        nameState: MutableState<*>?,
        launcher: ResultLauncher?,
        shortcodeState: MutableState<*>?,
        urlState: MutableState<*>?,
        uploadingState: MutableState<*>?,
        emojisState: MutableState<*>?
    ) : this(nameState, shortcodeState, urlState, uploadingState, emojisState, launcher, 0)

    // Builds the variant 2 floating button. menuExpanded and the three option states fill p0 to
    // p3, and selectedTab and onAction go to p4 and p5, which is where branch 2 reads them.
    constructor(
        selectedTab: IntState?,
        onAction: Function0<*>?,
        menuExpanded: MutableState<*>?,
        primaryOption: MutableState<*>?,
        secondaryOption: MutableState<*>?,
        tertiaryOption: MutableState<*>?
    ) : this(menuExpanded, primaryOption, secondaryOption, tertiaryOption, selectedTab, onAction, 2)

    // Builds the variant 4 member panel. The two text states queryState and npubState come first
    // as p0 and p1, then results, repository, existingKeys and onAdd as p2 to p5.
    constructor(
        results: List<*>?,
        repository: EventRepository2?,
        existingKeys: Set<*>?,
        onAdd: Function1<*, *>?,
        queryState: MutableState<*>?,
        npubState: MutableState<*>?
    ) : this(queryState, npubState, results, repository, existingKeys, onAdd, 4)

    // Both parameters arrive untyped. composer must be a Composer2 and changedInt a Number, or the
    // casts in each branch throw ClassCastException. Nothing is returned; the result is the UI
    // emitted through the composer.
    override fun invoke(composer: Any?, changedInt: Any?) {
        // Values 0 to 4 pick a named branch; any other value, including negatives, falls to the
        // quoted message view in the else branch.
        when (variant) {
            // Custom emoji editor
            0 -> {
                val composer = composer as Composer2
                val flag = (changedInt as Number).toInt()
                val centerVertically = BiasAlignments.centerVertically
                // Skip rule shared by all branches: if the low two bits of the flag equal 2 and
                // the composer allows skipping, nothing is emitted and the previous output stays.
                // For example, flag 6 (binary 110) gives 6 and 3 = 2 and may skip, while flag 7
                // gives 3 and always recomposes.
                if ((flag and 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                    return
                }
                // nameState and the other three states must be non-null MutableState instances, or
                // the cast throws. The launcher may be null and is still passed on to the upload
                // callback.
                val nameState = p0 as MutableState<*>
                val launcher = p5 as ResultLauncher?
                val shortcodeState = p1 as MutableState<*>
                val urlState = p2 as MutableState<*>
                val uploadingState = p3 as MutableState<*>
                val emojisState = p4 as MutableState<*>
                // Column layout with top arrangement and start alignment. This is the outer node
                // that holds the whole editor.
                val columnPolicy = ColumnLayout.measurePolicy(Alignments.top, BiasAlignments.start, composer, 0)
                // The key hash and the local map are read before the node starts, so they describe
                // this call site rather than the node's children.
                val columnKeyHash = composer.currentCompoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap()
                val modifier = ModifierCompanion.instance
                val columnModifier = LayoutKt.materialize(composer, modifier)
                val nodeFactory = ComposeNodeCompanion.nodeFactory
                // Opens the column node. The matching end(true) is the last call of this branch,
                // and every node opened inside must be closed before it.
                composer.startReusableNode()
                // On first composition a new node is created from the factory; on later passes the
                // existing node at this position is reused.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy
                ComposeRuntime.updateNode(setMeasurePolicy, composer, columnPolicy)
                val setLocalMap = ComposeNodeCompanion.setCompositionLocalMap
                ComposeRuntime.updateNode(setLocalMap, composer, columnLocals)
                val setKeyHash = ComposeNodeCompanion.setCompositeKeyHash
                // The key hash is written only when the node is new or the stored slot holds a
                // different hash, so an unchanged position costs no update.
                if (composer.inserting || composer.nextSlot() != columnKeyHash) {
                    ComposeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = ComposeNodeCompanion.setModifier
                ComposeRuntime.updateNode(setModifier, composer, columnModifier)
                val name = nameState.value as String?
                composer.startReplaceableGroup(-1097420010)
                var onNameChange = composer.nextSlot()
                val empty = ComposerCompanion.empty
                if (onNameChange === empty) {
                    // FormFieldReset is an import alias of StateSetter. It is built with selector
                    // 18 and nameState, and since it captures nothing else, it is created once and
                    // never rebuilt.
                    onNameChange = FormFieldReset(18, nameState)
                    composer.updateValue(onNameChange)
                }
                val onNameChangeLambda = onNameChange as Function1<*, *>
                composer.end(false)
                // The name field has no modifier and uses EmojiFormSlots.nameLabel as its label
                // slot. It shows the current name string, which may be null.
                MaterialTextField.outlined(
                    name, onNameChangeLambda, null, false, false, null, EmojiFormSlots.nameLabel, null, null, null, false,
                    null, null, null, true, 0, 0, null, null, composer, 1572912, 12582912, 8257468
                )
                // gap is reused for the spacer before the emoji list, so both vertical gaps stay
                // equal.
                val gap = 8f
                Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.g(modifier, gap))
                // Fixed caption above the input row, styled with labelMedium read from
                // LocalTypography on this pass.
                TextContent.text(
                    "Add emoji:", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    (composer.consume(LocalTypography.local) as AppTypography).labelMedium, composer, 6, 0, 65534
                )
                // Row with start arrangement and vertical centring, holding the shortcode field,
                // the URL field and the two buttons.
                val rowPolicy = RowLayout.measurePolicy(Alignments.start, centerVertically, composer, 48)
                val rowKeyHash = composer.currentCompoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap()
                val rowModifier = LayoutKt.materialize(composer, modifier)
                // Opens the input row node. It is closed by end(true) just before the spacer that
                // precedes the list.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.updateNode(setMeasurePolicy, composer, rowPolicy)
                ComposeRuntime.updateNode(setLocalMap, composer, rowLocals)
                if (composer.inserting || composer.nextSlot() != rowKeyHash) {
                    ComposeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                ComposeRuntime.updateNode(setModifier, composer, rowModifier)
                val shortcode = shortcodeState.value as String?
                val rowScope = RowScopeImpl.instance
                // The shortcode and URL fields get the same fillWeight call from RowScopeImpl, so
                // the two fields are treated alike within the row.
                val shortcodeModifier = rowScope.fillWeight(modifier, true)
                composer.startReplaceableGroup(570154569)
                var onShortcodeChange = composer.nextSlot()
                if (onShortcodeChange === empty) {
                    // Selector 19 with shortcodeState. It is created once, like the name callback.
                    onShortcodeChange = FormFieldReset(19, shortcodeState)
                    composer.updateValue(onShortcodeChange)
                }
                val onShortcodeChangeLambda = onShortcodeChange as Function1<*, *>
                composer.end(false)
                MaterialTextField.outlined(
                    shortcode, onShortcodeChangeLambda, shortcodeModifier, false, false, null, null,
                    EmojiFormSlots.shortcodePlaceholder, null, null, false, null, null, null, true, 0, 0, null, null,
                    composer, 12582960, 12582912, 8257400
                )
                // smallGap of 4 separates the shortcode and URL fields here, and the image from
                // its label in each list row.
                val smallGap = 4f
                Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.t(modifier, smallGap))
                val url = urlState.value as String?
                val urlModifier = rowScope.fillWeight(modifier, true)
                composer.startReplaceableGroup(570167473)
                var onUrlChange = composer.nextSlot()
                if (onUrlChange === empty) {
                    // Selector 20 with urlState, built once and kept in its own group slot.
                    onUrlChange = FormFieldReset(20, urlState)
                    composer.updateValue(onUrlChange)
                }
                val onUrlChangeLambda = onUrlChange as Function1<*, *>
                composer.end(false)
                MaterialTextField.outlined(
                    url, onUrlChangeLambda, urlModifier, false, false, null, null, EmojiFormSlots.urlPlaceholder, null,
                    null, false, null, null, null, true, 0, 0, null, null, composer, 12582960, 12582912, 8257400
                )
                composer.startReplaceableGroup(570177420)
                // The upload callback is rebuilt whenever a different launcher instance arrives,
                // so the button never keeps a callback that holds an old launcher.
                val launcherChanged = composer.changedInstance(launcher)
                var onUpload = composer.nextSlot()
                if (launcherChanged || onUpload === empty) {
                    onUpload = LaunchAction(launcher, 6)
                    composer.updateValue(onUpload)
                }
                val onUploadLambda = onUpload as Function0<*>
                composer.end(false)
                // The third argument is the negation of uploadingState, so while an upload is in
                // progress (true) the upload button is passed false. Its content is a
                // ProgressContent bound to the same state, so the button's look follows the upload
                // state.
                Buttons.iconButton(
                    onUploadLambda, null, !(uploadingState.value as Boolean), null,
                    ComposableLambdas.composableLambda(1910034864, ProgressContent(23, uploadingState), composer),
                    composer, 196608, 26
                )
                composer.startReplaceableGroup(570199327)
                var onAdd = composer.nextSlot()
                if (onAdd === empty) {
                    // The add callback receives the three state holders rather than their current
                    // values. It is built once, and nothing it captures changes between passes.
                    onAdd = AddEntryAction(shortcodeState, urlState, emojisState, 7)
                    composer.updateValue(onAdd)
                }
                val onAddLambda = onAdd as Function0<*>
                composer.end(false)
                Buttons.iconButton(onAddLambda, null, false, null, EmojiFormSlots.addIcon, composer, 196614, 30)
                // Closes the input row node. The spacer that follows belongs to the outer column.
                composer.end(true)
                Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.g(modifier, gap))
                // The loop sits inside one replaceable group, so a changing number of emoji rows
                // stays contained and does not shift the slots that come after it.
                composer.startReplaceableGroup(-1097341126)
                @Suppress("UNCHECKED_CAST")
                for (emoji in emojisState.value as List<CustomEmoji>) {
                    val itemModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 2f, 1)
                    val itemPolicy = RowLayout.measurePolicy(Alignments.start, centerVertically, composer, 48)
                    val itemKeyHash = composer.currentCompoundKeyHash
                    val itemLocals = composer.currentCompositionLocalMap()
                    val itemRowModifier = LayoutKt.materialize(composer, itemModifier)
                    val itemFactory = ComposeNodeCompanion.nodeFactory
                    // Opens one row node per emoji. The matching end(true) closes it at the end of
                    // each iteration.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(itemFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.updateNode(ComposeNodeCompanion.setMeasurePolicy, composer, itemPolicy)
                    ComposeRuntime.updateNode(ComposeNodeCompanion.setCompositionLocalMap, composer, itemLocals)
                    val itemSetKeyHash = ComposeNodeCompanion.setCompositeKeyHash
                    if (composer.inserting || composer.nextSlot() != itemKeyHash) {
                        ComposeHelpers.applyKeyHash(itemKeyHash, composer, itemKeyHash, itemSetKeyHash)
                    }
                    ComposeRuntime.updateNode(ComposeNodeCompanion.setModifier, composer, itemRowModifier)
                    // Each row shows the emoji image loaded from emoji.url, with the shortcode as
                    // the second argument.
                    AsyncImages.asyncImage(
                        emoji.url, emoji.shortcode, androidx.compose.foundation.layout.d_2.p(modifier, 24f), null, null,
                        composer, 384, 2040
                    )
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.t(modifier, smallGap))
                    // The shortcode is wrapped in colons for display; for example, shortcode wave
                    // becomes :wave:.
                    val label = ":" + emoji.shortcode + ":"
                    val labelStyle = (composer.consume(LocalTypography.local) as AppTypography).bodySmall
                    val labelModifier = rowScope.fillWeight(modifier, true)
                    TextContent.text(
                        label, labelModifier, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                        composer, 0, 0, 65532
                    )
                    composer.startReplaceableGroup(795269538)
                    // Rows carry no per-item keys, so removing an earlier emoji shifts later ones
                    // into earlier positions. changed(emoji) makes each position rebuild its
                    // remove callback so that it captures the emoji now shown there.
                    val emojiChanged = composer.changed(emoji)
                    var onRemove = composer.nextSlot()
                    if (emojiChanged || onRemove === empty) {
                        onRemove = ListRemoveAction(emojisState, 10, emoji)
                        composer.updateValue(onRemove)
                    }
                    val onRemoveLambda = onRemove as Function0<*>
                    composer.end(false)
                    Buttons.iconButton(onRemoveLambda, null, false, null, EmojiFormSlots.removeIcon, composer, 196608, 30)
                    composer.end(true)
                }
                // Closes the loop group, then the outer column opened at the start of the branch.
                composer.end(false)
                composer.end(true)
            }
            // Group name, about text and flag toggles
            1 -> {
                val composer = composer as Composer2
                // Same skip rule as the other branches, applied before any state is read.
                if (((changedInt as Number).toInt() and 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                    return
                }
                // The six fields hold the name and about text states and the four flag states, in
                // the order the toggles are drawn.
                val nameState = p0 as MutableState<*>
                val aboutState = p1 as MutableState<*>
                val privateState = p2 as MutableState<*>
                val closedState = p3 as MutableState<*>
                val restrictedState = p4 as MutableState<*>
                val hiddenState = p5 as MutableState<*>
                val columnPolicy = ColumnLayout.measurePolicy(Alignments.top, BiasAlignments.start, composer, 0)
                val keyHash = composer.currentCompoundKeyHash
                val locals = composer.currentCompositionLocalMap()
                val modifier = ModifierCompanion.instance
                val columnModifier = LayoutKt.materialize(composer, modifier)
                val nodeFactory = ComposeNodeCompanion.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.updateNode(ComposeNodeCompanion.setMeasurePolicy, composer, columnPolicy)
                ComposeRuntime.updateNode(ComposeNodeCompanion.setCompositionLocalMap, composer, locals)
                val setKeyHash = ComposeNodeCompanion.setCompositeKeyHash
                if (composer.inserting || composer.nextSlot() != keyHash) {
                    ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeRuntime.updateNode(ComposeNodeCompanion.setModifier, composer, columnModifier)
                val name = nameState.value as String?
                val nameModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                composer.startReplaceableGroup(1041547732)
                var onNameChange = composer.nextSlot()
                val empty = ComposerCompanion.empty
                if (onNameChange === empty) {
                    // Selectors 23 to 28 each pair a StateSetter with one state of this form, and
                    // each is created once in its own group.
                    onNameChange = FormFieldReset(23, nameState)
                    composer.updateValue(onNameChange)
                }
                val onNameChangeLambda = onNameChange as Function1<*, *>
                composer.end(false)
                MaterialTextField.outlined(
                    name, onNameChangeLambda, nameModifier, false, false, null, GroupFormSlots.nameLabel, null, null, null,
                    false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464
                )
                // 12 units separate the two text fields, and 8 units separate the about field from
                // the first toggle.
                Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.g(modifier, 12f))
                val about = aboutState.value as String?
                val aboutModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                composer.startReplaceableGroup(1041559539)
                var onAboutChange = composer.nextSlot()
                if (onAboutChange === empty) {
                    onAboutChange = FormFieldReset(24, aboutState)
                    composer.updateValue(onAboutChange)
                }
                val onAboutChangeLambda = onAboutChange as Function1<*, *>
                composer.end(false)
                MaterialTextField.outlined(
                    about, onAboutChangeLambda, aboutModifier, false, false, null, GroupFormSlots.aboutLabel, null, null,
                    null, false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464
                )
                Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.g(modifier, 8f))
                // Each toggle gets a label and a description string from resources, looked up on
                // every pass.
                val privateLabel = StringResources.stringResource(R.string.group_flag_private_label, composer)
                val privateDesc = StringResources.stringResource(R.string.group_flag_private_desc, composer)
                // Each flag state must hold a non-null Boolean, or this cast throws.
                val isPrivate = privateState.value as Boolean
                composer.startReplaceableGroup(1041576564)
                var onPrivateChange = composer.nextSlot()
                if (onPrivateChange === empty) {
                    onPrivateChange = FormFieldReset(25, privateState)
                    composer.updateValue(onPrivateChange)
                }
                val onPrivateChangeLambda = onPrivateChange as Function1<*, *>
                composer.end(false)
                // toggleRow receives the label, the description, the current value and the setter
                // that writes back to privateState.
                SettingRows.toggleRow(privateLabel, privateDesc, isPrivate, onPrivateChangeLambda, composer, 3072)
                val closedLabel = StringResources.stringResource(R.string.group_flag_closed_label, composer)
                val closedDesc = StringResources.stringResource(R.string.group_flag_closed_desc, composer)
                val isClosed = closedState.value as Boolean
                composer.startReplaceableGroup(1041586451)
                var onClosedChange = composer.nextSlot()
                if (onClosedChange === empty) {
                    onClosedChange = FormFieldReset(26, closedState)
                    composer.updateValue(onClosedChange)
                }
                val onClosedChangeLambda = onClosedChange as Function1<*, *>
                composer.end(false)
                // Same shape as the private toggle, bound to closedState.
                SettingRows.toggleRow(closedLabel, closedDesc, isClosed, onClosedChangeLambda, composer, 3072)
                val restrictedLabel = StringResources.stringResource(R.string.group_flag_restricted_label, composer)
                val restrictedDesc = StringResources.stringResource(R.string.group_flag_restricted_desc, composer)
                val isRestricted = restrictedState.value as Boolean
                composer.startReplaceableGroup(1041596695)
                var onRestrictedChange = composer.nextSlot()
                if (onRestrictedChange === empty) {
                    onRestrictedChange = FormFieldReset(27, restrictedState)
                    composer.updateValue(onRestrictedChange)
                }
                val onRestrictedChangeLambda = onRestrictedChange as Function1<*, *>
                composer.end(false)
                // Same shape again, bound to restrictedState.
                SettingRows.toggleRow(restrictedLabel, restrictedDesc, isRestricted, onRestrictedChangeLambda, composer, 3072)
                val hiddenLabel = StringResources.stringResource(R.string.group_flag_hidden_label, composer)
                val hiddenDesc = StringResources.stringResource(R.string.group_flag_hidden_desc, composer)
                val isHidden = hiddenState.value as Boolean
                composer.startReplaceableGroup(1041606675)
                var onHiddenChange = composer.nextSlot()
                if (onHiddenChange === empty) {
                    onHiddenChange = FormFieldReset(28, hiddenState)
                    composer.updateValue(onHiddenChange)
                }
                val onHiddenChangeLambda = onHiddenChange as Function1<*, *>
                composer.end(false)
                // The last toggle, bound to hiddenState. The column closes right after it.
                SettingRows.toggleRow(hiddenLabel, hiddenDesc, isHidden, onHiddenChangeLambda, composer, 3072)
                composer.end(true)
            }
            // Floating button with a menu on the second tab
            2 -> {
                val composer = composer as Composer2
                if (((changedInt as Number).toInt() and 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                    return
                }
                // selectedTab must be a non-null IntState. onAction and the three option states
                // may be null and are passed on as they are.
                val selectedTab = p4 as IntState
                val onAction = p5 as Function0<*>?
                val menuExpanded = p0 as MutableState<*>
                val primaryOption = p1 as MutableState<*>?
                val secondaryOption = p2 as MutableState<*>?
                val tertiaryOption = p3 as MutableState<*>?
                val boxPolicy = BoxLayout.measurePolicy(BiasAlignments.topStart, false)
                val keyHash = composer.currentCompoundKeyHash
                val locals = composer.currentCompositionLocalMap()
                val boxModifier = LayoutKt.materialize(composer, ModifierCompanion.instance)
                val nodeFactory = ComposeNodeCompanion.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.updateNode(ComposeNodeCompanion.setMeasurePolicy, composer, boxPolicy)
                ComposeRuntime.updateNode(ComposeNodeCompanion.setCompositionLocalMap, composer, locals)
                val setKeyHash = ComposeNodeCompanion.setCompositeKeyHash
                if (composer.inserting || composer.nextSlot() != keyHash) {
                    ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeRuntime.updateNode(ComposeNodeCompanion.setModifier, composer, boxModifier)
                composer.startReplaceableGroup(-911337124)
                // The click callback is rebuilt when selectedTab or onAction changes. The
                // non-short-circuit or makes both changed calls run on every pass, whatever the
                // first one returns.
                val inputsChanged = composer.changed(selectedTab) or composer.changed(onAction)
                var onClick = composer.nextSlot()
                val empty = ComposerCompanion.empty
                if (inputsChanged || onClick === empty) {
                    // ActionDispatcher is given onAction, selectedTab and menuExpanded, so the
                    // click can depend on the tab and on the menu state.
                    onClick = ActionDispatcher(onAction, selectedTab, menuExpanded, 20)
                    composer.updateValue(onClick)
                }
                val onClickLambda = onClick as Function0<*>
                composer.end(false)
                // The button uses the primary color from LocalColors, and its content is a DlsCard
                // built with selectedTab.
                FloatingButtons.floatingActionButton(
                    onClickLambda, null, null, (composer.consume(LocalColors.local) as AppColors).primary, 0L, null,
                    ComposableLambdas.composableLambda(-1757342210, DlsCard(selectedTab, 2), composer),
                    composer, 12582912, 118
                )
                // This group wraps the conditional menu, so adding or removing the menu changes
                // slots only inside it.
                composer.startReplaceableGroup(-911317594)
                // The menu is emitted only when the tab index is 1. For example, intValue 0 or 2
                // emits nothing here, and any menu shown earlier leaves the composition.
                if (selectedTab.intValue == 1) {
                    val expanded = menuExpanded.value as Boolean
                    composer.startReplaceableGroup(-911313777)
                    var onDismiss = composer.nextSlot()
                    if (onDismiss === empty) {
                        // The dismiss callback is built once from menuExpanded alone.
                        onDismiss = DismissAction(7, menuExpanded)
                        composer.updateValue(onDismiss)
                    }
                    val onDismissLambda = onDismiss as Function0<*>
                    composer.end(false)
                    // The menu opens according to menuExpanded. Its content is a MenuContent that
                    // receives menuExpanded and the three option states.
                    Menus.dropdownMenu(
                        expanded, onDismissLambda, null, 0L, null, null, null, 0L, 0.0f, 0.0f,
                        ComposableLambdas.composableLambda(
                            1927637436,
                            MenuContent(menuExpanded, primaryOption, secondaryOption, tertiaryOption),
                            composer
                        ),
                        composer, 48, 2044
                    )
                }
                composer.end(false)
                // Closes the box node.
                composer.end(true)
            }
            // Single text button
            3 -> {
                // The inputs are cast before the skip check. This branch opens no layout node, so
                // the button is emitted straight into the caller's layout.
                val thirdText = p4 as String?
                val secondText = p3 as String?
                val firstText = p2 as String?
                val actions = p1 as GroupActions?
                val composer = composer as Composer2
                if (((changedInt as Number).toInt() and 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                    return
                }
                composer.startReplaceableGroup(-1036898781)
                // Any change among the five inputs rebuilds the click callback. actions and signer
                // are compared by instance, the three texts with changed.
                val inputsChanged = composer.changedInstance(actions) or composer.changed(firstText) or
                    composer.changed(secondText) or composer.changed(thirdText) or composer.changedInstance(p5 as Signer?)
                val signer = p5 as Signer?
                val state = p0 as MutableState<*>?
                var onClick = composer.nextSlot()
                if (inputsChanged || onClick === ComposerCompanion.empty) {
                    // actions and the three texts must be non-null whenever the callback is built,
                    // or !! throws NullPointerException. The state is cast unchecked to
                    // MutableState of String?.
                    onClick = WalletAction(actions!!, firstText!!, secondText!!, thirdText!!, signer, state as MutableState<String?>)
                    composer.updateValue(onClick)
                }
                val onClickLambda = onClick as Function0<*>
                composer.end(false)
                // The text button takes the cached callback and ActionSlots.buttonContent as its
                // content.
                Buttons.textButton(onClickLambda, null, false, null, null, null, ActionSlots.buttonContent, composer, 805306368, 510)
            }
            // Search field, result list and npub input
            4 -> {
                val composer = composer as Composer2
                // Same skip rule, checked before any field is cast.
                if (((changedInt as Number).toInt() and 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                    return
                }
                // results, repository, existingKeys and onAdd may be null. The two text states
                // must be present.
                val results = p2 as List<*>?
                val repository = p3 as EventRepository2?
                val existingKeys = p4 as Set<*>?
                val onAdd = p5 as Function1<*, *>?
                val queryState = p0 as MutableState<*>
                val npubState = p1 as MutableState<*>
                // Outer column holding the search box, the result list, the hint and the npub row,
                // top to bottom.
                val columnPolicy = ColumnLayout.measurePolicy(Alignments.top, BiasAlignments.start, composer, 0)
                val columnKeyHash = composer.currentCompoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap()
                val modifier = ModifierCompanion.instance
                val columnModifier = LayoutKt.materialize(composer, modifier)
                val nodeFactory = ComposeNodeCompanion.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy
                ComposeRuntime.updateNode(setMeasurePolicy, composer, columnPolicy)
                val setLocalMap = ComposeNodeCompanion.setCompositionLocalMap
                ComposeRuntime.updateNode(setLocalMap, composer, columnLocals)
                val setKeyHash = ComposeNodeCompanion.setCompositeKeyHash
                if (composer.inserting || composer.nextSlot() != columnKeyHash) {
                    ComposeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = ComposeNodeCompanion.setModifier
                ComposeRuntime.updateNode(setModifier, composer, columnModifier)
                // Modifier for the box that holds the search field; it is built from the shared
                // modifier with the values 1.0 and 64.
                val searchBoxModifier = androidx.compose.foundation.layout.d_2.b(
                    androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 0.0f, 64f, 1
                )
                // Opens the search box node. The box is closed by end(true) right after the query
                // field.
                val boxPolicy = BoxLayout.measurePolicy(BiasAlignments.topStart, false)
                val boxKeyHash = composer.currentCompoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap()
                val boxModifier = LayoutKt.materialize(composer, searchBoxModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.updateNode(setMeasurePolicy, composer, boxPolicy)
                ComposeRuntime.updateNode(setLocalMap, composer, boxLocals)
                if (composer.inserting || composer.nextSlot() != boxKeyHash) {
                    ComposeHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                ComposeRuntime.updateNode(setModifier, composer, boxModifier)
                val query = queryState.value as String?
                val typographyLocal = LocalTypography.local
                // The query text uses bodyLarge, read from LocalTypography.
                val queryStyle = (composer.consume(typographyLocal) as AppTypography).bodyLarge
                val queryModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                composer.startReplaceableGroup(664711455)
                var onQueryChange = composer.nextSlot()
                val empty = ComposerCompanion.empty
                if (onQueryChange === empty) {
                    // Selector 14 with queryState. It is created once and writes each edit back to
                    // the query state.
                    onQueryChange = StateSetter(14, queryState)
                    composer.updateValue(onQueryChange)
                }
                val onQueryChangeLambda = onQueryChange as Function1<*, *>
                composer.end(false)
                MaterialTextField.outlined(
                    query, onQueryChangeLambda, queryModifier, false, false, queryStyle, null,
                    MemberFormSlots.searchPlaceholder, null, null, false, null, null, null, true, 0, 0, null, null,
                    composer, 12583344, 12582912, 8257368
                )
                // Closes the search box; the spacer and the list that follow belong to the column.
                composer.end(true)
                val gap = 8f
                Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.g(modifier, gap))
                // The list modifier is built with the value 300.
                val listModifier = androidx.compose.foundation.layout.d_2.g(modifier, 300f)
                composer.startReplaceableGroup(1139609531)
                // The list content is rebuilt when results, repository, existingKeys or onAdd
                // change. Each check runs on every pass because or does not short-circuit.
                val inputsChanged = composer.changedInstance(results) or composer.changedInstance(repository) or
                    composer.changedInstance(existingKeys) or composer.changed(onAdd)
                var listContent = composer.nextSlot()
                if (inputsChanged || listContent === empty) {
                    // MemberItems gets all four inputs plus selector 13, and it is stored before
                    // being used as the list content.
                    val items = MemberItems(results, repository, existingKeys, onAdd, 13)
                    composer.updateValue(items)
                    listContent = items
                }
                val listContentLambda = listContent as Function1<*, *>
                composer.end(false)
                // The lazy column draws whatever the cached MemberItems adds.
                ScaffoldList.lazyColumn(listModifier, null, null, false, null, null, null, false, listContentLambda, composer, 6, 254)
                Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.g(modifier, 12f))
                // The hint between the list and the npub row comes from a string resource and uses
                // the onSurfaceVariant color.
                val hint = StringResources.stringResource(R.string.placeholder_or_add_npub, composer)
                val hintStyle = (composer.consume(typographyLocal) as AppTypography).labelMedium
                TextContent.text(
                    hint, null, (composer.consume(LocalColors.local) as AppColors).onSurfaceVariant, 0L, null, null, null,
                    0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 65530
                )
                Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.g(modifier, 4f))
                val centerVertically = BiasAlignments.centerVertically
                // Row holding the npub field and the add button. It is closed by the first of the
                // two final end(true) calls.
                val rowPolicy = RowLayout.measurePolicy(Alignments.start, centerVertically, composer, 48)
                val rowKeyHash = composer.currentCompoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap()
                val rowModifier = LayoutKt.materialize(composer, modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.updateNode(setMeasurePolicy, composer, rowPolicy)
                ComposeRuntime.updateNode(setLocalMap, composer, rowLocals)
                if (composer.inserting || composer.nextSlot() != rowKeyHash) {
                    ComposeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                ComposeRuntime.updateNode(setModifier, composer, rowModifier)
                val npub = npubState.value as String?
                val keyboardOptions = KeyboardSettings(0, 7, 119)
                composer.startReplaceableGroup(664811005)
                // The keyboard submit callback is rebuilt when onAdd changes. It always pairs
                // onAdd with npubState.
                val onAddChanged = composer.changed(onAdd)
                var onDone = composer.nextSlot()
                if (onAddChanged || onDone === empty) {
                    onDone = SubmitAction(onAdd, npubState, 5)
                    composer.updateValue(onDone)
                }
                val onDoneLambda = onDone as Function1<*, *>
                composer.end(false)
                // The cached SubmitAction callback goes into the first position of
                // KeyboardCallbacks, and the remaining positions are null.
                val keyboardActions = KeyboardCallbacks(onDoneLambda, null, null, null, 62)
                // The weight must be greater than zero; the fixed 1.0 meets this rule.
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                // A weight of 1.0 with fill true is used as the npub field's whole modifier, so
                // the field takes the row space the button leaves.
                val weightElement = LayoutWeightElement(1.0f, true)
                composer.startReplaceableGroup(664799647)
                var onNpubChange = composer.nextSlot()
                if (onNpubChange === empty) {
                    // Selector 15 with npubState. It is built once and writes each edit back to
                    // the npub state.
                    onNpubChange = StateSetter(15, npubState)
                    composer.updateValue(onNpubChange)
                }
                val onNpubChangeLambda = onNpubChange as Function1<*, *>
                composer.end(false)
                MaterialTextField.outlined(
                    npub, onNpubChangeLambda, weightElement, false, false, null, null, MemberFormSlots.npubPlaceholder,
                    null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, null,
                    composer, 12582960, 12779520, 8159096
                )
                Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.t(modifier, gap))
                composer.startReplaceableGroup(664827813)
                // The button keeps its own callback in a separate slot, rebuilt under the same
                // onAdd rule as the keyboard callback.
                val onAddChangedForClick = composer.changed(onAdd)
                var onAddClick = composer.nextSlot()
                if (onAddChangedForClick || onAddClick === empty) {
                    onAddClick = SubmitClick(onAdd, npubState, 7)
                    composer.updateValue(onAddClick)
                }
                val onAddClickLambda = onAddClick as Function0<*>
                composer.end(false)
                // The add button is enabled only when the npub text has a non-space character; for
                // example, an empty string or three spaces give false. Here npubState must hold a
                // non-null String, or the cast throws.
                Buttons.textButton(
                    onAddClickLambda, null, !(npubState.value as String).isBlank(), null, null, null,
                    MemberFormSlots.addLabel, composer, 805306368, 506
                )
                // The first end closes the npub row, and the second closes the outer column.
                composer.end(true)
                composer.end(true)
            }
            // Quoted message preview followed by the message text
            else -> {
                val composer = composer as Composer2
                // Same skip rule, checked before anything is read.
                if (((changedInt as Number).toInt() and 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                    return
                }
                val padding = 12f
                val modifier = ModifierCompanion.instance
                // 12 units of padding are applied to the shared modifier, which then becomes the
                // outer column's modifier.
                val paddedModifier = androidx.compose.foundation.layout.a_2.n(modifier, padding)
                // p0 is the quoted text, p1 the message text, p3 the repository, p4 the event
                // callback and p5 the author name. p2 is cast to a Map only when the message text
                // is drawn.
                val replyText = p0 as String?
                val content = p1 as String?
                val repository = p3 as EventRepository2?
                val onEvent = p4 as Function1<*, *>?
                val authorName = p5 as String?
                val top = Alignments.top
                val start = BiasAlignments.start
                val columnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0)
                val columnKeyHash = composer.currentCompoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap()
                val columnModifier = LayoutKt.materialize(composer, paddedModifier)
                val nodeFactory = ComposeNodeCompanion.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy
                ComposeRuntime.updateNode(setMeasurePolicy, composer, columnPolicy)
                val setLocalMap = ComposeNodeCompanion.setCompositionLocalMap
                ComposeRuntime.updateNode(setLocalMap, composer, columnLocals)
                val setKeyHash = ComposeNodeCompanion.setCompositeKeyHash
                if (composer.inserting || composer.nextSlot() != columnKeyHash) {
                    ComposeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = ComposeNodeCompanion.setModifier
                ComposeRuntime.updateNode(setModifier, composer, columnModifier)
                // This group is opened whether or not a quote exists, so the slots of the content
                // that follows sit at the same place in both cases.
                composer.startReplaceableGroup(-306492387)
                // The quote block is drawn only for a non-null replyText; an empty string still
                // draws an empty quote.
                if (replyText != null) {
                    val fullWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    val spacing = 8f
                    // fullWidth is passed through an a_2 call with spacing in one position, then
                    // clipped to a shape with corner radius 6.
                    val clipped = ClipModifier.clip(
                        androidx.compose.foundation.layout.a_2.r(fullWidth, 0.0f, 0.0f, 0.0f, spacing, 7),
                        RoundedShapes.rounded(6f)
                    )
                    val colorsLocal = LocalColors.local
                    // The background is surfaceVariant after withAlpha with 0.6, drawn on the
                    // clipped modifier, which is then passed with spacing and 4 through another
                    // a_2 call.
                    val quoteModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.a_2.b(
                            clipped,
                            ColorMath.withAlpha((composer.consume(colorsLocal) as AppColors).surfaceVariant, 0.6f),
                            ShapeDefaults.rectangle
                        ),
                        spacing, 4f
                    )
                    // Top-aligned row for the quote. It is closed by the second end(true) at the
                    // end of the quote block.
                    val rowPolicy = RowLayout.measurePolicy(Alignments.start, BiasAlignments.top, composer, 0)
                    val rowKeyHash = composer.currentCompoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap()
                    val rowModifier = LayoutKt.materialize(composer, quoteModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.updateNode(setMeasurePolicy, composer, rowPolicy)
                    ComposeRuntime.updateNode(setLocalMap, composer, rowLocals)
                    if (composer.inserting || composer.nextSlot() != rowKeyHash) {
                        ComposeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    ComposeRuntime.updateNode(setModifier, composer, rowModifier)
                    // Accent bar on the left of the quote
                    BoxLayout.box(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.t(modifier, 3f), 36f),
                            (composer.consume(colorsLocal) as AppColors).primary,
                            RoundedShapes.rounded(2f)
                        ),
                        composer, 0
                    )
                    // The same 8-unit spacing that shaped the quote box separates the accent bar
                    // from the text column.
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.t(modifier, spacing))
                    // Inner column stacking the author and the quoted text, closed by the first
                    // end(true) at the end of the quote block.
                    val innerPolicy = ColumnLayout.measurePolicy(top, start, composer, 0)
                    val innerKeyHash = composer.currentCompoundKeyHash
                    val innerLocals = composer.currentCompositionLocalMap()
                    val innerModifier = LayoutKt.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.updateNode(setMeasurePolicy, composer, innerPolicy)
                    ComposeRuntime.updateNode(setLocalMap, composer, innerLocals)
                    if (composer.inserting || composer.nextSlot() != innerKeyHash) {
                        ComposeHelpers.applyKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    ComposeRuntime.updateNode(setModifier, composer, innerModifier)
                    // A null author name shows as You.
                    val author = authorName ?: "You"
                    val typographyLocal = LocalTypography.local
                    val authorStyle = (composer.consume(typographyLocal) as AppTypography).labelSmall
                    // The author is drawn in the primary color with FontWeights.strong, over
                    // labelSmall.
                    TextContent.text(
                        author, null, (composer.consume(colorsLocal) as AppColors).primary, 0L, null, FontWeights.strong,
                        null, 0L, null, 0L, 0, false, 0, 0, authorStyle, composer, 196608, 0, 65498
                    )
                    val quoteStyle = (composer.consume(typographyLocal) as AppTypography).bodySmall
                    // The quoted text uses onSurfaceVariant over bodySmall, which sets it apart
                    // from the author line.
                    TextContent.text(
                        replyText, null, (composer.consume(colorsLocal) as AppColors).onSurfaceVariant, 0L, null, null,
                        null, 0L, null, 0L, 2, false, 2, 0, quoteStyle, composer, 0, 3120, 55290
                    )
                    composer.end(true)
                    composer.end(true)
                }
                // Closes the group that wraps the optional quote.
                composer.end(false)
                // Text and placeholder sit in groups with different keys, so switching between
                // them replaces the group instead of reusing the other branch's slots.
                if (content != null) {
                    composer.startReplaceableGroup(-909592783)
                    val contentStyle = (composer.consume(LocalTypography.local) as AppTypography).bodyMedium
                    val contentColor = (composer.consume(LocalColors.local) as AppColors).onSurfaceVariant
                    composer.startReplaceableGroup(-306422674)
                    var onLinkClick = composer.nextSlot()
                    if (onLinkClick === ComposerCompanion.empty) {
                        // The link callback captures nothing but selector 16, so it is created
                        // once and kept.
                        onLinkClick = MessageCallback(16)
                        composer.updateValue(onLinkClick)
                    }
                    val onLinkClickLambda = onLinkClick as Function1<*, *>
                    composer.end(false)
                    // richText gets the message text, p2 cast to a nullable Map, the repository,
                    // the event callback and the cached link callback. p2 must be a Map or null.
                    ChatMessageViews.richText(
                        content, contentStyle, contentColor, 0L, p2 as Map<*, *>?, null, false, repository, onEvent,
                        onLinkClickLambda, null, null, 0, null, composer, 805306368, 0, 64616
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceableGroup(-909109896)
                    val missingStyle = (composer.consume(LocalTypography.local) as AppTypography).bodySmall
                    // A null message text shows this fixed placeholder in onSurfaceVariant, with
                    // FontStyleValue(1) in the style position.
                    TextContent.text(
                        "Message not available", null, (composer.consume(LocalColors.local) as AppColors).onSurfaceVariant,
                        0L, FontStyleValue(1), null, null, 0L, null, 0L, 0, false, 0, 0, missingStyle, composer, 6, 0, 65514
                    )
                    composer.end(false)
                }
                // Closes the padded outer column opened at the start of this branch.
                composer.end(true)
            }
        }
    }
}
