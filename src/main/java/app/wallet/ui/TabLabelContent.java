/*
 * Turns an integer variant, fixed at construction, into one fixed drawing call. Thirty public
 * constants cover variants 0 to 29, so callers can reuse them instead of building new instances.
 * invoke casts its first argument to a Composer and, unless skipping applies, ends in exactly one
 * call. Cases with a String first argument call b1.ue_2.b; the rest call b1.p7_2.b with a first
 * value from ca.m2_2, da.s_2, da.a0_2, da.d7_2 or ca.nf. Several variants make identical calls,
 * and every path returns md.z_2.a.
 */
package app.wallet.ui;

import de.rtard.wisp.R;

public final class TabLabelContent implements kotlin.jvm.functions.Function2 {
    /**
     * Variants 0 to 29 each have exactly one constant. The constant names follow the resource or
     * content each case uses, but the switch in invoke decides what a variant does. Variant 29
     * (RELAY_TAB) has no case label and is served by the default branch.
     */
    public static final TabLabelContent ROOM_ID_PLACEHOLDER = new TabLabelContent(0);
    public static final TabLabelContent BACK_ICON = new TabLabelContent(1);
    public static final TabLabelContent CREATE_GROUP_TITLE = new TabLabelContent(2);
    public static final TabLabelContent GROUP_NAME_LABEL = new TabLabelContent(3);
    public static final TabLabelContent RELAY_URL_LABEL = new TabLabelContent(4);
    public static final TabLabelContent DISCOVER_GROUPS_LABEL = new TabLabelContent(5);
    public static final TabLabelContent JOIN_GROUP_LABEL = new TabLabelContent(6);
    public static final TabLabelContent CREATE_GROUP_LABEL = new TabLabelContent(7);
    public static final TabLabelContent DIRECT_MESSAGES_TAB = new TabLabelContent(8);
    public static final TabLabelContent CHAT_ROOMS_TAB = new TabLabelContent(9);
    public static final TabLabelContent JOIN_REJECTED_TITLE = new TabLabelContent(10);
    public static final TabLabelContent DRAFTS_SCHEDULED_TITLE = new TabLabelContent(11);
    public static final TabLabelContent DELETE_DRAFT_ICON = new TabLabelContent(12);
    public static final TabLabelContent REMOVE_FROM_SCHEDULE_ICON = new TabLabelContent(13);
    public static final TabLabelContent DRAFTS_BACK_ICON = new TabLabelContent(14);
    public static final TabLabelContent DRAFTS_TAB = new TabLabelContent(15);
    public static final TabLabelContent DRAFTS_TAB_ICON = new TabLabelContent(16);
    public static final TabLabelContent SCHEDULED_TAB = new TabLabelContent(17);
    public static final TabLabelContent SCHEDULED_TAB_ICON = new TabLabelContent(18);
    public static final TabLabelContent LARGE_DRAFTS_ICON = new TabLabelContent(19);
    public static final TabLabelContent LARGE_SCHEDULED_ICON = new TabLabelContent(20);
    public static final TabLabelContent REPLY_LABEL = new TabLabelContent(21);
    public static final TabLabelContent FOLLOWS_TAB_ICON = new TabLabelContent(22);
    public static final TabLabelContent FOLLOWS_TAB = new TabLabelContent(23);
    public static final TabLabelContent EXTENDED_TAB_ICON = new TabLabelContent(24);
    public static final TabLabelContent EXTENDED_TAB = new TabLabelContent(25);
    public static final TabLabelContent TRENDING_TAB_ICON = new TabLabelContent(26);
    public static final TabLabelContent TRENDING_TAB = new TabLabelContent(27);
    public static final TabLabelContent RELAY_TAB_ICON = new TabLabelContent(28);
    public static final TabLabelContent RELAY_TAB = new TabLabelContent(29);
    /**
     * Only the switch in invoke reads this. Any value without a case label also takes the default
     * branch and behaves like RELAY_TAB. That includes negatives and values above 29.
     */
    public final int variant;

