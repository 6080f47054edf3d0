/*
 * Bundles the arguments of one ProfileAvatarKtKt.ProfileAvatarWithDefaults call so the call can be
 * replayed later with a Composer. The constructor stores its ten arguments unchanged in the
 * matching fields. invoke passes them back in the same order, takes the Composer from its first
 * argument and ignores the second.
 */
package app.ui2;

import app.ui.ProfileAvatarKtKt;

public final class ActionRowAction implements kotlin.jvm.functions.Function2 {
    public final String $label;
    public final androidx.compose.ui.Modifier $modifier;
    public final int $avatarSize;
    public final boolean $firstFlag;
    public final boolean $secondFlag;
    public final boolean $thirdFlag;
    public final kotlin.jvm.functions.Function0 $goBack;
    public final kotlin.jvm.functions.Function0 $name;
    public final int $$changed;
    public final int $$default;

    public ActionRowAction(String str, androidx.compose.ui.Modifier modifier, int i, boolean z, boolean z2, boolean z3, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 action2, int i2, int i3) {
        this.$label = str;
        this.$modifier = modifier;
        this.$avatarSize = i;
        this.$firstFlag = z;
        this.$secondFlag = z2;
        this.$thirdFlag = z3;
        this.$goBack = action;
        this.$name = action2;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Bit 0 is ORed into $$changed before the value goes through f1.d_2.c0, while $$default is
        // passed exactly as stored.
        ProfileAvatarKtKt.ProfileAvatarWithDefaults(this.$label, this.$modifier, this.$avatarSize, this.$firstFlag, this.$secondFlag, this.$thirdFlag, this.$goBack, this.$name, composer, f1.d_2.c0(this.$$changed | 1), this.$$default);
        return md.z_2.a;
    }
}
