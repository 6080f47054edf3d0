package app.events

import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import joins.compose.anyColor
import joins.compose.callComposable
import joins.compose.colorOf
import joins.compose.content0
import joins.compose.isDefault

/**
 * material3's FloatingActionButton(onClick, modifier, shape, containerColor, contentColor,
 * elevation, content) with the caller's composer (the container colour as a Color or its packed Long); the default mask's bit 4 leaves the content
 * colour to the one that fits the container.
 */
object FloatingButtons {
    @JvmStatic
    fun floatingActionButton(
        onClick: Function0<*>,
        modifier: Modifier?,
        shape: Shape?,
        containerColor: Any,
        contentColor: Long,
        elevation: FloatingActionButtonElevation?,
        content: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        callComposable(composer) {
            val container = anyColor(containerColor)
            FloatingActionButton(
                onClick = { onClick.invoke() },
                modifier = modifier ?: Modifier,
                shape = shape ?: FloatingActionButtonDefaults.shape,
                containerColor = container,
                contentColor = if (isDefault(defaults, 4)) contentColorFor(container) else colorOf(contentColor),
                elevation = elevation ?: FloatingActionButtonDefaults.elevation(),
                content = content0(content),
            )
        }
    }
}
