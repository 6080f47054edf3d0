/*
 * Click action that writes into one MutableState, with variant choosing the update. Variants 0 and
 * 3 replace the Set held in $state with the result of nd.f0_2.b or nd.f0_2.e applied to that Set
 * and $value. Variant 4 stores TRUE only when $value is non-null, and every other variant stores
 * $value itself.
 */
package app.ui2;

import java.util.Set;

public final class SetStateAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final String $value;
    public final androidx.compose.runtime.MutableState $state;

    public SetStateAction(int i, androidx.compose.runtime.MutableState mutableState, String str) {
        this.variant = i;
        this.$value = str;
        this.$state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$state.setValue(nd.f0_2.b((Set) this.$state.getValue(), this.$value));
                break;
            case 1:
                this.$state.setValue(this.$value);
                break;
            case 2:
                this.$state.setValue(this.$value);
                break;
            case 3:
                this.$state.setValue(nd.f0_2.e((Set) this.$state.getValue(), this.$value));
                break;
            case 4:
                // A null $value leaves $state untouched, so its previous value stays.
                if (this.$value != null) {
                    this.$state.setValue(Boolean.TRUE);
                    break;
                }
                break;
            case 5:
                this.$state.setValue(this.$value);
                break;
            default:
                this.$state.setValue(this.$value);
                break;
        }
        return md.z_2.a;
    }
}
