package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/** ui-graphics' GraphicsLayerModifier file, as the compiled screens call it. */
object a_2 {
    /** Modifier.graphicsLayer(block): [block] sets the layer's scale, translation, alpha ... */
    @JvmStatic
    fun a(modifier: Modifier, block: (Any?) -> Unit): Modifier = modifier.graphicsLayer(block)

    /**
     * Modifier.graphicsLayer(scaleX, scaleY, alpha, translationX, translationY, shadowElevation,
     * rotationX, ..., shape, clip) as compiled: the optimiser kept ten of its seventeen arguments
     * (the two before the shape stand for shadowElevation and rotationX); [defaults] is the mask of
     * the library's seventeen parameters left to their defaults (bit 11 the shape, 12 clip).
     */
    @JvmStatic
    fun b(
        modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float,
        shadowElevation: Float, rotationX: Float, shape: Shape?, clip: Boolean, defaults: Int,
    ): Modifier = modifier.graphicsLayer(
        scaleX = if (defaults and 1 != 0) 1f else scaleX,
        scaleY = if (defaults and 2 != 0) 1f else scaleY,
        alpha = if (defaults and 4 != 0) 1f else alpha,
        translationX = if (defaults and 8 != 0) 0f else translationX,
        translationY = if (defaults and 16 != 0) 0f else translationY,
        shadowElevation = if (defaults and 32 != 0) 0f else shadowElevation,
        rotationX = if (defaults and 64 != 0) 0f else rotationX,
        shape = if (defaults and (1 shl 11) != 0 || shape == null) RectangleShape else shape,
        clip = defaults and (1 shl 12) == 0 && clip,
    )
}
