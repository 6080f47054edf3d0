/*
 * Resets or commits a group of three Compose states for a form, the branch chosen by kind. Kind 0
 * clears all three and kind 1 adds an entry to a set, while kinds 2 to 6 write fixed Boolean
 * triples. The default branch appends a CustomEmoji built from two text fields to a list, then
 * empties those fields.
 */
package app.nav;

import app.nostr2.CustomEmoji;

import java.util.List;
import java.util.Set;

public final class FormFieldReset implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.compose.runtime.MutableState primary;
    public final androidx.compose.runtime.MutableState secondary;
    public final androidx.compose.runtime.MutableState tertiary;

    public FormFieldReset(androidx.compose.runtime.MutableState primary, androidx.compose.runtime.MutableState secondary, androidx.compose.runtime.MutableState tertiary, int i) {
        this.kind = i;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke() {
        Object obj = md.z_2.a;
        androidx.compose.runtime.MutableState tertiary = this.tertiary;
        androidx.compose.runtime.MutableState secondary = this.secondary;
        androidx.compose.runtime.MutableState primary = this.primary;
        switch (this.kind) {
            case 0:
                primary.setValue(null);
                secondary.setValue(null);
                tertiary.setValue(null);
                return obj;
            case 1:
                // Kind 1 expects primary to hold a String and secondary a Set. An empty result
                // from je.p_2.m0 adds nothing, but tertiary is set to false either way.
                String trimmed = je.p_2.m0((String) primary.getValue()).toString();
                if (trimmed.length() > 0) {
                    // The set returned by nd.f0_2.e is written back as the new value of secondary.
                    secondary.setValue(nd.f0_2.e((Set) secondary.getValue(), trimmed));
                }
                tertiary.setValue(Boolean.FALSE);
                return obj;
            case 2:
                primary.setValue(Boolean.FALSE);
                secondary.setValue(Boolean.TRUE);
                tertiary.setValue(Boolean.TRUE);
                return obj;
            case 3:
                primary.setValue(Boolean.FALSE);
                secondary.setValue(Boolean.TRUE);
                tertiary.setValue(Boolean.TRUE);
                return obj;
            case 4:
                primary.setValue(Boolean.FALSE);
                secondary.setValue(Boolean.FALSE);
                tertiary.setValue(Boolean.FALSE);
                return obj;
            case 5:
                primary.setValue(Boolean.TRUE);
                secondary.setValue(Boolean.FALSE);
                tertiary.setValue(Boolean.FALSE);
                return obj;
            case 6:
                primary.setValue(Boolean.TRUE);
                secondary.setValue(Boolean.FALSE);
                tertiary.setValue(Boolean.FALSE);
                return obj;
            default:
                // Both primary and secondary must fail the je.p_2.M check for an emoji to be
                // added. Otherwise all three states stay as they are.
                if (!je.p_2.M((String) primary.getValue()) && !je.p_2.M((String) secondary.getValue())) {
                    List value = (List) tertiary.getValue();
                    // The CustomEmoji is built from the je.p_2.m0 results of primary and
                    // secondary. Both are read before the two fields are reset to empty strings
                    // below, so these lines must stay in this order.
                    tertiary.setValue(nd.n_2.d0(nd.n_2.Q(new CustomEmoji(je.p_2.m0((String) primary.getValue()).toString(), je.p_2.m0((String) secondary.getValue()).toString()), value)));
                    primary.setValue("");
                    secondary.setValue("");
                }
                return obj;
        }
    }
}
