/*
 * Carries the state of the static SplashViewModel.collectRelays across suspension: the view model,
 * a list, a LinkedHashSet, a pair of longs named since and until, an int and a pe.l_2 value.
 * Resuming records the result, sets the sign bit of label and calls collectRelays again with null
 * and this object.
 */
package app.feed;

import java.util.LinkedHashSet;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FContinuation2 extends ContinuationImpl {
    public SplashViewModel viewModel;
    public pe.l_2 L$0;
    public List L$1;
    public LinkedHashSet L$2;
    public long since;
    public long until;
    public int I$0;
    public Object result;
    public int label;
    public final SplashViewModel this$0;

    public FContinuation2(SplashViewModel splashViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = splashViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SplashViewModel.collectRelays(this.this$0, null, this);
    }
}
