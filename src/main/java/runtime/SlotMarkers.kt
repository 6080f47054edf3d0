package runtime

import androidx.compose.runtime.Composer

/** The Composer's empty-slot marker (Composer.Empty) under the name these files import. */
object SlotMarkers {
    @JvmField
    val empty: Any = Composer.Empty
}
