/*
 * Continuation state for Account.load. It keeps the host, a saved Account, the last resumed result
 * and a step label, and on resumption calls load again with a null argument and itself.
 */
package app.feed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContactListFetch extends ContinuationImpl {
    public final Account host;
    public Account self;

    public Object result;
    public int label;

    public ContactListFetch(Account host, ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark this call as a resumption of the suspended function.
        this.label |= 0x80000000;
        return host.load(null, this);
    }
}
