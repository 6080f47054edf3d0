package o1

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry

/** Compose's SaveableStateRegistry file (SaveableStateRegistryKt). */
object l_2 {
    /** LocalSaveableStateRegistry. */
    @JvmField
    val a: ProvidableCompositionLocal<SaveableStateRegistry?> = LocalSaveableStateRegistry
}
