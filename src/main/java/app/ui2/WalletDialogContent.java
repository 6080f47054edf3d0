/*
 * Draws one small piece of wallet dialog content, either a text label or an icon, when invoked as
 * a two-argument function with a composer. The eighteen static instances differ only in kind, and
 * invoke switches on kind to pick the literal text, string resource or icon. Every branch first
 * checks the changed bits and composer.getSkipping(), and calls skipToGroupEnd instead of drawing
 * when both allow it. The n1.b_2 holders in SettingsLambdas and ZapLambdas wrap these instances.
 */
package app.ui2;

import app.net2.HiddenIcon;
import app.net2.IconCache;
import app.ui.CopyUrlIconProvider;
import app.ui.PasteIconProvider;
import app.ui.ScanIconProvider;
import app.ui.WalletIconProvider;
import b1.p7_2;
import b1.ue_2;
import de.rtard.wisp.R;

public final class WalletDialogContent implements kotlin.jvm.functions.Function2 {

    /**
     * Kinds 0 to 17 are each used once here; any other value falls to the default branch and draws
     * the anonymous label.
     */
    public static final WalletDialogContent bitcoinAddressHint = new WalletDialogContent(0);
    public static final WalletDialogContent pasteAction = new WalletDialogContent(1);
    public static final WalletDialogContent scanAction = new WalletDialogContent(2);
    public static final WalletDialogContent withdrawWarning = new WalletDialogContent(3);
    public static final WalletDialogContent noIconAction = new WalletDialogContent(4);
    public static final WalletDialogContent privateLabel = new WalletDialogContent(5);
    public static final WalletDialogContent walletIconAction = new WalletDialogContent(6);
    public static final WalletDialogContent largeAmountWarning = new WalletDialogContent(7);
    public static final WalletDialogContent savePresetLabel = new WalletDialogContent(8);
    public static final WalletDialogContent amountSatsLabel = new WalletDialogContent(9);
    public static final WalletDialogContent optionalMessageLabel = new WalletDialogContent(10);
    public static final WalletDialogContent walletNotConnectedText = new WalletDialogContent(11);
    public static final WalletDialogContent connectWalletText = new WalletDialogContent(12);
    public static final WalletDialogContent copyAddressAction = new WalletDialogContent(13);
    public static final WalletDialogContent optionalMessageLabelAlt = new WalletDialogContent(14);
    public static final WalletDialogContent publicLabel = new WalletDialogContent(15);
    public static final WalletDialogContent shieldIconAction = new WalletDialogContent(16);
    public static final WalletDialogContent anonymousLabel = new WalletDialogContent(17);

    // selects which text or icon this instance draws
    public final int kind;

