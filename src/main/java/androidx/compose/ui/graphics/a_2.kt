package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/** ui-graphics' GraphicsLayerModifier file, as the compiled screens call it. */
object a_2 {
    /** Modifier.graphicsLayer(block): [block] sets the layer's scale, translation, alpha ... */
    @JvmStatic
    fun a(modifier: Modifier, block: (Any?) -> Unit): Modifier = modifier.graphicsLayer(block)
}
