package j4

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat

/** androidx.core's ImageViewCompat as the compiled code calls it: [c] setImageTintList, [d] setImageTintMode. */
object f_2 {
    @JvmStatic
    fun c(view: ImageView, tint: ColorStateList?) {
        ImageViewCompat.setImageTintList(view, tint)
    }

    @JvmStatic
    fun d(view: ImageView, mode: PorterDuff.Mode?) {
        ImageViewCompat.setImageTintMode(view, mode)
    }
}
