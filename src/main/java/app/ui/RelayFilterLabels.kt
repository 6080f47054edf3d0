package app.ui

import app.wallet.ui.ScreenContent

/**
 * The relay health screen's chip labels as the compiled chip rows name them (WalletContent2 kind
 * 17): the sort chips (status, failures, events, name) and the filter chips (all, bad only,
 * errors), which are ScreenContent's tab labels.
 */
object RelayFilterLabels {
    @JvmField val statusLabel: ScreenContent = ScreenContent.statusTab
    @JvmField val failuresLabel: ScreenContent = ScreenContent.failuresTab
    @JvmField val eventsLabel: ScreenContent = ScreenContent.eventsTab
    @JvmField val nameLabel: ScreenContent = ScreenContent.nameTab
    @JvmField val allLabel: ScreenContent = ScreenContent.allTab
    @JvmField val badOnlyLabel: ScreenContent = ScreenContent.badOnlyTab
    @JvmField val errorsOnlyLabel: ScreenContent = ScreenContent.errorsTab
}
