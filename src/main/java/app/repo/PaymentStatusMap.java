/*
 * Switch lookup table from PaymentStatus ordinals to case numbers: COMPLETED maps to 1, PENDING to
 * 2, and every other status to 0.
 */
package app.repo;

import vallazo.PaymentStatus;

public abstract class PaymentStatusMap {
    public static final int[] $SwitchMap$vallazo$PaymentStatus;

    static {
        int[] map = new int[PaymentStatus.values().length];
        // Each store sits in its own try, so a constant missing from the runtime enum leaves its
        // slot at 0 instead of failing class initialisation.
        try {
            map[PaymentStatus.COMPLETED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PaymentStatus.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$vallazo$PaymentStatus = map;
    }
}
