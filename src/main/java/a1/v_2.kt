package a1

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * A merged suspend-lambda class of which kind 2 is known: material3's pointer input block of an
 * exposed dropdown menu's anchor (ExposedDropdownMenu.android.kt, Modifier.expandable's
 * pointerInput, as app.ui2.ContentLambda kind 4 has it inlined) with the anchor type folded to
 * menuAnchor()'s default PrimaryNotEditable. Each gesture is watched in the Initial pass, before
 * the text field sees it: a press that ends in a release (not a cancel) calls [a], the anchor's
 * onExpandedChange. [b] is the continuation slot of the compiled lambda (null when built).
 * It is invoked as the block of k2.y_2.b (Modifier.pointerInput): (PointerInputScope, Continuation).
 */
class v_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    private val block: suspend PointerInputScope.() -> Unit = {
        val onExpandedChange = a as () -> Unit
        awaitEachGesture {
            awaitFirstDown(pass = PointerEventPass.Initial)
            val upEvent = waitForUpOrCancellation(pass = PointerEventPass.Initial)
            if (upEvent != null) {
                onExpandedChange()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (block as (Any?, Any?) -> Any?).invoke(scope, continuation)
}
