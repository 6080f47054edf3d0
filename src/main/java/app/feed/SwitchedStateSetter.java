/*
 * Flow collector that mirrors incoming values into a DmClient: kind 0 copies Booleans into
 * sending, and any other kind copies numbers into relayCountFlow. A value of the wrong type throws
 * ClassCastException.
 */
package app.feed;

public final class SwitchedStateSetter implements qe.h_2 {
    public final int kind;
    public final DmClient owner;

    public SwitchedStateSetter(DmClient dmClient, int i) {
        this.kind = i;
        this.owner = dmClient;
    }

    @Override
    public final Object e(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                // The flow gets the boxed value from Boolean.valueOf, so every write is one of the
                // two shared Boolean constants.
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = this.owner.sending;
                Boolean boolValueOf = Boolean.valueOf(zBooleanValue);
                mutableStateFlow2.getClass();
                mutableStateFlow2.setValue(boolValueOf);
                return md.z_2.a;
            default:
                // Any Number is accepted and narrowed by intValue, so a Long of 5 becomes Integer
                // 5 and a Double of 2.9 becomes 2.
                int iIntValue = ((Number) obj).intValue();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow3 = this.owner.relayCountFlow;
                Integer numValueOf = Integer.valueOf(iIntValue);
                mutableStateFlow3.getClass();
                mutableStateFlow3.setValue(numValueOf);
                return md.z_2.a;
        }
    }
}
