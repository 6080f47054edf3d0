/*
 * Wraps another no-argument action and forwards invoke to it, returning Unit. variant only decides
 * whether inner is null-checked.
 */
package app.ui2;

public final class WrapperAction implements kotlin.jvm.functions.Function0 {

    public final kotlin.jvm.functions.Function0 inner;
    // Selects which of the merged bodies invoke runs
    public final int variant;

    public WrapperAction(kotlin.jvm.functions.Function0 action, int i) {
        this.variant = i;
        this.inner = action;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                this.inner.invoke();
                return md.z_2.a;
            }
            case 1: {
                this.inner.invoke();
                return md.z_2.a;
            }
            case 2: {
                this.inner.invoke();
                return md.z_2.a;
            }
            case 3: {
                // Only variants 3 and 4 tolerate a null inner by doing nothing; each other case
                // calls inner directly and throws NullPointerException on null.
                kotlin.jvm.functions.Function0 action = this.inner;
                if (action != null) {
                    action.invoke();
                }
                return md.z_2.a;
            }
            case 4: {
                kotlin.jvm.functions.Function0 action2 = this.inner;
                if (action2 != null) {
                    action2.invoke();
                }
                return md.z_2.a;
            }
            case 5: {
                this.inner.invoke();
                return md.z_2.a;
            }
            case 6: {
                this.inner.invoke();
                return md.z_2.a;
            }
            case 7: {
                this.inner.invoke();
                return md.z_2.a;
            }
            case 8: {
                this.inner.invoke();
                return md.z_2.a;
            }
            case 9: {
                this.inner.invoke();
                return md.z_2.a;
            }
            case 10: {
                this.inner.invoke();
                return md.z_2.a;
            }
            case 11: {
                this.inner.invoke();
                return md.z_2.a;
            }
            case 12: {
                this.inner.invoke();
                return md.z_2.a;
            }
            // Catches every variant not listed, negative or above 12 included, and calls inner
            // without a null check.
            default: {
                this.inner.invoke();
                return md.z_2.a;
            }
        }
    }
}
