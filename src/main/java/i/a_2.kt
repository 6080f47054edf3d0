package i

/** appcompat's R.styleable as the compiled code reads it: [f] is AppCompatImageView (src, srcCompat, tint, tintMode). */
object a_2 {
    @JvmField
    val f: IntArray = androidx.appcompat.R.styleable.AppCompatImageView
}
