/*
 * Supplies small pieces of composable content, mostly button strings, tab labels and icons, plus
 * one fixed badge text. Thirty shared instances differ only in their variant. invoke switches on
 * it to make one call with the given Composer: either ue_2.b with a string or p7_2.b with an icon.
 * Most strings come from resource ids looked up through z1_2.a with the composer. Colors and
 * typography are read from the composition with consume at draw time. Every branch keeps the same
 * rule: draw when its inputs may have changed, otherwise skip the group, then return z_2.a.
 */
package app.wallet.ui;

import md.z_2;
import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.d_2;
import app.net2.IconAddMembers;
import app.net2.IconCancelReply;
import app.net2.IconSwitchKt;
import app.ui.ArrowBackIcon;
import app.ui.IconAddWord;
import app.ui.MoreOptionsIconProvider;
import b1.p7_2;
import b1.ue_2;
import b1.x2_2;
import b1.xf;
import b1.yf;
import b1.z2_2;
import kotlin.jvm.functions.Function2;
import ca.z1_2;
import de.rtard.wisp.R;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import r1.n_2;
import y1.V_2Kt;

/**
 * Each instance is a stateless two-argument function. The first argument must be a Composer and
 * the second a Number; both are cast without checks, so other types throw ClassCastException.
 */
public final class ListScreenContents implements Function2 {
    /**
     * These instances are built once at class load, and each index from 0 to 29 appears exactly
     * once. The field name only labels what the matching switch branch draws.
     */
    public static final ListScreenContents npubPlaceholderLabel = new ListScreenContents(0);
    public static final ListScreenContents deleteListLabel = new ListScreenContents(1);
    public static final ListScreenContents followAllLabel = new ListScreenContents(2);
    public static final ListScreenContents backIcon = new ListScreenContents(3);
    public static final ListScreenContents addMembersIcon = new ListScreenContents(4);
    public static final ListScreenContents moreOptionsIcon = new ListScreenContents(5);
    public static final ListScreenContents smallMoreOptionsIcon = new ListScreenContents(6);
    public static final ListScreenContents copyListJsonLabel = new ListScreenContents(7);
    public static final ListScreenContents deleteLabel = new ListScreenContents(8);
    /**
     * Index 9 draws exactly what index 6 draws: the same more-options icon with the same
     * description, size and tint arguments.
     */
    public static final ListScreenContents smallMoreOptionsIcon2 = new ListScreenContents(9);
    /**
     * Indexes 7, 10 and 12 all show the copy-list-JSON string, so a change made in one branch does
     * not reach the other two.
     */
    public static final ListScreenContents copyListJsonLabel2 = new ListScreenContents(10);
    /**
     * Index 11 repeats index 8: the delete string drawn with a color read from the color scheme.
     */
    public static final ListScreenContents deleteLabel2 = new ListScreenContents(11);
    public static final ListScreenContents copyListJsonLabel3 = new ListScreenContents(12);
    public static final ListScreenContents createLabel = new ListScreenContents(13);
    public static final ListScreenContents peopleTabLabel = new ListScreenContents(14);
    public static final ListScreenContents peopleTabIcon = new ListScreenContents(15);
    public static final ListScreenContents notesTabLabel = new ListScreenContents(16);
    public static final ListScreenContents notesTabIcon = new ListScreenContents(17);
    public static final ListScreenContents newListNamePlaceholder = new ListScreenContents(18);
    /**
     * Index 19 draws the same delete-list string as index 1.
     */
    public static final ListScreenContents deleteListLabel2 = new ListScreenContents(19);
    public static final ListScreenContents listsTitle = new ListScreenContents(20);
    /**
     * Index 21 repeats index 3: the back arrow with the back description from resources.
     */
    public static final ListScreenContents backIcon2 = new ListScreenContents(21);
    public static final ListScreenContents createIcon = new ListScreenContents(22);
    public static final ListScreenContents plainBackIcon = new ListScreenContents(23);
    public static final ListScreenContents cancelReplyIcon = new ListScreenContents(24);
    public static final ListScreenContents liveBadge = new ListScreenContents(25);
    public static final ListScreenContents faintMoreOptionsIcon = new ListScreenContents(26);
    public static final ListScreenContents blockLabel = new ListScreenContents(27);
    public static final ListScreenContents shareLabel = new ListScreenContents(28);
    public static final ListScreenContents copyNoteIdLabel = new ListScreenContents(29);
    // Selects which composable content this lambda renders.
    public final int variant;

