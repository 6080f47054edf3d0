/*
 * Provides Compose screens and dialogs for managing custom emojis: a two-tab manager that shows a
 * flat emoji list and named emoji sets, plus dialogs to create a set, edit one and add an emoji.
 * EmojiManagerScreen collects four flows from CustomEmojiRepo. It shows the published data when
 * there is any and falls back to the local copies otherwise. Removing an emoji goes straight to
 * the repo, while creating, updating, deleting, publishing and uploading are handed to callbacks
 * from the caller. Which dialog is open is held in remembered flags on the screen, and the
 * callbacks passed to each dialog reset those flags.
 */
package app.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.nostr.EmojiEntry
import app.nostr2.EmojiSet
import app.repo.CustomEmojiRepo

/** Dialog asking for the name of a new emoji set. */
@Composable
fun CreateSetDialog(
    onCreate: (dTag: String, title: String?) -> Unit,
    onDismiss: () -> Unit
) {
    // Holds the raw typed text, which is trimmed only when passed out. The same trimmed text is
    // sent as both dTag and title, e.g. "  Cats " gives dTag "Cats" and title "Cats".
    var name by remember { mutableStateOf("") }

    // Create stays disabled while the name is blank or whitespace-only, so onCreate never receives
    // an empty dTag after trimming.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = { onCreate(name.trim(), name.trim()) },
                enabled = name.isNotBlank()
            ) { Text("Create") }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("Cancel") }
        },
        title = { Text("New Emoji Set") },
        text = {
            OutlinedTextField(
                value = name,
                onValueChange = { name = it },
                label = { Text("Name") },
                singleLine = true
            )
        }
    )
}

/**
 * Manager screen with an Emojis tab and an Emoji Sets tab. The repo flows supply what is shown,
 * and the callbacks carry out changes. onUpload takes image bytes and a MIME type and reports the
 * resulting URL, or null, through its onResult argument.
 */
