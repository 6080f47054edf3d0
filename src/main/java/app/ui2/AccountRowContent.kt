/*
 * Renders one of three Compose layouts, picked by variant, from ten captured values whose types
 * depend on that variant. Variant 0 builds a column of ten unselected drawer items. Variant 1
 * builds a scrollable column inside the given padding: a text field with an add button, an
 * optional error line, a button, and a list of server rows that can be dragged to reorder. Any
 * other variant builds a column with a feed header and, only while the NOTES tab is selected, a
 * notes section. Every callback is kept in the composer's slots and rebuilt only when the values
 * it captures change.
 */
package app.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.material3.Button
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.materializeModifier
import q2.j_2 as ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.actions.SignedAction
import app.common.ViewModelAction
import app.nostr.NoteListState
import app.nostr2.Signer
import app.relay.RelayPool
import app.screens.BlossomLambdas
import app.screens.FeedAction
import app.screens.FeedCallback
import app.screens.StateButtonContent
import app.store.EventStore
import app.ui.FeedSections
import app.viewmodel.BlossomViewModel
import app.viewmodel.FeedSelection
import app.viewmodel.FeedTab
import app.viewmodel.FeedViewModel
import app.viewmodel.NoteActionCallback
import app.viewmodel.ReorderDragHandler
import app.viewmodel.ViewModelInputCallback
import de.rtard.wisp.R
import f1.*

