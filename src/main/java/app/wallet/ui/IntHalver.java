/*
 * Function1 over a Number whose variant chooses between discarding the argument and returning half
 * of its int value.
 */
package app.wallet.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntHalver implements Function1 {
    public static final IntHalver IGNORE = new IntHalver(0);
    public static final IntHalver HALVE = new IntHalver(1);
    // 0 ignores the value, any other value returns half of it.
    public final int variant;

    public IntHalver(int i) {
        variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                {
                    ((Number) obj).intValue();
                    return Unit.INSTANCE;
                }
            default:
                // Integer division truncates toward zero: 7 gives 3 and -7 gives -3.
                return ((Number) obj).intValue() / 2;
        }
    }
}
