package n

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.appcompat.widget.DrawableUtils

/**
 * appcompat's DrawableUtils as the compiled code calls it: [a] is fixDrawable (package-private in
 * appcompat, so written out here), [b] parseTintMode.
 */
object i1_2 {
    /**
     * Some platform drawables miss their first state change: a VectorDrawable before API 29 and a
     * ColorStateListDrawable on API 29 and 30 get a state change forced on them.
     */
    @JvmStatic
    fun a(drawable: Drawable) {
        val name = drawable.javaClass.name
        val sdk = Build.VERSION.SDK_INT
        if ((sdk < 29 && name == "android.graphics.drawable.VectorDrawable") ||
            (sdk in 29..30 && name == "android.graphics.drawable.ColorStateListDrawable")
        ) {
            val original = drawable.state
            if (original == null || original.isEmpty()) {
                drawable.state = intArrayOf(android.R.attr.state_checked)
            } else {
                drawable.state = IntArray(0)
            }
            drawable.state = original
        }
    }

    @JvmStatic
    fun b(value: Int, defaultMode: PorterDuff.Mode?): PorterDuff.Mode? = DrawableUtils.parseTintMode(value, defaultMode)
}
