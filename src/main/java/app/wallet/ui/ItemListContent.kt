/*
 * Renders a column of profile entries followed by a search text field, as a composable lambda that
 * drives the Composer directly. invoke emits one layout node. Only when items is non-empty does it
 * add one clickable Surface per entry plus a divider, and it always ends with the TextField bound
 * to textState. Click actions and the text change handler are cached in the composer's remembered
 * slots, so recomposition reuses them unless their keys change. The two mode branches have the
 * same structure and differ only in group keys, the variant numbers passed to the helper classes,
 * and which placeholder lambda the field gets.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.wallet.ui

import androidx.compose.foundation.layout.Arrangement
import g0.ColumnMeasurePolicies.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import app.events.AppTheme.Divider as HorizontalDivider
import androidx.compose.material3.LocalColorScheme
import b1.fd_2.c as Surface
import app.wallet.ui.ItemListFields.TextField
import b1.A
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import q2.j_2 as ComposeUiNode
import androidx.compose.ui.unit.dp
import app.multi.ComposableLambdas
import app.multi.ComposeRuntime
import app.nostr2.ProfileData
import app.ui2.ComposeHelpers
import app.ui2.ItemRowContent
import f1.*

class ItemListContent(
  val items: List<ProfileData>,
  val query: String,
  val onItemClick: (ProfileData) -> Unit,
  val selection: MutableState<Any?>,
  val textState: MutableState<String>,
  val onTextChange: (String) -> Unit,
  val mode: Int,
) : Function2<Composer, Int, Unit> {
  // mode is fixed at construction and selects the branch: 0 picks the first layout, any other
  // value the second.
  override fun invoke(composer: Composer, changed: Int) {
    when (mode) {
      0 -> {
        // When the low two bits of changed equal 2 and the composer allows skipping, nothing has
        // changed for this call, so the whole body is skipped and the content emitted last time
        // stays in place.
        if ((changed and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // Top arrangement with start alignment stacks the children vertically from the top-left.
          val columnPolicy = columnMeasurePolicy(
            Arrangement.Top,
            Alignment.Start,
            composer,
            0,
          )
          // The key hash and composition locals are read before the node starts, so they describe
          // this call site rather than the child being emitted.
          val resolvedKey = composer.compoundKeyHash
          val localMap = composer.currentCompositionLocalMap
          val modifier = Modifier
          val materialized = composer.materializeModifier(modifier)
          val nodeFactory = ComposeUiNode.Constructor
          // Emits the column layout node
          composer.startReusableNode()
          // On first composition a new node is built from nodeFactory; on recomposition the
          // existing node is reused, and the setters below only touch properties whose values
          // differ.
          if (composer.inserting) {
            composer.createNode(nodeFactory)
          } else {
            composer.useNode()
          }
          ComposeRuntime.set(
            ComposeUiNode.SetMeasurePolicy,
            composer,
            columnPolicy,
          )
          ComposeRuntime.set(
            ComposeUiNode.SetResolvedCompositionLocals,
            composer,
            localMap,
          )
          val updater = ComposeUiNode.SetCompositeKeyHash
          // The key hash is rewritten only when the node is new or the stored hash no longer
          // matches, which avoids an update on every recomposition.
          val keyChanged = composer.inserting || composer.rememberedValue() != resolvedKey
          if (keyChanged) {
            ComposeHelpers.updateCompositeKeyHash(resolvedKey, composer, resolvedKey, updater)
          }
          ComposeRuntime.set(
            ComposeUiNode.SetModifier,
            composer,
            materialized,
          )
          // The replaceable group around the conditional block keeps the slot table aligned
          // whether the list is empty or not, so it is closed even when the block is not entered.
          composer.startReplaceableGroup(-768980973)
          val list = items
          if (!list.isEmpty()) {
            composer.startReplaceableGroup(-768979553)
            // Each entry gets its own click group and card, so a list with duplicates produces one
            // card per occurrence.
            for (entry in list) {
              // isFollowed is true when the entry's follows collection contains the current query
              // value; it is only handed to ProfileRow.
              val isFollowed = entry.follows.contains(query)
              val cardShape = RoundedCornerShape(8.dp)
              val rowModifier = modifier.fillMaxWidth(1.0f).padding(vertical = 2.dp)
              composer.startReplaceableGroup(-768975516)
              val clickHandler = onItemClick
              // The non-short-circuit or makes both changed checks run every time, so each
              // consumes its slot; with || a true first check would skip the second and misalign
              // the remembered slots.
              val changedClick = composer.changed(clickHandler) or
                composer.changedInstance(entry)
              val cachedClick = composer.rememberedValue()
              // Composer.Empty marks a slot never written, so the action is built on first
              // composition and rebuilt only when the handler or the entry instance changes.
              val clickValue = if (changedClick || cachedClick === Composer.Empty) {
                ProfileClickAction(clickHandler, entry, selection, 0).also { composer.updateRememberedValue(it) }
              } else {
                cachedClick
              }
              val selectAction = clickValue as () -> Unit
              composer.endReplaceableGroup()
              Surface(
                selectAction,
                rowModifier,
                false,
                cardShape,
                0L,
                0L,
                0.0f,
                0.0f,
                null,
                null,
                ComposableLambdas.rememberLambda(
                  1112762282,
                  ProfileRow(entry, isFollowed, 0),
                  composer,
                ),
                composer,
                48,
                1012,
              )
            }
            composer.endReplaceableGroup()
            // The divider follows the whole list and is emitted only when at least one entry was
            // drawn; its color is the scheme value copied with alpha 0.3.
            val dividerModifier = modifier.padding(vertical = 8.dp)
            HorizontalDivider(
              dividerModifier,
              0.0f,
              composer.consume(LocalColorScheme).A.copy(alpha = 0.3f),
              composer,
              6,
              2,
            )
          }
          composer.endReplaceableGroup()
          val searchText = textState
          val textValue = searchText.value
          val fieldModifier = modifier.fillMaxWidth(1.0f)
          // This remember has no keys: the handler wrapping searchText is built once at this
          // position and reused on every later recomposition.
          composer.startReplaceableGroup(-768918276)
          val cachedChange = composer.rememberedValue()
          val textChangeHandler = if (cachedChange === Composer.Empty) {
            TextChangeHandler(4, searchText).also { composer.updateRememberedValue(it) }
          } else {
            cachedChange
          }
          val onValueChange = textChangeHandler as (String) -> Unit
          composer.endReplaceableGroup()
          // The field shows textState's current value and reports edits through the remembered
          // handler, while onTextChange reaches the field only through the ItemRowContent lambda.
          TextField(
            textValue,
            onValueChange,
            fieldModifier,
            false,
            false,
            null,
            null,
            PrimarySearchLambdas.placeholder,
            ComposableLambdas.rememberLambda(
              2034963611,
              ItemRowContent(onTextChange, searchText, selection, 2),
              composer,
            ),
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
            817889712,
            12582912,
            8256888,
          )
          // Closes the node opened by startReusableNode; every path through the non-skipped branch
          // reaches it.
          composer.endNode()
        }
      }
      else -> {
        // Same sequence as mode 0, but with its own group keys, variant 1 for the click action and
        // row, handler variant 21, content variant 3 and the secondary placeholder.
        if ((changed and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val columnPolicy = columnMeasurePolicy(
            Arrangement.Top,
            Alignment.Start,
            composer,
            0,
          )
          val resolvedKey = composer.compoundKeyHash
          val localMap = composer.currentCompositionLocalMap
          val modifier = Modifier
          val materialized = composer.materializeModifier(modifier)
          val nodeFactory = ComposeUiNode.Constructor
          // Emits the column layout node
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(nodeFactory)
          } else {
            composer.useNode()
          }
          ComposeRuntime.set(
            ComposeUiNode.SetMeasurePolicy,
            composer,
            columnPolicy,
          )
          ComposeRuntime.set(
            ComposeUiNode.SetResolvedCompositionLocals,
            composer,
            localMap,
          )
          val updater = ComposeUiNode.SetCompositeKeyHash
          val keyChanged = composer.inserting || composer.rememberedValue() != resolvedKey
          if (keyChanged) {
            ComposeHelpers.updateCompositeKeyHash(resolvedKey, composer, resolvedKey, updater)
          }
          ComposeRuntime.set(
            ComposeUiNode.SetModifier,
            composer,
            materialized,
          )
          composer.startReplaceableGroup(83256637)
          val list = items
          if (!list.isEmpty()) {
            composer.startReplaceableGroup(83258473)
            for (entry in list) {
              val isFollowed = entry.follows.contains(query)
              val cardShape = RoundedCornerShape(8.dp)
              val rowModifier = modifier.fillMaxWidth(1.0f).padding(vertical = 2.dp)
              composer.startReplaceableGroup(83263646)
              val clickHandler = onItemClick
              val changedClick = composer.changed(clickHandler) or
                composer.changedInstance(entry)
              val cachedClick = composer.rememberedValue()
              val clickValue = if (changedClick || cachedClick === Composer.Empty) {
                // Same keyed caching as mode 0: the action is rebuilt when onItemClick or the
                // entry changes.
                ProfileClickAction(clickHandler, entry, selection, 1).also { composer.updateRememberedValue(it) }
              } else {
                cachedClick
              }
              val selectAction = clickValue as () -> Unit
              composer.endReplaceableGroup()
              Surface(
                selectAction,
                rowModifier,
                false,
                cardShape,
                0L,
                0L,
                0.0f,
                0.0f,
                null,
                null,
                ComposableLambdas.rememberLambda(
                  -1683608553,
                  ProfileRow(entry, isFollowed, 1),
                  composer,
                ),
                composer,
                48,
                1012,
              )
            }
            composer.endReplaceableGroup()
            val dividerModifier = modifier.padding(vertical = 8.dp)
            HorizontalDivider(
              dividerModifier,
              0.0f,
              composer.consume(LocalColorScheme).A.copy(alpha = 0.3f),
              composer,
              6,
              2,
            )
          }
          composer.endReplaceableGroup()
          val searchText = textState
          val textValue = searchText.value
          val fieldModifier = modifier.fillMaxWidth(1.0f)
          composer.startReplaceableGroup(83339520)
          val cachedChange = composer.rememberedValue()
          val textChangeHandler = if (cachedChange === Composer.Empty) {
            // Built once, as in mode 0, but with handler variant 21.
            TextChangeHandler(21, searchText).also { composer.updateRememberedValue(it) }
          } else {
            cachedChange
          }
          val onValueChange = textChangeHandler as (String) -> Unit
          composer.endReplaceableGroup()
          TextField(
            textValue,
            onValueChange,
            fieldModifier,
            false,
            false,
            null,
            null,
            SecondarySearchLambdas.placeholder,
            ComposableLambdas.rememberLambda(
              1406455496,
              ItemRowContent(onTextChange, searchText, selection, 3),
              composer,
            ),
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
            817889712,
            12582912,
            8256888,
          )
          // Pairs with the startReusableNode call at the top of this branch.
          composer.endNode()
        }
      }
    }
  }

}
