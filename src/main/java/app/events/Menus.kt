/*
 * Exposes the dropdown menu as one static call. Its fourteen arguments go to b1.v_2.a unchanged
 * and in the same order, and nothing here adds state or logic of its own.
 */
package app.events

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.PopupProperties

/** material3's DropdownMenu (b1.v_2.a) under the name app.wallet.ui.ContentLambda calls it. */
object Menus {
    /**
     * offset and containerColor stay packed Longs and both elevations stay plain Number values,
     * with no conversion. Callers must therefore pass them already in the form that b1.v_2.a
     * reads.
     */
    @JvmStatic
    fun dropdownMenu(
        expanded: Boolean,
        onDismissRequest: Function0<*>,
        modifier: Modifier?,
        offset: Long,
        scrollState: ScrollState?,
        properties: PopupProperties?,
        shape: Shape?,
        containerColor: Long,
        tonalElevation: Number,
        shadowElevation: Number,
        content: Any?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = b1.v_2.a(
        expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor,
        tonalElevation, shadowElevation, content, composer, changed, default,
    )
}
