package app.wallet.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.nostr2.BookmarkSet

/**
 * The bookmark set screen's top bar (app.ui.RelayListScreen): back, the set's name (or its d tag
 * when it has no name), and on the account's own set a menu ([showMenu], held by the screen) with
 * Delete set (the route hands the screen its own-set flag and the own set's delete).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RelayListTopBar(
    bookmarkSet: BookmarkSet?,
    onBack: () -> Unit,
    isOwnSet: Boolean,
    onDeleteSet: () -> Unit,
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
            if (isOwnSet) Box {
                IconButton(onClick = { showMenu.value = true }) {
                    Icon(Icons.Filled.MoreVert, contentDescription = "More")
                }
                DropdownMenu(expanded = showMenu.value, onDismissRequest = { showMenu.value = false }) {
                    DropdownMenuItem(
                        text = { Text("Delete set") },
                        onClick = {
                            showMenu.value = false
                            onDeleteSet()
                        }
                    )
                }
            }
        }
    )
}
