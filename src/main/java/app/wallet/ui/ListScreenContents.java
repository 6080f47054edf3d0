package app.wallet.ui;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.d_2;
import app.net2.IconAddMembers;
import app.net2.IconCancelReply;
import app.net2.IconSwitch;
import app.ui.ArrowBackIcon;
import app.ui.IconAddWord;
import app.ui.MoreOptionsIconProvider;
import app.events.p7_2;
import app.events.ue_2;
import app.events.x2_2;
import app.events.xf;
import app.events.yf;
import app.events.z2_2;
import kotlin.jvm.functions.Function2;
import app.ui.z1_2;
import de.rtard.wisp.R;
import app.multi.p_2;
import kotlin.Unit;
import r1.n_2;
import y1.v_2;

/**
 * Stateless content lambdas keyed by variant. The public constants are the shared instances, so
 * two constants that render the same thing are still distinct objects.
 */
public final class ListScreenContents implements Function2 {
    /**
     * Each constant's name reflects what its variant renders. Keep the number passed here in step
     * with the matching case in invoke.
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
    public static final ListScreenContents smallMoreOptionsIcon2 = new ListScreenContents(9);
    public static final ListScreenContents copyListJsonLabel2 = new ListScreenContents(10);
    public static final ListScreenContents deleteLabel2 = new ListScreenContents(11);
    public static final ListScreenContents copyListJsonLabel3 = new ListScreenContents(12);
    public static final ListScreenContents createLabel = new ListScreenContents(13);
    public static final ListScreenContents peopleTabLabel = new ListScreenContents(14);
    public static final ListScreenContents peopleTabIcon = new ListScreenContents(15);
    public static final ListScreenContents notesTabLabel = new ListScreenContents(16);
    public static final ListScreenContents notesTabIcon = new ListScreenContents(17);
    public static final ListScreenContents newListNamePlaceholder = new ListScreenContents(18);
    public static final ListScreenContents deleteListLabel2 = new ListScreenContents(19);
    public static final ListScreenContents listsTitle = new ListScreenContents(20);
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
     * Any int is accepted. Values outside 0 to 28, negatives included, all render the default
     * branch, the copy-note-id label.
     */
    public ListScreenContents(int i) {
        variant = i;
    }

