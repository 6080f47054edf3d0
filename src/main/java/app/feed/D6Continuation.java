/*
 * Saved coroutine state for DmSender.sendDirectMessage; its fields keep that method's locals
 * across a suspension, and invokeSuspend re-enters it.
 */
package app.feed;

import java.util.Set;

import app.relay.RelayPool;
import app.repo.RelayListStore;

public final class D6Continuation extends td.c_2 {
    public String id;
    public int labelBits;
    public RelayListStore filter;
    public RelayPool relay;
    public Object result;
    public final DmSender self;

    public D6Continuation(DmSender dmSender, td.c_2 continuation) {
        super(continuation);
        this.self = dmSender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resume value goes in result and the sign bit of labelBits is set before re-entering;
        // the method gets this object as its second argument and null elsewhere, so on resume it
        // has to work from the saved fields.
        this.labelBits |= Integer.MIN_VALUE;
        Set set = DmSender.PREF_KEYS;
        return this.self.sendDirectMessage(null, this, null);
    }
}
