package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/** material3's Icon (an ImageVector or a Painter) under the names these files call: see b1.p7_2. */
object IconViews {
    /** Icon(imageVector, contentDescription, modifier, tint). */
    @JvmStatic
    fun vectorIcon(icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        b1.p7_2.b(icon, contentDescription, modifier, tint, composer, changed, default)

    /** Icon(painter, contentDescription, modifier, tint). */
    @JvmStatic
    fun painterIcon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        b1.p7_2.a(painter, contentDescription, modifier, tint, composer, changed, default)
}
