package y1

import androidx.compose.ui.graphics.Color

/** Compose's Color. The callers hold colours unboxed, as the Long of Color.value. */
typealias v_2 = Color

/** The colour of a packed value. */
fun v_2(value: Long): Color = Color(value.toULong())

/** The packed value of a colour. */
val Color.a: Long
    get() = value.toLong()

/** Black */
val Color.Companion.b: Long
    get() = Color.Black.value.toLong()

/** White */
val Color.Companion.c: Long
    get() = Color.White.value.toLong()

/** Transparent */
val Color.Companion.f: Long
    get() = Color.Transparent.value.toLong()

/** Unspecified */
val Color.Companion.g: Long
    get() = Color.Unspecified.value.toLong()

/** copy with another alpha */
fun Color.Companion.c(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
