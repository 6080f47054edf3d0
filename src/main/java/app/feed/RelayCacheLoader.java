/*
 * Continuation state for TopicOnboardingViewModel.fetchTopics. Besides the result and label, it
 * keeps a relay pool, a key string and two CompletableJobs across suspensions. Resuming re-enters
 * fetchTopics with null and zero arguments and itself.
 */
package app.feed;

import app.relay.RelayPool;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CompletableJob;

public final class RelayCacheLoader extends ContinuationImpl {
    public final TopicOnboardingViewModel host;
    public RelayPool owner;
    public String key;
    public CompletableJob first;
    public CompletableJob second;

    public Object result;
    public int label;

    public RelayCacheLoader(TopicOnboardingViewModel host, ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark this call as a resumption of the suspended function.
        this.label |= 0x80000000;
        return host.fetchTopics(null, null, 0, 0L, null, this);
    }
}
