/*
 * Defines one Function2 class whose instances each emit a fixed piece of composable content
 * selected by an int variant, with thirty shared static instances covering variants 0 to 29.
 * invoke takes a Composer and an Int change mask and switches on variant. Unless the group may be
 * skipped, it looks up a string resource or a literal, reads typography or colors from the
 * composer where needed, and hands them to b1.ue_2.b or b1.p7_2.b. Every call returns Unit.
 */
package app.wallet.ui;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import app.ui.ArrowBackIcon;
import app.ui.IconAddWord;
import app.ui.RemoveIcon;
import app.ui.StringResources;
import de.rtard.wisp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
   /**
    * These constants are created once when the class initializes and are shared by all callers.
    * ComposableLambdas wraps five of them.
    */
   public static final ScreenContent newSetButton = new ScreenContent(0);
   public static final ScreenContent createButton = new ScreenContent(1);
   public static final ScreenContent markedBadBanner = new ScreenContent(2);
   public static final ScreenContent addToSetButton = new ScreenContent(3);
   public static final ScreenContent emptyPlaceholder = new ScreenContent(4);
   public static final ScreenContent relayHealthTitle = new ScreenContent(5);
   public static final ScreenContent emptySpacer = new ScreenContent(6);
   public static final ScreenContent backButton = new ScreenContent(7);
   public static final ScreenContent statusTab = new ScreenContent(8);
   public static final ScreenContent failuresTab = new ScreenContent(9);
   public static final ScreenContent eventsTab = new ScreenContent(10);
   public static final ScreenContent nameTab = new ScreenContent(11);
   public static final ScreenContent allTab = new ScreenContent(12);
   public static final ScreenContent badOnlyTab = new ScreenContent(13);
   public static final ScreenContent errorsTab = new ScreenContent(14);
   public static final ScreenContent relaysTitle = new ScreenContent(15);
   public static final ScreenContent secondaryBackButton = new ScreenContent(16);
   public static final ScreenContent relayUrlPlaceholder = new ScreenContent(17);
   public static final ScreenContent addRelayButton = new ScreenContent(18);
   public static final ScreenContent relayReadLabel = new ScreenContent(19);
   public static final ScreenContent relayWriteLabel = new ScreenContent(20);
   public static final ScreenContent relayAuthLabel = new ScreenContent(21);
   public static final ScreenContent removeRelayButton = new ScreenContent(22);
   public static final ScreenContent removeRelayIcon = new ScreenContent(23);
   public static final ScreenContent safetyTitle = new ScreenContent(24);
   public static final ScreenContent tertiaryBackButton = new ScreenContent(25);
   public static final ScreenContent filtersTab = new ScreenContent(26);
   public static final ScreenContent mutedWordsTab = new ScreenContent(27);
   public static final ScreenContent mutedUsersTab = new ScreenContent(28);
   /**
    * Variant 29 has no case label of its own and is handled by the default branch, as is any value
    * outside 0 to 28.
    */
   public static final ScreenContent addWordPlaceholder = new ScreenContent(29);
   // Selects which composable body this instance renders.
   public final int variant;

   public ScreenContent(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The Function2 signature makes both arguments Objects, so the first must be a Composer and
      // the second a Number, or the casts throw ClassCastException.
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // Declared once outside the switch because several branches assign it. Variants 0, 5, 15,
      // 17, 19 to 21, 24, 26 to 28 and the default pass only a string resource and put null in the
      // style position.
      TextStyle labelStyle;
      // Each body is skipped when the composer reports nothing changed.
      switch(this.variant) {
      // With changed = 2, (2 & 3) is 2, so the body is skipped only if the composer is also
      // skipping. With changed = 0 or 1 the body always runs. Every branch uses this test or its
      // negation.
      case 0:
         if ((changed & 3) != 2 || !composer.getSkipping()) {
            // Variant 0 passes the placeholder_new_set_name string with no style.
            b1.ue_2.b(StringResources.getString(R.string.placeholder_new_set_name, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 1:
         if ((changed & 3) != 2 || !composer.getSkipping()) {
            String text = StringResources.getString(R.string.btn_create, composer);
            // The style is read from the Typography consumed from the composer at this call, so it
            // follows whatever value is current at this point in the composition. Variants 1 and 8
            // to 14 all take it from getO.
            labelStyle = b1.xf.getO((androidx.compose.material3.Typography) composer.consume(b1.yf.a));
            b1.ue_2.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65534);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 2:
         if ((changed & 3) != 2 || !composer.getSkipping()) {
            // Variants 2 and 3 differ from the rest: each passes a Modifier from a_2.o with two
            // float values and a long read from the consumed ColorScheme. Each also uses a literal
            // English string instead of a string resource, so that text does not change with the
            // resource locale.
            Modifier modifier = a_2.o(Modifier.Companion, 10.0F, 4.0F);
            labelStyle = b1.xf.getO((androidx.compose.material3.Typography) composer.consume(b1.yf.a));
            long error = b1.x2_2.getW((androidx.compose.material3.ColorScheme) composer.consume(b1.z2_2.a));
            b1.ue_2.b("Marked Bad — Tap to Clear", modifier, error, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 54, 0, 65528);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 3:
         if ((changed & 3) != 2 || !composer.getSkipping()) {
            // Variant 3 takes its style from getN where variant 2 uses getO, and its color from
            // getS instead of getW.
            TextStyle titleStyle = b1.xf.getN((androidx.compose.material3.Typography) composer.consume(b1.yf.a));
            long onSurface = b1.x2_2.getS((androidx.compose.material3.ColorScheme) composer.consume(b1.z2_2.a));
            b1.ue_2.b("Add to Set", a_2.o(Modifier.Companion, 12.0F, 8.0F), onSurface, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 54, 0, 65528);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 4:
         // Variant 4 emits nothing. The test is inverted so only the skip call remains, and when
         // not skipping the group is left empty.
         if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         }
         break;
      case 5:
         if ((changed & 3) != 2 || !composer.getSkipping()) {
            b1.ue_2.b(StringResources.getString(R.string.title_relay_health, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 6:
         // Same empty body as variant 4.
         if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         }
         break;
      case 7:
         if ((changed & 3) != 2 || !composer.getSkipping()) {
            // Variants 7, 16 and 25 are identical: each passes ArrowBackIcon's icon, the cd_back
            // string and the composer to b1.p7_2.b.
            b1.p7_2.b(ArrowBackIcon.getIcon(), StringResources.getString(R.string.cd_back, composer), null, 0L, composer, 0, 12);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 8:
         // Variants 8 to 14 share one shape and differ only in the tab string resource they look
         // up.
         if ((changed & 3) != 2 || !composer.getSkipping()) {
            String text = StringResources.getString(R.string.tab_status, composer);
            labelStyle = b1.xf.getO((androidx.compose.material3.Typography) composer.consume(b1.yf.a));
            b1.ue_2.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65534);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 9:
         if ((changed & 3) != 2 || !composer.getSkipping()) {
            String text = StringResources.getString(R.string.tab_failures, composer);
            labelStyle = b1.xf.getO((androidx.compose.material3.Typography) composer.consume(b1.yf.a));
            b1.ue_2.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65534);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 10:
         if ((changed & 3) != 2 || !composer.getSkipping()) {
            String text = StringResources.getString(R.string.tab_events, composer);
            labelStyle = b1.xf.getO((androidx.compose.material3.Typography) composer.consume(b1.yf.a));
            b1.ue_2.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65534);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 11:
         if ((changed & 3) != 2 || !composer.getSkipping()) {
            String text = StringResources.getString(R.string.tab_name, composer);
            labelStyle = b1.xf.getO((androidx.compose.material3.Typography) composer.consume(b1.yf.a));
            b1.ue_2.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65534);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 12:
         if ((changed & 3) != 2 || !composer.getSkipping()) {
            String text = StringResources.getString(R.string.tab_all, composer);
            labelStyle = b1.xf.getO((androidx.compose.material3.Typography) composer.consume(b1.yf.a));
            b1.ue_2.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65534);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 13:
         if ((changed & 3) != 2 || !composer.getSkipping()) {
            String text = StringResources.getString(R.string.tab_bad_only, composer);
            labelStyle = b1.xf.getO((androidx.compose.material3.Typography) composer.consume(b1.yf.a));
            b1.ue_2.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65534);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 14:
         if ((changed & 3) != 2 || !composer.getSkipping()) {
            String text = StringResources.getString(R.string.tab_errors, composer);
            labelStyle = b1.xf.getO((androidx.compose.material3.Typography) composer.consume(b1.yf.a));
            b1.ue_2.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65534);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 15:
         if ((changed & 3) != 2 || !composer.getSkipping()) {
            b1.ue_2.b(StringResources.getString(R.string.title_relays, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 16:
         if ((changed & 3) != 2 || !composer.getSkipping()) {
            b1.p7_2.b(ArrowBackIcon.getIcon(), StringResources.getString(R.string.cd_back, composer), null, 0L, composer, 0, 12);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 17:
         if ((changed & 3) != 2 || !composer.getSkipping()) {
            b1.ue_2.b(StringResources.getString(R.string.placeholder_relay_url, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 18:
         if ((changed & 3) != 2 || !composer.getSkipping()) {
            // Variant 18 uses IconAddWord's icon with the cd_add_relay description.
            b1.p7_2.b(IconAddWord.getIcon(), StringResources.getString(R.string.cd_add_relay, composer), null, 0L, composer, 0, 12);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 19:
         if ((changed & 3) != 2 || !composer.getSkipping()) {
            b1.ue_2.b(StringResources.getString(R.string.relay_read, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 20:
         if ((changed & 3) != 2 || !composer.getSkipping()) {
            b1.ue_2.b(StringResources.getString(R.string.relay_write, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 21:
         if ((changed & 3) != 2 || !composer.getSkipping()) {
            b1.ue_2.b(StringResources.getString(R.string.relay_auth, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 22:
         if ((changed & 3) != 2 || !composer.getSkipping()) {
            // Variants 22 and 23 are identical: RemoveIcon with the cd_remove_relay string and a
            // long read from the consumed ColorScheme, passed in the fourth position where the
            // other icon cases pass 0L.
            b1.p7_2.b(RemoveIcon.getIcon(), StringResources.getString(R.string.cd_remove_relay, composer), null, b1.x2_2.getW((androidx.compose.material3.ColorScheme) composer.consume(b1.z2_2.a)), composer, 0, 4);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 23:
         if ((changed & 3) != 2 || !composer.getSkipping()) {
            b1.p7_2.b(RemoveIcon.getIcon(), StringResources.getString(R.string.cd_remove_relay, composer), null, b1.x2_2.getW((androidx.compose.material3.ColorScheme) composer.consume(b1.z2_2.a)), composer, 0, 4);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 24:
         if ((changed & 3) != 2 || !composer.getSkipping()) {
            b1.ue_2.b(StringResources.getString(R.string.title_safety, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 25:
         if ((changed & 3) != 2 || !composer.getSkipping()) {
            b1.p7_2.b(ArrowBackIcon.getIcon(), StringResources.getString(R.string.cd_back, composer), null, 0L, composer, 0, 12);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 26:
         if ((changed & 3) != 2 || !composer.getSkipping()) {
            b1.ue_2.b(StringResources.getString(R.string.tab_filters, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 27:
         if ((changed & 3) != 2 || !composer.getSkipping()) {
            b1.ue_2.b(StringResources.getString(R.string.tab_muted_words, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 28:
         if ((changed & 3) != 2 || !composer.getSkipping()) {
            b1.ue_2.b(StringResources.getString(R.string.tab_muted_users, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      default:
         // Reached by variant 29 and by any unlisted value. A new constant therefore needs its own
         // case, or it will take this branch and get the placeholder_add_word_phrase text.
         if ((changed & 3) != 2 || !composer.getSkipping()) {
            b1.ue_2.b(StringResources.getString(R.string.placeholder_add_word_phrase, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
         } else {
            composer.skipToGroupEnd();
         }
      }

      // Every branch, skipped or not, reaches this return, so Unit is the only result invoke
      // produces.
      return Unit.INSTANCE;
   }
}
