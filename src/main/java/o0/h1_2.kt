@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package o0

import androidx.compose.foundation.text.LegacyTextFieldState

/** Compose foundation's LegacyTextFieldState, the state of CoreTextField (internal to the library). */
typealias h1_2 = LegacyTextFieldState

/** hasFocus */
fun LegacyTextFieldState.b(): Boolean = hasFocus
