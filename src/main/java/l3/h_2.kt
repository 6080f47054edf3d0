package l3

import androidx.compose.ui.unit.IntOffset

/**
 * Compose's IntOffset as the compiled code boxes it: the callers hold offsets unboxed, as the
 * packed Long (x in the high 32 bits, y in the low), and h_2(packed) makes the IntOffset.
 */
object h_2 {
    operator fun invoke(packed: Long): IntOffset = IntOffset((packed shr 32).toInt(), (packed and 0xFFFFFFFFL).toInt())
}
