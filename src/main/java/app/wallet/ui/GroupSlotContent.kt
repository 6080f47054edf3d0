/*
 * Holds four composable bodies behind one ComposeFunction3, and kind picks which one runs. The
 * (flag, state, extra) constructor gives kind 2, the profile constructor gives kind 3, and the
 * four-argument form takes any kind. Each branch casts p1 to its scope, p2 to the composer and p3
 * to an Int of change flags, skips when it is allowed to, and otherwise emits content: kind 0 a
 * toggle icon button with a dropdown, kind 1 a button label, kind 2 a leave row and an optional
 * delete row, and any other kind a profile card. Actions built inside are remembered per slot, so
 * the same instance survives recomposition.
 */
package app.wallet.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.events.Action
import app.events.AppTheme
import app.events.ComposableLambdas
import app.events.ComposeFunction3
import app.events.DropdownMenuContent
import app.events.IconButtonContent
import app.events.LocalColors
import app.events.LocalTypography
import app.events.TextContent
import app.ui2.ComposeHelpers
import app.feed.MenuItemsContent
import app.feed.ToggleStateAction
import app.flow.Alignments
import app.flow.BoxLayout
import app.flow.ButtonScope
import app.flow.CardScope
import app.flow.ColumnLayout
import app.flow.SpacerLayout
import app.holder.ComposeNodeCompanion
import app.multi.Composer2
import app.multi.ComposeRuntime
import app.multi.ComposerCompanion
import app.multi.MutableState
import app.multi.State
import app.nostr2.ProfileData
import app.ui.ExitToAppCache
import app.ui.ProfileAvatarWithDefaults
import app.ui.ProfileComponents
import app.ui.StringResources
import app.ui.ToggleComponents
import app.ui2.DeleteForeverCache
import de.rtard.wisp.R
import f1.*

