package n

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.content.res.ColorStateList
import androidx.appcompat.widget.DrawableUtils

/**
 * appcompat's ResourceManagerInternal.tintDrawable (package-private there) as the compiled code
 * calls it: [d] tints a drawable with a tint holder id.g_2 (a: has a tint list, b: has a tint mode,
 * c: the tint list, d: the mode) for the view's drawable state.
 */
object s_2 {
    @JvmStatic
    fun d(drawable: Drawable, tint: id.g_2, state: IntArray) {
        val drawableState = drawable.state
        if (DrawableUtils.canSafelyMutateDrawable(drawable) && drawable.mutate() !== drawable) {
            // A drawable whose mutate() returns another instance can't be tinted in place.
            return
        }
        if (drawable is LayerDrawable && drawable.isStateful) {
            drawable.state = IntArray(0)
            drawable.state = drawableState
        }
        if (tint.a || tint.b) {
            val list = if (tint.a) tint.c as ColorStateList? else null
            val mode = if (tint.b) tint.d as PorterDuff.Mode? else PorterDuff.Mode.SRC_IN
            drawable.colorFilter = if (list == null || mode == null) {
                null
            } else {
                PorterDuffColorFilter(list.getColorForState(state, 0), mode)
            }
        } else {
            drawable.clearColorFilter()
        }
    }
}
