package app.wallet.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import android.app.Application
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import app.identity.pasteFromClipboard
import kotlinx.coroutines.launch
import app.feed.Account
import app.feed.AuthViewModel
import app.feed.SplashViewModel
import de.rtard.wisp.R

/** Shared pieces of the start and wallet screens. */
object FocusDefaults {
    /**
     * The splash (route "splash", OnboardingScreenRoute): the logo, then "Continue with Nostr",
     * which opens the key choices: create a new key, or sign in with one the user has.
     *
     * [navigator] runs the splash's relay subscriptions while the screen is shown.
     * [onCreateComplete] takes true for a new key (the backup-key screen follows) and false for
     * a sign-in (loading, onboarding/existing or onboarding/watch-only, by the account's key).
     * [onRestoreComplete] opens the backup-key screen without the sign-in bookkeeping: a new key
     * while no account waits to be resumed. [onBackupComplete] gets whether the new key is
     * created behind the biometric lock. [onSkip] is null unless an account already exists;
     * then a skip goes back to it.
     */
    @Composable
    fun OnboardingContent(
        navigator: SplashViewModel,
        prefs: Account,
        onRestoreComplete: () -> Any?,
        onCreateComplete: (Boolean) -> Unit,
        onSkip: (() -> Any?)?,
        existingAccount: Boolean,
        onBackupComplete: (Boolean) -> Any?,
    ) {
        var showChoices by rememberSaveable { mutableStateOf(false) }
        // "Log in" opens the key import sheet (KeyImportSheet) in the choices' place.
        var showKeySheet by rememberSaveable { mutableStateOf(false) }
        // A new key: with an account waiting to be resumed the sign-in callback clears that
        // first; otherwise straight to the backup-key screen.
        val context = LocalContext.current
        val created: (Boolean) -> Unit = { biometric ->
            onBackupComplete(biometric)
            if (existingAccount) onCreateComplete(true) else onRestoreComplete()
        }
        val create: (Boolean) -> Unit = { biometric ->
            // The new key is made by the sign-in screen's own view model before its backup opens.
            AuthViewModel(context.applicationContext as Application).createAccount()
            // The app's Account takes the new key up as the active one, as after the sign-in
            // screen (AuthCallback): the account loads and its relays connect for onboarding.
            prefs.account.currentPubkey()?.let { prefs.switchAccount(it) }
            created(biometric)
        }
        Column(
            Modifier.fillMaxSize().padding(horizontal = 24.dp, vertical = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_wisp_logo),
                contentDescription = stringResource(R.string.onboarding_wisp_logo),
                modifier = Modifier.size(96.dp),
                tint = Color.Unspecified,
            )
            Spacer(Modifier.height(16.dp))
            Text(
                stringResource(R.string.auth_wisp),
                style = MaterialTheme.typography.headlineLarge,
                fontWeight = FontWeight.Bold,
            )
            Text(
                stringResource(R.string.auth_tagline),
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Spacer(Modifier.height(32.dp))
            if (showKeySheet) {
                KeySheet(context, onSignedIn = { onCreateComplete(false) }, onGenerated = { created(false) })
                TextButton(onClick = { showKeySheet = false }) {
                    Text(stringResource(R.string.btn_back))
                }
            } else if (!showChoices) {
                Button(onClick = { showChoices = true }, modifier = Modifier.fillMaxWidth()) {
                    Icon(
                        painter = painterResource(R.drawable.ic_nostr_ostrich),
                        contentDescription = null,
                        modifier = Modifier.size(22.dp),
                        tint = Color.Unspecified,
                    )
                    Spacer(Modifier.width(12.dp))
                    Text(stringResource(R.string.splash_continue_with_nostr))
                }
            } else {
                Icon(
                    painter = painterResource(R.drawable.ic_nostr_ostrich),
                    contentDescription = stringResource(R.string.cd_nostr_logo),
                    modifier = Modifier.size(48.dp),
                    tint = Color.Unspecified,
                )
                Spacer(Modifier.height(12.dp))
                Text(stringResource(R.string.nostr_sheet_title), style = MaterialTheme.typography.titleLarge)
                Spacer(Modifier.height(8.dp))
                Text(
                    stringResource(R.string.nostr_sheet_body),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
                Spacer(Modifier.height(24.dp))
                Button(onClick = { create(false) }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.nostr_sheet_create))
                }
                Spacer(Modifier.height(8.dp))
                OutlinedButton(onClick = { create(true) }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.nostr_sheet_create_biometric))
                }
                Spacer(Modifier.height(16.dp))
                Text(
                    stringResource(R.string.auth_or_log_in_with_key),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
                Spacer(Modifier.height(8.dp))
                OutlinedButton(onClick = { showKeySheet = true }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.auth_log_in))
                }
                TextButton(onClick = { showChoices = false }) {
                    Text(stringResource(R.string.btn_back))
                }
            }
            if (onSkip != null) {
                Spacer(Modifier.height(8.dp))
                TextButton(onClick = { onSkip() }) {
                    Text(stringResource(R.string.btn_skip))
                }
            }
        }
    }

    /**
     * The key import sheet (KeyImportSheet) over the sign-in screen's view model: a typed nsec,
     * npub or ncryptsec signs in ([onSignedIn] then, the account being active), "Generate key"
     * makes a new one ([onGenerated]). No secure (biometric) option is offered from here.
     */
    @Composable
    private fun KeySheet(context: Context, onSignedIn: () -> Unit, onGenerated: () -> Unit) {
        val auth: AuthViewModel = viewModel()
        val scope = rememberCoroutineScope()
        KeyImportSheet(
            auth.keyInput.collectAsState(),
            context,
            scope,
            auth,
            onDone = { if (auth.keyRepo.currentPubkey() != null) onSignedIn() },
            supportsSecure = false,
            secureLauncher = remember { NoSecureOption() },
            onGenerated = onGenerated,
            encryptedKey = auth.encryptedKey.collectAsState(),
            passphrase = remember { mutableStateOf("") },
            decrypting = remember { mutableStateOf(false) },
            showKey = remember { mutableStateOf(false) },
            busy = remember { mutableStateOf(false) },
            focused = remember { mutableStateOf(false) },
            onPaste = { scope.launch { auth.pasteFromClipboard(context) } },
            error = auth.errorMessage.collectAsState(),
        )
    }

    /** The secure-option launcher KeySheet hands over without offering the option: it does nothing. */
    private class NoSecureOption : ActivityResultLauncher<Unit>() {
        override fun launch(input: Unit, options: ActivityOptionsCompat?) = Unit
        override fun unregister() = Unit
        override val contract: ActivityResultContract<Unit, *>
            get() = throw UnsupportedOperationException("no secure option")
    }

    /** The size (dp) of the progress indicator that replaces a busy button's label. */
    @JvmField
    val defaultSize = 20f

    /** The "creating" flag of a create button (a Boolean state): true while the creation runs. */
    @JvmStatic
    fun isCreating(state: androidx.compose.runtime.MutableState<*>): Boolean = state.value as Boolean

    /** Sets a Boolean state (the setter of a `var ... by mutableStateOf(...)`; ToggleAction modes 25 and 26). */
    @JvmStatic
    fun setFlag(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /** Reads a Boolean state (ToggleAction mode 27 runs its action only while it is false). */
    @JvmStatic
    fun isFlagSet(state: androidx.compose.runtime.MutableState<*>): Boolean = state.value as Boolean
}
