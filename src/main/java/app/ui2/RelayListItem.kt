/*
 * Draws one icon for a list row, with the constructor used deciding which one. The list overload
 * gives kind 0, a move-down arrow that dims on the last entry. The state overload gives kind 1, a
 * DM relays icon that is tinted by a boolean state and carries a numeric badge. The private
 * constructor keeps kind and data in step, because invoke casts data according to kind.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.fg
import de.rtard.wisp.R
import f1.*

/**
 * Icon contents: kind 0 is the "move account down" icon, dimmed on the last entry;
 * kind 1 is the DM relays icon with [index] shown as a badge.
 */
class RelayListItem private constructor(private val kind: Int, private val index: Int, private val data: Any) {
    // data holds the whole list so that invoke can compare index with its size.
    constructor(index: Int, accounts: List<*>) : this(0, index, accounts)
    // Only the value of selected is read, so a change to it recomposes the icon with a new tint.
    constructor(index: Int, selected: MutableState<Boolean>) : this(1, index, selected)

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // The icon is at full strength while another entry follows: with 3 accounts,
                // indexes 0 and 1 are normal and index 2 is drawn at alpha 0.3.
                Icon(
                    fg.a(), stringResource(R.string.cd_move_account_down),
                    Modifier.size(18.dp),
                    if (index < (data as List<*>).size - 1) MaterialTheme.colorScheme.onSurfaceVariant
                    else MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.3f)
                )
            }
            else -> {
                // The value is cast to Boolean when the tint is picked, so the state must hold a
                // Boolean.
                val state = data as MutableState<*>
                Box {
                    Icon(
                        da.u.a(), "DM relays",
                        tint = if (state.value as Boolean) MaterialTheme.colorScheme.primary
                        else MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    // The badge is a 16dp primary-colored circle pinned to the top-end corner and
                    // pushed 2dp outward, so it overlaps the icon's edge.
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .offset(2.dp, (-2).dp)
                            .size(16.dp)
                            .clip(CircleShape)
                            .background(MaterialTheme.colorScheme.primary),
                        contentAlignment = Alignment.Center
                    ) {
                        // index is shown as given, so an index of 0 shows "0".
                        Text(
                            index.toString(),
                            color = MaterialTheme.colorScheme.onPrimary,
                            fontSize = 10.sp,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                }
            }
        }
    }
}
