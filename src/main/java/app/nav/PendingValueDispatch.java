/*
 * Delivers an Account decision to a callback, chosen by kind: the pending string value, true when
 * shouldEnable holds, or false when shouldDisable holds. When the check fails, the callback is not
 * called.
 */
package app.nav;

import app.feed.Account;

public final class PendingValueDispatch implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Account account;
    public final kotlin.jvm.functions.Function1 callback;

    public PendingValueDispatch(Account account, kotlin.jvm.functions.Function1 callback, int i) {
        this.kind = i;
        this.account = account;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Object obj = md.z_2.a;
        kotlin.jvm.functions.Function1 callback = this.callback;
        Account account = this.account;
        switch (this.kind) {
            case 0:
                // The value is read before the account fields are cleared. The callback therefore
                // still receives it, while the account already shows nothing pending or awaited. A
                // null value clears the fields without any call.
                String str = account.pendingValue;
                account.awaitingValue = false;
                account.pendingValue = null;
                if (str != null) {
                    callback.invoke(str);
                }
                return obj;
            case 1:
                if (account.shouldEnable()) {
                    callback.invoke(Boolean.TRUE);
                }
                return obj;
            default:
                if (account.shouldDisable()) {
                    callback.invoke(Boolean.FALSE);
                }
                return obj;
        }
    }
}
