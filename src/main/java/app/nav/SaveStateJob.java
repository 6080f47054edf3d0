/*
 * Continuation for BlossomUrlInterceptor.resolveSource: resuming stores the result, sets the sign
 * bit of state and calls resolveSource with null and itself.
 */
package app.nav;

public final class SaveStateJob extends td.c_2 {
    public e8.j_2 source;
    public final BlossomUrlInterceptor service;
    public Object result;
    public int state;
    public SaveStateJob(final BlossomUrlInterceptor service, final td.c_2 continuationImpl) {
        super(continuationImpl);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.service.resolveSource(null, this);
    }
}
