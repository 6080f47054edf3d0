package app.nav

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.feed.Connected
import app.feed.ConnectionFailed
import app.feed.WalletViewModel
import app.repo.WalletMode

/**
 * "wallet": the wallet's kind (Nostr Wallet Connect or the built-in wallet), its connection and
 * balance, and the last payment error. [onBack] leaves the wallet.
 */
@Composable
fun WalletRouteScreen(viewModel: WalletViewModel, onBack: () -> Unit) {
    val mode by viewModel.walletModeFlow.collectAsState()
    val connection by viewModel.connectionStateFlow.collectAsState()
    val paymentError by viewModel.paymentErrorState.collectAsState()
    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
            Text("Wallet", style = MaterialTheme.typography.titleLarge)
        }
        Column(Modifier.padding(horizontal = 24.dp, vertical = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(
                when (mode) {
                    WalletMode.NWC -> "Nostr Wallet Connect"
                    WalletMode.SPARK -> "Built-in wallet"
                    WalletMode.NONE -> "No wallet set up"
                },
                style = MaterialTheme.typography.titleMedium,
            )
            when (val state = connection) {
                is Connected -> Text("${state.balanceMsats / 1000} sats", style = MaterialTheme.typography.displaySmall)
                is ConnectionFailed -> Text(state.message, color = MaterialTheme.colorScheme.error)
                else -> if (mode != WalletMode.NONE) Text("Not connected", color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            paymentError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        }
    }
}
