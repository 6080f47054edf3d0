/*
 * Renders one of three small wallet prompts chosen by kind. Kind 0 is a zap confirmation line,
 * kind 1 a welcome card with a title, body text and two icons, and any other kind a compact set-up
 * prompt with a bolt icon. The single Long field feeds the text in the first case and the tint in
 * the others, so callers must pass the value that matches the kind.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.q2_2
import app.net2.s7_2
import de.rtard.wisp.R

// `costSats` is an amount for kind 0 and a packed tint color for the other kinds.
public class WalletContent3(private val costSats: Long, private val kind: Int) {
    @Composable
    public operator fun invoke() {
        when (kind) {
            0 -> {
                // Grouping uses the default locale; 21000 shows as "Zap 21,000 sats?" in an
                // English locale.
                Text("Zap %,d sats?".format(costSats))
            }
            1 -> {
                Row(
                    modifier = Modifier.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Color(ULong) reads costSats as a Color's raw packed value, not as an ARGB
                    // integer; for sRGB colours the ARGB bits sit in the upper 32 bits.
                    Icon(
                        s7_2.a(),
                        contentDescription = null,
                        modifier = Modifier.size(28.dp),
                        tint = Color(costSats.toULong()),
                    )
                    Spacer(Modifier.width(12.dp))
                    // The weighted column takes the remaining width, which keeps the trailing 18dp
                    // icon at the right edge.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            stringResource(R.string.wallet_welcome_title),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                        Spacer(Modifier.height(4.dp))
                        Text(
                            stringResource(R.string.wallet_welcome_body),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    Spacer(Modifier.width(8.dp))
                    Icon(
                        q2_2.a(),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
            else -> {
                // Every kind other than 0 and 1 ends up in this branch.
                Row(
                    modifier = Modifier.padding(horizontal = 14.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // One tint is shared by the bolt icon and the label so the two always match.
                    val tint = Color(costSats.toULong())
                    Icon(
                        painterResource(R.drawable.ic_bolt),
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = tint,
                    )
                    Spacer(Modifier.width(8.dp))
                    Text(
                        stringResource(R.string.wallet_set_up_lightning),
                        color = tint,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
    }
}
