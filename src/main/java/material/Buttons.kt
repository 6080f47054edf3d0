package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * material3's buttons with an explicit composer, under the names app.ui2.TabContent calls them by;
 * each member hands on to the b1.b8_2 member of the same argument list (the call sites' argument
 * counts and changed/default masks are those of b8_2.o, b8_2.d and b8_2.j elsewhere).
 */
object Buttons {
    /** TextButton (b1.b8_2.o): onClick, modifier, enabled, three parameters never passed, content. */
    @JvmStatic
    fun iconButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, p3: Any?, p4: Any?, p5: Any?, content: Any?,
        composer: Composer, changed: Int, default: Int,
    ) = b1.b8_2.o(onClick, modifier, enabled, p3, p4, p5, content, composer, changed, default)

    /** Button (b1.b8_2.d): onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content. */
    @JvmStatic
    fun textButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: Any?, content: Any?, composer: Composer, changed: Int, default: Int,
    ) = b1.b8_2.d(
        onClick, modifier, enabled, shape as androidx.compose.ui.graphics.Shape?,
        colors as androidx.compose.material3.ButtonColors?, elevation as androidx.compose.material3.ButtonElevation?,
        border as androidx.compose.foundation.BorderStroke?, contentPadding as androidx.compose.foundation.layout.PaddingValues?,
        content, composer, changed, default,
    )

    /** IconButton (b1.b8_2.j): onClick, modifier, enabled, colors, content. */
    @JvmStatic
    fun compactIconButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, content: Any?,
        composer: Composer, changed: Int, default: Int,
    ) = b1.b8_2.j(onClick, modifier, enabled, colors as androidx.compose.material3.IconButtonColors?, content, composer, changed, default)
}
