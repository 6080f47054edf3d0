package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.feed.WalletSetupViewModel
import androidx.compose.runtime.Composer
import joins.compose.callComposable

/** The wallet kinds to set up, one per row; a tap picks one and hands it to [onSelect]. */
@Suppress("UNCHECKED_CAST")
fun WalletSetupScreen(viewModel: WalletSetupViewModel, onBack: () -> Unit, onSelect: Function1<*, *>, composer: Composer, changed: Int) {
    val select = onSelect as (Any?) -> Any?
    callComposable(composer) {
        Column {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
            for (option in viewModel.options) {
                ListItem(headlineContent = { Text(option) }, modifier = Modifier.clickable {
                    viewModel.select(option)
                    select(option)
                })
            }
        }
    }
}
