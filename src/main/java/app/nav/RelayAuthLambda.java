/*
 * Answers a relay's pending AUTH request held by the FeedViewModel4 relay pool: kind 0 approves it
 * and any other kind denies it. Both branches check and change the pool's pending state under the
 * pool lock. Each acts only if this request object is still the pending one, so an answer to a
 * replaced or already handled request does nothing.
 */
package app.nav;

import android.content.SharedPreferences;
import android.util.Log;

import app.feed.FeedViewModel4;
import app.relay.PendingAuthRequest;
import app.relay.RelayPool;
import app.wallet.flow.WalletSuspendLambda;

public final class RelayAuthLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final FeedViewModel4 viewModel;
    public final PendingAuthRequest request;

    public RelayAuthLambda(FeedViewModel4 feedViewModel, PendingAuthRequest pendingAuthRequest, int i) {
        this.kind = i;
        this.viewModel = feedViewModel;
        this.request = pendingAuthRequest;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = md.z_2.a;
        switch (this.kind) {
            case 0: {
                RelayPool relayPool = this.viewModel.relayPool;
                PendingAuthRequest pendingAuthRequest = this.request;
                boolean approved = false;
                synchronized (relayPool.getLock()) {
                    // These are identity checks, not equality checks. The request must be both the
                    // current pendingAuth value and the map entry stored for its relay URL.
                    if (relayPool.getPendingAuth().getValue() == pendingAuthRequest && relayPool.getPendingAuthRequests().get(pendingAuthRequest.getRelayUrl()) == pendingAuthRequest) {
                        relayPool.getApprovedAuthRelays().add(pendingAuthRequest.getRelayUrl());
                        SharedPreferences sharedPreferences = relayPool.getPreferences();
                        if (sharedPreferences != null) {
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            if (edit != null) {
                                // The whole approved URL set is saved under "approved_auth_relays"
                                // each time. If the preferences or editor are null, saving is
                                // skipped, but the in-memory approval stays.
                                SharedPreferences.Editor putStringSet = edit.putStringSet("approved_auth_relays", nd.n_2.g0(relayPool.getApprovedAuthRelays()));
                                if (putStringSet != null) {
                                    putStringSet.apply();
                                }
                            }
                        }
                        // This branch clears pendingAuth but leaves the request in the pending
                        // map, unlike the deny branch.
                        relayPool.getPendingAuth().setValue(null);
                        approved = true;
                    }
                }
                if (approved) {
                    // The WalletSuspendLambda follow-up and the pool's scope are passed to
                    // ne.c0_2.w only after the lock is released, and only when the approval went
                    // through.
                    ne.c0_2.w(relayPool.getScope(), null, null, new WalletSuspendLambda(relayPool, pendingAuthRequest, null, 6), 3);
                }
                return unit;
            }
            default: {
                RelayPool relayPool = this.viewModel.relayPool;
                PendingAuthRequest pendingAuthRequest = this.request;
                boolean denied = false;
                synchronized (relayPool.getLock()) {
                    if (relayPool.getPendingAuth().getValue() == pendingAuthRequest) {
                        relayPool.getPendingAuth().setValue(null);
                        // Denial also drops the map entry for the relay URL. The log line is
                        // written outside the lock and only for an actual denial.
                        relayPool.getPendingAuthRequests().remove(pendingAuthRequest.getRelayUrl());
                        denied = true;
                    }
                }
                if (denied) {
                    Log.d("RelayPool", "AUTH denied for " + pendingAuthRequest.getRelayUrl());
                }
                return unit;
            }
        }
    }
}
