package o1

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver

/** Compose's saveable Saver file (SaverKt). */
object n_2 {
    /** autoSaver(): keeps the value itself (it must be something the registry can keep). */
    @JvmField
    val a: Saver<Any?, Any> = autoSaver()
}
