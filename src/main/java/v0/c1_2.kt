@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package v0

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

/** Compose foundation's TextFieldSelectionManager (internal to the library). */
typealias c1_2 = TextFieldSelectionManager

/** value */
fun TextFieldSelectionManager.j(): TextFieldValue = value

/** offsetMapping */
val TextFieldSelectionManager.b: OffsetMapping
    get() = offsetMapping
