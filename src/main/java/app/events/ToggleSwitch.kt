package app.events

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import joins.compose.callComposable
import joins.compose.content1

/**
 * material3's ExposedDropdownMenuBox (expanded, onExpandedChange, modifier, content) as the search
 * screen's relay scope picker calls it: the content is a compiled lambda taking the box's scope.
 */
object ToggleSwitch {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Switch(expanded: Boolean, onExpandedChange: Function1<*, *>, modifier: Modifier?, content: Any?, composer: Composer, changed: Int) =
        callComposable(composer) {
            val body = content1<ExposedDropdownMenuBoxScope>(content)
            ExposedDropdownMenuBox(
                expanded = expanded,
                onExpandedChange = { (onExpandedChange as (Boolean) -> Any?).invoke(it) },
                modifier = modifier ?: Modifier,
            ) { body() }
        }
}
