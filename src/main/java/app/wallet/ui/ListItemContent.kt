/*
 * Renders rows for a lazy list through one QuadFunction whose kind picks the row. Kind 0 draws a
 * selectable entry followed by a divider, kind 1 draws an entry row for a listed item, and any
 * other value draws a profile row with avatar, name and remove button. The item list and the four
 * extra slots are cast differently per kind, so the values passed in must match the kind. Each
 * branch first merges the caller's change flags with its own checks on scope and index and skips
 * when nothing changed. Otherwise it reads its item by index and caches callbacks in remembered
 * slots, rebuilding them only when their inputs change, with composer start and end calls kept
 * paired in the order shown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.wallet.ui

import actions.ItemToggle
import androidx.compose.foundation.layout.LayoutWeightElement
import arrange.Arrangements
import arrange.ColumnPolicies
import arrange.RowPolicies
import arrange.Spacers
import functions.HandlerFunction
import functions.ListenerFunction
import functions.NoArgFunction
import functions.OneArgFunction
import functions.QuadFunction
import groups.GroupOutlines
import lang.UnitValue
import material.ColorPalette
import material.ColorPaletteLocals
import material.ControlComposables
import material.TextComposables
import material.TypeScale
import material.TypeScaleLocals
import nodes.NodeOps
import profile.ListedItem
import profile.ProfileSummary
import runtime.MutableValue
import runtime.NodeUpdates
import runtime.ReadableValue
import runtime.Slots
import runtime.UiComposer
import shared.BoundAction
import shared.ComposeOutlines
import strings.TextJoin
import support.KeyEncoding
import textops.TextCuts
import uimodel.Alignments
import uimodel.EmptyModifier
import uimodel.ModifierMaterializer
import viewdata.ListEntry
import viewdata.ListViewModel
import viewdata.ProfileLookup
import viewdata.RowOptions
import widgets.Avatars
import widgets.EntryRows
import f1.*
import material.divider
import material.primaryStyle
import material.primaryText
import material.secondaryStyle
import material.secondaryText
import profile.imageUrl
import viewdata.find

/**
 * items holds the row data read by position. first to fourth carry per-kind sets, options, state
 * holders, lookups or callbacks, and kind selects the branch in call.
 */
