package app.nostr

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable
import joins.compose.callComposableFor
import joins.compose.isDefault

/** runtime-saveable's RememberSaveable file (RememberSaveableKt). */
object nd_2 {
    /**
     * rememberSaveable(*inputs, saver, init) as compiled: the composer, the changed flags and the
     * mask of the defaulted arguments (bit 1: the saver, then the auto saver).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(inputs: Array<out Any?>, saver: Any?, init: Function0<*>, composer: Composer, changed: Int, default: Int): Any? =
        callComposableFor(composer) {
            val chosen = if (isDefault(default, 1) || saver == null) autoSaver<Any>() else saver as Saver<Any, out Any>
            rememberSaveable<Any>(*inputs, saver = chosen) { init() as Any }
        }
}
