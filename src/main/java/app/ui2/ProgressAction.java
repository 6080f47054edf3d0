/*
 * Click handler with two shapes, chosen by the constructor that ran: variant 0 records an index
 * and hands a grid scroll to a coroutine, and variant 1 forwards a value to a callback. The
 * Object-typed fields hold different types under each constructor, so each branch of invoke casts
 * them back to what its own constructor stored.
 */
package app.ui2;

import java.util.Map;

public final class ProgressAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final int $i;
    public final Object $playbackPosition;
    public final Object $onClick;
    public final androidx.compose.runtime.MutableState $valueState;
    public final Object $extraState;

    public ProgressAction(int i, Map map, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, androidx.compose.foundation.lazy.grid.LazyGridState scrollState) {
        this.variant = 0;
        this.$i = i;
        this.$playbackPosition = map;
        this.$onClick = coroutineScope;
        this.$valueState = mutableState;
        this.$extraState = scrollState;
    }

    public ProgressAction(Long l, kotlin.jvm.functions.Function3 onClick, int i, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2) {
        this.variant = 1;
        this.$playbackPosition = l;
        this.$onClick = onClick;
        this.$i = i;
        this.$valueState = mutableState;
        this.$extraState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Integer valueOf = Integer.valueOf(this.$i);
                Map map = (Map) this.$playbackPosition;
                this.$valueState.setValue(valueOf);
                // valueState is set before this lookup in every case. The map is read with the
                // boxed index, and a missing entry gives 0: with $i 3 and map {3=12},
                // CoroutineCall gets 12, and with no entry for 3 it gets 0.
                Integer num = (Integer) map.get(this.$i);
                int intValue = num != null ? num.intValue() : 0;
                ne.c0_2.w(
                        (kotlinx.coroutines.CoroutineScope) this.$onClick,
                        null,
                        null,
                        new CoroutineCall(
                                (androidx.compose.foundation.lazy.grid.LazyGridState) this.$extraState,
                                intValue,
                                null,
                                1
                        ),
                        3
                );
                return md.z_2.a;
            default:
                Long l = (Long) this.$playbackPosition;
                // A null Long makes the click do nothing. Otherwise valueState becomes TRUE before
                // onClick receives the Long, extraState's current value and $i.
                if (l != null) {
                    this.$valueState.setValue(Boolean.TRUE);
                    ((kotlin.jvm.functions.Function3) this.$onClick).invoke(l, ((androidx.compose.runtime.MutableState) this.$extraState).getValue(), this.$i);
                }
                return md.z_2.a;
        }
    }
}
