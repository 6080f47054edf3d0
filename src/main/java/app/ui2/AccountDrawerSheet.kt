/*
 * Builds the scrollable content of an account drawer, with the header at the top, then navigation
 * items and a version footer at the bottom. It holds no data of its own: every action goes back
 * through a caller-supplied callback. The only state it owns is local UI state: which dialog is
 * open, an avatar tap counter and whether the More section is expanded. Each dialog opens by
 * setting a remembered boolean, and its confirm or dismiss path clears that boolean. One scroll
 * state serves the whole sheet, so expanding More can scroll the new items into view.
 */
package app.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Logout
import androidx.compose.material.icons.outlined.BookmarkBorder
import androidx.compose.material.icons.outlined.Code
import androidx.compose.material.icons.outlined.DarkMode
import androidx.compose.material.icons.outlined.Dns
import androidx.compose.material.icons.outlined.ExpandLess
import androidx.compose.material.icons.outlined.ExpandMore
import androidx.compose.material.icons.outlined.LightMode
import androidx.compose.material.icons.outlined.Mail
import androidx.compose.material.icons.outlined.MoreHoriz
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.QrCode
import androidx.compose.material.icons.outlined.Security
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.nostr.encodeNpub
import app.ui.AccountSwitcherDialog
import app.ui.AccountSwitcherUi
import app.ui.ProfileAvatar
import app.ui.ProfileQrDialog
import app.ui.WalletCard
import app.net2.IconEdit
import app.net2.IconSwitch
import de.rtard.wisp.R
import kotlinx.coroutines.delay
import app.nostr2.Identifiers
import app.nostr2.format
import app.repo.AccountInfo
import app.nostr2.ProfileData
import app.relay.TorConnected
import app.relay.TorStatus
import zb.LocalDeveloperMode

/**
 * Declared as an extension on ColumnScope, so it can only be called inside a Column, though its
 * own content sits in a nested Column. A null currentProfile shows "Anonymous" and no picture. A
 * null currentPubkey hides the shortened key line and keeps the QR dialog closed. A null
 * onSetStatus removes the status row and its dialog completely. The two booleans hideWalletCard
 * and isKeyBackedUp only change what is shown: one skips the wallet card, the other changes the
 * logout warning text.
 */
