package b1

import androidx.compose.runtime.saveable.SaverScope

/**
 * A saver's save function as the compiled code holds it (a function of the SaverScope and the
 * value), as the SaverScope extension that Saver(save, restore) takes.
 */
fun a0_2(save: (Any?, Any?) -> Any?): SaverScope.(Any?) -> Any? = { value -> save(this, value) }
