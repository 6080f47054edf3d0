package i5

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/**
 * Compose's Saver made of two functions (the object SaverKt's Saver(save, restore) returns); the
 * default saver autoSaver (o1.n_2.a) is one too.
 */
typealias l_2 = Saver<Any?, Any>

/**
 * Saver(save, restore): [save] turns a value into what the registry keeps, [restore] turns that
 * back. The flag and kind the compiled callers pass after them select nothing here.
 */
@Suppress("UNUSED_PARAMETER")
fun l_2(save: SaverScope.(Any?) -> Any?, restore: (Any?) -> Any?, flag: Boolean, kind: Int): Saver<Any?, Any> =
    Saver(save = save, restore = { restore(it) })