@Composable
fun EmojiManagerScreen(
    customEmojiRepo: CustomEmojiRepo,
    onBack: () -> Unit,
    onCreateSet: (d: String, title: String?) -> Unit,
    onUpdateSet: (dTag: String, title: String?, emojis: List<EmojiEntry>) -> Unit,
    onDeleteSet: (dTag: String) -> Unit,
    onPublishEmojiList: (emojis: List<EmojiEntry>, setRefs: List<String>) -> Unit,
    onAddSet: (pubkey: String, dTag: String) -> Unit,
    onRemoveSet: (pubkey: String, dTag: String) -> Unit,
    onUpload: (bytes: ByteArray, mimeType: String, onResult: (String?) -> Unit) -> Unit
) {
    // collectAsState recomposes the screen whenever any of these four flows emits. The my* values
    // are the primary source and the local* values are the fallback used below.
    val myEmojiList by customEmojiRepo.myEmojiList.collectAsState()
    val myEmojiSets by customEmojiRepo.myEmojiSets.collectAsState()
    val localList by customEmojiRepo.localEmojiList.collectAsState()
    val localSets by customEmojiRepo.localEmojiSets.collectAsState()

    // Remembered UI flags for the picker, the create dialog and the add dialog.
    var showEmojiPicker by remember { mutableStateOf(false) }
    var showCreateDialog by remember { mutableStateOf(false) }
    var showAddEmojiDialog by remember { mutableStateOf(false) }
    // Doubles as the open flag for the editor sheet: non-null means the editor is shown for that
    // set.
    var editingSet by remember { mutableStateOf<EmojiSet?>(null) }
    // Set to true after a local removal and back to false after publishing from the list.
    var showSaveTooltip by remember { mutableStateOf(false) }
    // dTags of the sets ticked on the Sets tab. They are kept only in this screen's memory and are
    // sent with every publish, whether it comes from the list button or from the Add dialog.
    var selectedSetRefs by remember { mutableStateOf(emptyList<String>()) }

    Scaffold(
        topBar = { WisprTopBar(title = "Emoji Manager", onBack = onBack) },
        floatingActionButton = {
            FloatingActionButton(
                onClick = { showCreateDialog = true }
            ) { Icon(Icons.Default.Add, "Create set") }
        },
        contentWindowInsets = WindowInsets(0, 0, 0, 0)
    ) { padding ->
        val effectiveEmojis = if (myEmojiList.isNotEmpty()) myEmojiList else localList
        val effectiveSets = if (myEmojiSets.isNotEmpty()) myEmojiSets else localSets

        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            // Tabs
            val tabs = listOf("Emojis", "Emoji Sets")
            // The tab index is 0 or 1. It also indexes tabPositions for the indicator, so it must
            // stay within the range of the tabs list.
            var selectedTab by remember { mutableStateOf(0) }
            TabRow(
                selectedTabIndex = selectedTab,
                contentColor = Gold,
                indicator = { tabPositions ->
                    TabRowDefaults.SecondaryIndicator(
                        modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTab]),
                        color = Gold
                    )
                }
            ) {
                tabs.forEachIndexed { i, title ->
                    Tab(
                        selected = selectedTab == i,
                        onClick = { selectedTab = i },
                        text = { Text(title) },
                        selectedContentColor = Gold,
                        unselectedContentColor = Muted
                    )
                }
            }

            // Info row: save status tooltip
            AnimatedVisibility(visible = showSaveTooltip) {
                // Tells the user that a removal is only local until Publish is pressed.
                Text(
                    "Emojis are saved to local storage until you publish.",
                    style = mono(11.sp), color = Muted,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)
                )
            }

            // Only indices 0 and 1 have content; any other value renders nothing below the tabs.
            when (selectedTab) {
                // ── Emojis tab ──────────────────────────────────────────────
                0 -> {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        Button(
                            onClick = { showAddEmojiDialog = true },
                            modifier = Modifier.weight(1f)
                        ) { Text("Add Emoji", style = mono(12.sp)) }
                        Button(
                            onClick = { showEmojiPicker = true },
                            modifier = Modifier.weight(1f)
                        ) { Text("Browse", style = mono(12.sp)) }
                    }

                    // With an empty list the Publish button is hidden too, because it lives inside
                    // the LazyColumn below.
                    if (effectiveEmojis.isEmpty()) {
                        Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                            Text("No emojis yet", color = Muted)
                        }
                    } else {
                        LazyColumn(
                            modifier = Modifier.weight(1f),
                            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                            verticalArrangement = Arrangement.spacedBy(4.dp)
                        ) {
                            // Publishes the list currently displayed, which may be the local
                            // fallback, together with the ticked set dTags, and then hides the
                            // local-save hint.
                            item {
                                Button(
                                    onClick = {
                                        onPublishEmojiList(effectiveEmojis, selectedSetRefs)
                                        showSaveTooltip = false
                                    },
                                    modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp)
                                ) { Text("Publish to Nostr", style = mono(12.sp)) }
                            }
                            items(effectiveEmojis) { emoji ->
                                Row(
                                    verticalAlignment = Alignment.CenterVertically,
                                    modifier = Modifier.fillMaxWidth()
                                ) {
                                    Text(":${emoji.name}:", style = mono(12.sp), modifier = Modifier.weight(1f))
                                    // Removal goes to the repo by name instead of publishing. The
                                    // list redraws once the repo's flows emit, and the hint about
                                    // local storage is shown.
                                    IconButton(
                                        onClick = {
                                            customEmojiRepo.removeEmoji(emoji.name)
                                            showSaveTooltip = true
                                        }
                                    ) { Icon(Icons.Default.Delete, "Remove emoji") }
                                }
                            }
                        }
                    }
                }

                // ── Emoji Sets tab ──────────────────────────────────────────
                1 -> {
                    if (effectiveSets.isEmpty()) {
                        Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                            Text("No emoji sets yet", color = Muted)
                        }
                    } else {
                        LazyColumn(
                            modifier = Modifier.weight(1f),
                            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            items(effectiveSets) { set ->
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    // Sets ticked here are referenced when the emoji list is published
                                    Checkbox(
                                        checked = set.dTag in selectedSetRefs,
                                        onCheckedChange = { checked ->
                                            selectedSetRefs =
                                                if (checked) selectedSetRefs + set.dTag else selectedSetRefs - set.dTag
                                        }
                                    )
                                    // The card takes the width left beside the checkbox. Edit
                                    // opens the editor sheet by setting editingSet, while Delete
                                    // is forwarded to onDeleteSet with the set's dTag.
                                    Box(Modifier.weight(1f)) {
                                        EmojiSetCard(
                                            set = set,
                                            onEdit = { editingSet = set },
                                            onDelete = { onDeleteSet(set.dTag) }
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // ── Dialogs ───────────────────────────────────────────────────────────────

    if (showEmojiPicker) {
        // The picker is given myEmojiList. Each pick is added to the repo, and the third callback
        // closes the picker.
        EmojiSetPickerSheet(
            myEmojiList,
            { customEmojiRepo.addEmoji(it) },
            { showEmojiPicker = false }
        )
    }

    // This dialog's state is remembered inside the branch, so it is dropped when the dialog closes
    // and reopening starts with empty fields.
    if (showAddEmojiDialog) {
        var shortcode by remember { mutableStateOf("") }
        var url by remember { mutableStateOf("") }
        var uploading by remember { mutableStateOf(false) }

        val context = LocalContext.current
        // The content picker yields a Uri, or null on cancel. The chosen file is read fully into
        // memory and then handed to onUpload.
        val imagePickerLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                // If openInputStream returns null, nothing is uploaded. use closes the stream
                // after reading.
                val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
                if (bytes != null) {
                    uploading = true
                    onUpload(bytes, context.contentResolver.getType(uri) ?: "image/*") { uploadedUrl ->
                        if (uploadedUrl != null) url = uploadedUrl
                        uploading = false
                    }
                }
            }
        }

        // Add publishes at once. The new entry is appended to the emojis being shown and paired
        // with the ticked set dTags.
        AlertDialog(
            onDismissRequest = { showAddEmojiDialog = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        onPublishEmojiList(
                            (if (myEmojiList.isNotEmpty()) myEmojiList else localList) +
                                EmojiEntry(shortcode.trim(), url.trim()),
                            selectedSetRefs
                        )
                        showAddEmojiDialog = false
                    },
                    enabled = shortcode.isNotBlank() && url.isNotBlank()
                ) { Text("Add") }
            },
            dismissButton = {
                TextButton(onClick = { showAddEmojiDialog = false }) { Text("Cancel") }
            },
            title = { Text("Add Emoji") },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedTextField(
                        value = shortcode,
                        onValueChange = { shortcode = it },
                        label = { Text("Shortcode") },
                        singleLine = true
                    )
                    OutlinedTextField(
                        value = url,
                        onValueChange = { url = it },
                        label = { Text("Image URL") },
                        singleLine = true
                    )
                    // Disabled while uploading, so another pick cannot start until the upload
                    // callback reports back. A spinner replaces the label in the meantime.
                    TextButton(
                        onClick = { imagePickerLauncher.launch("image/*") },
                        enabled = !uploading
                    ) {
                        if (uploading) {
                            CircularProgressIndicator(modifier = Modifier.size(16.dp))
                        } else {
                            Text("Upload image")
                        }
                    }
                }
            }
        )
    }

    // Closes the dialog right after forwarding, without waiting for the create to finish.
    if (showCreateDialog) {
        CreateSetDialog(
            onCreate = { dTag, title ->
                onCreateSet(dTag, title)
                showCreateDialog = false
            },
            onDismiss = { showCreateDialog = false }
        )
    }

    // On Save, the edited values are forwarded and editingSet is cleared. Dismiss clears it too.
    editingSet?.let { set ->
        EmojiSetEditorSheet(
            set = set,
            onSave = { dTag, title, emojis ->
                onUpdateSet(dTag, title, emojis)
                editingSet = null
            },
            onDismiss = { editingSet = null },
            onUpload = onUpload
        )
    }
}

