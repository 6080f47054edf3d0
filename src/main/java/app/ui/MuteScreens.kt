package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.repo.MuteRepository
import joins.compose.callComposable

/** The mute list screen, with an explicit composer, under the class name the compiled callers use. */
object MuteScreens {
    /**
     * What is muted: blocked accounts and muted threads (each with a button that takes it off the
     * list), muted words (removable) and muted hashtags; the back arrow runs [onBack].
     */
    fun MuteListScreen(repository: MuteRepository, onBack: () -> Unit, composer: Composer, changed: Int) {
        callComposable(composer) {
            val blocked = repository.blockedPubkeys.collectAsState().value.toList()
            val threads = repository.mutedThreads.collectAsState().value.toList()
            val words = repository.mutedWords.collectAsState().value.toList()
            val hashtags = repository.mutedHashtags.collectAsState().value.toList()
            Column {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
                LazyColumn {
                    item { Header("Blocked accounts") }
                    items(blocked.size) { i ->
                        val pubkey = blocked[i]
                        Row(pubkey.take(16) + "…") { repository.unblock(pubkey) }
                    }
                    item { Header("Muted threads") }
                    items(threads.size) { i ->
                        val id = threads[i]
                        Row(id.take(16) + "…") { repository.unmuteThread(id) }
                    }
                    item { Header("Muted words") }
                    items(words.size) { i ->
                        val word = words[i]
                        Row(word) {
                            repository.entries.remove(word)
                            repository.entriesFlow.value = repository.entries.toSet()
                            repository.save()
                        }
                    }
                    item { Header("Muted hashtags") }
                    items(hashtags.size) { i -> ListItem(headlineContent = { Text("#" + hashtags[i]) }) }
                }
            }
        }
    }

    @androidx.compose.runtime.Composable
    private fun Header(title: String) {
        Text(title, style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(16.dp))
    }

    @androidx.compose.runtime.Composable
    private fun Row(label: String, onRemove: () -> Unit) {
        ListItem(
            headlineContent = { Text(label) },
            trailingContent = { IconButton(onClick = onRemove) { Icon(Icons.Filled.Close, contentDescription = "Remove") } },
        )
    }
}
