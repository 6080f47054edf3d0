/*
 * Shows a small "alt" badge over an image; tapping it opens a bottom sheet with the image's
 * description. ImageWithAlt keeps a local `open` flag: the badge's click sets it, and the sheet's
 * dismiss callback clears it. AltDialog composes nothing while `visible` is false. When shown, the
 * text sits in a scrollable box whose height is capped.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import de.rtard.wisp.R

@Composable
fun ImageWithAlt(
    alt: String,
    modifier: Modifier,
) {
    // Kept with `remember`, not `rememberSaveable`, so an open sheet closes again after a
    // configuration change.
    var open by remember { mutableStateOf(false) }
    // Resolved here because `stringResource` is composable and can't be called inside the
    // non-composable `semantics` block below.
    val altLabel = stringResource(R.string.cd_view_image_description)
    Text(
        text = stringResource(R.string.alt_badge),
        modifier =
            modifier
                .clip(RoundedCornerShape(4))
                .background(Color.Black.copy(alpha = 0.65f))
                .clickable {
                    open = true
                }.padding(horizontal = 6.dp, vertical = 2.dp)
                .semantics { this.contentDescription = altLabel },
        color = Color.White,
        style = MaterialTheme.typography.labelSmall,
    )

    // Always called; AltDialog's early return, not this call site, decides whether anything
    // appears.
    AltDialog(alt = alt, visible = open, onDismiss = { open = false })
}

/**
 * Bottom sheet hosting the image's alt description. Long alt text scrolls
 * within a height-bounded box so even multi-paragraph descriptions stay
 * reachable.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AltDialog(
    alt: String,
    visible: Boolean,
    onDismiss: () -> Unit,
) {
    // Returning early drops the sheet state while hidden, so each opening starts from a fresh,
    // fully expanded sheet.
    if (!visible) return
    // Skipping the partial stop makes the sheet open straight to full height rather than half-way.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The cap is 55% of screen height, so an 800 dp screen limits the text box to 440 dp.
    val maxHeight = LocalConfiguration.current.screenHeightDp.dp * 0.55f
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
        ) {
            Text(
                text = stringResource(R.string.cd_view_image_description),
                style = MaterialTheme.typography.bodyLarge,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // `heightIn` comes before `verticalScroll`, so short text sizes the box to itself and
            // longer text scrolls inside the capped viewport.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .heightIn(
                            max = maxHeight,
                        ).verticalScroll(rememberScrollState()),
            ) {
                Text(
                    text = alt,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}
