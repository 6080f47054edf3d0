package e4

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat

/** androidx.core's ViewCompat as the compiled code calls it: [g] is saveAttributeDataForStyleable. */
object r0_2 {
    @JvmStatic
    fun g(view: View, context: Context, styleable: IntArray, attrs: AttributeSet?, typedArray: TypedArray, defStyleAttr: Int, defStyleRes: Int) {
        ViewCompat.saveAttributeDataForStyleable(view, context, styleable, attrs, typedArray, defStyleAttr, defStyleRes)
    }
}
