/*
 * Resumes FetchDmRelaysState.fetchOffset. invokeSuspend saves the result, sets the sign bit of
 * that, and re-enters fetchOffset with null arguments, a zero offset and this object, whose file,
 * length and offset fields carry the values across the call.
 */
package app.tor2;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.functions.Function0;

public final class FileOffsetContinuation extends td.c_2 {
    public Function0 callback;
    public File descriptor;
    public int entry$iv;
    public long length;
    public long offsetBytes;
    public Object result;
    public int that;
    public final FetchDmRelaysState this$0;

    public FileOffsetContinuation(FetchDmRelaysState $receiver, td.c_2 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.that |= Integer.MIN_VALUE;
        return this.this$0.fetchOffset(null, 0L, null, this);
    }
}