    /**
     * The constructor is public, so instances with any kind can be made besides the static ones.
     */
    public WalletDialogContent(int k) {
        kind = k;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Text kinds call ue_2.b with a literal or a string resource, and icon kinds call p7_2.b
        // with an ImageVector. The default branch covers kind 17.
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                // The second argument is read as a Number, and only its two lowest bits matter
                // below.
                int changed = ((Number) p2).intValue();
                // nothing changed and the composer can skip: reuse the previous output
                if (((changed & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Reached when the masked bits are not 2 or the composer is not skipping. For
                    // example, changed 3 masks to 3 and always draws, while 6 masks to 2 and draws
                    // only when the composer is not skipping.
                    ue_2.b("bc1...", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                // Every branch returns the same md.z_2.a value, whether it drew or skipped.
                return md.z_2.a;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                // This is the same test as kind 0 written the other way round: draw unless the low
                // bits equal 2 and composer.getSkipping() holds.
                if (((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping())) {
                    // Icon cases that carry a content description pass it as text, here "Paste",
                    // followed by the fixed arguments 48 and 12.
                    p7_2.b(PasteIconProvider.icon(), "Paste", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return md.z_2.a;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                if (((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping())) {
                    // Same as kind 1, with the scan icon and "Scan" as its description.
                    p7_2.b(ScanIconProvider.icon(), "Scan", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return md.z_2.a;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                if (((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping())) {
                    // Kind 3 draws the on-chain withdraw question as plain text, with the same
                    // fixed trailing arguments as the other literal labels.
                    ue_2.b("Withdraw everything on-chain?", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return md.z_2.a;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int changed = ((Number) p2).intValue();
                // Every later kind except 6 uses the kind 0 form of the test; both forms decide
                // the same way for any input.
                if (((changed & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The hidden icon is drawn with a null content description.
                    p7_2.b(HiddenIcon.icon(), null, null, 0L, composer, 48, 12);
                }
                return md.z_2.a;
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int changed = ((Number) p2).intValue();
                if (((changed & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 5 draws the literal "Private".
                    ue_2.b("Private", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return md.z_2.a;
            }
            case 6: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                if (((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping())) {
                    // Kind 6 draws the wallet icon without a description, using the kind 1 form of
                    // the skip test.
                    p7_2.b(WalletIconProvider.icon(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return md.z_2.a;
            }
            case 7: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int changed = ((Number) p2).intValue();
                if (((changed & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 7's warning text is inline, not taken from a string resource.
                    ue_2.b("This is a large amount, double-check before sending.", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return md.z_2.a;
            }
            case 8: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int changed = ((Number) p2).intValue();
                if (((changed & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 8 draws the literal save-preset label.
                    ue_2.b("Save preset", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return md.z_2.a;
            }
            case 9: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int changed = ((Number) p2).intValue();
                if (((changed & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 9 draws the literal sats amount label.
                    ue_2.b("Amount (sats)", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return md.z_2.a;
            }
            case 10: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int changed = ((Number) p2).intValue();
                if (((changed & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 10 and kind 14 both draw this same literal.
                    ue_2.b("Message (optional)", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return md.z_2.a;
            }
            case 11: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int changed = ((Number) p2).intValue();
                if (((changed & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The text comes from R.string.zap_wallet_not_connected through ca.z1_2.a,
                    // which also takes the composer. The ue_2.b call then passes 0 where the
                    // literal labels pass 6, and its other arguments match the literal cases.
                    String text = ca.z1_2.a(R.string.zap_wallet_not_connected, composer);
                    ue_2.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return md.z_2.a;
            }
            case 12: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int changed = ((Number) p2).intValue();
                if (((changed & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 12 follows kind 11, using the zap_connect_wallet resource.
                    String text = ca.z1_2.a(R.string.zap_connect_wallet, composer);
                    ue_2.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return md.z_2.a;
            }
            case 13: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int changed = ((Number) p2).intValue();
                if (((changed & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.graphics.vector.ImageVector icon = CopyUrlIconProvider.icon();
                    // The tint is read from the Material 3 ColorScheme that composer.consume
                    // returns for b1.z2_2.a, instead of the 0L passed by the other icon cases.
                    long tint = b1.x2_2.getS((androidx.compose.material3.ColorScheme) composer.consume(b1.z2_2.a));
                    // Unlike the other icons, this one has a description, passes a modifier built
                    // from r1.n_2.a and 20, and ends with 432 and 0 instead of 48 and 12.
                    p7_2.b(icon, "Copy lightning address", androidx.compose.foundation.layout.d_2.p(r1.n_2.a, 20), tint, composer, 432, 0);
                }
                return md.z_2.a;
            }
            case 14: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int changed = ((Number) p2).intValue();
                if (((changed & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same text as kind 10, under the separate instance optionalMessageLabelAlt.
                    ue_2.b("Message (optional)", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return md.z_2.a;
            }
            case 15: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int changed = ((Number) p2).intValue();
                if (((changed & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 15 draws the literal "Public".
                    ue_2.b("Public", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return md.z_2.a;
            }
            case 16: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int changed = ((Number) p2).intValue();
                if (((changed & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 16 draws the IconCache icon, again with no description.
                    p7_2.b(IconCache.icon(), null, null, 0L, composer, 48, 12);
                }
                return md.z_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int changed = ((Number) p2).intValue();
                if (((changed & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Reached for kind 17 and for any kind outside 0 to 16, and draws "Anonymous".
                    ue_2.b("Anonymous", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return md.z_2.a;
            }
        }
    }
}
