package b1

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import joins.compose.callComposable
import joins.compose.callComposableFor
import joins.compose.colorOf
import joins.compose.content1
import joins.compose.isDefault

/** material3's ModalBottomSheet file (ModalBottomSheet_androidKt). */
@OptIn(ExperimentalMaterial3Api::class)
object a9 {
    /**
     * rememberModalBottomSheetState(skipPartiallyExpanded, confirmValueChange). The optimiser
     * folded the given skipPartiallyExpanded (true) away: the callers pass the changed and default
     * ints, and a clear bit 0 of the mask means it was given.
     */
    @JvmStatic
    fun f(changed: Int, default: Int, composer: Composer): SheetState =
        callComposableFor(composer) {
            rememberModalBottomSheetState(skipPartiallyExpanded = !isDefault(default, 0))
        }

    /**
     * ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, shape,
     * containerColor, contentColor, tonalElevation, scrimColor, dragHandle, windowInsets,
     * properties, content); no caller sets more than the modifier, the state and the container
     * colour.
     */
    @JvmStatic
    fun a(
        onDismissRequest: Function0<*>,
        modifier: Modifier?,
        sheetState: SheetState?,
        sheetMaxWidth: Float,
        shape: Any?,
        containerColor: Long,
        contentColor: Long,
        tonalElevation: Float,
        scrimColor: Long,
        dragHandle: Any?,
        windowInsets: Any?,
        properties: Any?,
        content: Any?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        callComposable(composer) {
            ModalBottomSheet(
                onDismissRequest = { onDismissRequest.invoke() },
                modifier = if (isDefault(default, 1) || modifier == null) Modifier else modifier,
                sheetState = if (isDefault(default, 2) || sheetState == null) rememberModalBottomSheetState() else sheetState,
                containerColor = if (isDefault(default, 5)) BottomSheetDefaults.ContainerColor else colorOf(containerColor),
                content = content1(content),
            )
        }
    }
}
