@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y1

import androidx.compose.ui.graphics.BlockGraphicsLayerModifier
import androidx.compose.ui.graphics.GraphicsLayerScope

/** Compose ui's BlockGraphicsLayerModifier (the node of Modifier.graphicsLayer { ... }); internal there, so internal here. */
internal typealias p_2 = BlockGraphicsLayerModifier

/** layerBlock: the graphics layer block the node places its child with. */
internal val BlockGraphicsLayerModifier.p: GraphicsLayerScope.() -> Unit get() = layerBlock
