/*
 * One suspend lambda class that runs one of three jobs, picked by kind. Kind 0 filters a
 * notification list down to the types switched on in a set of NotifType values. Kind 1 copies an
 * ActivityStats and fills in how many Info entries were created within the last day. Any other
 * kind sets a boolean state to false and a float state to 0. Each invoke builds a fresh instance
 * that holds its inputs in items and filters, then runs invokeSuspend at once, which finishes
 * without suspending.
 */
package app.feed;

import app.nostr2.ActivityStats;
import app.nostr2.Info;
import app.nostr2.MentionNotification;
import app.nostr2.QuoteNotification;
import app.nostr2.ReactionNotification;
import app.nostr2.ReplyNotification;
import app.ui2.MessageViews;
import app.nostr.k0_2;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import nd.o_2;

public final class FilterRepliesMentions extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Input list for kinds 0 and 1, or the MutableState to reset for the default kind.
     */
    public Object items;
    /**
     * Set of enabled NotifType values for kind 0, the ActivityStats for kind 1, or the
     * MutableFloatState for the default kind.
     */
    public Object filters;
    /**
     * Fixed per instance and passed on to every instance that invoke creates; values other than 0
     * and 1 all take the reset branch.
     */
    public final int kind;

    public FilterRepliesMentions(int arity, int kind, Continuation completion) {
        super(arity, completion);
        this.kind = kind;
    }

    /**
     * Builds the reset job directly with the two states it will write, with the kind fixed at 2
     * and the arity at 3.
     */
    public FilterRepliesMentions(MutableState items, MutableFloatState filters, Continuation completion) {
        super(3, completion);
        this.kind = 2;
        this.items = items;
        this.filters = filters;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (kind) {
            case 0: {
                List list = (List) arg1;
                Set set = (Set) arg2;
                Continuation comp = (Continuation) arg3;
                // Each call gets its own instance, so the items and filters of this one are never
                // overwritten.
                FilterRepliesMentions job = new FilterRepliesMentions(3, 0, comp);
                job.items = list;
                job.filters = set;
                return job.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                ActivityStats info = (ActivityStats) arg1;
                List list = (List) arg2;
                Continuation comp = (Continuation) arg3;
                FilterRepliesMentions job = new FilterRepliesMentions(3, 1, comp);
                job.filters = info;
                job.items = list;
                return job.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                CoroutineScope coroutineScope = (CoroutineScope) arg1;
                ((Number) arg2).floatValue();
                Continuation comp = (Continuation) arg3;
                // The new job takes this instance's two states, not the call arguments, and the
                // call always returns Unit.
                FilterRepliesMentions job = new FilterRepliesMentions((MutableState) items, (MutableFloatState) filters, comp);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Iterable iterable = (List) items;
                Set set = (Set) filters;
                ArrayList list = new ArrayList();
                for (Object item : iterable) {
                    Object notification = item;
                    boolean visible;
                    // A notification is kept only if its own category is enabled; for example, a
                    // reaction whose extras contain "__zap__" is kept when ZAPS is in the set,
                    // even if REACTIONS is not.
                    if (notification instanceof ReplyNotification) {
                        visible = set.contains(NotifType.REPLIES);
                    } else if (notification instanceof ReactionNotification) {
                        Map extra = ((ReactionNotification) notification).extras;
                        // The zap key is checked before the repost key, so a reaction that carries
                        // both counts as a zap.
                        boolean isZap = extra.containsKey("__zap__");
                        boolean isRepost = extra.containsKey("__repost__");
                        if (isZap) {
                            visible = set.contains(NotifType.ZAPS);
                        } else if (isRepost) {
                            visible = set.contains(NotifType.REPOSTS);
                        } else {
                            visible = set.contains(NotifType.REACTIONS);
                        }
                    } else if (notification instanceof MentionNotification) {
                        visible = set.contains(NotifType.MENTIONS);
                    } else if (notification instanceof QuoteNotification) {
                        // Quotes share the MENTIONS switch with mentions.
                        visible = set.contains(NotifType.MENTIONS);
                    } else {
                        // Any other notification subtype makes the whole filter throw k0_2 instead
                        // of being skipped.
                        throw new k0_2(0);
                    }
                    if (visible) {
                        list.add(item);
                    }
                }
                // Input order is kept; an empty set of filters gives an empty list.
                return list;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ActivityStats stats = (ActivityStats) filters;
                List list = (List) items;
                long nowSeconds = System.currentTimeMillis() / 1000;
                // 86400 seconds is one day; for example, at now = 1,000,000 the cutoff is 913,600,
                // and an entry stamped exactly 913,600 still counts because the test is >=.
                long cutoff = nowSeconds - 86400;
                // Count the entries created within the last 24 hours.
                int recentCount = 0;
                // A null or empty list leaves the count at 0.
                if (list != null && !list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Info info = (Info) it.next();
                        long ts = info.createdAt;
                        if (ts >= cutoff) {
                            recentCount++;
                            if (recentCount < 0) {
                                o_2.l();
                                throw null;
                            }
                        }
                    }
                }
                // The other seven stats are copied unchanged, and only the last constructor
                // argument takes the new count.
                int followers = stats.followers;
                int following = stats.following;
                int notes = stats.notes;
                long zapTotal = stats.zapTotal;
                int replies = stats.replies;
                int reactions = stats.reactions;
                int reposts = stats.reposts;
                return new ActivityStats(followers, following, notes, zapTotal, replies, reactions, reposts, recentCount);
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                MutableState mutableState = (MutableState) items;
                SimpleDateFormat simpleDateFormat = MessageViews.timeFormat;
                mutableState.setValue(Boolean.FALSE);
                MutableFloatState floatState = (MutableFloatState) filters;
                floatState.setFloatValue(0.0f);
                return Unit.INSTANCE;
            }
        }
    }
}
