/*
 * Bridges two loosely typed calls into material3's Icon overloads inside callComposable: b for an
 * ImageVector and a for a Painter. Both share the same mask layout, with modifier at bit 2 and
 * tint at bit 3.
 */
package b1

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import joins.compose.callComposable
import joins.compose.colorOf
import joins.compose.isDefault

/** material3's Icon file (IconKt). */
object p7_2 {
    /** Icon(imageVector, contentDescription, modifier, tint). */
    @JvmStatic
    fun b(
        imageVector: Any,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        callComposable(composer) {
            // imageVector arrives as Any and is cast, so an object that is not an ImageVector
            // throws ClassCastException. contentDescription has no default bit and is passed as
            // given, null included.
            Icon(
                imageVector = imageVector as ImageVector,
                contentDescription = contentDescription,
                modifier = if (isDefault(default, 2) || modifier == null) Modifier else modifier,
                tint = if (isDefault(default, 3)) LocalContentColor.current else colorOf(tint),
            )
        }
    }

    /** Icon(painter, contentDescription, modifier, tint). */
    @JvmStatic
    fun a(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        callComposable(composer) {
            // A defaulted tint reads LocalContentColor at this call site, so the icon takes the
            // content color provided by the enclosing composition. Otherwise the Long goes through
            // colorOf.
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (isDefault(default, 2) || modifier == null) Modifier else modifier,
                tint = if (isDefault(default, 3)) LocalContentColor.current else colorOf(tint),
            )
        }
    }
}
