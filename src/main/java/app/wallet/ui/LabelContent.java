/*
 * Emits one fixed piece of composable content per instance, chosen by the integer kind, as a
 * two-argument function taking a Composer and the changed flags. After the skip check in invoke, a
 * single switch does one of three things: it calls p7_2.b with a value from a provider such as
 * EmptyStateIcon or CloseIconProvider, it calls ue_2.b with a string, or it does nothing. Most
 * strings come from StringResources.get with the current composer, while kinds 5, 6, 15, 16 and 27
 * pass English literals. Instances hold no state but kind, so the static constants below, one per
 * kind from 0 to 29, can be shared by every caller.
 */
package app.wallet.ui;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.d_2;
import b1.p7_2;
import b1.ue_2;
import b1.x2_2;
import b1.xf;
import b1.yf;
import b1.z2_2;
import de.rtard.wisp.R;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import net2.PeopleIcon;
import r1.n_2;
import app.ui.CloseIconProvider;
import ui.ComposeIcon;
import ui.EmptyStateIcon;
import app.ui.IconAddWord;
import app.ui.RemoveIcon;
import app.ui.StringResources;
import androidx.compose.ui.text.TextStyle;

public final class LabelContent implements Function2 {
    /**
     * Each constant's number, not its name, selects the branch in invoke; changing a number
     * changes what that constant emits.
     */
    public static final LabelContent emptyStateIcon = new LabelContent(0);
    public static final LabelContent tabListTitle = new LabelContent(1);
    public static final LabelContent zapFailedText = new LabelContent(2);
    public static final LabelContent emptyStateIconAlt = new LabelContent(3);
    public static final LabelContent tabHashtagsTitle = new LabelContent(4);
    public static final LabelContent noRelaysText = new LabelContent(5);
    public static final LabelContent newPostButton = new LabelContent(6);
    /**
     * Kind 7, like 14, 17, 18 and 28, lands on a branch that emits nothing, so invoking it only
     * returns Unit.
     */
    public static final LabelContent blankSpacer = new LabelContent(7);
    public static final LabelContent selectRelayTitle = new LabelContent(8);
    public static final LabelContent relayExampleHint = new LabelContent(9);
    public static final LabelContent goButtonLabel = new LabelContent(10);
    public static final LabelContent newSetButton = new LabelContent(11);
    public static final LabelContent setNameHint = new LabelContent(12);
    public static final LabelContent combinedFeedTitle = new LabelContent(13);
    public static final LabelContent emptyContent = new LabelContent(14);
    public static final LabelContent selectListTitle = new LabelContent(15);
    public static final LabelContent newListNameHint = new LabelContent(16);
    public static final LabelContent placeholderFillerA = new LabelContent(17);
    public static final LabelContent placeholderFillerB = new LabelContent(18);
    public static final LabelContent closeButton = new LabelContent(19);
    public static final LabelContent deleteButton = new LabelContent(20);
    public static final LabelContent addHashtagIcon = new LabelContent(21);
    public static final LabelContent hashtagHint = new LabelContent(22);
    public static final LabelContent newSetNameHint = new LabelContent(23);
    public static final LabelContent deleteSetText = new LabelContent(24);
    public static final LabelContent hideTemporaryText = new LabelContent(25);
    public static final LabelContent hideForeverText = new LabelContent(26);
    public static final LabelContent peopleLabel = new LabelContent(27);
    public static final LabelContent blankContent = new LabelContent(28);
    /**
     * Kind 29 has no case of its own and reaches the default branch, which makes the same call as
     * kinds 0 and 3.
     */
    public static final LabelContent emptyStateIconDefault = new LabelContent(29);
    public final int kind;

    public LabelContent(int kind) {
        this.kind = kind;
    }

