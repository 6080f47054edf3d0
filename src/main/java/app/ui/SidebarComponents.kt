/*
 * Builds the navigation drawer and a compact wallet balance row. The balance row reads a
 * per-wallet display mode from the wisp_settings preferences and the fiat settings from KeyStore.
 * It chooses a label from these and the balance, and a toggle lets the user change the mode, which
 * is written back to preferences. The drawer only wraps AccountDrawerSheet in a modal sheet and
 * forwards its arguments.
 */
package app.ui

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.net2.HiddenIcon
import app.net2.IconCache
import app.net2.SatsFormatter
import app.net2.WalletSetupIcon
import app.nostr.SettingsCallbackList
import app.repo.AccountInfo
import app.repo.BalanceDisplayMode
import app.repo.KeyStore
import app.session.SessionState
import app.ui2.AccountDrawerSheet
import de.rtard.wisp.R
import java.util.Locale

/**
 * Renders one clickable row that shows a wallet's balance, or a set-up prompt when hasWallet is
 * false. The displayed amount is balanceSats divided by 1000. The hide/show mode is stored per
 * walletId, so each wallet keeps its own setting.
 */
@Composable
internal fun WalletBalanceCard(
    walletId: String,
    hasWallet: Boolean,
    balanceSats: Long?,
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    // Preferences and display mode are remembered per walletId, so switching wallets reloads the
    // mode for the new wallet instead of keeping the previous one's.
    val prefs = remember(walletId) { context.getSharedPreferences("wisp_settings", Context.MODE_PRIVATE) }
    val balanceMode = remember(walletId) { mutableStateOf(BalanceDisplayMode.loadBalanceDisplay(prefs, walletId)) }
    val keyStore = remember { KeyStore.getInstance(context) }
    val fiatEnabledFlow = keyStore.fiatEnabled
    val currencyFlow = keyStore.fiatCurrency
    // Both fiat settings are observed as state, so a change made elsewhere updates the label here.
    val fiatEnabled by fiatEnabledFlow.collectAsState()
    val currency by currencyFlow.collectAsState()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f))
            .clickable(onClick = onClick)
            .padding(start = 28.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painterResource(R.drawable.ic_wallet_outlined),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Spacer(modifier = Modifier.width(12.dp))
        // The cases are checked in order. No wallet gives the set-up text, and HIDDEN masks the
        // value even when a balance is known. A null balance shows an ellipsis, and only after
        // these checks is an amount formatted.
        val balanceLabel =
            if (!hasWallet) {
                stringResource(R.string.drawer_set_up_wallet)
            } else if (balanceMode.value == BalanceDisplayMode.HIDDEN) {
                "* * * * *"
            } else if (balanceSats == null) {
                "…"
            } else {
                // Integer division truncates, so 1_234_567 becomes 1234.
                val sats = balanceSats / 1000
                val fiatText =
                    if (fiatEnabled || balanceMode.value == BalanceDisplayMode.FIAT) {
                        SatsFormatter.format(sats, currency)
                    } else {
                        null
                    }
                // Amounts below one million sats are shown in full with grouping separators.
                val satsFormatted =
                    if (sats >= 1_000_000) {
                        when {
                            // For example, 2_500_000 sats gives 2.5M, with the decimal separator
                            // of the default locale.
                            sats >= 1_000_000 -> String.format(Locale.getDefault(), "%.1fM", sats / 1_000_000.0)
                            sats >= 1_000 -> String.format(Locale.getDefault(), "%.1fk", sats / 1_000.0)
                            else -> sats.toString()
                        }
                    } else {
                        // Grouping separators follow the default locale, so 12345 becomes 12,345
                        // under an English locale.
                        String.format(Locale.getDefault(), "%,d", sats)
                    }
                fiatText ?: stringResource(R.string.amount_sats_format, satsFormatted)
            }
        // The animation is keyed on the label string. Any change of text, such as from the
        // ellipsis to an amount or from toggling the mode, cross-fades the old label with the new
        // one.
        AnimatedContent(
            targetState = balanceLabel,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "miniWalletBalance",
        ) { label ->
            Text(text = label)
        }
        // Takes all leftover width, which pushes the toggle or the set-up icon to the end of the
        // row.
        Spacer(modifier = Modifier.weight(1f))
        // The mode toggle appears only for an existing wallet, and its click is handled separately
        // from the row's onClick.
        if (hasWallet) {
            // toggleBalanceDisplay persists the next mode and returns it. Assigning the result to
            // balanceMode recomposes both the label and the icon.
            Box(
                modifier =
                    Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                        .clickable(
                            onClick = {
                                balanceMode.value =
                                    BalanceDisplayMode.toggleBalanceDisplay(prefs, walletId, balanceMode.value)
                            },
                        ),
                contentAlignment = Alignment.Center,
            ) {
                // The icon and its description name the action: in HIDDEN mode they offer to show
                // the balance, and in any other mode to hide it.
                Icon(
                    if (balanceMode.value == BalanceDisplayMode.HIDDEN) IconCache.icon() else HiddenIcon.icon(),
                    contentDescription =
                        stringResource(
                            if (balanceMode.value == BalanceDisplayMode.HIDDEN) {
                                R.string.cd_show_balance
                            } else {
                                R.string.cd_hide_balance
                            },
                        ),
                    modifier = Modifier.size(18.dp),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        } else {
            // Without a wallet, only a static icon is shown, and tapping anywhere on the row still
            // calls onClick.
            Icon(
                WalletSetupIcon,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}

/**
 * Wraps AccountDrawerSheet in a modal drawer sheet with the surface color. Arguments are passed by
 * position, in an order that differs from this function's parameter order. Any change to either
 * signature must keep each value at the position AccountDrawerSheet expects. Many arguments share
 * the type () -> Unit, so swapping them would still compile.
 */
@Composable
internal fun NavigationDrawer(
    accountList: SettingsCallbackList,
    email: String?,
    hasPrimaryWallet: Boolean,
    onAccountSwitch: () -> Unit,
    accountsList: List<AccountInfo>,
    onRetry: (String) -> Unit,
    onAccountRemove: () -> Unit,
    onStatusChange: (String, Int) -> Unit,
    onProfile: () -> Unit,
    onFeed: () -> Unit,
    onSearch: () -> Unit,
    onMessages: () -> Unit,
    onWallet: () -> Unit,
    onBookmarks: () -> Unit,
    onRelays: () -> Unit,
    onMediaServers: () -> Unit,
    onSafety: () -> Unit,
    onKeys: () -> Unit,
    onInterface: () -> Unit,
    onNotifications: () -> Unit,
    onTranslation: () -> Unit,
    onConsole: () -> Unit,
    onAbout: () -> Unit,
    onRelaySettings: () -> Unit,
    onSettings: () -> Unit,
    onLogout: () -> Unit,
    session: SessionState,
    onSessionAction: () -> Unit,
    settingsExpanded: Boolean,
    status: String,
    onStatusSubmit: (String) -> Unit,
    onAccountSelect: (String) -> Unit,
    walletConnected: Boolean,
    walletBalanceMsats: Long?,
    showWalletCard: Boolean,
) {
    // The sheet itself applies no window insets.
    ModalDrawerSheet(
        drawerContainerColor = MaterialTheme.colorScheme.surface,
        windowInsets = WindowInsets(0, 0, 0, 0),
    ) {
        AccountDrawerSheet(
            accountsList,
            email,
            accountList,
            onRetry,
            onAccountRemove,
            onStatusChange,
            onAccountSelect,
            showWalletCard,
            walletConnected,
            walletBalanceMsats,
            onWallet,
            onProfile,
            onFeed,
            onSearch,
            onMessages,
            onBookmarks,
            onRelays,
            session,
            onSessionAction,
            onStatusSubmit,
            onAccountSwitch,
            hasPrimaryWallet,
            status,
            onSettings,
            onRelaySettings,
            onMediaServers,
            onSafety,
            onInterface,
            onNotifications,
            onKeys,
            onTranslation,
            onAbout,
            onConsole,
            onLogout,
            settingsExpanded,
        )
    }
}
