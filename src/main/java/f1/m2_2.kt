package f1

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue

/** Compose's ProvidableCompositionLocal, of any value type. */
typealias m2_2 = ProvidableCompositionLocal<*>

/** ProvidableCompositionLocal.provides(value), under the compiled code's name. */
infix fun <T> ProvidableCompositionLocal<T>.a(value: T): ProvidedValue<T> = provides(value)
