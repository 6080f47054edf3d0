/*
 * Supplies an int on demand. When item is 0, invoke() returns the boxed value itself. For any
 * other item, it returns the result of f1.d_2.Q on the value with the f1.s0_2.f policy.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;

public final class DimensionProvider implements Function0 {
    // Selects whether invoke() returns the plain value or a state holding it.
    public final int item;
    public final int value;

    public DimensionProvider(int item, int value) {
        // The constructor's first argument is stored as value and its second as item.
        this.item = value;
        this.value = item;
    }

    @Override // be.Function0
    public final Object invoke() {
        switch (this.item) {
            case 0:
                return Integer.valueOf(this.value);
            case 1: {
                Object obj = Integer.valueOf(this.value);
                androidx.compose.runtime.SnapshotMutationPolicy composerEmpty = f1.s0_2.f;
                return f1.d_2.Q(obj, composerEmpty);
            }
            // Any item other than 0 and 1 takes this path, which matches case 1.
            default: {
                Object obj2 = Integer.valueOf(this.value);
                androidx.compose.runtime.SnapshotMutationPolicy composerEmpty2 = f1.s0_2.f;
                return f1.d_2.Q(obj2, composerEmpty2);
            }
        }
    }
}
