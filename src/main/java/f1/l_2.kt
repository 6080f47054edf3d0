package f1

import androidx.compose.runtime.Composer

/** Composer's companion: a is the marker of an empty slot, Composer.Empty. */
object l_2 {
    @JvmField
    val a: Any = Composer.Empty

    @JvmField
    val Empty: Any = Composer.Empty

    @JvmField
    val empty: Any = Composer.Empty

    @JvmField
    val EMPTY: Any = Composer.Empty
}
