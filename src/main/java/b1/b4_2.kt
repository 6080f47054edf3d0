package b1

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties
import joins.compose.callComposable
import joins.compose.content0
import joins.compose.content1

/**
 * material3's DatePickerDialog under its obfuscated name (the post editor's schedule date picker):
 * a(onDismissRequest, confirmButton, modifier, dismissButton, shape, tonalElevation, colors,
 * properties, content, composer, changed). The callers pass no default mask: a null takes the
 * parameter's default, and so does a tonal elevation of 0 (the decompiled call's placeholder).
 */
object b4_2 {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun a(
        onDismissRequest: Function0<*>,
        confirmButton: Any?,
        modifier: Modifier?,
        dismissButton: Any?,
        shape: Shape?,
        tonalElevation: Float,
        colors: DatePickerColors?,
        properties: DialogProperties?,
        content: Any?,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer) {
            DatePickerDialog(
                onDismissRequest = { onDismissRequest.invoke() },
                confirmButton = content0(confirmButton),
                modifier = modifier ?: Modifier,
                dismissButton = if (dismissButton == null) null else content0(dismissButton),
                shape = shape ?: DatePickerDefaults.shape,
                tonalElevation = if (tonalElevation == 0f) DatePickerDefaults.TonalElevation else Dp(tonalElevation),
                colors = colors ?: DatePickerDefaults.colors(),
                properties = properties ?: DialogProperties(usePlatformDefaultWidth = false),
                content = content1<ColumnScope>(content),
            )
        }
    }
}
