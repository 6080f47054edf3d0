/*
 * Defers one of three composable calls, EmojiSheet.emojiPicker, RelayGroupView or x7.m_2.b, until
 * Compose invokes it with a composer. Each constructor fixes variant and stores its arguments in
 * one shared set of Object fields, so a field such as onBack holds a Function1 in variant 0 but a
 * String in variant 1. invoke casts the fields back by variant and passes them in the same order
 * the matching constructor took them. Two int fields carry the flag arguments for the target call.
 */
package app.ui2;

import app.nostr2.GroupMetadata;
import app.repo.EventRepository2;
import app.ui.RelayGroupKt;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DispatchCallback implements kotlin.jvm.functions.Function2 {
    /**
     * Set by the constructor: 0 for the Function1-first one, 1 for the String-first one, 2 for the
     * y7.a_2-first one. invoke treats any value other than 0 or 1 as 2.
     */
    public final int variant;
    public final Object initialValue;
    public final Object label;
    public final Object members;
    public final Object onBack;
    public final Object onChanged;
    public final Object onDismiss;
    public final Object onSelect;
    /**
     * First flag argument; invoke ORs in 1 before passing it to f1.d_2.c0, so 6 becomes 7 and 7
     * stays 7.
     */
    public final int subLabel;
    /**
     * Second flag argument; variants 0 and 1 pass it unchanged, while variant 2 also passes it
     * through f1.d_2.c0.
     */
    public final int value;

    /**
     * Variant 1 constructor. Its parameter types are exactly what case 1 casts back to, so values
     * stored here never fail those casts.
     */
    public DispatchCallback(String onBack, String onSelect, GroupMetadata onChanged, List label, kotlin.jvm.functions.Function0 initialValue, kotlin.jvm.functions.Function3 onDismiss, EventRepository2 members, int subLabel, int value) {
        this.variant = 1;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.onChanged = onChanged;
        this.label = label;
        this.initialValue = initialValue;
        this.onDismiss = onDismiss;
        this.members = members;
        this.subLabel = subLabel;
        this.value = value;
    }

    /**
     * Variant 0 constructor; the Set lands in onDismiss and the Map in members, which is where
     * case 0 reads them.
     */
    public DispatchCallback(kotlin.jvm.functions.Function1 onBack, kotlin.jvm.functions.Function0 initialValue, Set onDismiss, Map members, List label, kotlin.jvm.functions.Function0 onChanged, kotlin.jvm.functions.Function1 onSelect, int subLabel, int value) {
        this.variant = 0;
        this.onBack = onBack;
        this.initialValue = initialValue;
        this.onDismiss = onDismiss;
        this.members = members;
        this.label = label;
        this.onChanged = onChanged;
        this.onSelect = onSelect;
        this.subLabel = subLabel;
        this.value = value;
    }

    /**
     * Variant 2 constructor; the Modifier is kept in onDismiss and handed to x7.m_2.b as its third
     * argument.
     */
    public DispatchCallback(y7.a_2 initialValue, String onChanged, androidx.compose.ui.Modifier onDismiss, kotlin.jvm.functions.Function1 onBack, kotlin.jvm.functions.Function1 onSelect, r1.d_2 members, o2.j_2 label, int subLabel, int value) {
        this.variant = 2;
        this.initialValue = initialValue;
        this.onChanged = onChanged;
        this.onDismiss = onDismiss;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.members = members;
        this.label = label;
        this.subLabel = subLabel;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        int changedFlags = this.subLabel;
        int extraFlags = this.value;
        switch (variant) {
            case 0: {
                kotlin.jvm.functions.Function1 onBack = (kotlin.jvm.functions.Function1) this.onBack;
                kotlin.jvm.functions.Function0 initialValue = (kotlin.jvm.functions.Function0) this.initialValue;
                Set onDismiss = (Set) this.onDismiss;
                Map members = (Map) this.members;
                List label = (List) this.label;
                kotlin.jvm.functions.Function0 onChanged = (kotlin.jvm.functions.Function0) this.onChanged;
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.onSelect;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Integer) changedObject).getClass();
                // The changed flags always have the lowest bit set, e.g. subLabel 4 gives c0(5).
                EmojiSheet.emojiPicker(onBack, initialValue, onDismiss, members, label, onChanged, onSelect, composer, f1.d_2.c0(changedFlags | 1), extraFlags);
                break;
            }
            case 1: {
                String onBack = (String) this.onBack;
                String onSelect = (String) this.onSelect;
                GroupMetadata onChanged = (GroupMetadata) this.onChanged;
                List label = (List) this.label;
                kotlin.jvm.functions.Function0 initialValue = (kotlin.jvm.functions.Function0) this.initialValue;
                kotlin.jvm.functions.Function3 onDismiss = (kotlin.jvm.functions.Function3) this.onDismiss;
                EventRepository2 members = (EventRepository2) this.members;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Integer) changedObject).getClass();
                // RelayGroupView gets the variant 1 fields in constructor order, with the same
                // flag handling as case 0.
                RelayGroupKt.RelayGroupView(onBack, onSelect, onChanged, label, initialValue, onDismiss, members, composer, f1.d_2.c0(changedFlags | 1), extraFlags);
                break;
            }
            default: {
                y7.a_2 initialValue = (y7.a_2) this.initialValue;
                String onChanged = (String) this.onChanged;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.onDismiss;
                kotlin.jvm.functions.Function1 onBack = (kotlin.jvm.functions.Function1) this.onBack;
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.onSelect;
                r1.d_2 members = (r1.d_2) this.members;
                o2.j_2 label = (o2.j_2) this.label;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Unlike the other cases, value also goes through f1.d_2.c0, but without the OR
                // with 1 that subLabel gets.
                x7.m_2.b(initialValue, onChanged, modifier, onBack, onSelect, members, label, composer, f1.d_2.c0(changedFlags | 1), f1.d_2.c0(extraFlags));
                break;
            }
        }
        return md.z_2.a;
    }
}
