package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import joins.compose.callComposable

/**
 * A screen of two slots: a top row with a back button and [header] (a composable lambda of
 * (composer, changed)), and [body] (a composable lambda of (padding, composer, changed)) below it.
 */
@Suppress("UNCHECKED_CAST")
fun SlotLayout(body: Function3<*, *, *, *>, header: Function2<*, *, *>, onBack: () -> Unit, composer: Composer, changed: Int) {
    val bodyContent = body as (PaddingValues, Composer, Int) -> Any?
    val headerContent = header as (Composer, Int) -> Any?
    callComposable(composer) {
        Scaffold(
            topBar = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
                    headerContent(currentComposer, 0)
                }
            },
        ) { padding -> bodyContent(padding, currentComposer, 0) }
    }
}
