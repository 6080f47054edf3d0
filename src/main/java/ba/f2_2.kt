package ba

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/** appcompat's AppCompatResources as the compiled code calls it: [b] is getDrawable. */
object f2_2 {
    @JvmStatic
    fun b(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)
}