@Composable
fun ColumnScope.AccountDrawerSheet(
    accounts: List<AccountInfo>,
    currentPubkey: String?,
    currentProfile: ProfileData?,
    onSwitchAccounts: (String) -> Unit,
    onRemoveAll: () -> Unit,
    onAddAccount: (String, Int) -> Unit,
    onQrScanned: (String) -> Unit,
    hideWalletCard: Boolean,
    walletConnected: Boolean,
    walletBalanceSats: Long?,
    onWalletClick: () -> Unit,
    onProfileClick: () -> Unit,
    onMessagesClick: () -> Unit,
    onBookmarksClick: () -> Unit,
    onDeveloperToolsClick: () -> Unit,
    onRelaysClick: () -> Unit,
    onSettingsClick: () -> Unit,
    torStatus: TorStatus,
    onTorClick: () -> Unit,
    onSetStatus: ((String) -> Unit)?,
    onToggleTheme: () -> Unit,
    isDarkTheme: Boolean,
    status: String?,
    onSearchClick: () -> Unit,
    onListsClick: () -> Unit,
    onDraftsClick: () -> Unit,
    onMutedClick: () -> Unit,
    onZapsClick: () -> Unit,
    onMediaClick: () -> Unit,
    onHashtagsClick: () -> Unit,
    onCommunitiesClick: () -> Unit,
    onKeysClick: () -> Unit,
    onDebugClick: () -> Unit,
    onLogout: () -> Unit,
    isKeyBackedUp: Boolean,
) {
    // The same scroll state drives verticalScroll below and the scroll to the end when More
    // expands, so both must keep using this one instance.
    val scrollState = rememberScrollState()
    rememberCoroutineScope()
    // Read once per composition; it controls whether the Developer tools item and the extra line
    // in the logout dialog appear.
    val developerMode = LocalDeveloperMode.current

    Column(modifier = Modifier.fillMaxHeight().verticalScroll(scrollState)) {
        // Declared in the outer Column rather than the header Column, because the header buttons
        // set these flags and the dialogs further down read them.
        var showQrDialog by remember { mutableStateOf(false) }
        var showAccountSwitcher by remember { mutableStateOf(false) }

        Column(modifier = Modifier.padding(16.dp)) {
            Row(
                modifier = Modifier.padding(bottom = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Counts avatar taps inside a short window; only a tap made while the count is
                // zero opens the profile.
                var avatarTapCount by remember { mutableIntStateOf(0) }
                // Keyed on the count, so every tap cancels the running effect and starts a new
                // one. Taps at 0 ms and 300 ms give count 1, then 2. The effect then waits until
                // 800 ms before resetting, so the window always runs 500 ms from the most recent
                // tap.
                LaunchedEffect(avatarTapCount) {
                    // Needed because the effect also runs when the count is zero, including right
                    // after a reset; without this guard it would wait and reset for nothing.
                    if (avatarTapCount > 0) {
                        delay(500)
                        avatarTapCount = 0
                    }
                }
                // Repeated taps are ignored until the counter resets.
                Box(
                    modifier = Modifier.clickable {
                        // Checked before the increment, so the profile opens once per burst of
                        // taps.
                        if (avatarTapCount == 0) onProfileClick()
                        avatarTapCount++
                    },
                ) {
                    ProfileAvatar(currentProfile?.picture, size = 64.dp)
                }
                Spacer(Modifier.width(8.dp))

                // Shows how many entries there are beyond one: three accounts give "+2", one
                // account gives 0. An empty list gives -1, which is raised to 0, so the badge is
                // hidden rather than reading "+-1".
                val otherAccountsCount = (accounts.size - 1).coerceAtLeast(0)

                // Modifier order matters here. clip comes first so the background and the click
                // ripple take the rounded shape. padding comes after clickable, so the padded area
                // is part of the touch target.
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(16.dp))
                        .background(MaterialTheme.colorScheme.surfaceVariant, RectangleShape)
                        .clickable { showAccountSwitcher = true }
                        .padding(horizontal = 10.dp, vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        IconSwitch,
                        contentDescription = stringResource(R.string.cd_switch_account),
                        modifier = Modifier.size(16.dp),
                        tint = MaterialTheme.colorScheme.primary,
                    )
                    // With no other accounts the chip shows only the switch icon, with no spacer
                    // or count.
                    if (otherAccountsCount > 0) {
                        Spacer(Modifier.width(4.dp))
                        Text(
                            text = "+$otherAccountsCount",
                            color = MaterialTheme.colorScheme.primary,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.labelMedium,
                        )
                    }
                }
                // Takes the leftover width of the row, pushing the theme and QR buttons to the far
                // end.
                Spacer(Modifier.weight(1f))
                IconButton(onClick = onToggleTheme) {
                    Icon(
                        if (isDarkTheme) Icons.Outlined.LightMode else Icons.Outlined.DarkMode,
                        contentDescription = null,
                    )
                }
                IconButton(onClick = { showQrDialog = true }) {
                    Icon(Icons.Outlined.QrCode, contentDescription = null)
                }
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight with fill = false lets a long name shrink to the space available without
                // stretching a short name across the row.
                Text(
                    text = currentProfile?.displayName ?: "Anonymous",
                    modifier = Modifier.weight(1f, fill = false),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleMedium,
                )
            }
            Spacer(Modifier.height(2.dp))

            val nip05 = currentProfile?.nip05
            // A non-null but blank identifier counts as missing, so the shortened key is shown
            // instead.
            if (nip05 != null && !nip05.isBlank()) {
                // The non-null assertions read the same property that was checked just above.
                Text(
                    text = Identifiers.format(currentProfile!!.nip05!!),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall,
                )
            } else if (currentPubkey != null) {
                // Shows only the first 16 characters of the encoded key plus "...". With neither
                // an identifier nor a key, this second line is left out.
                Text(
                    text = encodeNpub(currentPubkey).take(16) + "...",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall,
                )
            }

            // The whole status feature, both the row and the dialog, exists only when a callback
            // is supplied.
            if (onSetStatus != null) {
                // Remembered inside this branch, so if the callback later becomes null, the flag
                // is discarded along with the row.
                var showStatusDialog by remember { mutableStateOf(false) }
                Row(
                    modifier = Modifier
                        .clickable { showStatusDialog = true }
                        .padding(top = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A null or blank status shows the faded "Set status..." prompt; any other
                    // text is shown in italics with a small edit icon after it.
                    if (!status.isNullOrBlank()) {
                        Text(
                            text = status,
                            modifier = Modifier.weight(1f, fill = false),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontStyle = FontStyle.Italic,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodySmall,
                        )
                        Spacer(Modifier.width(4.dp))
                        Icon(
                            IconEdit,
                            contentDescription = "Edit status",
                            modifier = Modifier.size(12.dp),
                            tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f),
                        )
                    } else {
                        Icon(
                            IconEdit,
                            contentDescription = "Set status",
                            modifier = Modifier.size(14.dp),
                            tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f),
                        )
                        Spacer(Modifier.width(4.dp))
                        Text(
                            text = "Set status...",
                            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f),
                            fontStyle = FontStyle.Italic,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
                if (showStatusDialog) {
                    // Remembered inside the showStatusDialog branch, so the field is seeded again
                    // from the current status each time the dialog opens. Edits made before Cancel
                    // or an outside tap are thrown away. A null status starts as an empty field.
                    var statusText by remember { mutableStateOf(status ?: "") }
                    // Save passes the text exactly as typed, an empty string included, and then
                    // closes the dialog. Cancel and dismiss only close it.
                    AlertDialog(
                        onDismissRequest = { showStatusDialog = false },
                        confirmButton = {
                            TextButton(onClick = {
                                onSetStatus(statusText)
                                showStatusDialog = false
                            }) {
                                Text("Save")
                            }
                        },
                        dismissButton = {
                            TextButton(onClick = { showStatusDialog = false }) {
                                Text("Cancel")
                            }
                        },
                        title = { Text("Set status") },
                        text = {
                            OutlinedTextField(
                                value = statusText,
                                onValueChange = { statusText = it },
                                singleLine = true,
                            )
                        },
                    )
                }
            }
        }

        // The last argument is the close callback; it only clears the local flag, and the other
        // callbacks go through unchanged.
        if (showAccountSwitcher) {
            AccountSwitcherDialog(
                accounts,
                currentPubkey,
                currentProfile,
                onSwitchAccounts,
                onRemoveAll,
                onAddAccount,
                { showAccountSwitcher = false },
            )
        }

        // Needs a key as well as the flag; while currentPubkey is null the dialog is not composed,
        // even if showQrDialog is true.
        if (showQrDialog && currentPubkey != null) {
            ProfileQrDialog(
                currentPubkey,
                currentProfile?.name,
                currentProfile?.about,
                { result ->
                    showQrDialog = false
                    // The flag is cleared first, then the scanned result is forwarded, so the
                    // dialog is gone from the next composition whatever the callback does.
                    onQrScanned(result)
                },
                { showQrDialog = false },
            )
        }

        Spacer(Modifier.height(8.dp))

        // When shown, the card receives the key, the connection state and the balance as given; a
        // null balance is passed through unchanged.
        if (!hideWalletCard) {
            WalletCard(currentPubkey, walletConnected, walletBalanceSats, onWalletClick)
        }

        // Calls onProfileClick directly, with none of the tap window that guards the avatar.
        NavigationDrawerItem(
            label = { Text("Profile") },
            selected = false,
            onClick = onProfileClick,
            modifier = Modifier.height(48.dp).padding(horizontal = 12.dp),
            icon = { Icon(Icons.Outlined.Person, contentDescription = null) },
        )
        NavigationDrawerItem(
            label = { Text("Messages") },
            selected = false,
            onClick = onMessagesClick,
            modifier = Modifier.height(48.dp).padding(horizontal = 12.dp),
            icon = { Icon(Icons.Outlined.Mail, contentDescription = null) },
        )
        NavigationDrawerItem(
            label = { Text("Bookmarks") },
            selected = false,
            onClick = onBookmarksClick,
            modifier = Modifier.height(48.dp).padding(horizontal = 12.dp),
            icon = { Icon(Icons.Outlined.BookmarkBorder, contentDescription = null) },
        )
        // Only the developer-mode flag decides whether this item appears; the callback is still
        // required either way.
        if (developerMode) {
            NavigationDrawerItem(
                label = { Text("Developer tools") },
                selected = false,
                onClick = onDeveloperToolsClick,
                modifier = Modifier.height(48.dp).padding(horizontal = 12.dp),
                icon = { Icon(Icons.Outlined.Code, contentDescription = null) },
            )
        }
        NavigationDrawerItem(
            label = { Text("Relays") },
            selected = false,
            onClick = onRelaysClick,
            modifier = Modifier.height(48.dp).padding(horizontal = 12.dp),
            icon = { Icon(Icons.Outlined.Dns, contentDescription = null) },
        )
        NavigationDrawerItem(
            label = { Text("Settings") },
            selected = false,
            onClick = onSettingsClick,
            modifier = Modifier.height(48.dp).padding(horizontal = 12.dp),
            icon = { Icon(Icons.Outlined.Settings, contentDescription = null) },
        )
        // Highlighted, with an "On" badge, only when torStatus is a TorConnected. Every other
        // TorStatus shows as unselected with "Off".
        NavigationDrawerItem(
            label = { Text("Tor") },
            selected = torStatus is TorConnected,
            onClick = onTorClick,
            modifier = Modifier.height(48.dp).padding(horizontal = 12.dp),
            icon = { Icon(Icons.Outlined.Security, contentDescription = null) },
            badge = { Text(if (torStatus is TorConnected) "On" else "Off") },
        )

        // Remembered per composition of the sheet, so the section starts collapsed each time the
        // sheet enters composition.
        var moreExpanded by remember { mutableStateOf(false) }
        // Bring the expanded section into view.
        LaunchedEffect(moreExpanded) {
            // Runs only on expanding; collapsing leaves the scroll position where it is.
            if (moreExpanded) {
                // Reads maxValue when the effect starts and animates to that offset.
                scrollState.animateScrollTo(scrollState.maxValue)
            }
        }
        NavigationDrawerItem(
            label = { Text("More") },
            selected = false,
            onClick = { moreExpanded = !moreExpanded },
            modifier = Modifier.height(48.dp).padding(horizontal = 12.dp),
            icon = { Icon(Icons.Outlined.MoreHoriz, contentDescription = null) },
            badge = {
                Icon(
                    if (moreExpanded) Icons.Outlined.ExpandLess else Icons.Outlined.ExpandMore,
                    contentDescription = null,
                )
            },
        )
        // Inside a Column, AnimatedVisibility by default expands and shrinks vertically as well as
        // fading. These items have no icons, unlike the fixed ones above.
        AnimatedVisibility(visible = moreExpanded) {
            Column {
                NavigationDrawerItem(
                    label = { Text("Search") },
                    selected = false,
                    onClick = onSearchClick,
                    modifier = Modifier.height(48.dp).padding(horizontal = 12.dp),
                )
                NavigationDrawerItem(
                    label = { Text("Lists") },
                    selected = false,
                    onClick = onListsClick,
                    modifier = Modifier.height(48.dp).padding(horizontal = 12.dp),
                )
                NavigationDrawerItem(
                    label = { Text("Drafts") },
                    selected = false,
                    onClick = onDraftsClick,
                    modifier = Modifier.height(48.dp).padding(horizontal = 12.dp),
                )
                NavigationDrawerItem(
                    label = { Text("Muted") },
                    selected = false,
                    onClick = onMutedClick,
                    modifier = Modifier.height(48.dp).padding(horizontal = 12.dp),
                )
                NavigationDrawerItem(
                    label = { Text("Zaps") },
                    selected = false,
                    onClick = onZapsClick,
                    modifier = Modifier.height(48.dp).padding(horizontal = 12.dp),
                )
                NavigationDrawerItem(
                    label = { Text("Media") },
                    selected = false,
                    onClick = onMediaClick,
                    modifier = Modifier.height(48.dp).padding(horizontal = 12.dp),
                )
                NavigationDrawerItem(
                    label = { Text("Hashtags") },
                    selected = false,
                    onClick = onHashtagsClick,
                    modifier = Modifier.height(48.dp).padding(horizontal = 12.dp),
                )
                NavigationDrawerItem(
                    label = { Text("Communities") },
                    selected = false,
                    onClick = onCommunitiesClick,
                    modifier = Modifier.height(48.dp).padding(horizontal = 12.dp),
                )
                NavigationDrawerItem(
                    label = { Text("Keys") },
                    selected = false,
                    onClick = onKeysClick,
                    modifier = Modifier.height(48.dp).padding(horizontal = 12.dp),
                )
                NavigationDrawerItem(
                    label = { Text("Debug") },
                    selected = false,
                    onClick = onDebugClick,
                    modifier = Modifier.height(48.dp).padding(horizontal = 12.dp),
                )
            }
        }

        Spacer(Modifier.height(16.dp))

        // Logging out always goes through this confirmation; the item itself only opens the
        // dialog.
        var showLogoutDialog by remember { mutableStateOf(false) }
        NavigationDrawerItem(
            label = { Text("Log out") },
            selected = false,
            onClick = { showLogoutDialog = true },
            modifier = Modifier.height(48.dp).padding(horizontal = 12.dp),
            icon = { Icon(Icons.AutoMirrored.Outlined.Logout, contentDescription = null) },
        )
        if (showLogoutDialog) {
            // Confirm closes the dialog before calling onLogout. Cancel and dismiss only close it,
            // and no callback runs.
            AlertDialog(
                onDismissRequest = { showLogoutDialog = false },
                confirmButton = {
                    TextButton(onClick = {
                        showLogoutDialog = false
                        onLogout()
                    }) {
                        Text("Log out")
                    }
                },
                dismissButton = {
                    TextButton(onClick = { showLogoutDialog = false }) {
                        Text("Cancel")
                    }
                },
                title = { Text("Log out?") },
                text = {
                    Column {
                        // Picks between a reassurance and a backup warning based on isKeyBackedUp;
                        // both buttons behave the same either way.
                        Text(
                            if (isKeyBackedUp) "You can log back in with your key."
                            else "Make sure your key is backed up before logging out."
                        )
                        // This extra note appears only in developer mode; the logout action itself
                        // does not change.
                        if (developerMode) {
                            Text(
                                "Local data for this account will be cleared.",
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                    }
                },
            )
        }

        Spacer(Modifier.height(16.dp))

        val context = LocalContext.current
        // remember with no keys runs this lookup once while the sheet stays in composition, not on
        // every recomposition.
        val appVersion = remember {
            // Stays "?" when the version name is null or the package lookup throws; any exception
            // is caught and ignored.
            var version = "?"
            try {
                // Flags of 0 ask for basic package info only, which is enough to read the version
                // name.
                val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
                if (versionName != null) {
                    version = versionName
                }
            } catch (e: Exception) {
            }
            version
        }
        // Centered footer; the faded logo and version text use 30% alpha so they sit behind the
        // navigation items visually.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painterResource(R.drawable.ic_wisp_logo),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.3f),
            )
            Spacer(Modifier.width(6.dp))
            // Shows "v" followed by the looked-up version, or "v?" when the lookup failed.
            Text(
                text = "wisp v$appVersion",
                color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.3f),
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}
