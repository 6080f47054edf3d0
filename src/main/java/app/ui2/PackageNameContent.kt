package app.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import joins.compose.callComposable

/**
 * The card body under the remote signer's package label (SignerScreens): the signer app's package
 * name, in monospace. [kind] is the slot the caller names (1). The card hands its ColumnScope,
 * the composer and the changed flags.
 */
class PackageNameContent(
    @JvmField val packageName: String?,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composer as Composer
        if (((changed as Number).toInt() and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            callComposable(composer) {
                Text(
                    text = packageName.orEmpty(),
                    modifier = Modifier.padding(12.dp),
                    style = MaterialTheme.typography.bodySmall,
                    fontFamily = FontFamily.Monospace,
                )
            }
        }
        return Unit
    }
}
