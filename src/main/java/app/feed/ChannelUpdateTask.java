package app.feed;

/**
 * Both kinds run the same body: they hand unit to owner.X and finish.
 */
public final class ChannelUpdateTask extends td.i_2 implements be.e_2 {
    public final ne.r_2 owner;
    public final int kind;

    /**
     * The parameter named $completion is stored as owner; the second argument is the actual
     * completion.
     */
    public ChannelUpdateTask(ne.r_2 $completion, rd.c_2 completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.owner = $completion;
    }

    @Override
    public final rd.c_2 create(Object value, rd.c_2 completion) {
        switch (this.kind) {
            case 0: {
                ChannelUpdateTask task = new ChannelUpdateTask(this.owner, completion, 0);
                return task;
            }

            default: {
                ChannelUpdateTask task = new ChannelUpdateTask(this.owner, completion, 1);
                return task;
            }
        }
    }

    @Override
    public final Object invoke(Object o, Object p1) {
        int kind = this.kind;
        qe.h_2 p0 = (qe.h_2) o;
        rd.c_2 completion = (rd.c_2) p1;
        switch (kind) {
            case 0: {
                // Returns unit whatever invokeSuspend yields, for either kind.
                ChannelUpdateTask task = (ChannelUpdateTask) create((Object) p0, completion);
                md.z_2 unit = md.z_2.a;
                task.invokeSuspend(unit);
                return unit;
            }

            default: {
                ChannelUpdateTask task = (ChannelUpdateTask) create((Object) p0, completion);
                md.z_2 unit = md.z_2.a;
                task.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                sd.a_2 suspended = sd.a_2.COROUTINE_SUSPENDED;
                ba.wb_2.b(result);
                // Runs synchronously with no suspension point, so unit is always the result.
                ne.k1_2 job = this.owner;
                md.z_2 unit = md.z_2.a;
                job.X(unit);
                return unit;
            }

            default: {
                sd.a_2 suspended = sd.a_2.COROUTINE_SUSPENDED;
                ba.wb_2.b(result);
                ne.k1_2 job = this.owner;
                md.z_2 unit = md.z_2.a;
                job.X(unit);
                return unit;
            }
        }
    }
}
