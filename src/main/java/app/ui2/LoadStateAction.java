package app.ui2;

public final class LoadStateAction implements kotlin.jvm.functions.Function0 {
    public final long $secp;
    public final String $quic;
    public final f1.y0 $result;
    public final f1.y0 $status;
    public final w1.n_2 $job;

    public LoadStateAction(long j, String str, g0.n0_2 controller, f1.y0 value, f1.y0 earliest, w1.n_2 task) {
        this.$secp = j;
        this.$quic = str;
        this.$result = value;
        this.$status = earliest;
        this.$job = task;
    }

    @Override
    public final Object invoke() {
        w1.n_2 task = this.$job;
        this.$result.setValue(Boolean.TRUE);
        // A zero $secp stores the 6-and-empty form with 0L. Any other value stores 4 with $quic,
        // whose length feeds the last argument.
        if (this.$secp == 0L) {
            this.$status.setValue(new f3.b0_2(6, "", 0L));
        } else {
            String r = this.$quic;
            this.$status.setValue(new f3.b0_2(4, r, da.x7_2.a(0, r.length())));
        }
        // A throw from task.b() is caught and passed to ba.wb_2.a. Both state writes above have
        // already happened either way.
        try {
            task.b();
        } catch (Throwable th) {
            ba.wb_2.a(th);
        }
        return md.z_2.a;
    }
}