    /**
     * Only the low two bits of changed are read, and the composer is cast without a check, so any
     * other type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // Nothing to emit when the caller's inputs are unchanged and skipping is allowed
        if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Only one branch runs per call and each ends in break, so at most one p7_2.b or ue_2.b
        // call happens before Unit is returned.
        switch (kind) {
            case 0: {
                // Kinds 0 and 3 and the default branch pass the same arguments: the EmptyStateIcon
                // value, a null second argument and d_2.p(n_2.a, 18).
                p7_2.b(EmptyStateIcon.get(), null, d_2.p(n_2.a, 18), 0L, composer2, 432, 8);
                break;
            }
            case 1: {
                // The text comes from StringResources.get with the composer, so the lookup is made
                // inside the current composition. Every other argument keeps the same placeholder
                // values used by kinds 2, 4, 8, 9, 12 and 22 to 26.
                ue_2.b(StringResources.get(R.string.tab_list, composer2), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer2, 0, 0, 131070);
                break;
            }
            case 2: {
                ue_2.b(StringResources.get(R.string.zap_failed, composer2), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer2, 0, 0, 131070);
                break;
            }
            case 3: {
                p7_2.b(EmptyStateIcon.get(), null, d_2.p(n_2.a, 18), 0L, composer2, 432, 8);
                break;
            }
            case 4: {
                ue_2.b(StringResources.get(R.string.tab_hashtags, composer2), null, 0L, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer2, 0, 0, 131070);
                break;
            }
            case 5: {
                // Unlike the resource-backed kinds, kind 5 passes a literal string and also
                // supplies a color, read through x2_2.getS from the ColorScheme that
                // composer2.consume(z2_2.a) returns.
                ue_2.b("No relays connected", null, b1.x2_2.getS((androidx.compose.material3.ColorScheme) composer2.consume(z2_2.a)), 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer2, 6, 0, 131066);
                break;
            }
            case 6: {
                // The literal "New post" goes in the second argument and the third is null,
                // whereas the other p7_2.b branches all pass a d_2.p value there.
                p7_2.b(ComposeIcon.get(), "New post", null, 0L, composer2, 48, 12);
                break;
            }
            case 7: {
                break;
            }
            case 8: {
                ue_2.b(StringResources.get(R.string.menu_select_relay, composer2), null, 0L, 0L, null, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                break;
            }
            case 9: {
                ue_2.b(StringResources.get(R.string.placeholder_relay_example, composer2), null, 0L, 0L, null, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                break;
            }
            case 10: {
                // Kind 10 keeps the default argument list but adds a TextStyle read with xf.getN
                // from the Typography consumed through yf.a.
                ue_2.b(StringResources.get(R.string.btn_go, composer2), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, b1.xf.getN((androidx.compose.material3.Typography) composer2.consume(yf.a)), composer2, 0, 0, 65534);
                break;
            }
            case 11: {
                // Label, style and color are each computed before the call, with the color taken
                // from the ColorScheme through x2_2.getA, and a_2.o(n_2.a, 8, 4) goes in as the
                // second argument.
                String label = StringResources.get(R.string.btn_new_set, composer2);
                TextStyle textStyle = b1.xf.getO((androidx.compose.material3.Typography) composer2.consume(yf.a));
                long color = b1.x2_2.getA((androidx.compose.material3.ColorScheme) composer2.consume(z2_2.a));
                ue_2.b(label, a_2.o(n_2.a, 8, 4), color, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle,
                        composer2, 48, 0, 65528);
                break;
            }
            case 12: {
                ue_2.b(StringResources.get(R.string.placeholder_set_name, composer2), null, 0L, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                break;
            }
            case 13: {
                String label = StringResources.get(R.string.tab_combined_feed, composer2);
                TextStyle textStyle = b1.xf.getN((androidx.compose.material3.Typography) composer2.consume(yf.a));
                long color = b1.x2_2.getA((androidx.compose.material3.ColorScheme) composer2.consume(z2_2.a));
                // Kind 13 is the only branch that sets a FontWeight, FontWeight.Medium from the
                // Compose text API; its second argument is a_2.o(n_2.a, 12, 10).
                FontWeight fontWeight = FontWeight.Companion.getMedium();
                ue_2.b(label, a_2.o(n_2.a, 12, 10), color, 0L, null, fontWeight, null, 0L, null, 0L, 0, false, 0, 0,
                        textStyle, composer2, 196656, 0, 65496);
                break;
            }
            case 14: {
                break;
            }
            case 15: {
                // Kinds 15 and 16 pass hard-coded English text rather than resource strings, so
                // they are not localized.
                ue_2.b("Select List", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0,
                        131070);
                break;
            }
            case 16: {
                ue_2.b("New list name", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0,
                        131070);
                break;
            }
            case 17: {
                break;
            }
            case 18: {
                break;
            }
            case 19: {
                // Kinds 19, 20 and 21 each pair a provider value with a localized string from
                // StringResources.get as the second argument; kind 19 passes d_2.p(n_2.a, 20), the
                // other two pass d_2.p(n_2.a, 16).
                p7_2.b(CloseIconProvider.get(), StringResources.get(R.string.btn_close, composer2), d_2.p(n_2.a, 20), 0L,
                        composer2, 384, 8);
                break;
            }
            case 20: {
                p7_2.b(RemoveIcon.get(), StringResources.get(R.string.btn_delete, composer2), d_2.p(n_2.a, 16), 0L,
                        composer2, 384, 8);
                break;
            }
            case 21: {
                p7_2.b(IconAddWord.get(), StringResources.get(R.string.cd_add_hashtag, composer2), d_2.p(n_2.a, 16), 0L,
                        composer2, 384, 8);
                break;
            }
            case 22: {
                ue_2.b(StringResources.get(R.string.placeholder_hashtag, composer2), null, 0L, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                break;
            }
            case 23: {
                ue_2.b(StringResources.get(R.string.placeholder_new_set_name, composer2), null, 0L, 0L, null, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                break;
            }
            case 24: {
                ue_2.b(StringResources.get(R.string.delete_set, composer2), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer2, 0, 0, 131070);
                break;
            }
            case 25: {
                ue_2.b(StringResources.get(R.string.new_notes_hide_temporary, composer2), null, 0L, 0L, null, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                break;
            }
            case 26: {
                ue_2.b(StringResources.get(R.string.new_notes_hide_forever, composer2), null, 0L, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                break;
            }
            case 27: {
                // Kind 27 uses the literal "People" rather than a resource string as its second
                // argument.
                p7_2.b(PeopleIcon.get(), "People", d_2.p(n_2.a, 16), 0L, composer2, 432, 8);
                break;
            }
            case 28: {
                break;
            }
            default: {
                // Any kind outside 0 to 28, including 29 and negative values, falls here and
                // repeats the kind 0 call.
                p7_2.b(EmptyStateIcon.get(), null, d_2.p(n_2.a, 18), 0L, composer2, 432, 8);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