class ListItemContent(
    @JvmField val items: List<*>,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int
) : kotlin.jvm.internal.m_2(4), QuadFunction {

    /**
     * scope is the lazy item scope, index the row position, composerArg the UiComposer and changed
     * the caller's flag bits; every branch returns UnitValue.VALUE.
     */
    override fun call(scope: Any?, index: Any?, composerArg: Any?, changed: Any?): Any? {
        return when (kind) {
            0 -> {
                val lazyItemScope = scope as androidx.compose.foundation.lazy.a_2
                val position = (index as Number).toInt()
                val dc = composerArg as UiComposer
                val flags = (changed as Number).toInt()
                val onSecondary = fourth as HandlerFunction
                val onPrimary = third as ListenerFunction
                // When the caller left the scope bits (mask 6) empty, the composer decides: 4 if
                // the scope changed, 2 if not. The index bits (mask 0x30) are filled the same way
                // below with 32 or 16.
                val dirty = if ((flags and 6) == 0) {
                    (if (dc.changed(lazyItemScope)) 4 else 2) or flags
                } else {
                    flags
                }
                // Skip the item when neither the scope nor the index changed
                if (((if ((flags and 0x30) == 0) dirty or (if (dc.changedInt(position)) 32 else 16) else dirty) and 0x93) == 146 && dc.isSkipping()) {
                    dc.skipGroup()
                } else {
                    val entry = items[position] as ListEntry
                    dc.startGroup(355341059)
                    // Selection and visibility are looked up by the composite key namespace|key,
                    // so two entries sharing a key but not a namespace stay distinct.
                    val key = TextJoin.concat(entry.namespace, "|", entry.key)
                    val sel = (first as Set<*>).contains(key)
                    val shw = (second as Set<*>).contains(key)
                    dc.startGroup(1396943619)
                    // The toggle is rebuilt only when onPrimary or the entry instance changes, or
                    // when the slot still holds Slots.EMPTY on first composition. Otherwise the
                    // remembered callback object is reused.
                    val toggleChanged = dc.changed(onPrimary) or dc.changedInstance(entry)
                    var toggle = dc.remembered()
                    val empty = Slots.EMPTY
                    if (toggleChanged || toggle === empty) {
                        toggle = ItemToggle(onPrimary, 2, entry)
                        dc.storeRemembered(toggle)
                    }
                    val onToggle = toggle as OneArgFunction
                    // The show action follows the same rule, keyed on onSecondary and the entry.
                    val actionChanged = ComposeOutlines.changedInGroup(1396946764, onSecondary, dc, false) or dc.changedInstance(entry)
                    var action = dc.remembered()
                    if (actionChanged || action === empty) {
                        action = BoundAction(onSecondary, 8, entry)
                        dc.storeRemembered(action)
                    }
                    val onShow = action as NoArgFunction
                    // Closes the group holding the remembered callbacks before the row is drawn;
                    // the following end after the divider closes the item group.
                    dc.end(false)
                    SelectableRows.selectableRow(entry, sel, shw, onToggle, onShow, dc, 0)
                    // A divider 0.5 thick, in the palette's divider color, follows every entry.
                    ControlComposables.divider(null, 0.5f, (dc.readLocal(ColorPaletteLocals.LOCAL) as ColorPalette).divider, dc, 48, 1)
                    dc.end(false)
                }
                UnitValue.VALUE
            }

            1 -> {
                val lazyItemScope = scope as androidx.compose.foundation.lazy.a_2
                val position = (index as Number).toInt()
                val n = composerArg as UiComposer
                val flags = (changed as Number).toInt()
                val onOpen = second as OneArgFunction
                val dirty = if ((flags and 6) == 0) {
                    (if (n.changed(lazyItemScope)) 4 else 2) or flags
                } else {
                    flags
                }
                if (((if ((flags and 0x30) == 0) dirty or (if (n.changedInt(position)) 32 else 16) else dirty) and 0x93) == 146 && n.isSkipping()) {
                    n.skipGroup()
                } else {
                    val sub = items[position] as ListedItem
                    n.startGroup(1847030356)
                    val options = first as RowOptions
                    // The count is read from the state holder each time this row composes and is
                    // passed straight to entryRow.
                    val count = ((third as ReadableValue).getValue() as Number).toInt()
                    n.startGroup(-1325885782)
                    val openChanged = n.changed(onOpen) or n.changedInstance(sub)
                    var open = n.remembered()
                    val empty = Slots.EMPTY
                    if (openChanged || open === empty) {
                        open = BoundAction(onOpen, 10, sub)
                        n.storeRemembered(open)
                    }
                    val onClick = open as NoArgFunction
                    n.end(false)
                    n.startGroup(-1325883633)
                    val subChanged = n.changedInstance(sub)
                    var toggle = n.remembered()
                    if (subChanged || toggle === empty) {
                        // Only the item instance is compared, so replacing the MutableValue in
                        // fourth alone keeps the old remembered action.
                        toggle = BoundAction(sub, 11, fourth as MutableValue)
                        n.storeRemembered(toggle)
                    }
                    val onToggle = toggle as NoArgFunction
                    // The shared action does not depend on the item, so StaticActions.SHARED is
                    // stored once when the slot is empty and reused afterwards.
                    var shared = GroupOutlines.openAndRemembered(-1325878389, n, false)
                    if (shared === empty) {
                        shared = StaticActions.SHARED
                        n.storeRemembered(shared)
                    }
                    val onShared = shared as NoArgFunction
                    n.end(false)
                    EntryRows.entryRow(sub, options, count, onClick, onToggle, onShared, n, 196608)
                    n.end(false)
                }
                UnitValue.VALUE
            }

            else -> {
                val lzi = scope as androidx.compose.foundation.lazy.a_2
                val idx = (index as Number).toInt()
                val cmp = composerArg as UiComposer
                val flags = (changed as Number).toInt()
                val onRemoved = fourth as NoArgFunction
                val model = third as ListViewModel
                val dirty = if ((flags and 6) == 0) {
                    (if (cmp.changed(lzi)) 4 else 2) or flags
                } else {
                    flags
                }
                if (((if ((flags and 0x30) == 0) dirty or (if (cmp.changedInt(idx)) 32 else 16) else dirty) and 0x93) == 146 && cmp.isSkipping()) {
                    cmp.skipGroup()
                } else {
                    // Each item here is a key string; it drives the profile lookup, the fallback
                    // title and the remove action.
                    val savedMeta = items[idx] as String
                    cmp.startGroup(497849004)
                    val version = ((first as ReadableValue).getValue() as Number).toInt()
                    cmp.startGroup(1955720835)
                    val keyChanged = cmp.changed(savedMeta)
                    // The lookup reruns when the version read from first changes or the key
                    // changes, so bumping the version refreshes a row whose key stayed the same. A
                    // null result means no profile was found.
                    val lookupChanged = cmp.changedInt(version) or keyChanged
                    var found = cmp.remembered()
                    val empty = Slots.EMPTY
                    if (lookupChanged || found === empty) {
                        found = (second as ProfileLookup).find(savedMeta)
                        cmp.storeRemembered(found)
                    }
                    val profileD = found as ProfileSummary?
                    cmp.end(false)

                    // Row: avatar, spacer, weighted text column, remove button
                    val centerVertically = Alignments.CENTER_VERTICAL
                    val base = EmptyModifier.INSTANCE
                    val rowModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.d_2.e(base, 1.0f), 0.0f, 8, 1
                    )
                    // The row places children from the start and centers them vertically; its
                    // modifier is built on top of the empty base.
                    val rowPolicy = RowPolicies.rowPolicy(Arrangements.START, centerVertically, cmp, 48)
                    val rowHash = cmp.keyHash
                    val rowLocals = cmp.localMap()
                    val rowMaterialized = ModifierMaterializer.materialize(cmp, rowModifier)
                    val constructor = NodeOps.CONSTRUCTOR
                    // Opens the row's layout node, creating it when inserting and reusing the
                    // existing node on recomposition. The policy, locals, key hash and modifier
                    // are then written to it.
                    cmp.openNode()
                    if (cmp.inserting) {
                        cmp.createNode(constructor)
                    } else {
                        cmp.reuseNode()
                    }
                    val setPolicy = NodeOps.SET_MEASURE_POLICY
                    NodeUpdates.set(setPolicy, cmp, rowPolicy)
                    val setLocals = NodeOps.SET_LOCALS
                    NodeUpdates.set(setLocals, cmp, rowLocals)
                    val setHash = NodeOps.SET_KEY_HASH
                    // The key hash is written only when inserting or when the remembered value
                    // differs, so an unchanged hash causes no node update.
                    if (cmp.inserting || cmp.remembered() != rowHash) {
                        ComposeOutlines.applyKeyHash(rowHash, cmp, rowHash, setHash)
                    }
                    val setModifier = NodeOps.SET_MODIFIER
                    NodeUpdates.set(setModifier, cmp, rowMaterialized)

                    // The avatar, at size 40, gets the profile's image URL, or null when no
                    // profile was found.
                    Avatars.avatar(profileD?.imageUrl, null, 40, false, false, false, null, null, cmp, 384, 250)

                    Spacers.spacer(cmp, androidx.compose.foundation.layout.d_2.t(base, 12))

                    // The weight is the constant 1.0, so this check never throws; a weight must be
                    // greater than zero.
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    // The weighted column fills the width left after the avatar and spacer, which
                    // pushes the remove button to the end of the row.
                    val element = LayoutWeightElement(1.0f, true)
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, cmp, 0)
                    val columnHash = cmp.keyHash
                    val columnLocals = cmp.localMap()
                    val columnMaterialized = ModifierMaterializer.materialize(cmp, element)
                    cmp.openNode()
                    if (cmp.inserting) {
                        cmp.createNode(constructor)
                    } else {
                        cmp.reuseNode()
                    }
                    NodeUpdates.set(setPolicy, cmp, columnPolicy)
                    NodeUpdates.set(setLocals, cmp, columnLocals)
                    if (cmp.inserting || cmp.remembered() != columnHash) {
                        ComposeOutlines.applyKeyHash(columnHash, cmp, columnHash, setHash)
                    }
                    NodeUpdates.set(setModifier, cmp, columnMaterialized)

                    // The title is the profile's display name. When there is no profile, or it
                    // yields no display name, the title falls back to the encoded key cut by
                    // TextCuts.head(12) and TextCuts.tail(4) with "..." between the pieces.
                    val profilePubKey = profileD?.displayName() ?: KeyEncoding.encode(savedMeta).let { profileNpub ->
                        TextJoin.concat(TextCuts.head(12, profileNpub), "...", TextCuts.tail(4, profileNpub))
                    }
                    val typeScaleLocal = TypeScaleLocals.LOCAL
                    val titleStyle = (cmp.readLocal(typeScaleLocal) as TypeScale).primaryStyle
                    val paletteLocal = ColorPaletteLocals.LOCAL
                    TextComposables.text(
                        profilePubKey, null, (cmp.readLocal(paletteLocal) as ColorPalette).primaryText, 0L, null, null, null, 0L,
                        null, 0L, 2, false, 1, 0, titleStyle, cmp, 0, 3120, 55290
                    )

                    cmp.startGroup(1574991760)
                    // The shortened key is shown as a subtitle only when a profile exists; without
                    // one, the title already shows it.
                    if (profileD != null) {
                        val shortNpub = KeyEncoding.encode(savedMeta)
                        val shortText = TextJoin.concat(TextCuts.head(12, shortNpub), "...", TextCuts.tail(4, shortNpub))
                        val subStyle = (cmp.readLocal(typeScaleLocal) as TypeScale).secondaryStyle
                        TextComposables.text(
                            shortText, null, (cmp.readLocal(paletteLocal) as ColorPalette).secondaryText, 0L, null, null, null, 0L,
                            null, 0L, 2, false, 1, 0, subStyle, cmp, 0, 3120, 55290
                        )
                    }
                    cmp.end(false)
                    // Closes the column node; the row node is closed after the remove button.
                    cmp.end(true)

                    cmp.startGroup(-427755703)
                    // The remove action is rebuilt when the model instance, the key or onRemoved
                    // changes.
                    val removeChanged = cmp.changedInstance(model) or cmp.changed(savedMeta) or cmp.changed(onRemoved)
                    var remove = cmp.remembered()
                    if (removeChanged || remove === empty) {
                        remove = ItemAction(model, savedMeta, onRemoved, 0)
                        cmp.storeRemembered(remove)
                    }
                    val onRemove = remove as NoArgFunction
                    cmp.end(false)
                    ControlComposables.iconButton(onRemove, null, false, null, IconContents.ICON, cmp, 196608, 30)
                    // Closes the row node, and the next call closes the group opened for this
                    // item.
                    cmp.end(true)
                    cmp.end(false)
                }
                UnitValue.VALUE
            }
        }
    }
}
