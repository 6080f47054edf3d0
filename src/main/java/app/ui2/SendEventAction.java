/*
 * Click action that calls $onClick with the fixed number 30023, then $type and $value. Both
 * variant branches make the same call, so variant does not change behavior. The result of $onClick
 * is dropped and md.z_2.a is returned.
 */
package app.ui2;

public final class SendEventAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function3 $onClick;
    public final String $type;
    public final String $value;

    public SendEventAction(kotlin.jvm.functions.Function3 onClick, String str, String str2, int i) {
        this.variant = i;
        this.$onClick = onClick;
        this.$type = str;
        this.$value = str2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$onClick.invoke(30023, this.$type, this.$value);
                return md.z_2.a;
            default:
                this.$onClick.invoke(30023, this.$type, this.$value);
                return md.z_2.a;
        }
    }
}
