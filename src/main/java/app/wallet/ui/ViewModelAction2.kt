/*
 * Turns a numeric kind into a single WalletViewModel operation, so one Action class can serve many
 * UI handlers. Most kinds push or pop a page, sometimes after a prepare call. Others trigger
 * refreshes, toggles or edits to input state. Kind 11 tears down the active backend and returns to
 * WalletMode.NONE, and kind 20 validates pasted payment text before choosing a send page. Kinds
 * 16, 17, 24, 25 and any unlisted kind all call resetState.
 */
package app.wallet.ui

import app.coroutines2.CoroutineLauncher
import app.feed.BackupPage
import app.feed.BalanceUnknown
import app.feed.ConnectPage
import app.feed.HistoryPage
import app.feed.ManualEntryPage
import app.feed.QueryHandled
import app.feed.QueryPending
import app.feed.ReceivePage
import app.feed.RestorePage
import app.feed.ScanIdle
import app.feed.ScanPage
import app.feed.SendAmount
import app.feed.SendConfirm
import app.feed.SendPage
import app.feed.SettingsPage
import app.feed.SyncContinuation2
import app.feed.WalletViewModel
import app.nostr2.Bech32Invoices
import app.repo.WalletMode
import functions.Action

class ViewModelAction2(
    val viewModel: WalletViewModel,
    val kind: Int,
) : Action {
    /**
     * Every kind returns Unit; only the side effects on the view model differ.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> viewModel.refresh()
            1 -> viewModel.refreshBalance()
            2 -> viewModel.retryConnection()
            3 -> {
                val b = viewModel
                val scanState = b.scanState
                // The scan state is set to ScanIdle before the pop, and kind 14 does the same
                // before its push, so the scan page both opens and closes in the idle state.
                scanState.updateState(null, ScanIdle)
                b.popPage()
            }

            4 -> viewModel.pushPage(SendPage)
            5 -> viewModel.pushPage(ReceivePage)
            6 -> viewModel.pushPage(HistoryPage)
            7 -> {
                val b = viewModel
                b.prepareSettings()
                b.pushPage(SettingsPage)
            }

            8 -> viewModel.copyAddress()
            9 -> viewModel.pushPage(BackupPage)
            10 -> {
                val b = viewModel
                b.prepareConnect()
                b.pushPage(ConnectPage)
            }

            11 -> {
                val b = viewModel
                val sparkRepo = b.sparkRepo
                val nwcRepo = b.nwcRepo
                val walletModeState = b.walletModeState
                // The safe calls skip jobs that were never started. All three are cancelled before
                // the mode and state are cleared below.
                b.balanceJob?.cancel(null)
                b.historyJob?.cancel(null)
                b.pollJob?.cancel(null)
                // Shut down whichever backend is active before falling back to NONE
                when (walletModeState.value.ordinal) {
                    0 -> {}
                    1 -> {
                        nwcRepo.disconnect()
                        nwcRepo.clearSession()
                    }

                    2 -> {
                        sparkRepo.disconnect()
                        sparkRepo.clearSession()
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                val mode = WalletMode.NONE
                // The mode is persisted through the repository first and then mirrored into the
                // observable state.
                b.walletModeRepo.setWalletMode(mode)
                walletModeState.updateState(null, mode)
                b.balanceState.updateState(null, BalanceUnknown)
                b.queryInput.updateState(null, "")
                b.history.updateState(null, emptyList<Any?>())
                b.clearCaches()
                b.resetState()
            }

            12 -> viewModel.toggleHidden()
            13 -> {
                val b = viewModel
                b.prepareRestore()
                b.pushPage(RestorePage)
            }

            14 -> {
                val b = viewModel
                val scanState = b.scanState
                scanState.updateState(null, ScanIdle)
                b.pushPage(ScanPage)
            }

            15 -> viewModel.popPage()
            16 -> viewModel.resetState()
            17 -> viewModel.resetState()
            18 -> {
                val b = viewModel
                val pendingQuery = b.pendingQuery
                val value = pendingQuery.value
                // Only a pending query is acted on. Marking it handled first means a second
                // invocation finds QueryHandled and does nothing.
                if (value is QueryPending) {
                    pendingQuery.updateState(null, QueryHandled)
                    val queryInput = b.queryInput
                    val text = value.text
                    // The text is written directly to queryInput and then passed to the refresh
                    // call, so the field and the request match.
                    queryInput.value = text
                    b.refresh(text)
                }
            }

            19 -> {
                val b = viewModel
                val isFetching = b.isFetching
                // The flag is set to true before the coroutine launches, so repeated taps while it
                // is still true start no second sync.
                if (!isFetching.value) {
                    isFetching.updateState(null, true)
                    CoroutineLauncher.launch(b.viewModelScope, null, null, SyncContinuation2(8, b, null), 3)
                }
            }

            20 -> {
                val b = viewModel
                val input = b.inputState.value
                // Strip payment URI schemes before parsing
                val value = input.trim()
                    .removePrefix("lightning:")
                    .removePrefix("LIGHTNING:")
                    .removePrefix("bitcoin:")
                    .removePrefix("BITCOIN:")
                // The error is cleared before validation, so an earlier message never survives a
                // new attempt.
                val errorState = b.mnemonicErrorState
                errorState.value = null
                // The match ignores case once prefixes are stripped. For example,
                // "lightning:LNBC10u1..." becomes "LNBC10u1...", which lowercases to a string
                // starting with lnbc.
                if (value.lowercase().startsWith("lnbc")) {
                    val decoded = Bech32Invoices.decode(value)
                    if (decoded == null) {
                        errorState.updateState(null, "Invalid BOLT11 invoice")
                    } else if (System.currentTimeMillis() / 1000 > decoded.timestamp + decoded.expiry) {
                        errorState.updateState(null, "Invoice has expired")
                    } else {
                        b.pushPage(SendConfirm(value, decoded.amountSats, decoded.paymentHash, decoded.description))
                    }
                } else if (value.contains("@") && value.contains(".")) {
                    val addressInput = b.addressInput
                    addressInput.updateState(null, "")
                    b.pushPage(SendAmount(value))
                } else {
                    errorState.updateState(null, "Enter a lightning address (user@domain) or BOLT11 invoice")
                }
            }

            21 -> viewModel.pushPage(ManualEntryPage)
            22 -> {
                val addressInput = viewModel.addressInput
                val value = addressInput.value
                // Removes one trailing character; empty input stays as it is. For example, "120"
                // becomes "12".
                if (value.length > 0) {
                    addressInput.updateState(null, value.dropLast(1))
                }
            }

            23 -> viewModel.popPage()
            24 -> viewModel.resetState()
            25 -> viewModel.resetState()
            else -> viewModel.resetState()
        }
        return Unit
    }
}
