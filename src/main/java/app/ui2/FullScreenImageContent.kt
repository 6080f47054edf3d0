/*
 * Composes a full-screen ZoomableImage of imageUrl for kind 0, and different content for any other
 * kind. Kind 0 remembers a coroutine scope and three states (drag offset, control visibility and
 * pending alt text) in a fixed slot order. It then emits a Box node whose black background follows
 * the offset and which holds ZoomableImage, AltTextDialog and, while controls are visible, a
 * top-end row of three actions. Two of those actions are remembered lambdas, rebuilt only when
 * what they capture changes; the third is onDismiss itself. Any other kind wraps two content
 * lambdas and hands them to b1.f0_2.c.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import app.layout.RowLayout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import q2.j_2 as ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.screens.ActionContentLambda
import app.ui.AltTextDialog
import app.ui.ZoomableImage
import app.events.wf
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max
import f1.*
import b1.n

/**
 * imageUrl and onDismiss are fixed at construction. Kind 0 uses both directly, while the other
 * kind hands imageUrl to TextContentLambda and onDismiss to ActionContentLambda.
 */
internal class FullScreenImageContent(
    private val kind: Int,
    private val imageUrl: String,
    private val onDismiss: () -> Unit,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> {
                val composer = p1
                // Infix and binds tighter than !=, so this tests the low two bits of p2. When they
                // equal 2 and the composer is skipping, the body is skipped: for example, p2 = 6
                // skips, while p2 = 7 or 0 recomposes.
                if (p2 and 0x3 != 0x2 || !composer.skipping) {
                    val context = composer.consume(LocalContext) as Context
                    // urlService is read here but used only to key and build the url action, so a
                    // new instance rebuilds that action.
                    val urlService = composer.consume(r2.g1_2.d) as r2.c1_2

                    // The slot holds Composer.Empty only on first composition. The scope is
                    // therefore created once, and the same scope is returned on every
                    // recomposition while this content stays composed.
                    val scopeSlot = composer.rememberedValue()
                    val coroutineScope = (
                        if (scopeSlot === Composer.Empty) {
                            CompositionScopedCoroutineScopeCanceller(
                                createCompositionCoroutineScope(EmptyCoroutineContext, composer),
                            ).also { composer.updateRememberedValue(it) }
                        } else {
                            scopeSlot
                        } as CompositionScopedCoroutineScopeCanceller
                        ).coroutineScope

                    // Each remember sits in a replace group with a fixed key, and slots are read
                    // by position. Reordering or inserting rememberedValue calls changes which
                    // stored value each one gets.
                    composer.startReplaceGroup(-1118776695)
                    var offsetSlot = composer.rememberedValue()
                    if (offsetSlot === Composer.Empty) {
                        // The offset starts at 0, so the background begins fully opaque.
                        offsetSlot = mutableFloatStateOf(0f)
                        composer.updateRememberedValue(offsetSlot)
                    }
                    val offset = offsetSlot as MutableFloatState
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1118770170)
                    var controlsSlot = composer.rememberedValue()
                    if (controlsSlot === Composer.Empty) {
                        // Controls start visible, so the action row appears on first composition.
                        controlsSlot = mutableStateOf(true, structuralEqualityPolicy())
                        composer.updateRememberedValue(controlsSlot)
                    }
                    val controlsVisible = controlsSlot as MutableState<Boolean>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1118768177)
                    var altTextSlot = composer.rememberedValue()
                    if (altTextSlot === Composer.Empty) {
                        // null means no alt text dialog is shown; see visible below.
                        altTextSlot = mutableStateOf<String?>(null, structuralEqualityPolicy())
                        composer.updateRememberedValue(altTextSlot)
                    }
                    val pendingAltText = altTextSlot as MutableState<String?>
                    composer.endReplaceGroup()

                    // Background fades out while the image is dragged away.
                    val animatedOffset = max(0.3f, 1f - offset.floatValue / 250f)
                    // Alpha example: offset 100 gives 1 - 0.4 = 0.6; offset 175 gives 0.3, and any
                    // larger offset stays at the 0.3 floor.
                    val boxModifier = Modifier.fillMaxSize()
                        .background(Color.Black.copy(alpha = animatedOffset), RectangleShape)
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = materializeModifier(composer, boxModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // This Box node stays open until the final endNode, so every node emitted in
                    // between becomes its child.
                    composer.startReusableNode()
                    // A node is created only while inserting. On recomposition the existing node
                    // is reused, and the Updater calls below refresh its measure policy, locals
                    // and modifier.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is remembered and applied only on insertion or when it differs,
                    // which saves an apply call on unchanged recompositions.
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        composer.updateRememberedValue(boxKeyHash)
                        composer.apply(boxKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(boxMaterialized, setModifier)

                    composer.startReplaceGroup(-1467408711)
                    var dragSlot = composer.rememberedValue()
                    // Created only when the slot is empty, so this lambda stays bound to the same
                    // offset state and keeps one identity across recompositions.
                    if (dragSlot === Composer.Empty) {
                        dragSlot = FloatStateSetter(offset, 0)
                        composer.updateRememberedValue(dragSlot)
                    }
                    val dismissCallback = dragSlot as (Float) -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1467407194)
                    var tapSlot = composer.rememberedValue()
                    if (tapSlot === Composer.Empty) {
                        tapSlot = StateLambda(13, controlsVisible)
                        composer.updateRememberedValue(tapSlot)
                    }
                    val onImageTap = tapSlot as () -> Unit
                    composer.endReplaceGroup()
                    val url = imageUrl
                    val dismiss = onDismiss
                    val controls: State<Boolean> = controlsVisible
                    // ZoomableImage gets the url, a fixed description, onDismiss, and the
                    // remembered drag and tap lambdas. Because those two lambdas are remembered,
                    // it sees the same instances each time.
                    ZoomableImage(
                        url, "Full screen image", dismiss, dismissCallback, null, 0.0f, 0.0f, onImageTap,
                        composer, 12585984,
                    )

                    composer.startReplaceGroup(-1467402158)
                    controls.value
                    composer.endReplaceGroup()
                    // With no pending alt text, the title is empty and the dialog hidden; any
                    // non-null value shows the dialog with that text.
                    val initialTitle = pendingAltText.value ?: ""
                    val visible = pendingAltText.value != null
                    composer.startReplaceGroup(-1467372901)
                    var altDismissSlot = composer.rememberedValue()
                    if (altDismissSlot === Composer.Empty) {
                        altDismissSlot = StateLambda(14, pendingAltText)
                        composer.updateRememberedValue(altDismissSlot)
                    }
                    val dismissAlt = altDismissSlot as () -> Unit
                    composer.endReplaceGroup()
                    AltTextDialog(384, dismissAlt, composer, initialTitle, visible)

                    composer.startReplaceGroup(-1467369773)
                    // The row and its children live inside this replace group, so toggling
                    // controls inserts or removes them as one unit.
                    if (controls.value) {
                        val rowModifier = with(BoxScopeInstance) { Modifier.align(Alignment.TopEnd) }
                            .padding(16.dp)
                        // Row children are placed from start to end and centered vertically, and
                        // the row is aligned to the Box's top end with 16.dp padding.
                        val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 0)
                        val rowKeyHash = composer.compoundKeyHash
                        val rowLocals = composer.currentCompositionLocalMap
                        val rowMaterialized = materializeModifier(composer, rowModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                            composer.updateRememberedValue(rowKeyHash)
                            composer.apply(rowKeyHash, setKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)

                        // buttonColors uses half-transparent black and white and is shared by all
                        // three b1.b8_2.j calls below.
                        val buttonColors = b1.b8_2.B(Color.Black.copy(alpha = 0.5f), Color.White, composer)
                        val buttonSize = 40.dp
                        composer.startReplaceGroup(1201074664)
                        // Using or rather than || makes all three changed checks run on every
                        // pass, which keeps their slot reads in step. changedInstance compares by
                        // identity, changed by equality.
                        val saveChanged = composer.changedInstance(coroutineScope) or
                            composer.changedInstance(context) or composer.changed(url)
                        var saveSlot = composer.rememberedValue()
                        if (saveChanged || saveSlot === Composer.Empty) {
                            // Rebuilt when the scope, context or url changed, so the save action
                            // never holds a stale url.
                            saveSlot = ImageSaveAction(coroutineScope, context, url)
                            composer.updateRememberedValue(saveSlot)
                        }
                        val onSave = saveSlot as () -> Unit
                        composer.endReplaceGroup()
                        b1.b8_2.j(
                            onSave, Modifier.size(buttonSize), false, buttonColors,
                            FullScreenImageSingletons.saveButtonContent, composer, 196656, 20,
                        )
                        val gap = 8.dp
                        // g0.b_2.b receives an 8.dp width modifier here, and again between the
                        // second and third calls.
                        g0.b_2.b(composer, Modifier.width(gap))
                        composer.startReplaceGroup(1201090202)
                        // The url action is rebuilt when either the url service instance or the
                        // url changes.
                        val urlChanged = composer.changedInstance(urlService) or composer.changed(url)
                        var urlSlot = composer.rememberedValue()
                        if (urlChanged || urlSlot === Composer.Empty) {
                            urlSlot = ImageUrlAction(0, url, urlService)
                            composer.updateRememberedValue(urlSlot)
                        }
                        val onUrlAction = urlSlot as () -> Unit
                        composer.endReplaceGroup()
                        b1.b8_2.j(
                            onUrlAction, Modifier.size(buttonSize), false, buttonColors,
                            FullScreenImageSingletons.urlButtonContent, composer, 196656, 20,
                        )
                        g0.b_2.b(composer, Modifier.width(gap))
                        // The third call takes onDismiss as is, without remembering, since it is
                        // already a single captured instance.
                        b1.b8_2.j(
                            dismiss, Modifier.size(buttonSize), false, buttonColors,
                            FullScreenImageSingletons.closeButtonContent, composer, 196656, 20,
                        )
                        // Closes the row node; it must end before the replace group closes and
                        // before the Box's endNode.
                        composer.endNode()
                    }
                    composer.endReplaceGroup()
                    // Closes the Box node opened at startReusableNode.
                    composer.endNode()
                } else {
                    // Skipping leaves the previously emitted nodes and remembered slots in place.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer = p1
                if (p2 and 0x3 != 0x2 || !composer.skipping) {
                    // Each content lambda is passed through n1.g_2.b under its own fixed integer
                    // key with the current composer; imageUrl reaches only the first and onDismiss
                    // only the second.
                    val dismissSlot = n1.g_2.b(2124677394, TextContentLambda(imageUrl, 19), composer)
                    val onCopyAction = n1.g_2.b(1588763344, ActionContentLambda(onDismiss, 21), composer)
                    // Only the n field of the colors read from b1.z2_2.a is used, passed through
                    // wf.b before the call.
                    val colors = composer.consume(b1.z2_2.a) as b1.x2_2
                    b1.f0_2.c(
                        dismissSlot, null, onCopyAction, null, 0.0f, null,
                        wf.b(colors.n, composer), composer, 390, 186,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
