package app.events

import androidx.compose.ui.Modifier
import joins.compose.LayoutWeightElement

/** The Row's scope as app.wallet.ui.ContentLambda uses it: fillWeight is RowScope.weight(1f, fill) (see app.layout.SpacerAlign). */
class RowScopeImpl private constructor() {
    fun fillWeight(modifier: Modifier, fill: Boolean): Modifier = modifier.then(LayoutWeightElement(1.0f, fill))

    companion object {
        @JvmField val instance: RowScopeImpl = RowScopeImpl()
    }
}
