package app.events

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import joins.compose.callComposable
import joins.compose.colorOf
import joins.compose.content1
import joins.compose.isDefault

/**
 * material3's Button in a given container colour (a dialog's confirm button in the accent colour):
 * Button(onClick, modifier, shape, colors = buttonColors(containerColor, contentColor), elevation,
 * content). The default mask's bit 4 leaves the content colour to the one that fits the container.
 */
object ColoredButton {
    @JvmStatic
    fun draw(
        onClick: Function0<*>,
        modifier: Modifier?,
        shape: Shape?,
        containerColor: Long,
        contentColor: Long,
        elevation: ButtonElevation?,
        content: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        callComposable(composer) {
            val container = colorOf(containerColor)
            Button(
                onClick = { onClick.invoke() },
                modifier = modifier ?: Modifier,
                shape = shape ?: ButtonDefaults.shape,
                colors = ButtonDefaults.buttonColors(
                    containerColor = container,
                    contentColor = if (isDefault(defaults, 4)) contentColorFor(container) else colorOf(contentColor),
                ),
                elevation = elevation ?: ButtonDefaults.buttonElevation(),
                content = content1<RowScope>(content),
            )
        }
    }
}
