@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package o0

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService

/**
 * Compose foundation's CoreTextField functions: [o] starts the text field's input session with
 * the keyboard and [k] ends it. The library keeps them private; they are reached through its
 * static accessors.
 */
object c1_2 {
    private val facade by lazy { Class.forName("androidx.compose.foundation.text.CoreTextFieldKt") }

    private val start by lazy {
        facade.getMethod(
            "access\$startInputSession",
            TextInputService::class.java,
            LegacyTextFieldState::class.java,
            TextFieldValue::class.java,
            ImeOptions::class.java,
            OffsetMapping::class.java,
        )
    }

    private val end by lazy { facade.getMethod("access\$endInputSession", LegacyTextFieldState::class.java) }

    @JvmStatic
    fun o(
        textInputService: TextInputService,
        state: LegacyTextFieldState,
        value: TextFieldValue,
        imeOptions: ImeOptions,
        offsetMapping: OffsetMapping,
    ) {
        start.invoke(null, textInputService, state, value, imeOptions, offsetMapping)
    }

    @JvmStatic
    fun k(state: LegacyTextFieldState) {
        end.invoke(null, state)
    }
}
