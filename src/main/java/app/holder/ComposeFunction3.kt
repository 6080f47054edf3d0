package app.holder

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * A three-argument callback over two captured states. [kind] is its number in the compiled code:
 * 3 is the social graph's transform (SocialScreensKt.showUserList): a pinch multiplies [first]
 * (the scale) by the zoom step and a drag adds the pan step to [second]
 * (the offset).
 */
class ComposeFunction3(
    private val first: Any?,
    private val kind: Int,
    private val second: Any?,
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scale = first as MutableFloatState
        val offset = second as MutableState<Offset>
        val zoom = p1 as Float
        val pan = p2 as Offset
        scale.floatValue = scale.floatValue * zoom
        offset.value = offset.value + pan
        return Unit
    }
}
