/*
 * Forwards a stored zap event's pubkey to one of two one-argument callbacks when invoked with no
 * arguments. It takes the primary callback and uses the second only when the primary is null. Both
 * branches of the mode switch do the same thing, so every mode value behaves alike.
 */
package app.ui2;

import app.repo.ZapDetail;

public final class CallbackInvoker implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlin.jvm.functions.Function1 primary;
    public final kotlin.jvm.functions.Function1 fallback;
    public final ZapDetail event;

    /**
     * The argument order maps callback2 to primary and callback22 to fallback, with mode last.
     */
    public CallbackInvoker(kotlin.jvm.functions.Function1 callback2, kotlin.jvm.functions.Function1 callback22, ZapDetail event, int mode) {
        this.mode = mode;
        this.primary = callback2;
        this.fallback = callback22;
        this.event = event;
    }

    // Passes the event's pubkey to the primary callback, or to the fallback when there is none.
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                kotlin.jvm.functions.Function1 callback2 = this.primary;
                if (callback2 == null) {
                    callback2 = this.fallback;
                }
                // When both callbacks are null, nothing is called, yet the Unit value md.z_2.a is
                // still returned.
                if (callback2 != null) {
                    callback2.invoke(this.event.pubkey);
                }
                return md.z_2.a;
            default:
                kotlin.jvm.functions.Function1 callback22 = this.primary;
                if (callback22 == null) {
                    callback22 = this.fallback;
                }
                if (callback22 != null) {
                    callback22.invoke(this.event.pubkey);
                }
                return md.z_2.a;
        }
    }
}
