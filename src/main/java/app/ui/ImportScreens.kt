package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.feed.ImportViewModel
import app.model.AppState
import joins.compose.callComposable

/**
 * The import screen (app.nav.ActionHandler's branch 9): a text field, Import (calls [onDone] when
 * the view model takes the text) and Back.
 */
object ImportScreens {
    @Suppress("UNUSED_PARAMETER")
    fun ImportScreen(
        viewModel: ImportViewModel,
        onBack: () -> Unit,
        onDone: () -> Unit,
        signer: AppState,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer) {
        val text by viewModel.text.collectAsState()
        val error by viewModel.error.collectAsState()
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = onBack) { Text("Back") }
            OutlinedTextField(value = text, onValueChange = viewModel::onTextChange, modifier = Modifier.fillMaxWidth())
            error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Button(onClick = { if (viewModel.submit()) onDone() }) { Text("Import") }
        }
    }
}
