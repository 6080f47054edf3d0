/*
 * Chooses which list of notes the feed shows, from the feed type, two candidate lists and a
 * loading flag.
 */
package app.feed;

import java.io.Serializable;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FilterSuspend extends SuspendLambda implements be.h_2 {
    public FeedType feedMode;
    public List forYouDisplay;
    public List staleGuard;
    public boolean isLoadingNotes;

    /**
     * Builds a fresh instance with arity 5, stores the four arguments in its fields and runs
     * invokeSuspend at once; unboxing isLoadingNotes throws NullPointerException if it is null.
     */
    @Override
    public final Object a(Object state, Object forYouDisplay, Object staleGuard, Object isLoadingNotes, Serializable continuation) {
        FeedType state2 = (FeedType) state;
        List forYouDisplay2 = (List) forYouDisplay;
        List staleGuard2 = (List) staleGuard;
        boolean isLoadingNotes2 = (Boolean) isLoadingNotes;
        Continuation continuation2 = (Continuation) continuation;
        FilterSuspend filterSuspend = new FilterSuspend(5, continuation2);
        filterSuspend.feedMode = state2;
        filterSuspend.forYouDisplay = forYouDisplay2;
        filterSuspend.staleGuard = staleGuard2;
        filterSuspend.isLoadingNotes = isLoadingNotes2;
        return filterSuspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ba.wb_2.b(obj);
        FeedType feedMode = this.feedMode;
        List forYouDisplay = this.forYouDisplay;
        List staleGuard = this.staleGuard;
        // Loading wins over everything: while notes load, the result is always EmptyList.
        if (this.isLoadingNotes) {
            return EmptyList.INSTANCE;
        }
        // Only RELAY and TRENDING use staleGuard; any other type, null included, gets
        // forYouDisplay. E.g. TRENDING with loading false returns staleGuard.
        if (feedMode != FeedType.RELAY && feedMode != FeedType.TRENDING) {
            return forYouDisplay;
        }
        return staleGuard;
    }

    public FilterSuspend(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