    /**
     * Stores the variant only. Nothing checks its range, so this value alone picks the branch on
     * every invoke.
     */
    public ListScreenContents(int i) {
        variant = i;
    }

    /**
     * The switch is the whole of invoke. One variant maps to one branch, and no branch falls into
     * the next because each ends in break.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch skips its group when nothing changed and the composer allows skipping.
        switch (this.variant) {
            case 0:
                Composer composer2 = (Composer) obj;
                // The low two bits of the changed flags decide skipping. With 2, 2 & 3 is 2, so
                // the group is skipped if the composer allows it. With 0, 1 or 3 the test is true
                // and content is drawn. 6 also gives 6 & 3 = 2 and may skip, since only those two
                // bits count.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // The string is looked up from its resource id through z1_2.a on every draw
                    // rather than kept in the instance. Most text branches pass this same argument
                    // list and differ only in the resource id.
                    ue_2.b(z1_2.a(R.string.placeholder_npub_or_hex, composer2), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                    break;
                } else {
                    // When skipping, the branch must call skipToGroupEnd rather than just return,
                    // so the composer moves past the content drawn on the previous run.
                    composer2.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    ue_2.b(z1_2.a(R.string.btn_delete_list, composer3), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 2:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    ue_2.b(z1_2.a(R.string.btn_follow_all, composer4), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 3:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    // The icon comes first, then a description from a string resource, then null,
                    // 0L, the composer, 0 and 12. Indexes 3, 4, 5, 21 and 22 all use this shape.
                    p7_2.b(ArrowBackIcon.icon(), z1_2.a(R.string.cd_back, composer5), null, 0L, composer5, 0, 12);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            case 4:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    p7_2.b(IconAddWord.icon(), z1_2.a(R.string.cd_add_members, composer6), null, 0L, composer6, 0, 12);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            case 5:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    p7_2.b(MoreOptionsIconProvider.icon(), z1_2.a(R.string.cd_more_options, composer7), null, 0L, composer7, 0, 12);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            case 6:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.getSkipping()) {
                    // Unlike index 5, this call passes a d_2.p value built from n_2.a and 20. It
                    // also passes a color taken from the ColorScheme read through
                    // composer.consume(z2_2.a), with 384 and 0 as the last two ints. Because of
                    // this, the color is fetched from the current composition each time the branch
                    // draws.
                    p7_2.b(MoreOptionsIconProvider.icon(), z1_2.a(R.string.cd_more_options, composer8), d_2.p(n_2.a, 20), b1.x2_2.getS((androidx.compose.material3.ColorScheme) composer8.consume(z2_2.a)), composer8, 384, 0);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            case 7:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.getSkipping()) {
                    ue_2.b(z1_2.a(R.string.btn_copy_list_json, composer9), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 131070);
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
            case 8:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer10.getSkipping()) {
                    // Here the third argument is a color from the ColorScheme instead of 0L. The
                    // last int is 131066 rather than 131070, and the two differ only in the bit of
                    // value 4, the same position as that filled-in third argument.
                    ue_2.b(z1_2.a(R.string.btn_delete, composer10), null, b1.x2_2.getW((androidx.compose.material3.ColorScheme) composer10.consume(z2_2.a)), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 131066);
                    break;
                } else {
                    composer10.skipToGroupEnd();
                    break;
                }
            case 9:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer11.getSkipping()) {
                    p7_2.b(MoreOptionsIconProvider.icon(), z1_2.a(R.string.cd_more_options, composer11), d_2.p(n_2.a, 20), b1.x2_2.getS((androidx.compose.material3.ColorScheme) composer11.consume(z2_2.a)), composer11, 384, 0);
                    break;
                } else {
                    composer11.skipToGroupEnd();
                    break;
                }
            case 10:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer12.getSkipping()) {
                    ue_2.b(z1_2.a(R.string.btn_copy_list_json, composer12), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 131070);
                    break;
                } else {
                    composer12.skipToGroupEnd();
                    break;
                }
            case 11:
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer13.getSkipping()) {
                    ue_2.b(z1_2.a(R.string.btn_delete, composer13), null, b1.x2_2.getW((androidx.compose.material3.ColorScheme) composer13.consume(z2_2.a)), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 131066);
                    break;
                } else {
                    composer13.skipToGroupEnd();
                    break;
                }
            case 12:
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer14.getSkipping()) {
                    ue_2.b(z1_2.a(R.string.btn_copy_list_json, composer14), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 131070);
                    break;
                } else {
                    composer14.skipToGroupEnd();
                    break;
                }
            case 13:
                Composer composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer15.getSkipping()) {
                    ue_2.b(z1_2.a(R.string.btn_create, composer15), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 131070);
                    break;
                } else {
                    composer15.skipToGroupEnd();
                    break;
                }
            case 14:
                Composer composer16 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer16.getSkipping()) {
                    ue_2.b(z1_2.a(R.string.tab_people, composer16), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 131070);
                    break;
                } else {
                    composer16.skipToGroupEnd();
                    break;
                }
            case 15:
                Composer composer17 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer17.getSkipping()) {
                    // The icon gets null where other icon branches pass a description string. It
                    // has a d_2.p value built from 18 and uses 432 and 8 as its last two ints.
                    p7_2.b(IconSwitchKt.getIconSwitch(), null, d_2.p(n_2.a, 18), 0L, composer17, 432, 8);
                    break;
                } else {
                    composer17.skipToGroupEnd();
                    break;
                }
            case 16:
                Composer composer18 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer18.getSkipping()) {
                    ue_2.b(z1_2.a(R.string.tab_notes, composer18), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 131070);
                    break;
                } else {
                    composer18.skipToGroupEnd();
                    break;
                }
            case 17:
                Composer composer19 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer19.getSkipping()) {
                    // Same call shape and arguments as index 15; only the icon differs.
                    p7_2.b(IconAddMembers.icon(), null, d_2.p(n_2.a, 18), 0L, composer19, 432, 8);
                    break;
                } else {
                    composer19.skipToGroupEnd();
                    break;
                }
            case 18:
                Composer composer20 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer20.getSkipping()) {
                    ue_2.b(z1_2.a(R.string.placeholder_new_list_name, composer20), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 131070);
                    break;
                } else {
                    composer20.skipToGroupEnd();
                    break;
                }
            case 19:
                Composer composer21 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer21.getSkipping()) {
                    ue_2.b(z1_2.a(R.string.btn_delete_list, composer21), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 131070);
                    break;
                } else {
                    composer21.skipToGroupEnd();
                    break;
                }
            case 20:
                Composer composer22 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer22.getSkipping()) {
                    ue_2.b(z1_2.a(R.string.drawer_lists, composer22), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 131070);
                    break;
                } else {
                    composer22.skipToGroupEnd();
                    break;
                }
            case 21:
                Composer composer23 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer23.getSkipping()) {
                    p7_2.b(ArrowBackIcon.icon(), z1_2.a(R.string.cd_back, composer23), null, 0L, composer23, 0, 12);
                    break;
                } else {
                    composer23.skipToGroupEnd();
                    break;
                }
            case 22:
                Composer composer24 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer24.getSkipping()) {
                    // The create string from index 13 serves here as the icon's description.
                    p7_2.b(IconAddWord.icon(), z1_2.a(R.string.btn_create, composer24), null, 0L, composer24, 0, 12);
                    break;
                } else {
                    composer24.skipToGroupEnd();
                    break;
                }
            case 23:
                Composer composer25 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer25.getSkipping()) {
                    // The description is the literal "Back" rather than the R.string.cd_back
                    // lookup that indexes 3 and 21 use, so it does not go through z1_2.a. The int
                    // 48 takes the place of 0 in this call.
                    p7_2.b(ArrowBackIcon.icon(), "Back", null, 0L, composer25, 48, 12);
                    break;
                } else {
                    composer25.skipToGroupEnd();
                    break;
                }
            case 24:
                Composer composer26 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer26.getSkipping()) {
                    // This one also passes a literal description, "Cancel reply", with a d_2.p
                    // value built from 16.
                    p7_2.b(IconCancelReply.icon(), "Cancel reply", d_2.p(n_2.a, 16), 0L, composer26, 432, 8);
                    break;
                } else {
                    composer26.skipToGroupEnd();
                    break;
                }
            case 25:
                Composer composer27 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer27.getSkipping()) {
                    // This is the only text branch that passes its text as a literal. It also
                    // gives a value from a_2.o with 6 and 2, a color from V_2Kt.getC on
                    // Color.Companion, and a Typography read through consume(yf.a). Its last ints
                    // are 438, 0 and 65528.
                    ue_2.b("LIVE", a_2.o(n_2.a, 6, 2), y1.V_2Kt.getC(androidx.compose.ui.graphics.Color.Companion), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, b1.xf.getO((androidx.compose.material3.Typography) composer27.consume(yf.a)), composer27, 438, 0, 65528);
                    break;
                } else {
                    composer27.skipToGroupEnd();
                    break;
                }
            case 26:
                Composer composer28 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer28.getSkipping()) {
                    // The color starts from x2_2.getS, the same scheme color that indexes 6 and 9
                    // use, and is passed with 0.7f through V_2Kt.c. The d_2.p value uses 18
                    // instead of 20.
                    p7_2.b(MoreOptionsIconProvider.icon(), z1_2.a(R.string.cd_more_options, composer28), d_2.p(n_2.a, 18), y1.V_2Kt.c(androidx.compose.ui.graphics.Color.Companion, b1.x2_2.getS((androidx.compose.material3.ColorScheme) composer28.consume(z2_2.a)), 0.7f), composer28, 384, 0);
                    break;
                } else {
                    composer28.skipToGroupEnd();
                    break;
                }
            case 27:
                Composer composer29 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer29.getSkipping()) {
                    // The block and share branches follow the plain text pattern: resource string,
                    // default arguments, composer, 0, 0, 131070.
                    ue_2.b(z1_2.a(R.string.btn_block, composer29), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 0, 0, 131070);
                    break;
                } else {
                    composer29.skipToGroupEnd();
                    break;
                }
            case 28:
                Composer composer30 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer30.getSkipping()) {
                    ue_2.b(z1_2.a(R.string.btn_share, composer30), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer30, 0, 0, 131070);
                    break;
                } else {
                    composer30.skipToGroupEnd();
                    break;
                }
            // Reached by index 29 and by any variant outside 0 to 28, including negatives, so new
            // ListScreenContents(42) would draw the copy-note-id text too.
            default:
                Composer composer31 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer31.getSkipping()) {
                    ue_2.b(z1_2.a(R.string.btn_copy_note_id, composer31), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer31, 0, 0, 131070);
                    break;
                } else {
                    composer31.skipToGroupEnd();
                    break;
                }
        }
        // Every path, drawn or skipped, returns the same z_2.a.
        return z_2.a;
    }
}
