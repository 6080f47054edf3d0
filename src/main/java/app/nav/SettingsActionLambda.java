/*
 * Bundles the wallet screen's click actions into one no-argument callback type, where kind, fixed
 * at construction, picks which WalletViewModel operation runs. Most kinds make one call or push
 * one page. A few chain steps, such as clearing state before pushing a page or updating a state
 * flow before popping. Several kinds repeat the same action, so one behaviour can be wired under
 * two or three numbers.
 */
package app.nav;

import md.z_2;
import app.feed.EmptyState;
import app.feed.ErrorState;
import app.feed.ModeOne;
import app.feed.OfflineState;
import app.feed.ReceiveEmpty;
import app.feed.ReceiveFailed;
import app.feed.RepliesSort;
import app.feed.TabOne;
import app.feed.WalletViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SettingsActionLambda implements Function0 {
    public final int kind;
    public final WalletViewModel viewModel;

    public SettingsActionLambda(WalletViewModel walletViewModel, int kind) {
        this.kind = kind;
        this.viewModel = walletViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.reloadSettings();
                return z_2.a;
            case 1:
                // Passes the text currently held in restoreInput; the cast fails if that flow
                // holds a non-null value that is not a String.
                this.viewModel.restoreSparkWallet((String) this.viewModel.restoreInput.getValue());
                return z_2.a;
            case 2:
                // Kinds 2 and 6 both just pop the current page.
                this.viewModel.popPage();
                return z_2.a;
            case 3:
                this.viewModel.restoreFromRelayBackup();
                return z_2.a;
            case 4:
                this.viewModel.switchToSpark(false);
                return z_2.a;
            case 5:
                WalletViewModel walletViewModel = this.viewModel;
                // Stores the acknowledgement as seed_backup_acked, then sets seedBackupAcked to
                // true so observers of the flow see it as well, and only after that leaves the
                // page.
                ScreenUtils.saveBoolean(walletViewModel.sparkRepo.preferences, "seed_backup_acked", true);
                MutableStateFlow mutableStateFlow = walletViewModel.seedBackupAcked;
                Boolean acked = Boolean.TRUE;
                mutableStateFlow.setValue(acked);
                walletViewModel.popPage();
                return z_2.a;
            case 6:
                this.viewModel.popPage();
                return z_2.a;
            case 7:
                // ReceiveEmpty is pushed by kinds 7 and 25, and ReceiveFailed by kinds 8 and 16.
                this.viewModel.pushPage(ReceiveEmpty.instance);
                return z_2.a;
            case 8:
                this.viewModel.pushPage(ReceiveFailed.instance);
                return z_2.a;
            case 9:
                // Kinds 9, 17 and 26 clear the error state before pushing ErrorState. In the same
                // way, kinds 15 and 24 clear processing before OfflineState, and kinds 13 and 21
                // reset the restore step before RepliesSort.
                this.viewModel.clearErrorState();
                this.viewModel.pushPage(ErrorState.INSTANCE);
                return z_2.a;
            case 10:
                // Refresh is wired to kinds 10, 18 and 27, EmptyState to kinds 12, 20 and 28, and
                // restoreSparkPage to kinds 14 and 22.
                this.viewModel.refreshWallet();
                return z_2.a;
            case 11:
                this.viewModel.startRelayBackup();
                return z_2.a;
            case 12:
                this.viewModel.pushPage(EmptyState.INSTANCE);
                return z_2.a;
            case 13:
                this.viewModel.resetRestoreStep();
                this.viewModel.pushPage(RepliesSort.INSTANCE);
                return z_2.a;
            case 14:
                this.viewModel.restoreSparkPage();
                return z_2.a;
            case 15:
                this.viewModel.clearProcessing();
                this.viewModel.pushPage(OfflineState.INSTANCE);
                return z_2.a;
            case 16:
                this.viewModel.pushPage(ReceiveFailed.instance);
                return z_2.a;
            case 17:
                this.viewModel.clearErrorState();
                this.viewModel.pushPage(ErrorState.INSTANCE);
                return z_2.a;
            case 18:
                this.viewModel.refreshWallet();
                return z_2.a;
            case 19:
                WalletViewModel walletViewModel2 = this.viewModel;
                // Cancels any pending job, passing no cause, before switching modeState to
                // ModeOne.primary; with no job, the mode still changes.
                Job job = walletViewModel2.pendingJob;
                if (job != null) {
                    job.cancel((java.util.concurrent.CancellationException) null);
                }
                MutableStateFlow mutableStateFlow2 = walletViewModel2.modeState;
                ModeOne one = ModeOne.primary;
                mutableStateFlow2.setValue(one);
                return z_2.a;
            case 20:
                this.viewModel.pushPage(EmptyState.INSTANCE);
                return z_2.a;
            case 21:
                this.viewModel.resetRestoreStep();
                this.viewModel.pushPage(RepliesSort.INSTANCE);
                return z_2.a;
            case 22:
                this.viewModel.restoreSparkPage();
                return z_2.a;
            case 23:
                WalletViewModel walletViewModel3 = this.viewModel;
                MutableStateFlow mutableStateFlow3 = walletViewModel3.tabState;
                TabOne tabOne = TabOne.instance;
                mutableStateFlow3.setValue(tabOne);
                walletViewModel3.popPage();
                return z_2.a;
            case 24:
                this.viewModel.clearProcessing();
                this.viewModel.pushPage(OfflineState.INSTANCE);
                return z_2.a;
            case 25:
                this.viewModel.pushPage(ReceiveEmpty.instance);
                return z_2.a;
            case 26:
                this.viewModel.clearErrorState();
                this.viewModel.pushPage(ErrorState.INSTANCE);
                return z_2.a;
            case 27:
                this.viewModel.refreshWallet();
                return z_2.a;
            case 28:
                this.viewModel.pushPage(EmptyState.INSTANCE);
                return z_2.a;
            default:
                // Kinds 29 and above and negative kinds end here, so an unknown kind resets the
                // view model state.
                this.viewModel.resetState();
                return z_2.a;
        }
    }
}
