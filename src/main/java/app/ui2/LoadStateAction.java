/*
 * On invoke, sets $result to true, sets $status to a value built by f3.B0_2Kt.b0_2 from $secp and
 * $quic, and then requests focus on $job. Any Throwable from the focus request is handed to
 * ba.wb_2.a and does not escape invoke.
 */
package app.ui2;

public final class LoadStateAction implements kotlin.jvm.functions.Function0 {
    public final long $secp;
    public final String $quic;
    public final androidx.compose.runtime.MutableState $result;
    public final androidx.compose.runtime.MutableState $status;
    public final androidx.compose.ui.focus.FocusRequester $job;

    public LoadStateAction(long j, String str, androidx.compose.foundation.layout.FlowRowScope controller, androidx.compose.runtime.MutableState value, androidx.compose.runtime.MutableState earliest, androidx.compose.ui.focus.FocusRequester task) {
        this.$secp = j;
        this.$quic = str;
        this.$result = value;
        this.$status = earliest;
        this.$job = task;
    }

    @Override
    public final Object invoke() {
        androidx.compose.ui.focus.FocusRequester task = this.$job;
        this.$result.setValue(Boolean.TRUE);
        // A zero $secp passes 6, an empty string and 0L. Any other value passes 4, $quic and
        // da.x7_2.a(0, length), so a five-character $quic gives 0 and 5.
        if (this.$secp == 0L) {
            this.$status.setValue(f3.B0_2Kt.b0_2(6, "", 0L));
        } else {
            String r = this.$quic;
            this.$status.setValue(f3.B0_2Kt.b0_2(4, r, da.x7_2.a(0, r.length())));
        }
        try {
            task.requestFocus();
        } catch (Throwable th) {
            ba.wb_2.a(th);
        }
        return md.z_2.a;
    }
}
