/*
 * Supplies thirty small pieces of Compose content: an icon, a line of text or nothing, chosen by
 * an integer index fixed when the object is built. The public constants each hold one index from 0
 * to 29, and a caller hands one of them wherever a two-argument lambda taking a Composer and a
 * changed-flags value is expected. On each call invoke switches on the index and first gives the
 * Composer the chance to skip. Otherwise it passes an ImageVector to p7_2.b or a string to ue_2.b.
 * Icon branches either read their color from the current ColorScheme or pass 0L. Text branches
 * take their words from string resources or from fixed English literals.
 */
package app.wallet.ui;

import md.z_2;
import androidx.compose.foundation.layout.d_2;
import app.net2.AccountIcon;
import app.net2.CopyIcon;
import app.net2.HashtagIcon;
import app.net2.NetworkIcon;
import app.net2.QrCodeIcon;
import app.net2.SettingsIcon;
import app.ui.ArrowBackIcon;
import app.ui.BackIcon;
import app.ui.ForwardIcon;
import app.ui.RemoveIcon;
import app.ui.StringResources;
import b1.p7_2;
import b1.ue_2;
import b1.x2_2;
import b1.z2_2;
import kotlin.jvm.functions.Function2;
import de.rtard.wisp.R;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import r1.n_2;

// Small composable contents (icons and labels) shared by several screens, selected by index.
public final class ActionLabelContent implements Function2 {
   /**
    * Constants are numbered 0 to 29 in declaration order, and each number matches the case of the
    * same number in invoke; index 29 has no case of its own, so FilterByNameLabel is served by the
    * default branch.
    */
   public static final ActionLabelContent PreviousMatchButton = new ActionLabelContent(0);
   public static final ActionLabelContent NextMatchButton = new ActionLabelContent(1);
   public static final ActionLabelContent SettingsIconRow = new ActionLabelContent(2);
   public static final ActionLabelContent AccountIconRow = new ActionLabelContent(3);
   public static final ActionLabelContent NetworkIconRow = new ActionLabelContent(4);
   /**
    * RelayIconRow (5) and ProfileIconRow (6) reach branches that pass CopyIcon with the same
    * arguments, so they render identically; AccountIconRow (3) and NetworkIconRow (4) use their
    * own icons with those same arguments.
    */
   public static final ActionLabelContent RelayIconRow = new ActionLabelContent(5);
   public static final ActionLabelContent ProfileIconRow = new ActionLabelContent(6);
   /**
    * BackButton (7) and BackButtonAlt (12) run identical code, both with the cd_back string;
    * BackLabelButton (18) differs only in using btn_back.
    */
   public static final ActionLabelContent BackButton = new ActionLabelContent(7);
   public static final ActionLabelContent HashtagPickerButton = new ActionLabelContent(8);
   /**
    * EmptyContent (9) and EmptyActionContent (27) emit nothing: their branches only make the skip
    * check and return.
    */
   public static final ActionLabelContent EmptyContent = new ActionLabelContent(9);
   public static final ActionLabelContent AddToListButton = new ActionLabelContent(10);
   public static final ActionLabelContent InterfaceTitle = new ActionLabelContent(11);
   public static final ActionLabelContent BackButtonAlt = new ActionLabelContent(12);
   public static final ActionLabelContent AmountSatsLabel = new ActionLabelContent(13);
   public static final ActionLabelContent MaxAmountLabel = new ActionLabelContent(14);
   public static final ActionLabelContent MessageOptionalLabel = new ActionLabelContent(15);
   public static final ActionLabelContent KeysTitle = new ActionLabelContent(16);
   public static final ActionLabelContent PrivateKeyQrLabel = new ActionLabelContent(17);
   public static final ActionLabelContent BackLabelButton = new ActionLabelContent(18);
   /**
    * ShowQrCodeButton (19) and ShowQrCodeAltButton (21) run identical code with the same
    * hard-coded description and color.
    */
   public static final ActionLabelContent ShowQrCodeButton = new ActionLabelContent(19);
   public static final ActionLabelContent CopyNpubButton = new ActionLabelContent(20);
   public static final ActionLabelContent ShowQrCodeAltButton = new ActionLabelContent(21);
   public static final ActionLabelContent CopyButton = new ActionLabelContent(22);
   public static final ActionLabelContent FollowAllMembersButton = new ActionLabelContent(23);
   public static final ActionLabelContent CopyListJsonButton = new ActionLabelContent(24);
   public static final ActionLabelContent DeleteListButton = new ActionLabelContent(25);
   public static final ActionLabelContent RemoveButton = new ActionLabelContent(26);
   public static final ActionLabelContent EmptyActionContent = new ActionLabelContent(27);
   public static final ActionLabelContent AddMembersButton = new ActionLabelContent(28);
   public static final ActionLabelContent FilterByNameLabel = new ActionLabelContent(29);
   /**
    * Set once in the constructor and final, so an instance always draws the same content; it is
    * the only instance field, so the shared constants carry no other state from one call to the
    * next.
    */
   public final int index;

