package f1

import androidx.compose.runtime.ProvidableCompositionLocal

/** Compose's ProvidableCompositionLocal, of any value type. */
typealias m2_2 = ProvidableCompositionLocal<*>
