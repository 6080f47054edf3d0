/*
 * Shows a modal bottom sheet for managing an item's bookmark sets, and skips that work when the
 * inputs match the previous pass. Each call packs a change flag for each parameter into one
 * integer. It remembers a text state that lives as long as this call site and passes it, with the
 * item, sets and callbacks, to the sheet's content lambda. A restart scope re-invokes the function
 * with the same arguments when state it read is invalidated.
 */
package app.ui

import app.compose.ComposableLambdas
import app.events.AppTheme
import app.multi.ComposeRuntime
import app.multi.Composer2
import app.multi.ComposerCompanion
import app.multi.EqualityPolicy
import app.multi.MutableState
import app.ui2.BookmarkSetsContent
import app.ui2.DismissContent
import app.ui2.SheetLambdas
import f1.*

object BookmarkSetsSheetKt {

    @JvmStatic
    fun bookmarkSetsSheet(itemId: String?, bookmarkSets: List<*>, enabled: Boolean, onSetClick: Function1<*, *>?, onAddToSet: Function2<*, *, *>, onRemoveFromSet: Function2<*, *, *>, onCreateSet: Function1<*, *>, onDismiss: Function0<*>, composer: Composer2, changed: Int) {
        composer.startRestartGroup(-227636991)
        // Each parameter gets a three-bit slot that reads 4 when its value differs from last time
        // and 2 when it is the same. onDismiss is not compared here, so its slot bits come only
        // from changed.
        val dirty = changed or (if (composer.changed(itemId)) 4 else 2) or (if (composer.changedInstance(bookmarkSets)) 32 else 16) or (if (composer.changedBoolean(enabled)) 256 else 128) or (if (composer.changedInstance(onSetClick)) 2048 else 1024) or (if (composer.changedInstance(onAddToSet)) 16384 else 8192) or (if (composer.changedInstance(onRemoveFromSet)) 131072 else 65536) or (if (composer.changedInstance(onCreateSet)) 1048576 else 524288)
        // Skipping needs every slot to read 2 and bit 0 to be clear. If only enabled changed, its
        // slot holds 256 instead of 128, so the masked value lacks 128, misses the expected
        // pattern, and the sheet recomposes.
        if ((dirty and 0x492493) == 4793490 && composer.skipping()) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(280096583)
            // The empty-string state is created on the first pass only and then reused, so text
            // typed into the sheet survives recomposition.
            var nameValue = composer.rememberedValue()
            if (nameValue === ComposerCompanion.Empty) {
                nameValue = ComposeRuntime.mutableStateOf("", EqualityPolicy.structural)
                composer.updateRememberedValue(nameValue)
            }
            val nameInput = nameValue as MutableState<*>
            composer.end(false)

            AppTheme.ModalBottomSheet(
                onDismiss, ComposableLambdas.rememberLambda(1694293321, DismissContent(onDismiss, 0), composer),
                null, null,
                SheetLambdas.title,
                ComposableLambdas.rememberLambda(
                    1168291598,
                    BookmarkSetsContent(
                        onSetClick,
                        itemId,
                        bookmarkSets, enabled,
                        onRemoveFromSet,
                        onAddToSet,
                        onCreateSet,
                        nameInput
                    ),
                    composer
                ),
                null, 0L, 0L, 0L, 0L, 0.0f,
                null, composer, 1769526, 16284
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // Passing changed or 1 sets bit 0, which the skip test requires to be clear, so a
            // restarted call always recomposes.
            scope.block = { nextComposer: Composer2, _: Int ->
                bookmarkSetsSheet(itemId, bookmarkSets, enabled, onSetClick, onAddToSet, onRemoveFromSet, onCreateSet, onDismiss, nextComposer, changed or 1)
            }
        }
    }
}
