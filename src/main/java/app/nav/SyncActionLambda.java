/*
 * Navigation actions on a FeedViewModel, chosen by kind: applying relay settings and reloading the
 * feed, signalling a refresh, or opening the user's own profile. Kinds 0 to 2 pop the back stack
 * after their work. The profile kind only navigates forward, and only when a public key exists.
 */
package app.nav;

import app.feed.FeedViewModel;
import app.feed.StartupCoordinator2;
import app.relay.RelayEntry;
import app.relay.RelayPool;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SyncActionLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final FeedViewModel viewModel;
    public final androidx.navigation.NavController navController;

    public SyncActionLambda(FeedViewModel feedViewModel, androidx.navigation.NavController navController, int i) {
        this.kind = i;
        this.viewModel = feedViewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        Object obj = md.z_2.a;
        androidx.navigation.NavController navController = this.navController;
        FeedViewModel feedViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                StartupCoordinator2 startup = feedViewModel.startup;
                // Saved relays are applied first. Then relayUrls is replaced by the URLs of the
                // current relay list. After that, the list itself and the DM relays are applied
                // and the feed reloads with false.
                startup.relayPool.applySavedRelays((List) startup.relaySettings.savedRelays.getValue());
                List relays = (List) startup.relaySettings.relays.getValue();
                RelayPool relayPool = startup.relayPool;
                // One URL is taken from each RelayEntry, in list order.
                ArrayList urls = new ArrayList<>(nd.p_2.n(relays, 10));
                Iterator iterator = relays.iterator();
                while (iterator.hasNext()) {
                    urls.add(((RelayEntry) iterator.next()).url);
                }
                relayPool.relayUrls = nd.n_2.g0(urls);
                startup.relayPool.applyRelays(relays);
                List dmRelays = startup.relaySettings.dmRelays();
                startup.relayPool.applyDmRelays(dmRelays);
                startup.feedLoader.reload(false);
                navController.popBackStack();
                return obj;
            case 1:
                // Kinds 1 and 2 behave identically: Boolean.TRUE is passed to refreshTrigger.k
                // before the pop.
                feedViewModel.refreshTrigger.k(null, Boolean.TRUE);
                navController.popBackStack();
                return obj;
            case 2:
                feedViewModel.refreshTrigger.k(null, Boolean.TRUE);
                navController.popBackStack();
                return obj;
            default:
                String publicKey = feedViewModel.identity.publicKey();
                // With no public key from the identity, nothing happens and the screen stays as it
                // is. Otherwise the route is "profile/" followed by the key.
                if (publicKey != null) {
                    m7.C0_2Kt.o(androidx.navigation.NavController.Companion, navController, "profile/".concat(publicKey), null, 6);
                }
                return obj;
        }
    }
}