    /**
     * Every branch casts obj to p_2 and obj2 to Number, so other argument types throw
     * ClassCastException. Only the low two bits of obj2 matter. With 6, 6 & 3 = 2, so the else
     * branch is taken if C() is also true. With 7, 7 & 3 = 3, so the content always renders.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch skips its group when nothing changed and the composer allows skipping.
        switch (this.variant) {
            // Plain text label from a string resource. The long run of nulls and zeros is the same
            // in every plain-label branch; only the resource id changes.
            case 0:
                p_2 composer2 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.C()) {
                    ue_2.b(z1_2.a(R.string.placeholder_npub_or_hex, composer2), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                    break;
                } else {
                    composer2.Q();
                    break;
                }
            case 1:
                p_2 composer3 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.C()) {
                    ue_2.b(z1_2.a(R.string.btn_delete_list, composer3), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                    break;
                } else {
                    composer3.Q();
                    break;
                }
            case 2:
                p_2 composer4 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.C()) {
                    ue_2.b(z1_2.a(R.string.btn_follow_all, composer4), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                    break;
                } else {
                    composer4.Q();
                    break;
                }
            // Icon with a resource-based description. Variant 21 renders exactly the same back
            // arrow.
            case 3:
                p_2 composer5 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.C()) {
                    p7_2.b(ArrowBackIcon.icon(), z1_2.a(R.string.cd_back, composer5), null, 0L, composer5, 0, 12);
                    break;
                } else {
                    composer5.Q();
                    break;
                }
            // Pairs IconAddWord, not IconAddMembers, with the add-members description. Case 22
            // reuses this icon with the create text instead.
            case 4:
                p_2 composer6 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.C()) {
                    p7_2.b(IconAddWord.icon(), z1_2.a(R.string.cd_add_members, composer6), null, 0L, composer6, 0, 12);
                    break;
                } else {
                    composer6.Q();
                    break;
                }
            case 5:
                p_2 composer7 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.C()) {
                    p7_2.b(MoreOptionsIconProvider.icon(), z1_2.a(R.string.cd_more_options, composer7), null, 0L, composer7, 0, 12);
                    break;
                } else {
                    composer7.Q();
                    break;
                }
            // Sized 20 and tinted from field s of the value read through z2_2.a. Case 9 is
            // identical, so a change here does not carry over to it.
            case 6:
                p_2 composer8 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.C()) {
                    p7_2.b(MoreOptionsIconProvider.icon(), z1_2.a(R.string.cd_more_options, composer8), d_2.p(n_2.a, 20), ((x2_2) composer8.k(z2_2.a)).s, composer8, 384, 0);
                    break;
                } else {
                    composer8.Q();
                    break;
                }
            case 7:
                p_2 composer9 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.C()) {
                    ue_2.b(z1_2.a(R.string.btn_copy_list_json, composer9), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 131070);
                    break;
                } else {
                    composer9.Q();
                    break;
                }
            // The delete text takes its colour from field w of the value read through z2_2.a. Its
            // last argument is 131066 instead of 131070. Case 11 matches this exactly.
            case 8:
                p_2 composer10 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer10.C()) {
                    ue_2.b(z1_2.a(R.string.btn_delete, composer10), null, ((x2_2) composer10.k(z2_2.a)).w, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 131066);
                    break;
                } else {
                    composer10.Q();
                    break;
                }
            // Same output as case 6, kept as a separate branch.
            case 9:
                p_2 composer11 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer11.C()) {
                    p7_2.b(MoreOptionsIconProvider.icon(), z1_2.a(R.string.cd_more_options, composer11), d_2.p(n_2.a, 20), ((x2_2) composer11.k(z2_2.a)).s, composer11, 384, 0);
                    break;
                } else {
                    composer11.Q();
                    break;
                }
            // Cases 7, 10 and 12 all render the copy-list-JSON label.
            case 10:
                p_2 composer12 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer12.C()) {
                    ue_2.b(z1_2.a(R.string.btn_copy_list_json, composer12), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 131070);
                    break;
                } else {
                    composer12.Q();
                    break;
                }
            // Same as case 8, including the w colour and the 131066 argument.
            case 11:
                p_2 composer13 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer13.C()) {
                    ue_2.b(z1_2.a(R.string.btn_delete, composer13), null, ((x2_2) composer13.k(z2_2.a)).w, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 131066);
                    break;
                } else {
                    composer13.Q();
                    break;
                }
            case 12:
                p_2 composer14 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer14.C()) {
                    ue_2.b(z1_2.a(R.string.btn_copy_list_json, composer14), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 131070);
                    break;
                } else {
                    composer14.Q();
                    break;
                }
            // Same create text that case 22 uses as its icon description.
            case 13:
                p_2 composer15 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer15.C()) {
                    ue_2.b(z1_2.a(R.string.btn_create, composer15), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 131070);
                    break;
                } else {
                    composer15.Q();
                    break;
                }
            case 14:
                p_2 composer16 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer16.C()) {
                    ue_2.b(z1_2.a(R.string.tab_people, composer16), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 131070);
                    break;
                } else {
                    composer16.Q();
                    break;
                }
            // No content description is passed, only a size of 18. Case 17 uses the same size.
            case 15:
                p_2 composer17 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer17.C()) {
                    p7_2.b(IconSwitch.icon(), null, d_2.p(n_2.a, 18), 0L, composer17, 432, 8);
                    break;
                } else {
                    composer17.Q();
                    break;
                }
            case 16:
                p_2 composer18 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer18.C()) {
                    ue_2.b(z1_2.a(R.string.tab_notes, composer18), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 131070);
                    break;
                } else {
                    composer18.Q();
                    break;
                }
            // Like case 15, this icon has no description, only a size of 18.
            case 17:
                p_2 composer19 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer19.C()) {
                    p7_2.b(IconAddMembers.icon(), null, d_2.p(n_2.a, 18), 0L, composer19, 432, 8);
                    break;
                } else {
                    composer19.Q();
                    break;
                }
            case 18:
                p_2 composer20 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer20.C()) {
                    ue_2.b(z1_2.a(R.string.placeholder_new_list_name, composer20), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 131070);
                    break;
                } else {
                    composer20.Q();
                    break;
                }
            // Renders the same delete-list label as case 1.
            case 19:
                p_2 composer21 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer21.C()) {
                    ue_2.b(z1_2.a(R.string.btn_delete_list, composer21), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 131070);
                    break;
                } else {
                    composer21.Q();
                    break;
                }
            case 20:
                p_2 composer22 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer22.C()) {
                    ue_2.b(z1_2.a(R.string.drawer_lists, composer22), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 131070);
                    break;
                } else {
                    composer22.Q();
                    break;
                }
            // Same back icon and description as case 3.
            case 21:
                p_2 composer23 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer23.C()) {
                    p7_2.b(ArrowBackIcon.icon(), z1_2.a(R.string.cd_back, composer23), null, 0L, composer23, 0, 12);
                    break;
                } else {
                    composer23.Q();
                    break;
                }
            case 22:
                p_2 composer24 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer24.C()) {
                    p7_2.b(IconAddWord.icon(), z1_2.a(R.string.btn_create, composer24), null, 0L, composer24, 0, 12);
                    break;
                } else {
                    composer24.Q();
                    break;
                }
            // Uses a literal string rather than R.string.cd_back, so the description is the same
            // in every locale. A translation has to change it here.
            case 23:
                p_2 composer25 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer25.C()) {
                    p7_2.b(ArrowBackIcon.icon(), "Back", null, 0L, composer25, 48, 12);
                    break;
                } else {
                    composer25.Q();
                    break;
                }
            // Also a literal description, with a smaller size of 16.
            case 24:
                p_2 composer26 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer26.C()) {
                    p7_2.b(IconCancelReply.icon(), "Cancel reply", d_2.p(n_2.a, 16), 0L, composer26, 432, 8);
                    break;
                } else {
                    composer26.Q();
                    break;
                }
            // Fixed "LIVE" text with padding arguments 6 and 2. Its style comes from field o of
            // the value read through yf.a. The last argument is 65528 rather than 131070.
            case 25:
                p_2 composer27 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer27.C()) {
                    ue_2.b("LIVE", a_2.o(n_2.a, 6, 2), v_2.c, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((xf) composer27.k(yf.a)).o, composer27, 438, 0, 65528);
                    break;
                } else {
                    composer27.Q();
                    break;
                }
            // Same icon as case 6 but sized 18. Its s colour goes through v_2.c together with
            // 0.7f.
            case 26:
                p_2 composer28 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer28.C()) {
                    p7_2.b(MoreOptionsIconProvider.icon(), z1_2.a(R.string.cd_more_options, composer28), d_2.p(n_2.a, 18), v_2.c(((x2_2) composer28.k(z2_2.a)).s, 0.7f), composer28, 384, 0);
                    break;
                } else {
                    composer28.Q();
                    break;
                }
            case 27:
                p_2 composer29 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer29.C()) {
                    ue_2.b(z1_2.a(R.string.btn_block, composer29), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 0, 0, 131070);
                    break;
                } else {
                    composer29.Q();
                    break;
                }
            case 28:
                p_2 composer30 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer30.C()) {
                    ue_2.b(z1_2.a(R.string.btn_share, composer30), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer30, 0, 0, 131070);
                    break;
                } else {
                    composer30.Q();
                    break;
                }
            // Handles variant 29 and every value no case matches.
            default:
                p_2 composer31 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer31.C()) {
                    ue_2.b(z1_2.a(R.string.btn_copy_note_id, composer31), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer31, 0, 0, 131070);
                    break;
                } else {
                    composer31.Q();
                    break;
                }
        }
        return z_2.a;
    }
}
