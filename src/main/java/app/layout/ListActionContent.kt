package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import joins.compose.callComposable
import joins.compose.content1
import joins.compose.isDefault

/** FlowRow as the compiled content slots call it (explicit composer, default mask). */
object ListActionContent {
    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow, content). */
    @JvmStatic
    @OptIn(ExperimentalLayoutApi::class)
    fun a(
        modifier: Modifier?,
        horizontalArrangement: Arrangement.Horizontal?,
        verticalArrangement: Arrangement.Vertical?,
        maxItemsInEachRow: Int,
        maxLines: Int,
        overflow: FlowRowOverflow?,
        content: Any?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        callComposable(composer) {
            FlowRow(
                modifier = if (isDefault(default, 0) || modifier == null) Modifier else modifier,
                horizontalArrangement = if (isDefault(default, 1) || horizontalArrangement == null) Arrangement.Start else horizontalArrangement,
                verticalArrangement = if (isDefault(default, 2) || verticalArrangement == null) Arrangement.Top else verticalArrangement,
                maxItemsInEachRow = if (isDefault(default, 3)) Int.MAX_VALUE else maxItemsInEachRow,
                maxLines = if (isDefault(default, 4)) Int.MAX_VALUE else maxLines,
                overflow = if (isDefault(default, 5) || overflow == null) FlowRowOverflow.Clip else overflow,
                content = content1<FlowRowScope>(content),
            )
        }
    }
}