class GroupSlotContent private constructor(
    val kind: Int,
    val flag: Boolean,
    val extra: Any?,
    val state: Any?,
) : ComposeFunction3 {

    // Builds the kind 2 body: state drives the leave row's remembered action, and extra drives the
    // delete row's action, which is read only when flag is true.
    constructor(flag: Boolean, state: MutableState<*>, extra: MutableState<*>) : this(2, flag, extra, state)

    // Builds a kind 3 body, which runs in the else branch: profile is stored in state and onClick
    // in extra, and the card reads them back with matching casts.
    constructor(profile: ProfileData, flag: Boolean, onClick: Action?) : this(3, flag, onClick, profile)

    // Takes kind directly, and this is the only way to reach kinds 0 and 1; their branches cast
    // extra and state to fixed types (Action? and MutableState for kind 0, State<Boolean> and
    // State for kind 1), so other types fail at composition.
    constructor(flag: Boolean, extra: Any?, state: State<*>, kind: Int) : this(kind, flag, extra, state)

    // composerEmpty is the marker that rememberedValue returns when a slot holds nothing yet;
    // every branch returns Unit.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val composerEmpty = ComposerCompanion.Empty
        val modifier05 = Modifier
        val unit = Unit
        when (kind) {
            0 -> {
                val scope = p1 as ButtonScope
                val composer = p2 as Composer2
                val i = (p3 as Number).toInt()
                val onClick = extra as Action?
                val y = state as MutableState<Boolean>
                // Skips the whole body when the masked flags equal the tested pattern and the
                // composer reports skipping; no remembered action is touched then.
                if ((i and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Nothing is emitted unless flag is true and onClick is non-null; if either is
                    // missing, this branch leaves no content at all.
                    if (flag && onClick != null) {
                        // Each remembered action sits in its own keyed group, so its slot is found
                        // again on the next composition; without the group, the lookup could land
                        // on another slot.
                        composer.startGroup(-1181801914)
                        var o3 = composer.rememberedValue()
                        // On first composition a new ToggleStateAction over y is stored; later
                        // passes reuse the stored instance, so the button's action keeps its
                        // identity.
                        if (o3 == composerEmpty) {
                            o3 = ToggleStateAction(12, y)
                            composer.updateRememberedValue(o3)
                        }
                        var a1 = o3 as Action
                        composer.endGroup(false)
                        AppTheme.iconButton(a1, null, false, null, ToggleButtonLambda.iconContent, composer, 196614, 30)
                        // y.value is read during composition and passed as the dropdown's first
                        // argument, so the dropdown and both remembered actions work over the same
                        // state.
                        var groupFlag = y.value
                        composer.startGroup(-1181793465)
                        var o4 = composer.rememberedValue()
                        if (o4 == composerEmpty) {
                            // A second remembered action, built with a different tag over the same
                            // y, goes to the dropdown as its second argument.
                            o4 = ToggleStateAction(13, y)
                            composer.updateRememberedValue(o4)
                        }
                        var a3 = o4 as Action
                        composer.endGroup(false)
                        DropdownMenuContent(
                            groupFlag, a3, null, 0L, null, null, null, 0L, 0.0f, 0.0f,
                            ComposableLambdas.remember(1228978325, MenuItemsContent(onClick, 4, y), composer),
                            composer, 48, 2044
                        )
                    }
                }
                return unit
            }
            1 -> {
                val scope = p1 as ButtonScope
                val composer = p2 as Composer2
                val i = (p3 as Number).toInt()
                val l2 = state as State<*>
                val l21 = extra as State<Boolean>
                // Same skip rule as kind 0: when the masked flags match and the composer can skip,
                // no label is built.
                if ((i and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return unit
                }
                // Branch order sets priority: flag beats everything, then l21 together with
                // unwrapSelected(l2), then l21 alone, then unwrapSelected alone. Example: flag
                // false, l21 true and unwrapSelected false gives compose_publishing; flag false,
                // l21 false and unwrapSelected true gives compose_schedule_post.
                val label = when {
                    flag -> ComposeHelpers.stringWithFlags(composer, -420471974, R.string.compose_mining, composer, false)
                    // l21.value is cast to Boolean, so a null or non-Boolean value throws here,
                    // unless flag has already chosen the label.
                    l21.value as Boolean && ProfileComponents.unwrapSelected(l2) ->
                        ComposeHelpers.stringWithFlags(composer, -420468610, R.string.compose_scheduling, composer, false)
                    l21.value as Boolean ->
                        ComposeHelpers.stringWithFlags(composer, -420465730, R.string.compose_publishing, composer, false)
                    ProfileComponents.unwrapSelected(l2) ->
                        ComposeHelpers.stringWithFlags(composer, -420462687, R.string.compose_schedule_post, composer, false)
                    else ->
                        ComposeHelpers.stringWithFlags(composer, -420459909, R.string.compose_publish, composer, false)
                }
                val label2 = label
                // Only the label string varies; every other TextContent argument is passed as null
                // or zero along with fixed flag values.
                val text2 = TextContent(label2, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                return unit
            }
            2 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer2
                val i = (p3 as Number).toInt()
                // Same skip rule as the other branches, applied before any remembered value or
                // node is touched.
                if ((i and 17) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return unit
                }
                // Both rows share this vertical alignment and a full-width start; the leave row is
                // always emitted, and the delete row only when flag is true.
                val boxAlign = Alignment.CenterVertically
                val boxModifier = modifier05.fillMaxWidth(1.0f)
                composer.startGroup(1371400043)
                // state must be a MutableState<Boolean>; the remembered StateSwitchAction(16, y)
                // built over it becomes the leave row's click handler.
                var y = state as MutableState<Boolean>
                var o3 = composer.rememberedValue()
                if (o3 == composerEmpty) {
                    o3 = StateSwitchAction(16, y)
                    composer.updateRememberedValue(o3)
                }
                var a1 = o3 as Action
                composer.endGroup(false)
                // Modifier order matters: clickable comes before padding, so the 16 dp by 14 dp
                // padding lies inside the touch area.
                val boxClickable = boxModifier.clickable(onClick = a1)
                val boxPadding = boxClickable.padding(horizontal = 16.dp, vertical = 14.dp)
                // Builds the row's measure policy, then captures the key hash, the composition
                // locals and the materialized modifier, which are all written into the node below.
                val boxNode = BoxLayout.columnPolicy(Alignments.Start, boxAlign, composer, 48)
                val boxEmit = composer.currentCompositeKeyHash
                val boxLocals = composer.currentCompositionLocalMap()
                val boxComposed = composer.materializeModifier(boxPadding)
                val ctor = ComposeNodeCompanion.Constructor
                // While inserting, a new node is created with the shared constructor; otherwise
                // the existing node is reused. The setters that follow then apply the measure
                // policy, locals and modifier to that node.
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(ctor)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.set(ComposeNodeCompanion.SetMeasurePolicy, composer, boxNode)
                ComposeRuntime.set(ComposeNodeCompanion.SetDensity, composer, boxLocals)
                val emitSetter = ComposeNodeCompanion.SetLayoutDirection
                // The key hash is written only when the node is new or the stored value differs,
                // so a recomposition with an unchanged hash does nothing here.
                if (composer.inserting || composer.rememberedValue() != boxEmit) {
                    ComposeHelpers.emitTwoCalls(boxEmit, composer, boxEmit, emitSetter)
                }
                val nodeSet = ComposeNodeCompanion.SetModifier
                ComposeRuntime.set(nodeSet, composer, boxComposed)
                // The vector icon is built once and kept in ExitToAppCache.icon; while that field
                // is non-null, every composition reuses the cached ImageVector instead of
                // rebuilding the path.
                var exitIcon = ExitToAppCache.icon
                if (exitIcon == null) {
                    // 24 by 24 dp on a 24 by 24 viewport, so path units map one to one to dp;
                    // autoMirror lets the icon flip in right-to-left layouts.
                    val builder = ImageVector.Builder(
                        "AutoMirrored.Outlined.ExitToApp", 24.0f.dp, 24.0f.dp,
                        24.0f, 24.0f, autoMirror = true
                    )
                    // The path is filled black here; the shown colour comes from the tint passed
                    // to IconButtonContent.
                    val backgroundColor = SolidColor(Color.Black)

                    val pathBuilder = PathBuilder()
                    pathBuilder.moveTo(10.09f, 15.59f)
                    pathBuilder.lineTo(11.5f, 17.0f)
                    pathBuilder.lineToRelative(5.0f, -5.0f)
                    pathBuilder.lineToRelative(-5.0f, -5.0f)
                    pathBuilder.lineToRelative(-1.41f, 1.41f)
                    pathBuilder.lineTo(12.67f, 11.0f)
                    pathBuilder.horizontalLineTo(3.0f)
                    pathBuilder.verticalLineToRelative(2.0f)
                    pathBuilder.horizontalLineToRelative(9.67f)
                    pathBuilder.lineToRelative(-2.58f, 2.59f)
                    pathBuilder.close()
                    pathBuilder.moveTo(19.0f, 3.0f)
                    pathBuilder.horizontalLineTo(5.0f)
                    pathBuilder.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    pathBuilder.verticalLineToRelative(4.0f)
                    pathBuilder.horizontalLineToRelative(2.0f)
                    pathBuilder.verticalLineTo(5.0f)
                    pathBuilder.horizontalLineToRelative(14.0f)
                    pathBuilder.verticalLineToRelative(14.0f)
                    pathBuilder.horizontalLineTo(5.0f)
                    pathBuilder.verticalLineToRelative(-4.0f)
                    pathBuilder.horizontalLineTo(3.0f)
                    pathBuilder.verticalLineToRelative(4.0f)
                    pathBuilder.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                    pathBuilder.horizontalLineToRelative(14.0f)
                    pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    pathBuilder.verticalLineTo(5.0f)
                    pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    pathBuilder.close()
                    // Both closed subpaths are added as one path with NonZero fill.
                    builder.addPath(pathBuilder.nodes, PathFillType.NonZero, fill = backgroundColor)
                    exitIcon = builder.build()
                    ExitToAppCache.icon = exitIcon
                }
                val iconTint = AppTheme.colorScheme(composer).primaryText
                val ligaturePadding = Modifier.size(20.dp)
                // The icon is drawn at 20 dp with the theme's primaryText colour as tint.
                IconButtonContent(exitIcon, null, ligaturePadding, iconTint, composer, 432, 0)
                val rowSpacer2Modifier = Modifier.width(12.dp)
                val rowSpacer2 = SpacerLayout.spacer(composer, rowSpacer2Modifier)
                // The label is loaded from R.string.action_leave_group and drawn in the caption
                // style with primaryText colour.
                val i2 = StringResources.load(R.string.action_leave_group, composer)
                val vColors2 = AppTheme.typography(composer)
                val caption2 = vColors2.captionStyle
                val rowText2Color = AppTheme.colorScheme(composer).primaryText
                val rowText2 = TextContent(i2, null, rowText2Color, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, caption2, composer, 0, 0, 65530)
                // Closes the leave row's node before the divider, so the divider becomes a sibling
                // below the row rather than a child of it.
                composer.endGroup(true)
                val surface3Colors = AppTheme.colorScheme(composer)
                val divLineColor2 = surface3Colors.outline
                // The divider uses the outline colour and a 0.5f argument, and separates the leave
                // row from anything that follows.
                val divider2 = AppTheme.divider(null, 0.5f, divLineColor2, composer, 48, 1)
                // The delete row and its divider appear only when flag is true; extra must then be
                // a MutableState<Boolean>, or the cast below throws.
                if (flag) {
                    val boxModifier2 = modifier05.fillMaxWidth(1.0f)
                    // A group key different from the leave row's keeps the two remembered actions
                    // in separate slots.
                    composer.startGroup(1371434284)
                    val y2 = extra as MutableState<Boolean>
                    var o4 = composer.rememberedValue()
                    if (o4 == composerEmpty) {
                        // Tag 17 over y2 gives the delete row its own remembered action, distinct
                        // from the leave row's tag 16 action over state.
                        o4 = StateSwitchAction(17, y2)
                        composer.updateRememberedValue(o4)
                    }
                    var a2 = o4 as Action
                    composer.endGroup(false)
                    val boxClickable2 = boxModifier2.clickable(onClick = a2)
                    val boxPadding2 = boxClickable2.padding(horizontal = 16.dp, vertical = 14.dp)
                    val boxNode2 = BoxLayout.columnPolicy(Alignments.Start, boxAlign, composer, 48)
                    val boxEmit2 = composer.currentCompositeKeyHash
                    val boxLocals2 = composer.currentCompositionLocalMap()
                    val boxComposed2 = composer.materializeModifier(boxPadding2)
                    // Same node emission as the leave row: create the node while inserting,
                    // otherwise reuse it, then apply the setters.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(ctor)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.set(ComposeNodeCompanion.SetMeasurePolicy, composer, boxNode2)
                    ComposeRuntime.set(ComposeNodeCompanion.SetDensity, composer, boxLocals2)
                    // As in the leave row, the key hash is written only for a new node or a
                    // changed hash.
                    if (composer.inserting || composer.rememberedValue() != boxEmit2) {
                        ComposeHelpers.emitTwoCalls(boxEmit2, composer, boxEmit2, emitSetter)
                    }
                    ComposeRuntime.set(nodeSet, composer, boxComposed2)
                    // Same build-once cache pattern as the leave icon, stored in
                    // DeleteForeverCache.icon; autoMirror is false here, so this icon does not
                    // flip.
                    var deleteIcon = DeleteForeverCache.icon
                    if (deleteIcon == null) {
                        val builder2 = ImageVector.Builder(
                            "Outlined.DeleteForever", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f,
                            autoMirror = false
                        )
                        val color3 = SolidColor(Color.Black)

                        val pathBuilder2 = PathBuilder()
                        pathBuilder2.moveTo(14.12f, 10.47f)
                        pathBuilder2.lineTo(12.0f, 12.59f)
                        pathBuilder2.lineToRelative(-2.13f, -2.12f)
                        pathBuilder2.lineToRelative(-1.41f, 1.41f)
                        pathBuilder2.lineTo(10.59f, 14.0f)
                        pathBuilder2.lineToRelative(-2.12f, 2.12f)
                        pathBuilder2.lineToRelative(1.41f, 1.41f)
                        pathBuilder2.lineTo(12.0f, 15.41f)
                        pathBuilder2.lineToRelative(2.12f, 2.12f)
                        pathBuilder2.lineToRelative(1.41f, -1.41f)
                        pathBuilder2.lineTo(13.41f, 14.0f)
                        pathBuilder2.lineToRelative(2.12f, -2.12f)
                        pathBuilder2.close()
                        pathBuilder2.moveTo(15.5f, 4.0f)
                        pathBuilder2.lineToRelative(-1.0f, -1.0f)
                        pathBuilder2.horizontalLineToRelative(-5.0f)
                        pathBuilder2.lineToRelative(-1.0f, 1.0f)
                        pathBuilder2.horizontalLineTo(5.0f)
                        pathBuilder2.verticalLineToRelative(2.0f)
                        pathBuilder2.horizontalLineToRelative(14.0f)
                        pathBuilder2.verticalLineTo(4.0f)
                        pathBuilder2.close()
                        pathBuilder2.moveTo(6.0f, 19.0f)
                        pathBuilder2.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        pathBuilder2.horizontalLineToRelative(8.0f)
                        pathBuilder2.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        pathBuilder2.verticalLineTo(7.0f)
                        pathBuilder2.horizontalLineTo(6.0f)
                        pathBuilder2.verticalLineToRelative(12.0f)
                        pathBuilder2.close()
                        pathBuilder2.moveTo(8.0f, 9.0f)
                        pathBuilder2.horizontalLineToRelative(8.0f)
                        pathBuilder2.verticalLineToRelative(10.0f)
                        pathBuilder2.horizontalLineTo(8.0f)
                        pathBuilder2.verticalLineTo(9.0f)
                        pathBuilder2.close()
                        // All four closed subpaths are added as one path with NonZero fill.
                        builder2.addPath(pathBuilder2.nodes, PathFillType.NonZero, fill = color3)
                        deleteIcon = builder2.build()
                        DeleteForeverCache.icon = deleteIcon
                    }
                    val deleteTint = AppTheme.colorScheme(composer).primaryText
                    // Same 20 dp size and primaryText tint as the leave icon, so both rows line
                    // up.
                    IconButtonContent(deleteIcon, null, Modifier.size(20.dp), deleteTint, composer, 432, 0)
                    val rowSpacer3Modifier = Modifier.width(12.dp)
                    val rowSpacer3 = SpacerLayout.spacer(composer, rowSpacer3Modifier)
                    val deleteText = StringResources.load(R.string.action_delete_group, composer)
                    val deleteTypo = AppTheme.typography(composer)
                    val deleteCaption = deleteTypo.captionStyle
                    val deleteText2Color = AppTheme.colorScheme(composer).primaryText
                    val deleteText2 = TextContent(deleteText, null, deleteText2Color, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, deleteCaption, composer, 0, 0, 65530)
                    // Ends the delete row's node before its divider, the same way as the leave
                    // row.
                    composer.endGroup(true)
                    val divColors3 = AppTheme.colorScheme(composer)
                    val outline3 = divColors3.outline
                    val divider3 = AppTheme.divider(null, 0.5f, outline3, composer, 48, 1)
                }
                return unit
            }
            else -> {
                val scope = p1 as CardScope
                val composer = p2 as Composer2
                val i = (p3 as Number).toInt()
                // Same skip rule as the other branches; when it applies, no card content is
                // emitted.
                if ((i and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The column centres its children horizontally; the card modifier spans the
                    // full width with 12 dp padding on every side.
                    val vColors = Alignment.CenterHorizontally
                    val cardMod = Modifier.fillMaxWidth(1.0f).padding(12.dp)
                    // state holds the ProfileData and extra holds the optional click action, as
                    // stored by the profile constructor.
                    val profile = state as ProfileData
                    val onSelect = extra as Action?
                    val colMeasure = ColumnLayout.measurePolicy(Alignments.Center, vColors, composer, 48)
                    val colKey = composer.currentCompositeKeyHash
                    val colLocals = composer.currentCompositionLocalMap()
                    val cardModChain = composer.materializeModifier(cardMod)
                    // Same node emission as the rows above: create the node while inserting,
                    // otherwise reuse it, then set the measure policy, locals, key hash and
                    // modifier.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeNodeCompanion.Constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.set(ComposeNodeCompanion.SetMeasurePolicy, composer, colMeasure)
                    ComposeRuntime.set(ComposeNodeCompanion.SetDensity, composer, colLocals)
                    val setLayoutDir = ComposeNodeCompanion.SetLayoutDirection
                    if (composer.inserting || composer.rememberedValue() != colKey) {
                        ComposeHelpers.emitTwoCalls(colKey, composer, colKey, setLayoutDir)
                    }
                    ComposeRuntime.set(ComposeNodeCompanion.SetModifier, composer, cardModChain)
                    val pictureUrl = profile.picture
                    // The avatar is drawn from profile.picture, and the name follows after an 8 dp
                    // spacer.
                    val avatarRow = ProfileAvatarWithDefaults(pictureUrl, null, 56, false, false, false, null, null, composer, 384, 250)
                    val spacerModifier = Modifier.height(8.dp)
                    val avatarRowSpacer = SpacerLayout.spacer(composer, spacerModifier)
                    // The name is drawn full width and centred, in labelLarge with SemiBold weight
                    // and primaryText colour.
                    val preferredName = profile.getPreferredName()
                    val nameStyle = composer.consume(LocalTypography).labelLarge
                        .copy(fontWeight = FontWeight.SemiBold)
                    val recordColors = composer.consume(LocalColors)
                    val nameColor = AppTheme.colorScheme(composer).primaryText
                    val nameModifier = Modifier.fillMaxWidth(1.0f)
                    val nameAlign = TextAlign.Center
                    val nameText = TextContent(preferredName, nameModifier, nameColor, 0L, null, null, null, 0L, nameAlign, 0L, 2, false, 1, 0, nameStyle, composer, 48, 3120, 54776)
                    val spacer2Modifier = Modifier.height(8.dp)
                    val nameTextSpacer = SpacerLayout.spacer(composer, spacer2Modifier)
                    // The toggle gets onSelect and the flag given at construction, so its state
                    // comes from the caller and not from anything in the profile.
                    val btnGroup = ToggleComponents.toggleButton(0, onSelect, composer, null, flag)
                    // Closes the column node opened above.
                    composer.endGroup(true)
                }
                return unit
            }
        }
    }
}
