/*
 * Flow collector for WalletViewModel whose kind picks one of three reactions to an emitted value.
 * Kinds 0 and 1 take a balance and act only when the wallet is not resetting, is in SPARK or NWC
 * mode respectively, and shows a ReceiveInvoice page; then they swap that page for a
 * ReceiveSuccess and refresh the wallet. Kind 0 also cancels and clears the restore job. Any other
 * kind stores n_2.Q of the emitted string and the current hiddenIds back into hiddenIds. Each emit
 * returns Unit without suspending.
 */
package app.feed;

import app.repo.WalletMode;
import java.util.ArrayList;
import java.util.Collection;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import nd.n_2;
import nd.o_2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateCollector implements FlowCollector {
    public final WalletViewModel host;
    public final int kind;

    public StateCollector(WalletViewModel host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        switch (kind) {
            case 0: {
                // The balance is divided by 1000 to get sats; for example, 25,999 becomes 25
                // because integer division drops the remainder.
                long walletBalance = ((Number) value).longValue();
                WalletViewModel manager = host;
                boolean isResetting = manager.isResetting;
                ArrayList stack = manager.pageStack;
                MutableStateFlow pageState = manager.currentPageState;
                // All three conditions must hold; during a reset, in another mode, or on any other
                // page, the emission changes nothing.
                if (!isResetting &&
                        manager.walletModeState.getValue() == WalletMode.SPARK &&
                        (pageState.getValue() instanceof ReceiveInvoice)) {
                    Job job = manager.restoreJob;
                    // The job is cancelled with a null cause if one exists, and the field is
                    // cleared either way.
                    if (job != null) job.cancel((java.util.concurrent.CancellationException) null);
                    manager.restoreJob = null;
                    long sats = walletBalance / 1000;
                    // Replace the top page with the success page.
                    stack.remove(o_2.f(stack));
                    ReceiveSuccess page = new ReceiveSuccess(sats);
                    stack.add(page);
                    pageState.getClass();
                    // The new page goes both onto the stack and into the flow, so the visible page
                    // matches the top of the stack.
                    pageState.setValue(page);
                    manager.refreshWallet();
                }
                break;
            }
            case 1: {
                long walletBalance = ((Number) value).longValue();
                WalletViewModel manager = host;
                boolean isResetting = manager.isResetting;
                ArrayList stack = manager.pageStack;
                MutableStateFlow pageState = manager.currentPageState;
                if (!isResetting &&
                        manager.walletModeState.getValue() == WalletMode.NWC &&
                        (pageState.getValue() instanceof ReceiveInvoice)) {
                    // Unlike kind 0, this branch leaves any restore job as it is.
                    long sats = walletBalance / 1000;
                    stack.remove(o_2.f(stack));
                    ReceiveSuccess page = new ReceiveSuccess(sats);
                    stack.add(page);
                    pageState.getClass();
                    pageState.setValue(page);
                    manager.refreshWallet();
                }
                break;
            }
            default: {
                String hiddenId = (String) value;
                MutableStateFlow idsState = host.hiddenIds;
                // The flow's current collection is read and replaced in one set call, not changed
                // in place.
                idsState.setValue(n_2.Q(hiddenId, (Collection) idsState.getValue()));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
