/*
 * Two click actions over the same loading states and be.g_2 callback; the constructor that ran
 * sets variant, and the two constructors differ only in parameter order. Both forward $elapsed
 * times 1000, an address, and the current values of $syncState and $retryState to $callback.c.
 * Variant 0 first checks $elapsed against a limit, while variant 1 always clears $loadingState and
 * forwards.
 */
package app.ui2;

public final class RetryLoadAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final long $elapsed;
    public final be.g_2 $callback;
    public final String $address;
    public final androidx.compose.runtime.MutableState $loadingState;
    public final androidx.compose.runtime.MutableState $fallbackState;
    public final androidx.compose.runtime.MutableState $syncState;
    public final androidx.compose.runtime.MutableState $retryState;

    public RetryLoadAction(long j, be.g_2 callback, String str, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4) {
        this.variant = 0;
        this.$elapsed = j;
        this.$callback = callback;
        this.$address = str;
        this.$loadingState = mutableState;
        this.$fallbackState = mutableState2;
        this.$syncState = mutableState3;
        this.$retryState = mutableState4;
    }

    public RetryLoadAction(be.g_2 callback, long j, String str, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4) {
        this.variant = 1;
        this.$callback = callback;
        this.$elapsed = j;
        this.$address = str;
        this.$loadingState = mutableState;
        this.$fallbackState = mutableState2;
        this.$syncState = mutableState3;
        this.$retryState = mutableState4;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Only values strictly above 10000 set $loadingState and skip the callback. So
                // 10000 still forwards 10000000, while 10001 forwards nothing.
                if (this.$elapsed > 10000L) {
                    this.$loadingState.setValue(Boolean.TRUE);
                } else {
                    Long j = this.$elapsed * 1000;
                    // An empty $address is replaced by the String currently held in
                    // $fallbackState, and any non-empty address is forwarded unchanged.
                    String str2 = this.$address.length() == 0 ? (String) this.$fallbackState.getValue() : this.$address;
                    this.$callback.c(j, str2, this.$syncState.getValue(), this.$retryState.getValue());
                }
                return md.z_2.a;
            default:
                // Unlike variant 0, this branch has no limit check and sets $loadingState to FALSE
                // before calling back.
                this.$loadingState.setValue(Boolean.FALSE);
                Long j2 = this.$elapsed * 1000;
                String str = this.$address.length() == 0 ? (String) this.$fallbackState.getValue() : this.$address;
                this.$callback.c(j2, str, this.$syncState.getValue(), this.$retryState.getValue());
                return md.z_2.a;
        }
    }
}
