package app.wallet.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.nostr2.BookmarkSet

/**
 * The bookmark set screen's top bar (app.ui.RelayListScreen): back, the set's name (or its d tag
 * when it has no name), a spinner while it loads, and a menu ([showMenu], held by the screen) with
 * Refresh.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RelayListTopBar(
    bookmarkSet: BookmarkSet?,
    onBack: () -> Unit,
    isLoading: Boolean,
    onRefresh: () -> Unit,
    showMenu: MutableState<Boolean>,
) {
    TopAppBar(
        title = { Text(bookmarkSet?.name?.ifBlank { bookmarkSet.dTag } ?: "Bookmark set") },
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
        },
        actions = {
            if (isLoading) {
                CircularProgressIndicator(Modifier.size(24.dp))
            }
            Box {
                IconButton(onClick = { showMenu.value = true }) {
                    Icon(Icons.Filled.MoreVert, contentDescription = "More")
                }
                DropdownMenu(expanded = showMenu.value, onDismissRequest = { showMenu.value = false }) {
                    DropdownMenuItem(
                        text = { Text("Refresh") },
                        onClick = {
                            showMenu.value = false
                            onRefresh()
                        }
                    )
                }
            }
        }
    )
}
