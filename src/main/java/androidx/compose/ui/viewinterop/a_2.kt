/*
 * Forwards compiled calls to AndroidView by casting the untyped factory and update functions, then
 * resolving each defaulted argument from the mask inside callComposable.
 */
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import joins.compose.callComposable
import joins.compose.isDefault

/** AndroidView's file (AndroidView_androidKt), as the compiled code calls it (explicit composer, default mask). */
object a_2 {
    /** AndroidView(factory, modifier, update). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        factory: Function1<*, *>,
        modifier: Modifier?,
        update: Function1<*, *>?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val make = factory as (Context) -> View
        val refresh = update as ((View) -> Unit)?
        callComposable(composer) {
            // Bit 1 of the mask or a null modifier gives the plain Modifier; bit 2 or a null
            // update gives NoOpUpdate.
            AndroidView(
                factory = make,
                modifier = if (isDefault(default, 1) || modifier == null) Modifier else modifier,
                update = if (isDefault(default, 2)) NoOpUpdate else (refresh ?: NoOpUpdate),
            )
        }
    }
}
