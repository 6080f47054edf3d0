/*
 * Resumes FetchDmRelaysState.fetchFile. invokeSuspend saves the result in this$0, sets the sign
 * bit of that, and re-enters fetchFile with null arguments and this object, whose callback and
 * parent fields it can read.
 */
package app.tor2;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.functions.Function0;

public final class FileContinuation extends td.c_2 {
    public Function0 callback;
    public File parent;
    public Object this$0;
    public int that;
    public final FetchDmRelaysState this$1;

    public FileContinuation(FetchDmRelaysState $receiver, td.c_2 $completion) {
        super($completion);
        this.this$1 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.this$0 = $result;
        this.that |= Integer.MIN_VALUE;
        return this.this$1.fetchFile(null, null, this);
    }
}
