/*
 * Coroutine body for a FeedViewModel whose behaviour is fixed by kind: 0 opens the live-metrics
 * websocket and stores it in webSocket, 1 closes the subscription manager, 2 requests bookmarked
 * events not yet cached, and 3 and 4 both run initRelays2. create makes a fresh task of the same
 * kind for every launch, and invoke builds one and runs its body at once. No branch suspends, so
 * each run finishes within the one invokeSuspend call and returns Unit.
 */
package app.feed;

import java.util.ArrayList;
import java.util.List;

import app.nostr2.RelayFilter;
import app.relay.RelayPool;
import app.nav.ScreenUtils;
import okhttp3.Request;

public final class LiveMetricsTask extends td.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final FeedViewModel owner;

    public LiveMetricsTask(FeedViewModel feedViewModel, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.owner = feedViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new LiveMetricsTask(this.owner, continuation, 0);
            case 1:
                return new LiveMetricsTask(this.owner, continuation, 1);
            case 2:
                return new LiveMetricsTask(this.owner, continuation, 2);
            case 3:
                return new LiveMetricsTask(this.owner, continuation, 3);
            default:
                return new LiveMetricsTask(this.owner, continuation, 4);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The five branches are identical: a new task is created for the given scope and
        // continuation, its body runs with Unit as input, and Unit is returned whatever the body
        // returns.
        switch (this.kind) {
            case 0:
                LiveMetricsTask liveMetricsTask = (LiveMetricsTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = md.z_2.a;
                liveMetricsTask.invokeSuspend(unit);
                return unit;
            case 1:
                LiveMetricsTask liveMetricsTask2 = (LiveMetricsTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit2 = md.z_2.a;
                liveMetricsTask2.invokeSuspend(unit2);
                return unit2;
            case 2:
                LiveMetricsTask liveMetricsTask3 = (LiveMetricsTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit3 = md.z_2.a;
                liveMetricsTask3.invokeSuspend(unit3);
                return unit3;
            case 3:
                LiveMetricsTask liveMetricsTask4 = (LiveMetricsTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit4 = md.z_2.a;
                liveMetricsTask4.invokeSuspend(unit4);
                return unit4;
            default:
                LiveMetricsTask liveMetricsTask5 = (LiveMetricsTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit5 = md.z_2.a;
                liveMetricsTask5.invokeSuspend(unit5);
                return unit5;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        kotlin.Unit unit = md.z_2.a;
        switch (i) {
            case 0:
                Object coroutineSingletons = sd.a_2.COROUTINE_SUSPENDED;
                ba.wb_2.b(obj);
                FeedViewModel feedViewModel = this.owner;
                // newWebSocket starts connecting in the background and returns at once, so this
                // branch does not wait for the socket to open. The new socket replaces whatever
                // webSocket held, and the listener built from the view model receives its
                // callbacks.
                feedViewModel.webSocket = feedViewModel.httpClient.newWebSocket(new Request.Builder().url("wss://api.nostrarchives.com/v1/ws/live-metrics").build(), new MetricsSocketListener(feedViewModel, 0));
                return unit;
            case 1:
                Object coroutineSingletons2 = sd.a_2.COROUTINE_SUSPENDED;
                ba.wb_2.b(obj);
                // Closing the subscription manager is all kind 1 does; the scope and input are not
                // used.
                this.owner.subscriptionManager.close();
                return unit;
            case 2:
                Object coroutineSingletons3 = sd.a_2.COROUTINE_SUSPENDED;
                ba.wb_2.b(obj);
                FeedViewModel feedViewModel2 = this.owner;
                List<String> list = nd.n_2.c0((Iterable) nd.n_2.g0(feedViewModel2.bookmarkStore.sets));
                // With no bookmarks, the branch ends without sending anything.
                if (!list.isEmpty()) {
                    // Only request bookmarked events that are not cached yet.
                    ArrayList arrayList = new ArrayList();
                    for (Object obj2 : list) {
                        if (feedViewModel2.eventRepository.getEventById((String) obj2) == null) {
                            arrayList.add(obj2);
                        }
                    }
                    // If every bookmark is already cached, the relay is not contacted and StepOne
                    // is not launched.
                    if (!arrayList.isEmpty()) {
                        // The uncached ids go into the filter's third slot, and the other slots
                        // stay null.
                        RelayFilter relayFilter = new RelayFilter(null, null, arrayList, null, null, null, null, null, null, null, null, null, null, null, null, null, 65531);
                        RelayPool relayPool = feedViewModel2.relayPool;
                        ArrayList arrayList2 = new ArrayList();
                        // Whatever appendParsedUris adds for "REQ" and "fetch-bookmarks" comes
                        // first in the array, then the filter JSON; the array's string form is
                        // what goes to the pool.
                        ScreenUtils.appendParsedUris("REQ", "element", arrayList2, "fetch-bookmarks", "element");
                        arrayList2.add(relayFilter.toJson());
                        relayPool.send(10, new kotlinx.serialization.json.JsonArray(arrayList2).toString());
                        // Right after the request goes out, a StepOne of kind 3 is handed to
                        // viewModelScope.
                        ne.c0_2.w(feedViewModel2.viewModelScope, null, null, new StepOne(feedViewModel2, null, 3), 3);
                    }
                }
                return unit;
            case 3:
                Object coroutineSingletons4 = sd.a_2.COROUTINE_SUSPENDED;
                ba.wb_2.b(obj);
                this.owner.initRelays2();
                return unit;
            default:
                Object coroutineSingletons5 = sd.a_2.COROUTINE_SUSPENDED;
                ba.wb_2.b(obj);
                this.owner.initRelays2();
                return unit;
        }
    }
}
