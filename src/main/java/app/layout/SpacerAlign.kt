package app.layout

import androidx.compose.ui.Modifier
import joins.compose.LayoutWeightElement

/** The row scope's weight (RowScopeInstance.weight(modifier, 1f, fill)) as the search screen calls it. */
class SpacerAlign private constructor() {
    fun weight(modifier: Modifier, fill: Boolean): Modifier = modifier.then(LayoutWeightElement(1.0f, fill))

    companion object {
        @JvmField val instance: SpacerAlign = SpacerAlign()
    }
}