/** Dialog for editing the title and emojis of an existing set. */
@Composable
fun EmojiSetEditorSheet(
    set: EmojiSet,
    onSave: (dTag: String, title: String?, emojis: List<EmojiEntry>) -> Unit,
    onDismiss: () -> Unit,
    onUpload: (bytes: ByteArray, mimeType: String, onResult: (String?) -> Unit) -> Unit
) {
    // Draft copies of the set. Edits stay here until Save passes them to onSave, and Cancel
    // discards them.
    var title by remember { mutableStateOf(set.title) }
    var shortcode by remember { mutableStateOf("") }
    var url by remember { mutableStateOf("") }
    // The working list is replaced by a new list on each add or remove. Only Save sends it out.
    var emojis by remember { mutableStateOf(set.emojis.toList()) }
    var uploading by remember { mutableStateOf(false) }

    val context = LocalContext.current
    // Same upload flow as the Add dialog. The uploaded URL only fills the URL field, so the user
    // still presses Add to put it in the list.
    val imagePickerLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
            if (bytes != null) {
                uploading = true
                onUpload(bytes, context.contentResolver.getType(uri) ?: "image/*") { uploadedUrl ->
                    if (uploadedUrl != null) url = uploadedUrl
                    uploading = false
                }
            }
        }
    }

    // Save always sends the original dTag, so the set keeps its identity while its title and
    // emojis change. Save stays enabled even when nothing was edited or the list is empty.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onSave(set.dTag, title, emojis) }) { Text("Save") }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("Cancel") }
        },
        title = { Text("Edit set: ${set.dTag}") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // A null title is shown as empty. Once edited, the title becomes a string, which
                // may be empty.
                OutlinedTextField(
                    value = title ?: "",
                    onValueChange = { title = it },
                    label = { Text("Title") },
                    singleLine = true
                )
                // Every entry is drawn directly in the dialog's column, with no lazy list.
                emojis.forEach { emoji ->
                    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
                        Text(":${emoji.name}:", style = mono(12.sp), modifier = Modifier.weight(1f))
                        // List minus removes the first entry equal to this one, so when two
                        // entries are equal, each tap removes only one of them.
                        IconButton(onClick = { emojis = emojis - emoji }) {
                            Icon(Icons.Default.Delete, "Remove emoji")
                        }
                    }
                }
                OutlinedTextField(
                    value = shortcode,
                    onValueChange = { shortcode = it },
                    label = { Text("Shortcode") },
                    singleLine = true
                )
                OutlinedTextField(
                    value = url,
                    onValueChange = { url = it },
                    label = { Text("Image URL") },
                    singleLine = true
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    TextButton(
                        onClick = { imagePickerLauncher.launch("image/*") },
                        enabled = !uploading
                    ) {
                        if (uploading) {
                            CircularProgressIndicator(modifier = Modifier.size(16.dp))
                        } else {
                            Text("Upload image")
                        }
                    }
                    // Appends the trimmed values and clears both fields for the next entry. No
                    // duplicate check is made, so the same shortcode can be added twice.
                    TextButton(
                        onClick = {
                            emojis = emojis + EmojiEntry(shortcode.trim(), url.trim())
                            shortcode = ""
                            url = ""
                        },
                        enabled = shortcode.isNotBlank() && url.isNotBlank()
                    ) { Text("Add") }
                }
            }
        }
    )
}

/** Card for one emoji set; deleting asks for a second tap. */
@Composable
fun EmojiSetCard(set: EmojiSet, onEdit: () -> Unit, onDelete: () -> Unit) {
    // Arms the delete: the first tap only sets this flag, and any tap after that calls onDelete.
    // The flag is remembered per card, so it resets when the card leaves composition, e.g. when it
    // scrolls out of the LazyColumn.
    var confirmDelete by remember { mutableStateOf(false) }

    Card(modifier = Modifier.fillMaxWidth()) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth().padding(12.dp)
        ) {
            Column(modifier = Modifier.weight(1f)) {
                // Shows the title when present and otherwise the dTag. The line below shows the
                // number of emojis in the set.
                Text(set.title ?: set.dTag, style = mono(13.sp))
                Text("${set.emojis.size} emojis", style = mono(10.sp), color = Muted)
            }
            IconButton(onClick = onEdit) { Icon(Icons.Default.Edit, "Edit set") }
            // Only the content description changes when armed; the icon itself stays the same.
            IconButton(onClick = { if (confirmDelete) onDelete() else confirmDelete = true }) {
                Icon(Icons.Default.Delete, if (confirmDelete) "Confirm delete" else "Delete set")
            }
        }
    }
}
