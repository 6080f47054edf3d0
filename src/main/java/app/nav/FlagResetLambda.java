/*
 * Callbacks that write one fixed value, null, true or false, into a single Compose MutableState,
 * chosen by kind. Every numbered case that writes false also clears the shared static
 * EmojiSheet.defaultOnSelect. The default branch writes false without touching that field.
 */
package app.nav;

import app.ui2.EmojiSheet;

public final class FlagResetLambda implements kotlin.jvm.functions.Function0 {
    /**
     * Cases 0 to 28 are listed. Any other value, including a negative one, reaches the default
     * branch.
     */
    public final int kind;
    /**
     * Kinds 0, 3, 13, 16, 17, 18, 22, 23, 24 and 27 write null, so a state used with them has to
     * accept null as well as Boolean values.
     */
    public final androidx.compose.runtime.MutableState state;

    public FlagResetLambda(int i, androidx.compose.runtime.MutableState state) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kinds 1, 4, 5, 7, 8, 10, 12, 14, 19, 20, 25 and 28 all set true and do nothing else.
        switch (this.kind) {
            case 0:
                this.state.setValue(null);
                return md.z_2.a;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return md.z_2.a;
            case 2:
                this.state.setValue(Boolean.FALSE);
                // Clearing the static handler affects every reader of EmojiSheet.defaultOnSelect,
                // not only this state. The same two steps repeat for kinds 6, 9, 11, 15, 21 and
                // 26.
                EmojiSheet.defaultOnSelect = null;
                return md.z_2.a;
            case 3:
                this.state.setValue(null);
                return md.z_2.a;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return md.z_2.a;
            case 5:
                this.state.setValue(Boolean.TRUE);
                return md.z_2.a;
            case 6:
                this.state.setValue(Boolean.FALSE);
                EmojiSheet.defaultOnSelect = null;
                return md.z_2.a;
            case 7:
                this.state.setValue(Boolean.TRUE);
                return md.z_2.a;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return md.z_2.a;
            case 9:
                this.state.setValue(Boolean.FALSE);
                EmojiSheet.defaultOnSelect = null;
                return md.z_2.a;
            case 10:
                this.state.setValue(Boolean.TRUE);
                return md.z_2.a;
            case 11:
                this.state.setValue(Boolean.FALSE);
                EmojiSheet.defaultOnSelect = null;
                return md.z_2.a;
            case 12:
                this.state.setValue(Boolean.TRUE);
                return md.z_2.a;
            case 13:
                this.state.setValue(null);
                return md.z_2.a;
            case 14:
                this.state.setValue(Boolean.TRUE);
                return md.z_2.a;
            case 15:
                this.state.setValue(Boolean.FALSE);
                EmojiSheet.defaultOnSelect = null;
                return md.z_2.a;
            case 16:
                this.state.setValue(null);
                return md.z_2.a;
            case 17:
                this.state.setValue(null);
                return md.z_2.a;
            case 18:
                this.state.setValue(null);
                return md.z_2.a;
            case 19:
                this.state.setValue(Boolean.TRUE);
                return md.z_2.a;
            case 20:
                this.state.setValue(Boolean.TRUE);
                return md.z_2.a;
            case 21:
                this.state.setValue(Boolean.FALSE);
                EmojiSheet.defaultOnSelect = null;
                return md.z_2.a;
            case 22:
                this.state.setValue(null);
                return md.z_2.a;
            case 23:
                this.state.setValue(null);
                return md.z_2.a;
            case 24:
                this.state.setValue(null);
                return md.z_2.a;
            case 25:
                this.state.setValue(Boolean.TRUE);
                return md.z_2.a;
            case 26:
                this.state.setValue(Boolean.FALSE);
                EmojiSheet.defaultOnSelect = null;
                return md.z_2.a;
            case 27:
                this.state.setValue(null);
                return md.z_2.a;
            case 28:
                this.state.setValue(Boolean.TRUE);
                return md.z_2.a;
            default:
                // Kind 29 and any other unlisted value set false but leave
                // EmojiSheet.defaultOnSelect as it was, unlike the numbered false cases.
                this.state.setValue(Boolean.FALSE);
                return md.z_2.a;
        }
    }
}
