/*
 * Runs one of three background jobs for a FeedViewModel, chosen by kind: ignoring a user whose
 * profile is unknown, asking relays for a user's lists, or fetching the uncached events of a
 * bookmark set. invoke makes a fresh copy through create and runs its invokeSuspend at once. Relay
 * requests are built as a REQ JSON array ending in a RelayFilter's JSON. Each request is followed
 * by a CounterUpdate bound to the same subscription id.
 */
package app.nav;

import app.feed.CounterUpdate;
import app.feed.FeedViewModel;
import app.feed.NostrEventStore;
import app.feed.RelayRequestHolder;
import app.feed.StateSupplier;
import app.nostr2.BookmarkSet;
import app.nostr2.RelayFilter;
import app.relay.RelayPool;
import app.repo.ProfileStore;
import app.nostr.hd_2;
import app.nostr.wb_2;

import java.util.ArrayList;
import java.util.List;

public final class FeedCoroutine extends td.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke, create and invokeSuspend. The first constructor gives 0 and
     * the second gives the passed value. Any value other than 0 or 1 takes the bookmark-set path.
     */
    public final int kind;
    public final String id;
    public final FeedViewModel viewModel;

    public FeedCoroutine(String str, FeedViewModel feedViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.id = str;
        this.viewModel = feedViewModel;
    }

    public FeedCoroutine(FeedViewModel feedViewModel, String str, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.id = str;
        this.viewModel = feedViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlin.coroutines.Continuation continuation2 = (kotlin.coroutines.Continuation) continuation;
        switch (this.kind) {
            case 0: {
                // All three cases are identical. A new instance with the same kind, id and view
                // model is made through create and run with the Unit value md.z_2.a as its resumed
                // result, so this object's own fields are not changed by a run.
                FeedCoroutine feedCoroutine = (FeedCoroutine) create(scope, continuation2);
                kotlin.Unit unit = md.z_2.a;
                feedCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                FeedCoroutine feedCoroutine = (FeedCoroutine) create(scope, continuation2);
                kotlin.Unit unit = md.z_2.a;
                feedCoroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                FeedCoroutine feedCoroutine = (FeedCoroutine) create(scope, continuation2);
                kotlin.Unit unit = md.z_2.a;
                feedCoroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        String str = this.id;
        FeedViewModel feedViewModel = this.viewModel;
        // The kind is carried over so the copy runs the same branch. The first constructor always
        // yields kind 0, so kinds 1 and up go through the second constructor.
        switch (this.kind) {
            case 0:
                return new FeedCoroutine(str, feedViewModel, continuation);
            case 1:
                return new FeedCoroutine(feedViewModel, str, continuation, 1);
            default:
                return new FeedCoroutine(feedViewModel, str, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str = this.id;
        FeedViewModel feedViewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                Object suspended = sd.a_2.COROUTINE_SUSPENDED;
                wb_2.b(obj);
                // Only a non-null id with no stored profile in the repository is passed to
                // ignoreUser. A null id or a known profile leaves the feed unchanged.
                if (str != null && feedViewModel.profileRepository.findProfile(str) == null) {
                    feedViewModel.ignoreUser(str);
                }
                return md.z_2.a;
            }
            case 1: {
                Object suspended = sd.a_2.COROUTINE_SUSPENDED;
                wb_2.b(obj);
                NostrEventStore eventStore = feedViewModel.eventStore;
                // The subscription id is a fixed prefix plus je.p_2.k0(8, id), so two ids that
                // give the same result there share one subscription id.
                String subscriptionId = "user-lists-" + je.p_2.k0(8, str);
                RelayFilter relayFilter = new RelayFilter(hd_2.c(Integer.valueOf(30000)), hd_2.c(str), null, null, null, null, null, null, null, null, null, null, null, null, Integer.valueOf(50), null, 49148);
                RelayPool relayPool = (RelayPool) eventStore.relayPool;
                // ScreenUtils supplies the REQ and subscription id elements, and the filter's JSON
                // is appended last. The whole array goes out as one string through the pool's
                // broadcast.
                ArrayList elements = ScreenUtils.startList(subscriptionId, "subscriptionId");
                ScreenUtils.addElements("REQ", "element", elements, subscriptionId, "element");
                elements.add(relayFilter.toJson());
                relayPool.broadcast(new kotlinx.serialization.json.JsonArray(elements).toString());
                // After the send, the store's scope and a CounterUpdate for the same subscription
                // id are passed to ne.c0_2.w. The last CounterUpdate argument is 1 here and 0 on
                // the bookmark path.
                ne.c0_2.w((RelayRequestHolder) eventStore.scope, null, null, new CounterUpdate(eventStore, subscriptionId, null, 1), 3);
                return md.z_2.a;
            }
            default: {
                Object suspended = sd.a_2.COROUTINE_SUSPENDED;
                wb_2.b(obj);
                NostrEventStore eventStore = feedViewModel.eventStore;
                // Nothing is requested if the supplier returns no current pubkey, if no bookmark
                // set exists for that pubkey and id, or if the set's id list is empty.
                String pubkey = (String) ((StateSupplier) eventStore.pubkeySupplier).invoke();
                if (pubkey != null) {
                    BookmarkSet bookmarkSet = ((ProfileStore) eventStore.profileStore).findBookmarkSet(pubkey, str);
                    if (bookmarkSet != null) {
                        List eventIds = nd.n_2.c0((Iterable) bookmarkSet.getEventIds());
                        if (!eventIds.isEmpty()) {
                            // Only request events that are not cached yet
                            ArrayList missing = new ArrayList();
                            for (Object eventId : eventIds) {
                                if (eventStore.eventCache.findEvent((String) eventId) == null) {
                                    missing.add(eventId);
                                }
                            }
                            // For ids a, b and c where only a is in the event cache, the filter
                            // lists b and c. If all three are cached, no request and no
                            // CounterUpdate is sent.
                            if (!missing.isEmpty()) {
                                String subscriptionId = "fetch-bkset-" + je.p_2.k0(8, str);
                                RelayFilter relayFilter = new RelayFilter(null, null, missing, null, null, null, null, null, null, null, null, null, null, null, null, null, 65531);
                                RelayPool relayPool = (RelayPool) eventStore.relayPool;
                                ArrayList elements = ScreenUtils.startList(subscriptionId, "subscriptionId");
                                ScreenUtils.addElements("REQ", "element", elements, subscriptionId, "element");
                                elements.add(relayFilter.toJson());
                                // Unlike the lists path, this request goes through sendToRelays
                                // with 10 rather than broadcast.
                                relayPool.sendToRelays(10, new kotlinx.serialization.json.JsonArray(elements).toString());
                                ne.c0_2.w((RelayRequestHolder) eventStore.scope, null, null, new CounterUpdate(eventStore, subscriptionId, null, 0), 3);
                            }
                        }
                    }
                }
                return md.z_2.a;
            }
        }
    }
}
