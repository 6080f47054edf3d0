package app.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.feed.BackupViewModel2
import app.nostr2.LocalKeySigner
import app.nostr2.SchnorrVerifier
import app.nostr2.Signer
import app.relay.RelayPool
import app.repo.AccountStore
import app.ui2.ComposeOptionContent
import app.wallet.ui.ImagePickedHandler
import app.wallet.ui.ProfileContentLambda
import joins.compose.content0
import joins.compose.content1
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/**
 * One's own profile editor ("profile/edit"). The first commit keeps its view model (BackupViewModel2,
 * whose fields app.nav.ActionDispatcher's kind 0 fills from the account's kind-0 metadata: display
 * name, about, picture, nip05, banner, lud16), its labels (app.wallet.ui's EDIT_PROFILE_TITLE,
 * BACK_BUTTON_EDIT and the six field labels) and its save button's label (ProfileContentLambda
 * kind 9: Save profile / Publishing); no body of the screen was found, so this one puts them
 * together: the picture and banner fields' upload icons (ComposeOptionContent 21 and 22) pick an
 * image that ImagePickedHandler uploads to the account's Blossom servers (BackupViewModel2's
 * importBackup) into the field; Save publishes the fields over the old kind-0 metadata (its other fields kept) and
 * goes back.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileEditScreen(vm: BackupViewModel2, relayPool: RelayPool, onBack: () -> Unit, signer: Signer?) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val busy = vm.busyFlow.collectAsState()
    val publishing = remember { mutableStateOf(false) }
    // The account's signer: the one handed over, else the saved key pair's.
    val account = {
        signer ?: AccountStore(context).loadKeypair()?.let {
            LocalKeySigner(it.privateKey, it.publicKey ?: SchnorrVerifier.derivePublicKey(it.privateKey))
        }
    }
    // Which image is uploading ("avatar" or "banner") while the editor is busy, for the upload icons.
    val uploading = remember { mutableStateOf<String?>(null) }
    val uploadState = remember { derivedStateOf { if (busy.value) uploading.value else null } }
    val pickers = listOf("avatar", "banner").mapIndexed { kind, which ->
        rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            val target = account() ?: return@rememberLauncherForActivityResult
            if (uri != null) uploading.value = which
            ImagePickedHandler(vm, context, target, kind).invoke(uri)
        }
    }
    val fields = listOf(
        vm.seedPhraseState to app.wallet.ui.NAME_FIELD,
        vm.backupNameState to app.wallet.ui.ABOUT_FIELD,
        vm.passwordState to app.wallet.ui.PICTURE_URL_FIELD,
        vm.invoiceState to app.wallet.ui.BANNER_URL_FIELD,
        vm.relayUrlState to app.wallet.ui.NIP05_FIELD,
        vm.lightningAddressState to app.wallet.ui.LIGHTNING_ADDRESS_FIELD,
    )
    Scaffold(
        topBar = {
            TopAppBar(
                title = content0(remember { n1.b_2(-1270391505, app.wallet.ui.EDIT_PROFILE_TITLE, false) }),
                navigationIcon = { IconButton(onClick = onBack, content = content0(remember { n1.b_2(-1009548334, app.wallet.ui.BACK_BUTTON_EDIT, false) })) },
            )
        },
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState())) {
            fields.forEachIndexed { index, (state, label) ->
                val value = state.collectAsState()
                OutlinedTextField(
                    value.value,
                    { state.value = it },
                    Modifier.fillMaxWidth(),
                    label = content0(remember { n1.b_2(-1513990000 + index, label, false) }),
                    singleLine = index != 1,
                    trailingIcon = if (index == 2 || index == 3) {
                        {
                            IconButton(
                                onClick = { pickers[index - 2].launch("image/*") },
                                content = content0(remember { n1.b_2(-1366626000 + index, ComposeOptionContent(uploadState, 19 + index), true) }),
                            )
                        }
                    } else null,
                )
                Spacer(Modifier.height(8.dp))
            }
            val saveLabel = remember { n1.b_2(-1513982000, ProfileContentLambda(publishing, 9), true) }
            Button(
                onClick = {
                    if (publishing.value) return@Button
                    publishing.value = true
                    scope.launch {
                        // The account's metadata as the editor's request ("editprofile") got it: its other fields
                        // stay, and its user name ("name") unless the Name field showed it (no display name).
                        val old = relayPool.eventsSinceRequest("editprofile").map { it.event }.filter { it.kind == 0 }.maxByOrNull { it.created_at }
                            ?.let { runCatching { Json.parseToJsonElement(it.content).jsonObject }.getOrNull() } ?: JsonObject(emptyMap())
                        val edited = buildJsonObject {
                            val name = vm.seedPhraseState.value.trim()
                            if ((old["display_name"] as? JsonPrimitive)?.contentOrNull.isNullOrBlank()) put("name", name)
                            put("display_name", name)
                            listOf(
                                "about" to vm.backupNameState, "picture" to vm.passwordState, "banner" to vm.invoiceState,
                                "nip05" to vm.relayUrlState, "lud16" to vm.lightningAddressState,
                            ).forEach { (key, field) -> field.value.trim().takeIf { it.isNotEmpty() }?.let { put(key, it) } }
                        }
                        // A field left empty drops its old value.
                        val content = JsonObject(old.filterKeys { it !in listOf("about", "picture", "banner", "nip05", "lud16") } + edited).toString()
                        val event = account()?.createSignedEvent(0, content, emptyList())
                        if (event != null) relayPool.publish(event)
                        publishing.value = false
                        if (event != null) onBack()
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                content = content1(saveLabel),
            )
        }
    }
}