class AccountRowContent(
    val captured0: Any?,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?,
    val captured5: Any?,
    val captured6: Any?,
    val captured7: Any?,
    val captured8: Any?,
    val captured9: Any?,
    val variant: Int
) : Function3<Any?, Any?, Any?, Any?> {

    // variant selects which of the three composable contents this instance renders
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Each branch casts the captured values to the types it needs, so an instance must be
        // built with values that match its variant; a mismatch throws ClassCastException at the
        // first cast. Variants 0 and 2 ignore receiver and changedArg, so they never skip and run
        // in full on every call.
        when (variant) {
            0 -> {
                // The ten captured values are click handlers, passed in order to the ten drawer
                // items, so captured0 drives the first item and captured9 the last.
                val composer = composerArg as Composer
                val onFirstClick = captured0 as () -> Unit
                val onSecondClick = captured1 as () -> Unit
                val onThirdClick = captured2 as () -> Unit
                val onFourthClick = captured3 as () -> Unit
                val onFifthClick = captured4 as () -> Unit
                val onSixthClick = captured5 as () -> Unit
                val onSeventhClick = captured6 as () -> Unit
                val onEighthClick = captured7 as () -> Unit
                val onNinthClick = captured8 as () -> Unit
                val onTenthClick = captured9 as () -> Unit
                // The column node is emitted by hand in a fixed order: get the measure policy,
                // hash and locals; start a reusable node; create it on first insertion or reuse it
                // afterwards; set policy, locals, key hash and modifier; emit the children; then
                // endNode. Moving a child call outside startReusableNode/endNode would parent it
                // to the wrong layout node.
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(Modifier)
                val constructor = ComposeUiNode.Constructor
                // createNode runs only while the composer is inserting (first composition of this
                // slot). On later passes useNode takes the existing node, and the Updater calls
                // below push only changed values.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written when the node is new or when the remembered hash
                // differs. Otherwise apply is skipped, so an unchanged hash costs one comparison
                // per pass.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                // All ten items share a 48dp height with 36dp start and 12dp end padding. The
                // large start inset sets them in from the drawer's own items; to change the look
                // of one row, edit its Modifier chain alone.
                val itemHeight = 48.dp
                val startPadding = 36.dp
                val endPadding = 12.dp
                val firstModifier = Modifier.height(itemHeight).padding(start = startPadding, end = endPadding)
                // The second argument false marks the item as not selected, so none of the ten
                // entries is ever shown as selected here. Labels and icons come from
                // DrawerSubmenuItems in the same order as the handlers.
                NavigationDrawerItem(DrawerSubmenuItems.firstLabel, false, onFirstClick, firstModifier, DrawerSubmenuItems.firstIcon, null, null, null, composer, 27702, 480)
                NavigationDrawerItem(DrawerSubmenuItems.secondLabel, false, onSecondClick, Modifier.height(itemHeight).padding(start = startPadding, end = endPadding), DrawerSubmenuItems.secondIcon, null, null, null, composer, 27702, 480)
                NavigationDrawerItem(DrawerSubmenuItems.thirdLabel, false, onThirdClick, Modifier.height(itemHeight).padding(start = startPadding, end = endPadding), DrawerSubmenuItems.thirdIcon, null, null, null, composer, 27702, 480)
                NavigationDrawerItem(DrawerSubmenuItems.fourthLabel, false, onFourthClick, Modifier.height(itemHeight).padding(start = startPadding, end = endPadding), DrawerSubmenuItems.fourthIcon, null, null, null, composer, 27702, 480)
                NavigationDrawerItem(DrawerSubmenuItems.fifthLabel, false, onFifthClick, Modifier.height(itemHeight).padding(start = startPadding, end = endPadding), DrawerSubmenuItems.fifthIcon, null, null, null, composer, 27702, 480)
                NavigationDrawerItem(DrawerSubmenuItems.sixthLabel, false, onSixthClick, Modifier.height(itemHeight).padding(start = startPadding, end = endPadding), DrawerSubmenuItems.sixthIcon, null, null, null, composer, 27702, 480)
                NavigationDrawerItem(DrawerSubmenuItems.seventhLabel, false, onSeventhClick, Modifier.height(itemHeight).padding(start = startPadding, end = endPadding), DrawerSubmenuItems.seventhIcon, null, null, null, composer, 27702, 480)
                NavigationDrawerItem(DrawerSubmenuItems.eighthLabel, false, onEighthClick, Modifier.height(itemHeight).padding(start = startPadding, end = endPadding), DrawerSubmenuItems.eighthIcon, null, null, null, composer, 27702, 480)
                NavigationDrawerItem(DrawerSubmenuItems.ninthLabel, false, onNinthClick, Modifier.height(itemHeight).padding(start = startPadding, end = endPadding), DrawerSubmenuItems.ninthIcon, null, null, null, composer, 27702, 480)
                NavigationDrawerItem(DrawerSubmenuItems.tenthLabel, false, onTenthClick, Modifier.height(itemHeight).padding(start = startPadding, end = endPadding), DrawerSubmenuItems.tenthIcon, null, null, null, composer, 27702, 480)
                // Closes the column started above; each startReusableNode needs exactly one
                // endNode or the composer's node stack gets out of step.
                composer.endNode()
                return Unit
            }
            1 -> {
                // Only this variant uses the receiver, a PaddingValues applied to the column
                // before its own 16dp padding.
                val padding = receiver as PaddingValues
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val centerVertically = Alignment.CenterVertically
                val start = Alignment.Start
                // If the low two bits of changed are 0, the padding is compared first and 4
                // (changed) or 2 (same) is ORed in. The branch skips only when the result masked
                // with 0x13 equals 18 and the composer allows skipping. Example: changed=16 with
                // same padding gives 16|2=18, and 18 and 0x13 = 18, so it skips. Changed padding
                // gives 16|4=20, and 20 and 0x13 = 16, so the content recomposes.
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed) and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // verticalScroll comes after both paddings, so scrolling happens inside the
                    // scaffold and 16dp insets. The scroll state is remembered in the composer, so
                    // the scroll position survives recomposition.
                    val columnModifier = Modifier.fillMaxSize().padding(padding).padding(16.dp)
                        .verticalScroll(rememberScrollState(composer))
                    val viewModel = captured0 as BlossomViewModel
                    val relayPool = captured1 as RelayPool
                    val signer = captured2 as Signer
                    val inputText = captured3 as State<*>
                    val errorText = captured4 as State<*>
                    val buttonState = captured5 as State<*>
                    val servers = captured6 as State<*>
                    // These three mutable states are shared with every row's drag handler and
                    // offset lambda. They are the only link between the gesture code and the
                    // offset drawn on the dragged row.
                    val draggedIndex = captured7 as MutableIntState
                    var dragOffset = captured8 as MutableFloatState
                    var itemHeight = captured9 as MutableFloatState
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materializeModifier(columnModifier)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(columnLocalMap, setLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        composer.updateRememberedValue(columnKeyHash)
                        composer.apply(columnKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)
                    // empty is the bare Modifier companion. Each child starts its own chain from
                    // it, so no modifiers carry over between siblings.
                    val empty = Modifier
                    val inputRowModifier = empty.fillMaxWidth(1.0f)
                    // This row lays out the text field and the add button side by side, centred
                    // vertically and filling the width.
                    val inputRowPolicy = rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                    val inputRowKeyHash = composer.compoundKeyHash
                    val inputRowLocalMap = composer.currentCompositionLocalMap
                    val inputRowMaterialized = composer.materializeModifier(inputRowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(inputRowPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(inputRowLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != inputRowKeyHash) {
                        composer.updateRememberedValue(inputRowKeyHash)
                        composer.apply(inputRowKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(inputRowMaterialized, setModifier)
                    // Reading inputText.value during composition subscribes this scope to it, so
                    // each edit recomposes the field with the new text. A null value would fail
                    // the String cast.
                    val value = inputText.value as String
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    // A weight of 1 with fill=true gives the text field all the width the add
                    // button and spacer leave, so the field stretches and the button keeps its
                    // natural size.
                    val element = LayoutWeightElement(1.0f, true)
                    // Each remembered callback sits in its own replace group so its slot keeps a
                    // stable position even though the content around it changes between passes.
                    composer.startReplaceGroup(-394280931)
                    // The value-change callback is rebuilt when inputText changes or a different
                    // viewModel instance arrives. Otherwise the remembered instance is reused, so
                    // OutlinedTextField sees an equal lambda and need not recompose for it.
                    val inputInvalid = composer.changed(inputText) or composer.changedInstance(viewModel)
                    var onValueChange = composer.rememberedValue()
                    // Composer.Empty is what rememberedValue returns the first time a slot is
                    // read, so this branch also runs on first composition even when nothing is
                    // flagged as changed.
                    if (inputInvalid || onValueChange === Composer.Empty) {
                        onValueChange = ViewModelInputCallback(viewModel, 19, inputText)
                        composer.updateRememberedValue(onValueChange)
                    }
                    val valueCallback = onValueChange as (String) -> Unit
                    composer.endReplaceGroup()
                    // The field uses BlossomLambdas.serverFieldLabel as its label, and the true
                    // before the two zeros is its single-line setting.
                    OutlinedTextField(value, valueCallback, element, false, false, null, BlossomLambdas.serverFieldLabel, null, null, null, false, null,
                        null, null, true, 0, 0, null, null, composer, 1572864, 12582912, 8257464)
                    val gap = 8.dp
                    // 8dp gap between the text field and the add button; the same gap value is
                    // reused for the vertical spacers and the drag handle inset below.
                    Spacer(composer, empty.width(gap))
                    composer.startReplaceGroup(-394270090)
                    // The add callback depends only on the viewModel instance, so it is created
                    // once per viewModel and does not read the current input itself.
                    val addInvalid = composer.changedInstance(viewModel)
                    var onAdd = composer.rememberedValue()
                    if (addInvalid || onAdd === Composer.Empty) {
                        onAdd = ViewModelAction(viewModel, 26)
                        composer.updateRememberedValue(onAdd)
                    }
                    val addAction = onAdd as () -> Unit
                    composer.endReplaceGroup()
                    IconButton(addAction, null, false, null, BlossomLambdas.addIcon, composer, 196608, 30)
                    // Closes the input row; the error text and the rest below are children of the
                    // outer column, not of the row.
                    composer.endNode()
                    // A null error means there is nothing to show, and the whole error block,
                    // including its 4dp spacer, is left out.
                    val error = errorText.value as String?
                    composer.startReplaceGroup(-850978878)
                    // The conditional block sits inside a replace group so that showing or hiding
                    // the error does not shift the slots of the callbacks remembered after it.
                    if (error != null) {
                        Spacer(composer, empty.height(4.dp))
                        Text(error, null, (composer.consume(LocalColorScheme) as ColorScheme).error, 0L, null, null, null, 0L, null, 0L, 0,
                            false, 0, 0, (composer.consume(LocalTypography) as Typography).bodySmall, composer, 0, 0, 65530)
                    }
                    composer.endReplaceGroup()
                    Spacer(composer, empty.height(gap))
                    composer.startReplaceGroup(-850967847)
                    // The save callback captures viewModel, relayPool and signer, so a new
                    // instance of any one of the three rebuilds it. With all three unchanged, the
                    // same action object stays in place across passes.
                    val saveInvalid = composer.changedInstance(viewModel) or composer.changedInstance(relayPool) or composer.changedInstance(signer)
                    var onSave = composer.rememberedValue()
                    if (saveInvalid || onSave === Composer.Empty) {
                        onSave = SignedAction(viewModel, relayPool, signer, 18)
                        composer.updateRememberedValue(onSave)
                    }
                    val saveAction = onSave as () -> Unit
                    composer.endReplaceGroup()
                    // The button fills the width and its content comes from StateButtonContent
                    // over buttonState. That content is kept as a remembered composable lambda, so
                    // it can update from buttonState without rebuilding the button call.
                    Button(saveAction, empty.fillMaxWidth(1.0f), false, null, null, null,
                        null, null, rememberComposableLambda(475673290, StateButtonContent(buttonState, 0), composer), composer, 805306416, 508)
                    Spacer(composer, empty.height(gap))
                    composer.startReplaceGroup(-850957028)
                    // The reorder hint shows only when there are at least two servers, since with
                    // zero or one entry there is nothing to reorder. The same size test gates the
                    // drag handles below, so hint and handles appear and disappear together.
                    if ((servers.value as List<*>).size > 1) {
                        val hint = stringResource(R.string.blossom_drag_reorder, composer)
                        val hintStyle = (composer.consume(LocalTypography) as Typography).bodySmall
                        Text(hint, null, (composer.consume(LocalColorScheme) as ColorScheme).onSurfaceVariant, 0L, null, null, null, 0L, null, 0L, 0, false,
                            0, 0, hintStyle, composer, 0, 0, 65530)
                    }
                    composer.endReplaceGroup()
                    Spacer(composer, empty.height(gap))
                    // The server rows are emitted inside one replace group. Their count follows
                    // the list size, so they have no fixed slots of their own.
                    composer.startReplaceGroup(-850941477)
                    (servers.value as List<String>).forEachIndexed { index, server ->
                        val isDragged = draggedIndex.intValue == index
                        val itemModifier = empty.fillMaxWidth(1.0f).padding(vertical = 4.dp)
                        // This group wraps the dragged or not-dragged choice, so the remembered
                        // offset lambda exists only in passes where this row is the dragged one.
                        composer.startReplaceGroup(-850934274)
                        val dragModifier: Modifier
                        // zIndex 1 draws the dragged row above its neighbours while it is moved
                        // over them.
                        if (isDragged) {
                            val raised = empty.zIndex(1.0f)
                            composer.startReplaceGroup(-394217497)
                            var offsetBlock = composer.rememberedValue()
                            // The offset lambda is remembered with no keys. It holds the
                            // dragOffset state object and not its value, so one instance stays
                            // valid while the offset changes.
                            if (offsetBlock === Composer.Empty) {
                                offsetBlock = FloatStateLambda(dragOffset, 1)
                                composer.updateRememberedValue(offsetBlock)
                            }
                            // Modifier.offset with a lambda reads the offset when the row is
                            // placed, so drag movement can move the row without rebuilding this
                            // modifier chain.
                            val offsetLambda = offsetBlock as Density.() -> IntOffset
                            composer.endReplaceGroup()
                            dragModifier = raised.offset(offsetLambda)
                        } else {
                            dragModifier = empty
                        }
                        composer.endReplaceGroup()
                        // The padded full-width base comes first and the drag modifiers after it,
                        // so the offset moves the whole padded row.
                        val combined = itemModifier.then(dragModifier)
                        composer.startReplaceGroup(-394212318)
                        var positionBlock = composer.rememberedValue()
                        // Every row remembers a callback built over the itemHeight state and
                        // passes it to onGloballyPositioned. It receives that row's
                        // LayoutCoordinates each time the row is positioned. The drag handler
                        // shares the same itemHeight state.
                        if (positionBlock === Composer.Empty) {
                            positionBlock = FloatStateLambda(itemHeight, 2)
                            composer.updateRememberedValue(positionBlock)
                        }
                        val positionLambda = positionBlock as (LayoutCoordinates) -> Unit
                        composer.endReplaceGroup()
                        val itemRowModifier = combined.onGloballyPositioned(positionLambda)
                        // Each server row is a horizontal layout of an optional drag handle, a
                        // weighted text column and a remove button, centred vertically.
                        val itemRowPolicy = rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                        val itemRowKeyHash = composer.compoundKeyHash
                        val itemRowLocalMap = composer.currentCompositionLocalMap
                        val itemRowMaterialized = composer.materializeModifier(itemRowModifier)
                        val itemConstructor = ComposeUiNode.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(itemConstructor)
                        } else {
                            composer.useNode()
                        }
                        val itemSetMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                        Updater<ComposeUiNode>(composer).set(itemRowPolicy, itemSetMeasurePolicy)
                        val itemSetLocals = ComposeUiNode.SetResolvedCompositionLocals
                        Updater<ComposeUiNode>(composer).set(itemRowLocalMap, itemSetLocals)
                        val itemSetCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != itemRowKeyHash) {
                            composer.updateRememberedValue(itemRowKeyHash)
                            composer.apply(itemRowKeyHash, itemSetCompositeKeyHash)
                        }
                        val itemSetModifier = ComposeUiNode.SetModifier
                        Updater<ComposeUiNode>(composer).set(itemRowMaterialized, itemSetModifier)
                        composer.startReplaceGroup(906449467)
                        // The handle is shown under the same more-than-one-server rule as the hint
                        // above.
                        if ((servers.value as List<*>).size > 1) {
                            val handleIcon = Icons.Filled.DragHandle
                            val handleTint = (composer.consume(LocalColorScheme) as ColorScheme).onSurfaceVariant
                            val handleModifier = empty.padding(end = gap)
                            // The pointer input is keyed on the list size, so its gesture
                            // coroutine restarts when servers are added or removed.
                            val dragKey: Int = (servers.value as List<*>).size
                            composer.startReplaceGroup(906462315)
                            // The drag handler is rebuilt when this row's index, the servers state
                            // or the viewModel instance changes. This ties each handler to the
                            // position it was made for.
                            val dragInvalid = composer.changed(index) or composer.changed(servers) or composer.changedInstance(viewModel)
                            var dragHandler = composer.rememberedValue()
                            if (dragInvalid || dragHandler === Composer.Empty) {
                                // The handler receives the row index and all three shared drag
                                // states plus viewModel and servers, so gesture updates go through
                                // those states rather than through this composable.
                                dragHandler = ReorderDragHandler(index, draggedIndex, dragOffset, viewModel, itemHeight, servers, null)
                                composer.updateRememberedValue(dragHandler)
                            }
                            val dragBlock = dragHandler as suspend PointerInputScope.() -> Unit
                            composer.endReplaceGroup()
                            // The handle icon has its own content description and the theme's
                            // onSurfaceVariant tint, matching the hint text colour.
                            Icon(handleIcon, "Drag to reorder", handleModifier.pointerInput(dragKey, dragBlock), handleTint, composer, 48, 0)
                        }
                        composer.endReplaceGroup()
                        if (!(1.0f > 0.0)) {
                            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                        }
                        // The text column takes the remaining row width after the handle and
                        // before the remove button, so long server strings wrap inside it instead
                        // of pushing the button off the row.
                        val textElement = LayoutWeightElement(1.0f, true)
                        val textColumnPolicy = columnMeasurePolicy(Arrangement.Top, start, composer, 0)
                        val textColumnKeyHash = composer.compoundKeyHash
                        val textColumnLocalMap = composer.currentCompositionLocalMap
                        // This nested column reuses the constructor and setters read for the row,
                        // following the same create or reuse, then set order.
                        val textColumnMaterialized = composer.materializeModifier(textElement)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(itemConstructor)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(textColumnPolicy, itemSetMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(textColumnLocalMap, itemSetLocals)
                        if (composer.inserting || composer.rememberedValue() != textColumnKeyHash) {
                            composer.updateRememberedValue(textColumnKeyHash)
                            composer.apply(textColumnKeyHash, itemSetCompositeKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(textColumnMaterialized, itemSetModifier)
                        val typographyLocal = LocalTypography
                        // Typography and colour scheme are read from composition locals, so a
                        // theme change recomposes these texts.
                        val bodyStyle = (composer.consume(typographyLocal) as Typography).bodyMedium
                        val colorLocal = LocalColorScheme
                        Text(server, null, (composer.consume(colorLocal) as ColorScheme).onSurface, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            bodyStyle, composer, 0, 0, 65530)
                        composer.startReplaceGroup(-638427730)
                        // The first server in the list is labelled Primary, so reordering changes
                        // which entry carries the label. The label sits in its own group because
                        // it appears for one row only.
                        if (index == 0) {
                            val labelStyle = (composer.consume(typographyLocal) as Typography).bodySmall
                            Text("Primary", null, (composer.consume(colorLocal) as ColorScheme).primary, 0L, null, null, null, 0L, null, 0L, 0,
                                false, 0, 0, labelStyle, composer, 6, 0, 65530)
                        }
                        composer.endReplaceGroup()
                        // Closes the text column; the remove button that follows is a sibling in
                        // the row.
                        composer.endNode()
                        composer.startReplaceGroup(906556187)
                        // The remove callback is rebuilt when the viewModel instance or this row's
                        // server string changes. After a reorder, a row at a given index rebuilds
                        // its callback so it captures the server now shown there.
                        val removeInvalid = composer.changedInstance(viewModel) or composer.changed(server)
                        var onRemove = composer.rememberedValue()
                        if (removeInvalid || onRemove === Composer.Empty) {
                            onRemove = ViewModelStringAction(viewModel, 6, server)
                            composer.updateRememberedValue(onRemove)
                        }
                        val removeAction = onRemove as () -> Unit
                        composer.endReplaceGroup()
                        // The remove button has no size modifier, so it keeps its natural size and
                        // the weighted text column absorbs the leftover width.
                        IconButton(removeAction, null, false, null, BlossomLambdas.removeIcon, composer, 196608, 30)
                        // Closes the server row; the next iteration starts a new row node in the
                        // same outer column.
                        composer.endNode()
                    }
                    composer.endReplaceGroup()
                    // Closes the outer scrolling column; this balances the startReusableNode of
                    // the column begun at the top of the branch.
                    composer.endNode()
                }
                return Unit
            }
            else -> {
                val composer = composerArg as Composer
                // Here the captured values are the feed view model, relay pool, event store and
                // seven states, read in the order header then notes.
                val viewModel = captured0 as FeedViewModel
                val relayPool = captured1 as RelayPool
                val eventStore = captured2 as EventStore
                val itemsState = captured3 as State<*>
                val selectionState = captured4 as MutableState<*>
                val queryState = captured5 as State<*>
                val tabState = captured6 as State<*>
                val noteListState = captured7 as State<*>
                val noteItemsState = captured8 as State<*>
                val notesFlagState = captured9 as State<*>
                // The column has no modifier of its own and takes its size from its content.
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(Modifier)
                val constructor = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                // Reading items, selection and query here subscribes this lambda to those states,
                // so a change to any of them recomposes the header. selectionState is mutable but
                // is only read in this branch.
                val items = itemsState.value as List<*>
                val selection = selectionState.value as FeedSelection
                val query = queryState.value as String
                composer.startReplaceGroup(254692409)
                // Each of the five header callbacks depends only on the viewModel instance. On
                // later passes, with the same viewModel, the remembered instances are reused and
                // the header receives equal callbacks.
                val firstInvalid = composer.changedInstance(viewModel)
                var firstAction = composer.rememberedValue()
                if (firstInvalid || firstAction === Composer.Empty) {
                    // The integer given to FeedAction and FeedCallback tells apart instances built
                    // on one viewModel. Here 3 and 4 go to the header, and 5 to the notes section
                    // further down.
                    firstAction = FeedAction(viewModel, 3)
                    composer.updateRememberedValue(firstAction)
                }
                val onFirstAction = firstAction as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(254694966)
                val secondInvalid = composer.changedInstance(viewModel)
                var secondAction = composer.rememberedValue()
                if (secondInvalid || secondAction === Composer.Empty) {
                    secondAction = FeedAction(viewModel, 4)
                    composer.updateRememberedValue(secondAction)
                }
                val onSecondAction = secondAction as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(254697300)
                val firstCallbackInvalid = composer.changedInstance(viewModel)
                var firstCallback = composer.rememberedValue()
                if (firstCallbackInvalid || firstCallback === Composer.Empty) {
                    firstCallback = FeedCallback(viewModel, 0)
                    composer.updateRememberedValue(firstCallback)
                }
                val onFirstCallback = firstCallback as Function1<*, *>
                composer.endReplaceGroup()
                composer.startReplaceGroup(254699479)
                val secondCallbackInvalid = composer.changedInstance(viewModel)
                var secondCallback = composer.rememberedValue()
                if (secondCallbackInvalid || secondCallback === Composer.Empty) {
                    secondCallback = FeedCallback(viewModel, 1)
                    composer.updateRememberedValue(secondCallback)
                }
                val onSecondCallback = secondCallback as Function1<*, *>
                composer.endReplaceGroup()
                composer.startReplaceGroup(254701850)
                val thirdCallbackInvalid = composer.changedInstance(viewModel)
                var thirdCallback = composer.rememberedValue()
                if (thirdCallbackInvalid || thirdCallback === Composer.Empty) {
                    thirdCallback = FeedCallback(viewModel, 2)
                    composer.updateRememberedValue(thirdCallback)
                }
                val onThirdCallback = thirdCallback as Function1<*, *>
                composer.endReplaceGroup()
                // The header gets the current item list, selection and query along with two
                // actions and three callbacks. It sits outside any conditional, so it is shown on
                // every tab.
                FeedSections.header(items, selection, query, onFirstAction, onSecondAction, onFirstCallback, onSecondCallback, onThirdCallback, composer, 0)
                composer.startReplaceGroup(254704951)
                // The notes section and its spacer appear only while tabState holds FeedTab.NOTES.
                // On any other tab their states are not read in this pass, so changes to them do
                // not recompose this lambda.
                if (tabState.value as FeedTab == FeedTab.NOTES) {
                    Spacer(composer, Modifier.height(8.dp))
                    // These three states are read only inside the NOTES branch, which keeps the
                    // subscriptions off while another tab is showing.
                    val noteList = noteListState.value as NoteListState
                    val noteItems = noteItemsState.value as List<*>
                    val notesFlag = notesFlagState.value as Boolean
                    composer.startReplaceGroup(254716524)
                    // The note action callback captures viewModel, relayPool and eventStore, so it
                    // is rebuilt when any of the three instances changes.
                    val noteInvalid = composer.changedInstance(viewModel) or composer.changedInstance(relayPool) or composer.changedInstance(eventStore)
                    var noteCallback = composer.rememberedValue()
                    if (noteInvalid || noteCallback === Composer.Empty) {
                        noteCallback = NoteActionCallback(viewModel, relayPool, eventStore)
                        composer.updateRememberedValue(noteCallback)
                    }
                    val onNoteAction = noteCallback as Function1<*, *>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(254719704)
                    val fourthCallbackInvalid = composer.changedInstance(viewModel)
                    var fourthCallback = composer.rememberedValue()
                    if (fourthCallbackInvalid || fourthCallback === Composer.Empty) {
                        fourthCallback = FeedCallback(viewModel, 3)
                        composer.updateRememberedValue(fourthCallback)
                    }
                    val onFourthCallback = fourthCallback as Function1<*, *>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(254722232)
                    val thirdInvalid = composer.changedInstance(viewModel)
                    var thirdAction = composer.rememberedValue()
                    if (thirdInvalid || thirdAction === Composer.Empty) {
                        thirdAction = FeedAction(viewModel, 5)
                        composer.updateRememberedValue(thirdAction)
                    }
                    val onThirdAction = thirdAction as () -> Unit
                    composer.endReplaceGroup()
                    // The notes section gets the list state, the items, a flag, the note callback,
                    // the fourth feed callback and the third feed action, in that order.
                    FeedSections.notesSection(noteList, noteItems, notesFlag, onNoteAction, onFourthCallback, onThirdAction, composer, 0)
                }
                // Closing this group whichever branch ran keeps the start and end calls balanced
                // whether or not the notes section was emitted.
                composer.endReplaceGroup()
                // This trailing 8dp spacer is always emitted, so the column ends with the same gap
                // on every tab.
                Spacer(composer, Modifier.height(8.dp))
                // Ends the column node begun at the top of this branch; the branch then returns
                // Unit like the other two.
                composer.endNode()
                return Unit
            }
        }
    }
}
