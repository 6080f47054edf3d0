/*
 * Draws one row of a lazy list from an index into a shared item list, in one of two layouts chosen
 * when the object is built. The pubkey layout looks up and remembers a profile. It then lays out
 * avatar, name and an optional trailing button by hand inside a row node. The follow-entry layout
 * works out selection from a state list and hands drawing to FollowEntryRow. In both layouts,
 * click handlers are remembered per item, so they stay the same object until the callback or the
 * item changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.wallet.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import q2.j_2 as ComposeUiNode
import androidx.compose.ui.unit.dp
import app.nostr2.FollowEntry
import app.nostr2.ProfileData
import app.repo.EventRepository2
import app.ui.FollowEntryRow
import app.ui.ProfileAvatar
import app.wallet.ui.WalletLambdas
import app.util.PubkeyFormat

/**
 * The kind field picks the branch in invoke. Kind 0 expects items to hold Strings and itemsState a
 * Number, and any other kind expects FollowEntry items and a List<FollowEntry> in itemsState. A
 * mismatch fails with a ClassCastException when a row is drawn.
 */
class MediaListItemContent private constructor(
    private val kind: Int,
    private val items: List<*>,
    private val resolver: EventRepository2,
    private val expanded: Boolean,
    private val content: Function1<Any?, Unit>,
    private val trailing: Function1<Any?, Unit>?,
    private val itemsState: State<Any?>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /**
     * Builds the pubkey-row variant (kind 0). Only the parameter order tells it apart from the
     * other constructor.
     */
    constructor(
        items: List<*>,
        content: Function1<Any?, Unit>,
        itemsState: State<Any?>,
        resolver: EventRepository2,
        expanded: Boolean,
        trailing: Function1<Any?, Unit>?
    ) : this(0, items, resolver, expanded, content, trailing, itemsState)

    /**
     * Builds the follow-entry variant (kind 1).
     */
    constructor(
        items: List<*>,
        resolver: EventRepository2,
        expanded: Boolean,
        content: Function1<Any?, Unit>,
        trailing: Function1<Any?, Unit>?,
        itemsState: State<Any?>
    ) : this(1, items, resolver, expanded, content, trailing, itemsState)

    override fun invoke(item: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Bit pairs in changed record what the caller already knows about each argument.
                // When the scope's pair is zero, the composer is asked and 4 (changed) or 2 (same)
                // is recorded. The index pair at 0x30 is filled the same way with 32 or 16.
                val flags = if ((changed and 6) == 0) {
                    (if (composer.changed(item)) 4 else 2) or changed
                } else {
                    changed
                }
                // Masking with 0x93 must give exactly 146 (128 + 16 + 2), a pattern in which the
                // scope and index pairs both read unchanged. Only then, and only while the
                // composer is skipping, is the row left as it was.
                if (((if ((changed and 0x30) == 0) flags or (if (composer.changed(index)) 32 else 16) else flags) and 0x93) == 146 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // The index must lie within items, since the element is read directly with no
                    // bounds check.
                    val pubkey = items[index] as String
                    composer.startReplaceGroup(-1206368136)
                    // The profile lookup is kept in the group's slot. It is redone on first
                    // composition, or when the pubkey or the value compared through changedInGroup
                    // differs, so an unchanged row does not query the repository on every
                    // recomposition.
                    val profileChanged = WalletLambdas.changedInGroup(itemsState.value as Number, composer, 238178550) or
                        composer.changed(pubkey)
                    var remembered = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (profileChanged || remembered === empty) {
                        remembered = resolver.findProfile(pubkey)
                        composer.updateRememberedValue(remembered)
                    }
                    val profile = remembered as ProfileData?
                    composer.endReplaceGroup()
                    // Without a display name, a shortened form of the key is shown
                    val name = profile?.displayName ?: run {
                        // Worked example: an encoded key of 63 characters gives its first 12,
                        // three dots and its last 4, 19 characters in all. An encoded key of 10
                        // characters shows whole and then repeats its last 4.
                        val key = PubkeyFormat.encode(pubkey)
                        "${key.take(12)}...${key.takeLast(4)}"
                    }
                    val modifier = Modifier
                    val fillWidth = modifier.fillMaxWidth()
                    composer.startReplaceGroup(238192935)
                    val onSelect = this.content
                    // The click lambda is rebuilt only when the callback or the pubkey changes, so
                    // clickable keeps receiving the same object between recompositions.
                    val selectChanged = composer.changed(onSelect) or composer.changed(pubkey)
                    var selectAction = composer.rememberedValue()
                    if (selectChanged || selectAction === empty) {
                        selectAction = PubkeyCallbackAction(2, pubkey, onSelect)
                        composer.updateRememberedValue(selectAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val select = selectAction as () -> Unit
                    composer.endReplaceGroup()
                    // Because padding comes after clickable, the tap area covers the padded edges
                    // as well as the content.
                    val rowModifier = fillWidth.clickable(onClick = select).padding(horizontal = 16.dp, vertical = 10.dp)
                    val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Bottom, composer, 48)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(rowModifier)
                    val factory = ComposeUiNode.Constructor
                    // These steps open the row node by hand. A new node is created on first
                    // insertion and reused afterwards, then its measure policy, composition
                    // locals, key hash and modifier are written. Everything emitted until the row
                    // is closed becomes a child of this node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    // The compound key hash is written only on insertion or when the remembered
                    // one differs, which avoids a repeat write on each recomposition.
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        WalletLambdas.setCompositeKeyHash(rowHash, composer, rowHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(rowMaterialized, ComposeUiNode.SetModifier)
                    // The avatar is drawn at 40dp with the profile picture, or with null when no
                    // profile was found.
                    ProfileAvatar(profile?.picture, null, 40.dp, false, false, false, null, null, composer, 384, 250)
                    Spacer(modifier.width(12.dp), composer, 0)
                    val style = composer.consume(LocalTypography).bodyLarge
                    val color = composer.consume(LocalColorScheme).onSurface
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    // A weight of 1 with fill makes the name take all the width left after the
                    // avatar and the 12dp spacer, which pushes any trailing button to the end.
                    Text(name, LayoutWeightElement(1.0f, true), color, 0L, null, null, null, 0L, null, 0L, 2,
                        false, 1, 0, style, composer, 0, 3120, 55288)
                    composer.startReplaceGroup(-2022125304)
                    // The trailing button appears only when expanded is set and a trailing
                    // callback was given. Its click handler is remembered the same way as the
                    // select handler.
                    if (expanded) {
                        val onTrailing = this.trailing
                        if (onTrailing != null) {
                            composer.startReplaceGroup(-2022122906)
                            val trailingChanged = composer.changed(onTrailing) or composer.changed(pubkey)
                            var trailingAction = composer.rememberedValue()
                            if (trailingChanged || trailingAction === empty) {
                                trailingAction = PubkeyCallbackAction(3, pubkey, onTrailing)
                                composer.updateRememberedValue(trailingAction)
                            }
                            @Suppress("UNCHECKED_CAST")
                            val trailingClick = trailingAction as () -> Unit
                            composer.endReplaceGroup()
                            IconButton(trailingClick, null, false, null, MediaListComposables.iconButtonContent, composer, 196608, 30)
                        }
                    }
                    // This closes what the branch still has open, the trailing group and the row
                    // node. Without it, the composer's groups would be left unbalanced.
                    WalletLambdas.endGroups(composer, false, true, false)
                }
            }
            else -> {
                val flags = if ((changed and 6) == 0) {
                    (if (composer.changed(item)) 4 else 2) or changed
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) flags or (if (composer.changed(index)) 32 else 16) else flags) and 0x93) == 146 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // In this variant, each index of items holds a FollowEntry.
                    val entry = items[index] as FollowEntry
                    composer.startReplaceGroup(1529227521)
                    @Suppress("UNCHECKED_CAST")
                    val state = itemsState.value as List<FollowEntry>
                    // Selection compares pubkeys only, so an entry in the state list still matches
                    // when its other fields differ from this row's entry. An empty state list
                    // selects nothing.
                    val selected = state.any { it.pubkey == entry.pubkey }
                    composer.startReplaceGroup(-2028868153)
                    val onSelect = this.content
                    // The select handler is rebuilt only when the content callback or the entry
                    // changes.
                    val selectChanged = composer.changed(onSelect) or composer.changed(entry)
                    var selectAction = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (selectChanged || selectAction === empty) {
                        selectAction = StringCallbackAction(onSelect, entry, 0)
                        composer.updateRememberedValue(selectAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val select = selectAction as () -> Unit
                    val onTrailing = this.trailing
                    // The trailing handler follows the same rule, keyed on the trailing callback
                    // and the entry. The trailing callback may be null and is passed on as it is.
                    val trailingChanged = WalletLambdas.endGroupAndChanged(composer, false, -2028865460, onTrailing) or
                        composer.changed(entry)
                    var trailingAction = composer.rememberedValue()
                    if (trailingChanged || trailingAction === empty) {
                        trailingAction = StringCallbackAction(onTrailing, entry, 1)
                        composer.updateRememberedValue(trailingAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val trailingClick = trailingAction as () -> Unit
                    composer.endReplaceGroup()
                    // Drawing is handed to FollowEntryRow along with the resolver, the selection,
                    // the expanded flag and both handlers.
                    FollowEntryRow(entry, resolver, selected, expanded, select, trailingClick, composer, 0)
                    composer.endReplaceGroup()
                }
            }
        }
    }
}
