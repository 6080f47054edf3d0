package app.feed;

public final class SwitchedStateSetter implements qe.h_2 {
    public final int kind;
    public final DmClient owner;

    public SwitchedStateSetter(DmClient dmClient, int i) {
        this.kind = i;
        this.owner = dmClient;
    }

    @Override
    public final Object e(Object obj, rd.c_2 continuation) {
        // Kind 0 expects a Boolean and publishes it to sending; any other kind expects a Number
        // and publishes its int value to relayCountFlow.
        switch (this.kind) {
            case 0:
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                qe.w0 mutableStateFlow2 = this.owner.sending;
                Boolean boolValueOf = Boolean.valueOf(zBooleanValue);
                // getClass() throws if the flow field is null, before k is called.
                mutableStateFlow2.getClass();
                mutableStateFlow2.k(null, boolValueOf);
                return md.z_2.a;
            default:
                int iIntValue = ((Number) obj).intValue();
                qe.w0 mutableStateFlow3 = this.owner.relayCountFlow;
                Integer numValueOf = Integer.valueOf(iIntValue);
                mutableStateFlow3.getClass();
                mutableStateFlow3.k(null, numValueOf);
                return md.z_2.a;
        }
    }
}
