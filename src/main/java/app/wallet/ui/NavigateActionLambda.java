/*
 * Starts work for a ContactSession on a coroutine scope. When invoked, it builds a
 * ContactSessionJob from the session, null and a mode number, and hands it to c0_2.w with the
 * scope, two nulls and 3.
 */
package app.wallet.ui;

import md.z_2;
import app.repo.ContactSession;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import ne.c0_2;
import kotlinx.coroutines.CoroutineScope;

public final class NavigateActionLambda implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final ContactSession session;

    public NavigateActionLambda(CoroutineScope scope, ContactSession contactSession, int i) {
        this.kind = i;
        this.scope = scope;
        this.session = contactSession;
    }

    @Override
    public final Object invoke() {
        // kind 0 and 1 give the job mode 0 and 1, and any other kind, for example 5 or -1, gives
        // mode 2.
        switch (this.kind) {
            case 0:
                c0_2.w(this.scope, null, null, new ContactSessionJob(this.session, null, 0), 3);
                kotlin.Unit unit = z_2.a;
                return unit;
            case 1:
                c0_2.w(this.scope, null, null, new ContactSessionJob(this.session, null, 1), 3);
                kotlin.Unit unit2 = z_2.a;
                return unit2;
            default:
                c0_2.w(this.scope, null, null, new ContactSessionJob(this.session, null, 2), 3);
                kotlin.Unit unit3 = z_2.a;
                return unit3;
        }
    }
}
