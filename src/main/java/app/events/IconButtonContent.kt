package app.events

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import joins.compose.anyColor
import joins.compose.packedOf

/**
 * material3's Icon file under a name that partly renamed files import: every member is the same
 * Icon(imageVector, contentDescription, modifier, tint) as b1.p7_2.b (the tint may come as a
 * Color or as its packed Long).
 */
object IconButtonContent {
    @JvmStatic
    fun render(icon: Any, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, default: Int) =
        b1.p7_2.b(icon, contentDescription, modifier, packedOf(anyColor(tint ?: 0L)), composer, changed, default)

    @JvmStatic
    fun icon(icon: Any, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, default: Int) =
        render(icon, contentDescription, modifier, tint, composer, changed, default)

    @JvmStatic
    fun Content(icon: Any, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, default: Int) =
        render(icon, contentDescription, modifier, tint, composer, changed, default)

    @JvmStatic
    fun IconButton(icon: Any, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, default: Int) =
        render(icon, contentDescription, modifier, tint, composer, changed, default)

    @JvmStatic
    fun vectorIcon(icon: Any, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, default: Int) =
        render(icon, contentDescription, modifier, tint, composer, changed, default)

    /** Icon(painter, contentDescription, modifier, tint), as b1.p7_2.a. */
    @JvmStatic
    fun painterIcon(
        painter: androidx.compose.ui.graphics.painter.Painter,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Any?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = b1.p7_2.a(painter, contentDescription, modifier, packedOf(anyColor(tint ?: 0L)), composer, changed, default)
}
