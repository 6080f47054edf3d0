package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.nostr2.ProfileData

/*
 * The composables that the account drawer (app/ui2/AccountDrawerSheet.kt) calls, under the names
 * and argument lists it calls them by; each hands on to the app's own composable that draws it.
 */

/** The avatar with its size in dp as a Dp (the drawer's header): [ProfileAvatar] not clickable. */
@Composable
fun ProfileAvatar(url: String?, size: Dp, modifier: Modifier = Modifier) {
    ProfileAvatar(url, modifier, size.value.toInt(), false, false, null, null)
}

/** The drawer's wallet card: [WalletBalanceCard] for the account's wallet. */
@Composable
fun WalletCard(walletId: String?, hasWallet: Boolean, balanceSats: Long?, onClick: () -> Unit) {
    WalletBalanceCard(walletId ?: "", hasWallet, balanceSats, onClick)
}

/**
 * The drawer's QR button: the account's public key as a QR code ([QrCodeDialog], the npub with the
 * name). The about text and the scan callback have no place in that dialog.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ProfileQrDialog(pubkeyHex: String, name: String?, about: String?, onScanned: (String) -> Unit, onDismiss: () -> Unit) {
    QrCodeDialog(pubkeyHex, name, onDismiss)
}

/**
 * The saved accounts' sheet ([AccountSwitcherUi.AccountSwitcherDialog], called with the composer):
 * a tap switches to an account, [onMove] moves one up (-1) or down (1), [onAdd] adds one.
 */
@Composable
fun AccountSwitcherDialog(
    accounts: List<*>,
    currentPubkey: String?,
    currentProfile: ProfileData?,
    onSwitch: (String) -> Unit,
    onAdd: () -> Unit,
    onMove: (String, Int) -> Unit,
    onDismiss: () -> Unit,
) {
    AccountSwitcherUi.AccountSwitcherDialog(
        accounts, currentPubkey ?: "", currentProfile, { onSwitch(it as String) }, { onAdd() },
        { pubkey, step -> onMove(pubkey as String, step as Int) }, { onDismiss() }, currentComposer, 0,
    )
}
