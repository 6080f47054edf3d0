/*
 * Routes one argument to a WalletViewModel action chosen by caseIndex, so a single class serves
 * many callbacks. Six cases (1, 3, 4, 5, 12, 14) return viewModel.getProfile for a String. Every
 * other case updates view-model state and returns Unit. Any caseIndex outside 0..16 writes
 * nwcUriInputState. Each case casts p1 to the type it expects, so a mismatched argument throws
 * ClassCastException.
 */
package app.wallet.ui

import app.feed.BackupEntry
import app.feed.AccountActionsCoroutine
import app.feed.FoundResult
import app.feed.ReceiveEmpty
import app.feed.WalletViewModel
import app.repo.BalanceUnit

class ViewModelCallbacks(val viewModel: WalletViewModel, val caseIndex: Int) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            // Cases 0 and 11 are identical: a BackupEntry's createdAt, walletId and mnemonic
            // become a FoundResult in foundResultState.
            0 -> {
                val undoEntry = p1 as BackupEntry
                viewModel.foundResultState.k(null, FoundResult(undoEntry.createdAt, undoEntry.walletId, undoEntry.mnemonic))
                return Unit
            }
            1 -> {
                val callback2 = p1 as String
                return viewModel.getProfile(callback2)
            }
            2 -> {
                // Cases 2 and 15 both store the string in scannedUriState and clear
                // mnemonicErrorState. Only case 2 also pushes the ReceiveEmpty page.
                val undoEntry = p1 as String
                viewModel.scannedUriState.k(null, undoEntry)
                viewModel.mnemonicErrorState.j(null)
                viewModel.pushPage(ReceiveEmpty.instance)
                return Unit
            }
            3 -> {
                val callback2 = p1 as String
                return viewModel.getProfile(callback2)
            }
            4 -> {
                val callback2 = p1 as String
                return viewModel.getProfile(callback2)
            }
            5 -> {
                val callback2 = p1 as String
                return viewModel.getProfile(callback2)
            }
            6 -> {
                val unit = p1 as BalanceUnit
                // The unit's name is written under "balance_unit" before balanceUnitState changes,
                // so the preference and the state hold the same unit.
                viewModel.walletModeRepo.prefs.edit().putString("balance_unit", unit.name).apply()
                viewModel.balanceUnitState.k(null, unit)
                return Unit
            }
            7 -> {
                val undoEntry = p1 as String
                viewModel.nwcUriState.k(null, undoEntry)
                return Unit
            }
            8 -> {
                val callback2 = p1 as String
                // isProcessingState and the two cleared error states are set before ne.c0_2.w gets
                // an AccountActionsCoroutine carrying the string and code 0. Case 9 does the same
                // with sparkRestoreState and code 7, but leaves nwcErrorState alone.
                viewModel.isProcessingState.k(null, true)
                viewModel.nwcErrorState.j(null)
                viewModel.paymentErrorState.j(null)
                ne.c0_2.w(viewModel.viewModelScope, null, null, AccountActionsCoroutine(viewModel, callback2, null, 0), 3)
                return Unit
            }
            9 -> {
                val callback2 = p1 as String
                viewModel.sparkRestoreState.k(null, true)
                viewModel.paymentErrorState.j(null)
                ne.c0_2.w(viewModel.viewModelScope, null, null, AccountActionsCoroutine(viewModel, callback2, null, 7), 3)
                return Unit
            }
            10 -> {
                val undoEntry = p1 as String
                viewModel.restoreWordsState.k(null, undoEntry)
                return Unit
            }
            11 -> {
                val undoEntry = p1 as BackupEntry
                viewModel.foundResultState.k(null, FoundResult(undoEntry.createdAt, undoEntry.walletId, undoEntry.mnemonic))
                return Unit
            }
            12 -> {
                val callback2 = p1 as String
                return viewModel.getProfile(callback2)
            }
            13 -> {
                val callback2 = p1 as String
                viewModel.profileUrlState.k(null, callback2)
                return Unit
            }
            14 -> {
                val callback2 = p1 as String
                return viewModel.getProfile(callback2)
            }
            15 -> {
                val undoEntry = p1 as String
                viewModel.scannedUriState.k(null, undoEntry)
                viewModel.mnemonicErrorState.j(null)
                return Unit
            }
            16 -> {
                // Append the typed character while the input is shorter than 10 characters
                val c = p1 as Char
                // Example: a 9-character input plus '5' becomes 10 characters. At 10, later
                // characters are dropped without notice. A non-String value in inputState throws
                // on the cast.
                val old = viewModel.inputState.value as String
                if (old.length < 10) viewModel.inputState.j(old + c)
                return Unit
            }
            else -> {
                val undoEntry = p1 as String
                viewModel.nwcUriInputState.k(null, undoEntry)
                return Unit
            }
        }
    }
}
