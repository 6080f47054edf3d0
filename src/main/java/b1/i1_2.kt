/*
 * Exposes material3's ButtonDefaults content padding as a field and builds ButtonColors inside
 * callComposableFor, whose result is returned to the caller.
 */
package b1

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import joins.compose.callComposableFor
import joins.compose.colorOf
import joins.compose.isDefault

/** material3's ButtonDefaults. */
object i1_2 {
    /** ContentPadding. */
    @JvmField
    val a: PaddingValues = ButtonDefaults.ContentPadding

    /** buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor). */
    @JvmStatic
    fun a(
        containerColor: Long,
        contentColor: Long,
        disabledContainerColor: Long,
        disabledContentColor: Long,
        composer: Composer,
        default: Int,
    ): ButtonColors =
        callComposableFor(composer) {
            // Each color whose bit isDefault reports (bits 0 to 3, in parameter order) is passed
            // as Color.Unspecified. The other colors go through colorOf. No theme color is
            // resolved here; the choice for unset entries is left to buttonColors.
            ButtonDefaults.buttonColors(
                containerColor = if (isDefault(default, 0)) Color.Unspecified else colorOf(containerColor),
                contentColor = if (isDefault(default, 1)) Color.Unspecified else colorOf(contentColor),
                disabledContainerColor = if (isDefault(default, 2)) Color.Unspecified else colorOf(disabledContainerColor),
                disabledContentColor = if (isDefault(default, 3)) Color.Unspecified else colorOf(disabledContentColor),
            )
        }
}
