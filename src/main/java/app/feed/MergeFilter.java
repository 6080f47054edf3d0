/*
 * Suspend lambda that joins two Info lists and keeps the items NotifSettings.matches accepts for a
 * given id set and the current zap setting. It then sorts them with SortComparator(7) and hands
 * the sorted list to NotifSettings.buildItems for the result. invoke stores the three inputs in a
 * new instance and runs invokeSuspend at once, without suspending.
 */
package app.feed;

import app.nostr2.Info;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import nd.n_2;

public final class MergeFilter extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public List first;
    public List second;
    public Set ids;
    public final NotifSettings host;

    public MergeFilter(NotifSettings host, Continuation completion) {
        super(4, completion);
        this.host = host;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        List list1 = (List) arg1;
        List list2 = (List) arg2;
        Set filterSet = (Set) arg3;
        Continuation completion = (Continuation) arg4;

        MergeFilter cont = new MergeFilter(host, completion);
        cont.first = list1;
        cont.second = list2;
        cont.ids = (Set) filterSet;

        return cont.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list1 = (List) this.first;
        List list2 = (List) this.second;
        Set filterSet = (Set) this.ids;

        NotifSettings settings = host;
        // The zap flag is read once per run, so every item in this pass is judged against the same
        // value.
        boolean includeZaps = ((Boolean) settings.includeZaps.getValue()).booleanValue();

        Iterable combined = n_2.R(list1, list2);
        ArrayList results = new ArrayList();
        // Every element of the combined iterable must be an Info, or the cast in the match call
        // fails.
        for (Object item : combined) {
            if (NotifSettings.matches(settings, (Info) item, filterSet, includeZaps)) {
                results.add(item);
            }
        }

        List sorted = n_2.W(results, new SortComparator(7));
        return NotifSettings.buildItems(settings, sorted);
    }
}