    /**
     * The constructor is public, so instances can be built with any int. Equal variants behave
     * identically, so reusing the constants avoids extra objects.
     */
    public TabLabelContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each instance renders one fixed text or icon, chosen by variant.
        switch (this.variant) {
            // Every case repeats one guard. It draws unless the low two bits of the second
            // argument equal 2 and composer.getSkipping() returns true; then only composer.skipToGroupEnd() runs. For
            // example, 6 & 3 = 2 may skip, while 7 & 3 = 3 always draws. A second argument that is
            // not a Number fails the cast.
            case 0: {
                // Each case repeats this cast locally rather than once before the switch, so a
                // first argument that is not a Composer throws in whichever case runs.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Variant 0 is the only case that passes a string literal rather than a
                    // resource id. It is also the only String case whose first trailing int is 6
                    // instead of 0. The literal goes to b1.ue_2.b exactly as written.
                    b1.ue_2.b("relay.example'roomid", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Variant 1 pairs the value from ca.m2_2.a() with R.string.cd_back passed
                    // through ca.z1_2.a. It passes null and 0L for the next two arguments and uses
                    // trailing ints 0 and 12. Variant 14 makes exactly the same call.
                    b1.p7_2.b(ca.m2_2.a(), ca.z1_2.a(R.string.cd_back, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Variants 2 to 11, 15, 17, 23, 25, 27 and the default branch share one shape:
                    // a resource id passed through ca.z1_2.a with the composer, then fourteen
                    // fixed arguments, the composer, and 0, 0 and 131070. Only the resource id
                    // differs, and changing one copy leaves the others as they are.
                    b1.ue_2.b(ca.z1_2.a(R.string.title_create_group, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Variants 3 and 4 are reached through GROUP_NAME_LABEL and RELAY_URL_LABEL.
                    // Only the resource id tells them apart, so a mistyped variant number in a
                    // constant silently picks the other string.
                    b1.ue_2.b(ca.z1_2.a(R.string.label_group_name, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    b1.ue_2.b(ca.z1_2.a(R.string.label_relay_url, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Variants 5, 6 and 7 belong to the DISCOVER_GROUPS_LABEL, JOIN_GROUP_LABEL
                    // and CREATE_GROUP_LABEL constants. Their resource ids are the only difference
                    // from the variant 2 call.
                    b1.ue_2.b(ca.z1_2.a(R.string.action_discover_groups, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 6: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    b1.ue_2.b(ca.z1_2.a(R.string.action_join_group, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 7: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    b1.ue_2.b(ca.z1_2.a(R.string.action_create_group, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 8: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Variants 8 and 9 belong to DIRECT_MESSAGES_TAB and CHAT_ROOMS_TAB. They
                    // differ only in resource id, so swapping the two numbers in the constants
                    // swaps the two strings.
                    b1.ue_2.b(ca.z1_2.a(R.string.tab_direct_messages, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 9: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    b1.ue_2.b(ca.z1_2.a(R.string.tab_chat_rooms, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 10: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Variant 10 uses R.string.title_join_rejected and variant 11 uses
                    // R.string.drafts_scheduled_title. Both follow the shared variant 2 argument
                    // list unchanged.
                    b1.ue_2.b(ca.z1_2.a(R.string.title_join_rejected, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 11: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    b1.ue_2.b(ca.z1_2.a(R.string.drafts_scheduled_title, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 12: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Variants 12 and 13 build the same first value from da.s_2.a() and the same
                    // long from the getS entry of the ColorScheme consumed through b1.z2_2.a. Only
                    // the string id differs: R.string.delete_draft here,
                    // R.string.remove_from_schedule there. The third argument applies 18 to
                    // r1.n_2.a through androidx.compose.foundation.layout.d_2.p, and the trailing
                    // ints are 384 and 0.
                    androidx.compose.ui.graphics.vector.ImageVector icon = da.s_2.a();
                    String description = ca.z1_2.a(R.string.delete_draft, composer);
                    long tint = b1.x2_2.getS((androidx.compose.material3.ColorScheme) composer.consume(b1.z2_2.a));
                    b1.p7_2.b(icon, description, androidx.compose.foundation.layout.d_2.p(r1.n_2.a, 18), tint, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 13: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Nothing ties this copy to variant 12, so keeping the two alike means editing
                    // both.
                    androidx.compose.ui.graphics.vector.ImageVector icon = da.s_2.a();
                    String description = ca.z1_2.a(R.string.remove_from_schedule, composer);
                    long tint = b1.x2_2.getS((androidx.compose.material3.ColorScheme) composer.consume(b1.z2_2.a));
                    b1.p7_2.b(icon, description, androidx.compose.foundation.layout.d_2.p(r1.n_2.a, 18), tint, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 14: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Same call as variant 1. DRAFTS_BACK_ICON and BACK_ICON are separate
                    // instances with identical output.
                    b1.p7_2.b(ca.m2_2.a(), ca.z1_2.a(R.string.cd_back, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 15: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Variants 15 and 17 use the shared String-call shape. The neighbouring
                    // variants 16 and 18 pass null where variants 1, 12 and 13 pass a string.
                    b1.ue_2.b(ca.z1_2.a(R.string.drafts_tab, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 16: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Variant 16 passes the da.a0_2.a() value, null, the size-18 argument, 0L and
                    // trailing ints 432 and 8. Variant 19 reuses the same first value with 48
                    // instead of 18.
                    b1.p7_2.b(da.a0_2.a(), null, androidx.compose.foundation.layout.d_2.p(r1.n_2.a, 18), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 17: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    b1.ue_2.b(ca.z1_2.a(R.string.scheduled_tab, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 18: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Variant 18 mirrors variant 16, with da.d7_2.a() as the first value. Variant
                    // 20 relates to it the way 19 relates to 16.
                    b1.p7_2.b(da.d7_2.a(), null, androidx.compose.foundation.layout.d_2.p(r1.n_2.a, 18), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 19: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Variants 19 and 20 differ from 16 and 18 in three places. The size argument
                    // is 48. The fourth argument is computed by y1.V_2Kt.c from Color.Companion,
                    // the scheme's getS entry and 0.4F, instead of being 0L. The last trailing int
                    // is 0 instead of 8. The getS entry is the same one variants 12 and 13 use.
                    b1.p7_2.b(da.a0_2.a(), null, androidx.compose.foundation.layout.d_2.p(r1.n_2.a, 48), y1.V_2Kt.c(androidx.compose.ui.graphics.Color.Companion, b1.x2_2.getS((androidx.compose.material3.ColorScheme) composer.consume(b1.z2_2.a)), 0.4F), composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 20: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Identical to variant 19 except for the da.d7_2.a() first value, matching the
                    // pairing of 16 with 18.
                    b1.p7_2.b(da.d7_2.a(), null, androidx.compose.foundation.layout.d_2.p(r1.n_2.a, 48), y1.V_2Kt.c(androidx.compose.ui.graphics.Color.Companion, b1.x2_2.getS((androidx.compose.material3.ColorScheme) composer.consume(b1.z2_2.a)), 0.4F), composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 21: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Variant 21 is the only case that reads Typography. It passes getO from the
                    // value consumed through b1.yf.a as the fifteenth argument and getD from the
                    // ColorScheme as the third. It builds the second argument with
                    // androidx.compose.foundation.layout.a_2.o(r1.n_2.a, 6, 3). Its trailing ints
                    // are 48, 0 and 65528, not the 0, 0 and 131070 of the shared String shape.
                    String label = ca.z1_2.a(R.string.reply_label, composer);
                    androidx.compose.ui.text.TextStyle textStyle = b1.xf.getO((androidx.compose.material3.Typography) composer.consume(b1.yf.a));
                    long textColor = b1.x2_2.getD((androidx.compose.material3.ColorScheme) composer.consume(b1.z2_2.a));
                    b1.ue_2.b(label, androidx.compose.foundation.layout.a_2.o(r1.n_2.a, 6, 3), textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 65528);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 22: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Variants 22, 24, 26 and 28 make the same call: ca.nf.a() as the first value,
                    // null second, size 18, and trailing ints 432 and 8. So FOLLOWS_TAB_ICON,
                    // EXTENDED_TAB_ICON, TRENDING_TAB_ICON and RELAY_TAB_ICON all produce
                    // identical output.
                    b1.p7_2.b(ca.nf.a(), null, androidx.compose.foundation.layout.d_2.p(r1.n_2.a, 18), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 23: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Variants 23, 25, 27 and the default each follow one of the ca.nf.a()
                    // variants. Each uses the variant 2 call shape with its own resource id.
                    b1.ue_2.b(ca.z1_2.a(R.string.tab_follows, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 24: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Same call as variant 22, so EXTENDED_TAB_ICON and FOLLOWS_TAB_ICON output
                    // cannot be told apart.
                    b1.p7_2.b(ca.nf.a(), null, androidx.compose.foundation.layout.d_2.p(r1.n_2.a, 18), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 25: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    b1.ue_2.b(ca.z1_2.a(R.string.tab_extended, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 26: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Same call as variant 22, here for TRENDING_TAB_ICON.
                    b1.p7_2.b(ca.nf.a(), null, androidx.compose.foundation.layout.d_2.p(r1.n_2.a, 18), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 27: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    b1.ue_2.b(ca.z1_2.a(R.string.tab_trending, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 28: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Same call as variant 22. RELAY_TAB_ICON is the last variant with its own
                    // case label; variant 29 goes to the default branch below.
                    b1.p7_2.b(ca.nf.a(), null, androidx.compose.foundation.layout.d_2.p(r1.n_2.a, 18), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Serves RELAY_TAB (variant 29) and every variant without a case label. An
                    // out-of-range variant therefore gets R.string.tab_relay rather than an error.
                    b1.ue_2.b(ca.z1_2.a(R.string.tab_relay, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        // Every path ends here and returns md.z_2.a, skipped ones included.
        return md.z_2.a;
    }
}
