package jc

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.appcompat.widget.TintTypedArray

/**
 * appcompat's TintTypedArray as the compiled code calls it: [O] obtains one for a view's
 * attributes, [c] is the wrapped TypedArray, [w] getColorStateList, [S] recycle.
 */
class h_2(@JvmField val b: TintTypedArray) {
    @JvmField
    val c: TypedArray = b.wrappedTypeArray

    fun w(index: Int): ColorStateList? = b.getColorStateList(index)

    fun S() {
        b.recycle()
    }

    companion object {
        @JvmStatic
        fun O(context: Context, attrs: AttributeSet?, styleable: IntArray, defStyleAttr: Int): h_2 =
            h_2(TintTypedArray.obtainStyledAttributes(context, attrs, styleable, defStyleAttr, 0))
    }
}
