package app.events

import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * A button in a given container colour (ContentLambda3 selector 12: the accent colour). Its
 * compiled call has the shape of FloatingButtons.floatingActionButton's (onClick, modifier,
 * shape, containerColor, contentColor, elevation, content, with default mask 118), and so is
 * material3's FloatingActionButton.
 */
object ColoredButton {
    @JvmStatic
    fun draw(
        onClick: Function0<*>,
        modifier: Modifier?,
        shape: Shape?,
        containerColor: Long,
        contentColor: Long,
        elevation: FloatingActionButtonElevation?,
        content: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = FloatingButtons.floatingActionButton(
        onClick, modifier, shape, containerColor, contentColor, elevation, content, composer, changed, defaults,
    )
}
