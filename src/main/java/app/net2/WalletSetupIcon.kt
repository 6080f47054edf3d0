package app.net2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

/** The drawer's wallet card without a wallet (app.ui.WalletBalanceCard): the arrow to the wallet's setup. */
val WalletSetupIcon: ImageVector
    get() = Icons.AutoMirrored.Filled.KeyboardArrowRight
