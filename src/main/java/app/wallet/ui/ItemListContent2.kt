/*
 * Renders one lazy-list item in Compose's low-level composer form, choosing a layout by kind. Kind
 * 0 draws the entry at the index as a clickable rounded card whose action dispatches that entry to
 * onOptionSelected. Any other kind treats the item as a list of events and lays them out as a row
 * of equal-weight thumbnail cells, each with its own click action. Each cell shows an image or
 * video preview, or a placeholder, and videos get a play overlay. Remembered values keep actions
 * and previews across recompositions, and every group start must be matched by an end in the same
 * order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.wallet.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.lazy.LazyItemScope
import app.events.IconButtonContent
import app.events.LocalColors
import app.events.Surface2
import app.events.ThemeColors
import app.holder.ComposeNodeCompanion
import app.multi.Composer2
import app.multi.ComposerCompanion
import app.multi.NodeUpdater
import app.nostr.Gradient
import app.nostr.ImetaParser
import app.nostr2.NostrEvent
import app.nostr2.NostrHelpers
import app.relay.ContentItem
import app.tor2.ScreenLambda
import app.ui.OverlayIcons
import app.ui2.ComposeHelpers
import app.ui2.DispatchAction
import graphics.ColorUtils
import graphics.RectangleShapes
import image.ProfileImage
import lambdas.ComposableLambdas
import layouts.Arrangements
import layouts.Boxes
import layouts.RowPolicies
import layouts.Spacers
import modifier.Alignments
import modifier.ModifierCompanion
import modifier.ModifierMaterializer
import scale.ContentScales
import shape.Shapes
import f1.*

class ItemListContent2(
    val items: ArrayList<Any>,
    val onOptionSelected: (Any?) -> Unit,
    val kind: Int,
) : (LazyItemScope, Int, Composer2, Int) -> Unit {

    // When the caller left a field of changed at zero, dirty gets 2 or 4 for an unchanged or
    // changed scope, and 16 or 32 for the index. Skipping needs the masked value to be exactly
    // 146, which includes bit 128; that bit can only come from changed. For example changed = 0
    // with both parts unchanged gives dirty = 18, and 18 and 0x93 is 18, so the item is composed.
    override fun invoke(item: LazyItemScope, index: Int, composer: Composer2, changed: Int) {
        when (kind) {
            0 -> {
                var dirty = changed
                // A field the caller already filled in is taken as given; only a zero field makes
                // the composer compare the scope itself.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(item)) 4 else 2) or changed
                }
                // Skip when neither the scope nor the index changed
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.changedInt(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 0 expects a ContentItem at every index; anything else fails the cast,
                    // and the index must be within items.
                    val entry = items[index] as ContentItem
                    composer.startReplaceGroup(26787284)
                    val shape = Shapes.rounded(8)
                    val modifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.d_2.e(ModifierCompanion.INSTANCE, 1.0f),
                        0.0f, 2f, 1
                    )
                    composer.startReplaceGroup(1247790451)
                    val callback = onOptionSelected
                    // The action is rebuilt only when the callback changes, when a different entry
                    // instance arrives, or when nothing is remembered yet. Otherwise the
                    // remembered instance is reused, so the card receives the same click lambda
                    // each pass.
                    val invalid = composer.changed(callback) or composer.changedInstance(entry)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === ComposerCompanion.Empty) {
                        onClick = DispatchAction(callback, 9, entry)
                        composer.updateRememberedValue(onClick)
                    }
                    // This end closes the group opened just for the remembered click action, so
                    // the card itself is emitted outside it.
                    val onClickAction = onClick as () -> Unit
                    composer.end(false)
                    // The card's content is a ScreenLambda built from the entry and passed through
                    // ComposableLambdas.remember under a fixed key.
                    Surface2.card(
                        onClickAction, modifier, false, shape, 0L, 0L, 0.0f, 0.0f, null, null,
                        ComposableLambdas.remember(154395885, ScreenLambda(entry, 16), composer), composer, 48, 1012
                    )
                    // Balances the item's replace group opened before the shape and modifier were
                    // built.
                    composer.end(false)
                }
            }
            else -> {
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(item)) 4 else 2) or changed
                }
                // Skip when neither the scope nor the index changed
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.changedInt(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Other kinds expect a list at the index, and its elements are cast to
                    // NostrEvent only when the loop iterates.
                    val list = items[index] as List<*>
                    composer.startReplaceGroup(1512857630)
                    val companion = ModifierCompanion.INSTANCE
                    val fillWidth = androidx.compose.foundation.layout.d_2.e(companion, 1.0f)
                    val spacing = 2f
                    val rowModifier = androidx.compose.foundation.layout.a_2.p(fillWidth, spacing, 0.0f, 2)
                    // The row spaces its children by the same 2f value used in its modifier and
                    // centres them vertically.
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(spacing), Alignments.centerVertically, composer, 6)
                    // The row node is emitted by hand. When recomposing, the existing node is
                    // reused; when inserting, a new one is created. Then the measure policy,
                    // locals, key hash and modifier are set on it, in that order.
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentLocalMap()
                    val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val rowFactory = ComposeNodeCompanion.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(ComposeNodeCompanion.setMeasurePolicy, composer, rowPolicy)
                    NodeUpdater.set(ComposeNodeCompanion.setLocalMap, composer, rowLocals)
                    val rowSetKeyHash = ComposeNodeCompanion.setCompositeKeyHash
                    // The key hash is written only on insert or when the remembered hash differs,
                    // which avoids a redundant update each pass.
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        ComposeHelpers.updateCompositeKey(rowKeyHash, composer, rowKeyHash, rowSetKeyHash)
                    }
                    NodeUpdater.set(ComposeNodeCompanion.setModifier, composer, rowMaterialized)
                    composer.startReplaceGroup(-1180761624)
                    // Each event gets its own replace group, so its remembered preview and click
                    // action occupy their own slots.
                    for (event in list as List<NostrEvent>) {
                        val eventId = event.id
                        composer.startReplaceGroup(-1180762070)
                        val idChanged = composer.changed(eventId)
                        var cached = composer.rememberedValue()
                        val empty = ComposerCompanion.Empty
                        // The preview is recomputed only when the event id changes or nothing is
                        // remembered. This stops the image and video tags from being parsed again
                        // on every recomposition.
                        if (idChanged || cached === empty) {
                            val image = NostrHelpers.images(event).firstOrNull()
                            val video = ImetaParser.videos(event).firstOrNull()
                            // Prefer the image url, else the video's preview
                            val previewUrl = image?.url ?: video?.previewUrl
                            // An event with both an image and a video shows the image and gets no
                            // overlay. An event with only a video uses its preview url and is
                            // flagged as a video.
                            val isVideo = video != null && image == null
                            val triple = Triple(previewUrl, isVideo, event)
                            composer.updateRememberedValue(triple)
                            cached = triple
                        }
                        // The triple holds the preview url (which may be null), the video flag and
                        // the event, in that order.
                        val preview = cached as Triple<String?, Boolean, NostrEvent>
                        composer.end(false)
                        // The weight is the constant 1.0, so this check never throws.
                        if (!(1.0f > 0.0)) {
                            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                        }
                        // Weight 1.0 with fill true gives every cell an equal share of the row
                        // width. For example, three events get a third each. Each cell is clipped
                        // to Shapes.rounded(4).
                        val cellModifier = Gradient.clip(
                            androidx.compose.foundation.layout.a_2.n(
                                androidx.compose.foundation.layout.a_2.f(LayoutWeightElement(1.0f, true), 1.0f), 1
                            ),
                            Shapes.rounded(4)
                        )
                        composer.startReplaceGroup(-1180736684)
                        val callback = onOptionSelected
                        // Unlike the kind-0 path, which compares the entry by instance, this
                        // compares the event by equality with changed.
                        val invalid = composer.changed(callback) or composer.changed(event)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === empty) {
                            // Binds the callback, the event and the number 23 into the cell's
                            // action.
                            onClick = EventCallbackAction(callback, event, 23)
                            composer.updateRememberedValue(onClick)
                        }
                        val clickAction = onClick as () -> Unit
                        composer.end(false)
                        val clickable = androidx.compose.foundation.a_2.f(7, clickAction, null, cellModifier, false)
                        // The box places its children at the top start, and later children draw
                        // over earlier ones. That is why the video overlay, emitted after the
                        // image, appears on top of it.
                        val boxPolicy = Boxes.measurePolicy(Alignments.topStart, false)
                        val boxKeyHash = composer.compoundKeyHash
                        val boxLocals = composer.currentLocalMap()
                        val boxMaterialized = ModifierMaterializer.materialize(composer, clickable)
                        val boxFactory = ComposeNodeCompanion.nodeFactory
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(boxFactory)
                        } else {
                            composer.useNode()
                        }
                        val setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy
                        NodeUpdater.set(setMeasurePolicy, composer, boxPolicy)
                        val setLocalMap = ComposeNodeCompanion.setLocalMap
                        NodeUpdater.set(setLocalMap, composer, boxLocals)
                        val setKeyHash = ComposeNodeCompanion.setCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                            ComposeHelpers.updateCompositeKey(boxKeyHash, composer, boxKeyHash, setKeyHash)
                        }
                        val setModifier = ComposeNodeCompanion.setModifier
                        NodeUpdater.set(setModifier, composer, boxMaterialized)
                        val rectangle = RectangleShapes.rectangle
                        // With a url the image is rendered; without one, an empty box painted in
                        // the theme's placeholder colour takes its place. The two branches use
                        // different group keys, so a url that appears or disappears swaps the
                        // content instead of patching it.
                        if (preview.first != null) {
                            composer.startReplaceGroup(801046322)
                            ProfileImage.render(
                                preview.first as String, null, androidx.compose.foundation.layout.d_2.c, null,
                                ContentScales.thumbnailScale, composer, 1573296, 1976
                            )
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(801543562)
                            Boxes.emptyBox(
                                androidx.compose.foundation.a_2.b(
                                    androidx.compose.foundation.layout.d_2.c,
                                    (composer.consume(LocalColors.local) as ThemeColors).placeholderColor, rectangle
                                ),
                                composer, 0
                            )
                            composer.end(false)
                        }
                        // This group is opened whether or not an overlay is drawn, so the
                        // end(false) after the condition always has a start to match.
                        composer.startReplaceGroup(164420225)
                        // Videos get a round overlay with an icon
                        if (preview.second) {
                            val center = Alignments.center
                            // The overlay is centred in the cell, clipped to a circle and filled
                            // with black at alpha 0.5, so the icon shows against any image.
                            val overlay = androidx.compose.foundation.a_2.b(
                                Gradient.clip(
                                    androidx.compose.foundation.layout.d_2.p(
                                        androidx.compose.foundation.layout.b_2.a.a(companion, center), 32f
                                    ),
                                    Shapes.circle
                                ),
                                ColorUtils.withAlpha(ColorUtils.black, 0.5f), rectangle
                            )
                            val overlayPolicy = Boxes.measurePolicy(center, false)
                            val overlayKeyHash = composer.compoundKeyHash
                            val overlayLocals = composer.currentLocalMap()
                            val overlayMaterialized = ModifierMaterializer.materialize(composer, overlay)
                            composer.startReusableNode()
                            if (composer.inserting) {
                                // Reuses the node factory taken for the cell's box.
                                composer.createNode(boxFactory)
                            } else {
                                composer.useNode()
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, overlayPolicy)
                            NodeUpdater.set(setLocalMap, composer, overlayLocals)
                            if (composer.inserting || composer.rememberedValue() != overlayKeyHash) {
                                ComposeHelpers.updateCompositeKey(overlayKeyHash, composer, overlayKeyHash, setKeyHash)
                            }
                            NodeUpdater.set(setModifier, composer, overlayMaterialized)
                            val icon = OverlayIcons.videoIcon()
                            val tint = ColorUtils.white
                            // The icon is tinted white and labelled Video as its content
                            // description.
                            IconButtonContent.icon(
                                icon, "Video", androidx.compose.foundation.layout.d_2.p(companion, 20f), tint, composer, 3504,
                                0
                            )
                            // end(true) closes the overlay node. The end(false) after the
                            // condition closes the overlay group, and end(true) closes the cell's
                            // box node.
                            composer.end(true)
                        }
                        composer.end(false)
                        composer.end(true)
                    }
                    // Closes the group opened around the loop over events.
                    composer.end(false)
                    composer.startReplaceGroup(-1180658700)
                    // A row with one event gets a trailing spacer of weight 1, so the lone cell
                    // takes half the width instead of all of it. Two or more events fill the row
                    // by themselves.
                    if (list.size == 1) {
                        if (!(1.0f > 0.0)) {
                            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                        }
                        Spacers.spacer(composer, LayoutWeightElement(1.0f, true))
                    }
                    // Still open at this point are the spacer group, the row node and the item's
                    // replace group.
                    ComposeHelpers.closeGroups(composer, false, true, false)
                }
            }
        }
    }

}
