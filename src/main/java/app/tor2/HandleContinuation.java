/*
 * Resumes FormatBuilder.handle: invokeSuspend stores the result in id, sets the sign bit of that,
 * and calls handle again with a null argument and this object.
 */
package app.tor2;

import java.io.IOException;

import app.ui.screen.TorHandle;

public final class HandleContinuation extends td.c_2 {
    public TorHandle t1;
    public Object id;
    public int that;
    public final FormatBuilder this$0;

    public HandleContinuation(FormatBuilder $receiver, td.c_2 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.id = $result;
        this.that |= Integer.MIN_VALUE;
        return this.this$0.handle(null, this);
    }
}
