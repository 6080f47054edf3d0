/*
 * One callback class serves two call sites: the constructor that is used sets mode, and invoke
 * then either launches a setup task or handles a withdrawal quote. Both constructors pack
 * differently typed arguments into the same eight Object fields plus scope and holder, and invoke
 * casts them back in the same order for its mode. Changing a constructor's assignments without
 * matching the casts in invoke would make those casts throw ClassCastException.
 */
package app.nav;

import app.feed.Analytics;
import app.feed.AuthRepository;
import app.feed.BackupViewModel;
import app.feed.FeedViewModel2;
import app.feed.FeedViewModel4;
import app.feed.ResumableTask;
import app.feed.WalletViewModel;
import app.feed.ZapRequestCoroutine;
import app.nostr2.Signer;
import app.repo.WithdrawOnchainQuote;

public final class SetupCallback implements kotlin.jvm.functions.Function0 {
    /**
     * Only the constructors set mode: 0 for the view-model form and 1 for the WithdrawOnchainQuote
     * form.
     */
    public final int mode;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * first through eighth hold view models, a signer and a NavController in mode 0, and a quote,
     * a Function3 and six MutableStates in mode 1.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    /**
     * In mode 1 holder is the MutableState passed fourth to the constructor, not one of the six
     * trailing states.
     */
    public final androidx.compose.runtime.State holder;

    public SetupCallback(kotlinx.coroutines.CoroutineScope scope, FeedViewModel4 feedViewModel, FeedViewModel2 profileSource, BackupViewModel backupViewModel, Analytics analytics, WalletViewModel walletViewModel, AuthRepository authRepository, Signer signer, androidx.navigation.NavController navController, androidx.compose.runtime.State holder) {
        this.mode = 0;
        this.scope = scope;
        this.first = feedViewModel;
        this.second = profileSource;
        this.third = backupViewModel;
        this.fourth = analytics;
        this.fifth = walletViewModel;
        this.sixth = authRepository;
        this.seventh = signer;
        this.eighth = navController;
        this.holder = holder;
    }

    public SetupCallback(WithdrawOnchainQuote quote, kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function3 handler, androidx.compose.runtime.MutableState holder, androidx.compose.runtime.MutableState addressState, androidx.compose.runtime.MutableState spendState, androidx.compose.runtime.MutableState feeState, androidx.compose.runtime.MutableState speedState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState doneState) {
        this.mode = 1;
        this.first = quote;
        this.scope = scope;
        this.second = handler;
        this.holder = holder;
        this.third = addressState;
        this.fourth = spendState;
        this.fifth = feeState;
        this.sixth = speedState;
        this.seventh = errorState;
        this.eighth = doneState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                FeedViewModel4 feedViewModel = (FeedViewModel4) this.first;
                FeedViewModel2 profileSource = (FeedViewModel2) this.second;
                BackupViewModel backupViewModel = (BackupViewModel) this.third;
                Analytics analytics = (Analytics) this.fourth;
                WalletViewModel walletViewModel = (WalletViewModel) this.fifth;
                AuthRepository authRepository = (AuthRepository) this.sixth;
                Signer signer = (Signer) this.seventh;
                androidx.navigation.NavController navController = (androidx.navigation.NavController) this.eighth;
                // ResumableTask receives all eight mode-0 objects plus holder, with null and 2 as
                // its last two arguments.
                ResumableTask resumableTask = new ResumableTask(feedViewModel, profileSource, backupViewModel, analytics, walletViewModel, authRepository, signer, navController, holder, null, 2);
                // The task goes to ne.c0_2.w together with the stored scope, two nulls and 3.
                ne.c0_2.w(scope, null, null, resumableTask, 3);
                return md.z_2.a;
            }
            // Only the constructors set mode, so this branch runs for mode 1.
            default: {
                WithdrawOnchainQuote quote = (WithdrawOnchainQuote) this.first;
                kotlin.jvm.functions.Function3 handler = (kotlin.jvm.functions.Function3) this.second;
                androidx.compose.runtime.MutableState addressState = (androidx.compose.runtime.MutableState) this.third;
                androidx.compose.runtime.MutableState spendState = (androidx.compose.runtime.MutableState) this.fourth;
                androidx.compose.runtime.MutableState feeState = (androidx.compose.runtime.MutableState) this.fifth;
                androidx.compose.runtime.MutableState speedState = (androidx.compose.runtime.MutableState) this.sixth;
                androidx.compose.runtime.MutableState errorState = (androidx.compose.runtime.MutableState) this.seventh;
                androidx.compose.runtime.MutableState doneState = (androidx.compose.runtime.MutableState) this.eighth;
                // A null quote starts a ZapRequestCoroutine with the handler, holder and five of
                // the states. A non-null quote skips that and only sets doneState to true, and
                // doneState is the one state the coroutine is not given.
                if (quote == null) {
                    ZapRequestCoroutine zapRequest = new ZapRequestCoroutine(handler, holder, addressState, spendState, feeState, speedState, errorState, null);
                    ne.c0_2.w(scope, null, null, zapRequest, 3);
                } else {
                    doneState.setValue(Boolean.TRUE);
                }
                return md.z_2.a;
            }
        }
    }
}