   /**
    * Any int is accepted. Values 0 to 28 pick their own case, and every other value, including 29,
    * negatives and anything above 29, draws the filter-by-name placeholder from the default
    * branch.
    */
   public ActionLabelContent(int index) {
      this.index = index;
   }

   /**
    * composerArg must be a p_2 and changedArg a Number, or the casts throw ClassCastException.
    * Every branch returns z_2.a. A branch draws nothing only when the low two bits of changedArg
    * equal 2 and composer.getSkipping() is true. For example, changed 6 (binary 110) gives 2 and may skip,
    * while changed 7 gives 3 and always draws.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.index) {
         case 0: {
            Composer composer = (Composer)composerArg;
            // Skip when the caller reports nothing changed
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               // Compose expects this call on the skip path so the group's earlier output is kept
               // rather than dropped.
               composer.skipToGroupEnd();
            } else {
               // Uses the fixed English text "Previous match" instead of a string resource,
               // d_2.p(n_2.a, 20) as third argument, and 0L in the position that cases 2 to 6 fill
               // with a color from the ColorScheme.
               p7_2.b(BackIcon.get(), "Previous match", d_2.p(n_2.a, 20), 0L, composer, 432, 8);
            }
            return z_2.a;
         }
         case 1: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Matches case 0 except for ForwardIcon and the text "Next match"; the trailing 432
               // and 8 are the same.
               p7_2.b(ForwardIcon.get(), "Next match", d_2.p(n_2.a, 20), 0L, composer, 432, 8);
            }
            return z_2.a;
         }
         case 2: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ImageVector icon = SettingsIcon.get();
               // composer.consume(z2_2.a) reads the current value for the composition-local key
               // z2_2.a, the cast makes it a ColorScheme (a different type throws
               // ClassCastException), and getS picks the long passed as tint; because this sits in
               // the else branch, a skipped pass does no lookup.
               long tint = b1.x2_2.getS((androidx.compose.material3.ColorScheme) composer.consume(z2_2.a));
               // Passes no description (null) and 22 where cases 0 and 1 pass 20; the last
               // argument is 0 where those cases pass 8.
               p7_2.b(icon, null, d_2.p(n_2.a, 22), tint, composer, 432, 0);
            }
            return z_2.a;
         }
         case 3: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ImageVector icon = AccountIcon.get();
               long tint = b1.x2_2.getS((androidx.compose.material3.ColorScheme) composer.consume(z2_2.a));
               p7_2.b(icon, null, d_2.p(n_2.a, 22), tint, composer, 432, 0);
            }
            return z_2.a;
         }
         case 4: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ImageVector icon = NetworkIcon.get();
               long tint = b1.x2_2.getS((androidx.compose.material3.ColorScheme) composer.consume(z2_2.a));
               p7_2.b(icon, null, d_2.p(n_2.a, 22), tint, composer, 432, 0);
            }
            return z_2.a;
         }
         case 5: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ImageVector icon = CopyIcon.get();
               long tint = b1.x2_2.getS((androidx.compose.material3.ColorScheme) composer.consume(z2_2.a));
               p7_2.b(icon, null, d_2.p(n_2.a, 22), tint, composer, 432, 0);
            }
            return z_2.a;
         }
         case 6: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ImageVector icon = CopyIcon.get();
               long tint = b1.x2_2.getS((androidx.compose.material3.ColorScheme) composer.consume(z2_2.a));
               p7_2.b(icon, null, d_2.p(n_2.a, 22), tint, composer, 432, 0);
            }
            return z_2.a;
         }
         case 7: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The description is looked up from R.string.cd_back with the composer, not written
               // inline; the third argument is null, the tint 0L and the trailing values 0 and 12.
               p7_2.b(ArrowBackIcon.get(), StringResources.get(R.string.cd_back, composer), null, 0L, composer, 0, 12);
            }
            return z_2.a;
         }
         case 8: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Same argument shape as case 7, with HashtagIcon and the cd_hashtag_picker string.
               p7_2.b(HashtagIcon.get(), StringResources.get(R.string.cd_hashtag_picker, composer), null, 0L, composer, 0, 12);
            }
            return z_2.a;
         }
         case 9: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               // When not skipping, this branch emits nothing and goes straight to the return.
               composer.skipToGroupEnd();
            }
            return z_2.a;
         }
         case 10: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Only the text varies among the ue_2.b calls that end in 0, 0, 131070; every other
               // position gets zero, null or false.
               ue_2.b(StringResources.get(R.string.btn_add_to_list, composer), null, 0L, 0L, null, null, null, 0L, null, 0L,
                     0, false, 0, 0, null, composer, 0, 0, 131070);
            }
            return z_2.a;
         }
         case 11: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ue_2.b(StringResources.get(R.string.title_interface, composer), null, 0L, 0L, null, null, null, 0L, null, 0L,
                     0, false, 0, 0, null, composer, 0, 0, 131070);
            }
            return z_2.a;
         }
         case 12: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               p7_2.b(ArrowBackIcon.get(), StringResources.get(R.string.cd_back, composer), null, 0L, composer, 0, 12);
            }
            return z_2.a;
         }
         case 13: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The literal-text branches 13, 15 and 17 pass 6 as the first trailing value where
               // the resource-text branches pass 0; case 14, also a literal, passes 0.
               ue_2.b("Amount (sats)", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                     composer, 6, 0, 131070);
            }
            return z_2.a;
         }
         case 14: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // "Max 10000" is fixed text only; nothing in this class checks an amount against
               // it.
               ue_2.b("Max 10000", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                     0, 0, 131070);
            }
            return z_2.a;
         }
         case 15: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ue_2.b("Message (optional)", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                     null, composer, 6, 0, 131070);
            }
            return z_2.a;
         }
         case 16: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ue_2.b(StringResources.get(R.string.title_keys, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                     false, 0, 0, null, composer, 0, 0, 131070);
            }
            return z_2.a;
         }
         case 17: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ue_2.b("Private key QR", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                     composer, 6, 0, 131070);
            }
            return z_2.a;
         }
         case 18: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Uses btn_back where cases 7 and 12 use cd_back; all other arguments match theirs.
               p7_2.b(ArrowBackIcon.get(), StringResources.get(R.string.btn_back, composer), null, 0L, composer, 0, 12);
            }
            return z_2.a;
         }
         case 19: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Color comes from getA on the ColorScheme, not getS as in cases 2 to 6; the
               // trailing 48 and 4 differ from cases 20 and 22, which pass a resource string with
               // 0 and 4.
               p7_2.b(QrCodeIcon.get(), "Show QR code", null, b1.x2_2.getA((androidx.compose.material3.ColorScheme) composer.consume(z2_2.a)), composer, 48, 4);
            }
            return z_2.a;
         }
         case 20: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Uses the resource string cd_copy_npub with the same getA color as case 19.
               p7_2.b(CopyIcon.get(), StringResources.get(R.string.cd_copy_npub, composer), null, b1.x2_2.getA((androidx.compose.material3.ColorScheme) composer.consume(z2_2.a)),
                     composer, 0, 4);
            }
            return z_2.a;
         }
         case 21: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               p7_2.b(QrCodeIcon.get(), "Show QR code", null, b1.x2_2.getA((androidx.compose.material3.ColorScheme) composer.consume(z2_2.a)), composer, 48, 4);
            }
            return z_2.a;
         }
         case 22: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Identical to case 20 except for the btn_copy string.
               p7_2.b(CopyIcon.get(), StringResources.get(R.string.btn_copy, composer), null, b1.x2_2.getA((androidx.compose.material3.ColorScheme) composer.consume(z2_2.a)), composer,
                     0, 4);
            }
            return z_2.a;
         }
         case 23: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ue_2.b(StringResources.get(R.string.btn_follow_all_members, composer), null, 0L, 0L, null, null, null, 0L,
                     null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
            return z_2.a;
         }
         case 24: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ue_2.b(StringResources.get(R.string.btn_copy_list_json, composer), null, 0L, 0L, null, null, null, 0L, null,
                     0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
            return z_2.a;
         }
         case 25: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // This is the only text branch with a non-zero third argument, the getW color from
               // the ColorScheme, and its last argument is 131066, which is 4 less than the 131070
               // in every other ue_2.b call here.
               ue_2.b(StringResources.get(R.string.btn_delete_list, composer), null, b1.x2_2.getW((androidx.compose.material3.ColorScheme) composer.consume(z2_2.a)), 0L,
                     null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            }
            return z_2.a;
         }
         case 26: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Passes the same getW color as case 25, so DeleteListButton and RemoveButton share
               // it, while the other colored icons use getS or getA.
               p7_2.b(RemoveIcon.get(), StringResources.get(R.string.btn_remove, composer), null, b1.x2_2.getW((androidx.compose.material3.ColorScheme) composer.consume(z2_2.a)),
                     composer, 0, 4);
            }
            return z_2.a;
         }
         case 27: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               // Same as case 9: nothing is emitted apart from the skip call.
               composer.skipToGroupEnd();
            }
            return z_2.a;
         }
         case 28: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The cd_add_members string is passed to ue_2.b as the visible text.
               ue_2.b(StringResources.get(R.string.cd_add_members, composer), null, 0L, 0L, null, null, null, 0L, null, 0L,
                     0, false, 0, 0, null, composer, 0, 0, 131070);
            }
            return z_2.a;
         }
         default: {
            // Reached by index 29 and by any index that has no case of its own.
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ue_2.b(StringResources.get(R.string.placeholder_filter_by_name, composer), null, 0L, 0L, null, null, null,
                     0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
            return z_2.a;
         }
      }
   }
}
