/*
 * Thirty shared two-argument callbacks, one for each id from 0 to 29, each reading its first
 * argument as a Composer and its second as a Number of change flags. Apart from two empty ids,
 * each emits one fixed piece of content. An instance holds no state besides classId, so any caller
 * can reuse the static constants, and invoke switches on that id to pick the branch. Most branches
 * resolve a string resource through ca.z1_2.a with the composer and pass it, alone or with a
 * getter result, to b1.ue_2.b or b1.p7_2.b. A few use literal text, read the ColorScheme or
 * Typography from the composition, or delegate to another screen function.
 */
package app.wallet.ui;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import de.rtard.wisp.R;

public final class ScreenLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Each constant below passes a distinct id from 0 to 29. Ids 0 to 28 each match a case in
     * invoke, while 29 has no case and is served by the default branch.
     */
    public static final ScreenLambda showQrCodeIcon = new ScreenLambda(0);

    public static final ScreenLambda moreOptionsIcon = new ScreenLambda(1);

    public static final ScreenLambda copyJsonLabel = new ScreenLambda(2);

    public static final ScreenLambda addToListLabel = new ScreenLambda(3);

    public static final ScreenLambda unblockLabel = new ScreenLambda(4);

    public static final ScreenLambda blockLabel = new ScreenLambda(5);

    public static final ScreenLambda smallIcon = new ScreenLambda(6);

    public static final ScreenLambda emptySlot = new ScreenLambda(7);

    public static final ScreenLambda sendingZapLabel = new ScreenLambda(8);

    public static final ScreenLambda indicatorSlot = new ScreenLambda(9);

    public static final ScreenLambda sendMessageIcon = new ScreenLambda(10);

    public static final ScreenLambda emptySlotSecond = new ScreenLambda(11);

    public static final ScreenLambda addToListTitle = new ScreenLambda(12);

    public static final ScreenLambda newListNameLabel = new ScreenLambda(13);

    public static final ScreenLambda zapSentLabel = new ScreenLambda(14);

    public static final ScreenLambda zapFailedLabel = new ScreenLambda(15);

    public static final ScreenLambda zapFailedMessage = new ScreenLambda(16);

    public static final ScreenLambda walletTitle = new ScreenLambda(17);

    public static final ScreenLambda refreshBalanceIcon = new ScreenLambda(18);

    public static final ScreenLambda receiveExpiresLabel = new ScreenLambda(19);

    public static final ScreenLambda copyAddressIcon = new ScreenLambda(20);

    public static final ScreenLambda backIcon = new ScreenLambda(21);

    public static final ScreenLambda receiveAddressTabIcon = new ScreenLambda(22);

    public static final ScreenLambda copyInvoiceIcon = new ScreenLambda(23);

    public static final ScreenLambda copyInvoiceIconLarge = new ScreenLambda(24);

    public static final ScreenLambda sparkLogo = new ScreenLambda(25);

    public static final ScreenLambda nwcLogo = new ScreenLambda(26);

    public static final ScreenLambda walletCloseLabel = new ScreenLambda(27);

    public static final ScreenLambda backupPreview = new ScreenLambda(28);

    /**
     * Rendered by the default branch, which any id without a case also reaches.
     */
    public static final ScreenLambda tintedIcon = new ScreenLambda(29);

    /**
     * The only state an instance has. Invoke switches on it, so two instances with equal ids
     * behave identically.
     */
    public final int classId;

    /**
     * Any int is accepted without a check, and an id outside 0 to 28 renders the same content as
     * tintedIcon.
     */
    public ScreenLambda(
            int i
    ) {
        this.classId = i;
    }

    // Each id renders one small composable slot; a recomposition with unchanged input is skipped.
    @Override
    public final Object invoke(
            Object obj,
            Object obj2
    ) {
        // Every branch repeats the same guard before its own body, so a change to the skip rule
        // must be made in each of the thirty branches.
        switch (classId) {
            case 0: {
                // The first argument must be a Composer and the second a Number, or the casts
                // throw. A null second argument fails on intValue.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
                // Skipping needs the low two flag bits to equal 2 and getSkipping() to be true.
                // Flags of 6 give 6 & 3 = 2 and can skip, while flags of 1 give 1 and always emit.
                if ((((Number)obj2).intValue() & 3) == 2 &&
                        composer.getSkipping()) {
                    // Keeps the group emitted on the previous run in place instead of calling the
                    // content again.
                    composer.skipToGroupEnd();
                } else {
                    // b1.p7_2.b receives ca.tg.a(), the resolved cd_show_qr_code string, null and
                    // 0L. Cases 1 and 21 use the same shape and the same trailing 0 and 12, with
                    // other getters and strings.
                    b1.p7_2.b(ca.tg.a(), ca.z1_2.a(R.string.cd_show_qr_code, composer), null, 0L, composer, 0, 12);
                }

                return md.z_2.a;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 &&
                        composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same shape as case 0, with ca.jg.a() and cd_more_options.
                    b1.p7_2.b(ca.jg.a(), ca.z1_2.a(R.string.cd_more_options, composer), null, 0L, composer, 0, 12);
                }

                return md.z_2.a;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 &&
                        composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Text-only shape: b1.ue_2.b gets the resolved string and otherwise only null,
                    // zero, false and the trailing 131070. Cases 3, 4, 5, 15, 16, 17 and 19 repeat
                    // it with other resources.
                    b1.ue_2.b(ca.z1_2.a(R.string.profile_copy_json, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }

                return md.z_2.a;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 &&
                        composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same text shape as case 2, resolving profile_add_to_list.
                    b1.ue_2.b(ca.z1_2.a(R.string.profile_add_to_list, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }

                return md.z_2.a;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 &&
                        composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Cases 4 and 5 differ only in the resource, profile_unblock versus
                    // profile_block, so callers choose the wording by picking unblockLabel or
                    // blockLabel.
                    b1.ue_2.b(ca.z1_2.a(R.string.profile_unblock, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }

                return md.z_2.a;
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 &&
                        composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    b1.ue_2.b(ca.z1_2.a(R.string.profile_block, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }

                return md.z_2.a;
            }
            case 6: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 &&
                        composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Passes null as the second argument, so no string is resolved, and the d_2.p
                    // result for r1.n_2.a and 18 as the third. The trailing 432 and 8 differ from
                    // case 0.
                    b1.p7_2.b(ca.nf.a(), null, androidx.compose.foundation.layout.d_2.p(r1.n_2.a, 18), 0L, composer, 432, 8);
                }

                return md.z_2.a;
            }
            // Only the skip guard runs, and when not skipping nothing is emitted, so the slot
            // stays empty. Case 11 is identical.
            case 7: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 &&
                        composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }

                return md.z_2.a;
            }
            case 8: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 &&
                        composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Literal text that bypasses ca.z1_2.a. Cases 12, 13 and 14 also use literals,
                    // and all four pass 6 after the composer where the case 2 text shape passes 0.
                    b1.ue_2.b("Sending zap...", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }

                return md.z_2.a;
            }
            case 9: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 &&
                        composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Takes no text, resource or ColorScheme value: only constant arguments, the
                    // composer and a final null.
                    b1.xa_2.a(0.0F, 0, 0, 31, 0L, 0L, composer, null);
                }

                return md.z_2.a;
            }
            case 10: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 &&
                        composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The ImageVector and string are prepared in locals. The fourth argument is
                    // read from the composition's ColorScheme through getA on every run, and the
                    // modifier comes from a_2.n with 10 instead of d_2.p.
                    androidx.compose.ui.graphics.vector.ImageVector icon = ca.s2.a();
                    String label = ca.z1_2.a(
                            R.string.profile_send_message,
                            composer
                    );
                    long tint = b1.x2_2.getA((androidx.compose.material3.ColorScheme) composer.consume(b1.z2_2.a));
                    b1.p7_2.b(icon, label, androidx.compose.foundation.layout.a_2.n(r1.n_2.a, 10), tint, composer, 384, 0);
                }

                return md.z_2.a;
            }
            case 11: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 &&
                        composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }

                return md.z_2.a;
            }
            case 12: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 &&
                        composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    b1.ue_2.b("Add to List", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }

                return md.z_2.a;
            }
            case 13: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 &&
                        composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    b1.ue_2.b("New list name", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }

                return md.z_2.a;
            }
            case 14: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 &&
                        composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    b1.ue_2.b("\u26a1 Zap sent!", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }

                return md.z_2.a;
            }
            case 15: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 &&
                        composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    b1.ue_2.b(ca.z1_2.a(R.string.zap_failed, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }

                return md.z_2.a;
            }
            case 16: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 &&
                        composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Identical call to case 15, including the zap_failed resource, so
                    // zapFailedMessage and zapFailedLabel produce the same output.
                    b1.ue_2.b(ca.z1_2.a(R.string.zap_failed, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }

                return md.z_2.a;
            }
            case 17: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 &&
                        composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same text shape as case 2, resolving title_wallet. The text goes to
                    // b1.ue_2.b with no style or color of its own, unlike case 27.
                    b1.ue_2.b(ca.z1_2.a(R.string.title_wallet, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }

                return md.z_2.a;
            }
            case 18: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 &&
                        composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The third argument stays null, while the fourth comes from ColorScheme getS,
                    // the accessor cases 20, 22 and 23 also use. The trailing 4 differs from the
                    // 12 of cases 0, 1 and 21.
                    b1.p7_2.b(ca.ug.a(), ca.z1_2.a(R.string.cd_refresh_balance, composer), null, b1.x2_2.getS((androidx.compose.material3.ColorScheme) composer.consume(b1.z2_2.a)), composer, 0, 4);
                }

                return md.z_2.a;
            }
            case 19: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 &&
                        composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same text shape as case 2. ca.z1_2.a gets only the
                    // wallet_receive_expires_hours id and the composer, with no other values.
                    b1.ue_2.b(ca.z1_2.a(R.string.wallet_receive_expires_hours, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }

                return md.z_2.a;
            }
            case 20: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 &&
                        composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Shares ca.rf_2.a() with cases 23 and 24, and the 18 passed to d_2.p with
                    // case 23.
                    b1.p7_2.b(ca.rf_2.a(), ca.z1_2.a(R.string.wallet_copy_address, composer), androidx.compose.foundation.layout.d_2.p(r1.n_2.a, 18), b1.x2_2.getS((androidx.compose.material3.ColorScheme) composer.consume(b1.z2_2.a)), composer, 384, 0);
                }

                return md.z_2.a;
            }
            case 21: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 &&
                        composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same shape as case 0, with ca.m2_2.a() and cd_back.
                    b1.p7_2.b(ca.m2_2.a(), ca.z1_2.a(R.string.cd_back, composer), null, 0L, composer, 0, 12);
                }

                return md.z_2.a;
            }
            case 22: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 &&
                        composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Like case 20, but with ca.sg.a(), wallet_receive_address_tab and 20 for
                    // d_2.p.
                    b1.p7_2.b(ca.sg.a(), ca.z1_2.a(R.string.wallet_receive_address_tab, composer), androidx.compose.foundation.layout.d_2.p(r1.n_2.a, 20), b1.x2_2.getS((androidx.compose.material3.ColorScheme) composer.consume(b1.z2_2.a)), composer, 384, 0);
                }

                return md.z_2.a;
            }
            case 23: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 &&
                        composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Differs from case 20 only in the cd_copy_invoice resource.
                    b1.p7_2.b(ca.rf_2.a(), ca.z1_2.a(R.string.cd_copy_invoice, composer), androidx.compose.foundation.layout.d_2.p(r1.n_2.a, 18), b1.x2_2.getS((androidx.compose.material3.ColorScheme) composer.consume(b1.z2_2.a)), composer, 384, 0);
                }

                return md.z_2.a;
            }
            case 24: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 &&
                        composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same getter and resource as case 23, but with 20 instead of 18 for d_2.p, 0L
                    // instead of the getS value, and a trailing 8 instead of 0.
                    b1.p7_2.b(ca.rf_2.a(), ca.z1_2.a(R.string.cd_copy_invoice, composer), androidx.compose.foundation.layout.d_2.p(r1.n_2.a, 20), 0L, composer, 384, 8);
                }

                return md.z_2.a;
            }
            case 25: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 &&
                        composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // One color value from getC on Color.Companion feeds both the y1.m_2 wrapper
                    // and the filter inside it, so the two stay matched.
                    long color = y1.V_2Kt.getC(androidx.compose.ui.graphics.Color.Companion);
                    // On API 29 or higher (SDK_INT >= 29) the inner filter comes from
                    // y1.o_2.a.a(color, 5). Below that, a platform PorterDuffColorFilter is built,
                    // with its color and mode parameters taken from y1.m0_2.z(color) and
                    // y1.m0_2.D(5). For example, an API 28 device takes the PorterDuffColorFilter
                    // path.
                    ca.ai.a(ba.wg.a(R.drawable.ic_spark_logo, composer), null, androidx.compose.foundation.layout.d_2.p(r1.n_2.a, 28), null, null, 0.0f, new y1.m_2(color, 5, (Build.VERSION.SDK_INT >= 29) ? y1.o_2.a.a(color, 5) : new PorterDuffColorFilter(y1.m0_2.z(color), y1.m0_2.D(5))), composer, 1573296, 56);
                }

                return md.z_2.a;
            }
            case 26: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 &&
                        composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same ca.ai.a shape as case 25, with ic_nwc_logo and 32 for d_2.p. It passes
                    // null in the slot where case 25 passes its y1.m_2 wrapper, and the branch
                    // makes no SDK check.
                    ca.ai.a(ba.wg.a(R.drawable.ic_nwc_logo, composer), null, androidx.compose.foundation.layout.d_2.p(r1.n_2.a, 32), null, null, 0.0f, null, composer, 432, 120);
                }

                return md.z_2.a;
            }
            case 27: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 &&
                        composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The string, the Typography style from getK and the ColorScheme color from
                    // getQ are read from the composition on each run. They are then passed to
                    // b1.ue_2.b with the a_2.o(r1.n_2.a, 16, 8) modifier.
                    String label = ca.z1_2.a(R.string.wallet_close, composer);
                    androidx.compose.ui.text.TextStyle style = b1.xf.getK((androidx.compose.material3.Typography) composer.consume(b1.yf.a));
                    long color = b1.x2_2.getQ((androidx.compose.material3.ColorScheme) composer.consume(b1.z2_2.a));
                    b1.ue_2.b(label, androidx.compose.foundation.layout.a_2.o(r1.n_2.a, 16, 8), color, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65528);
                }

                return md.z_2.a;
            }
            case 28: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 &&
                        composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The whole slot is delegated to InvoiceScreens.previewBackupScreen, with 0
                    // and the same composer.
                    InvoiceScreens.previewBackupScreen(0, composer);
                }

                return md.z_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 &&
                        composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // An ImageVector from da.s7_2.a() with no string, the same getC color as case
                    // 25, and 28 for d_2.p.
                    androidx.compose.ui.graphics.vector.ImageVector icon = da.s7_2.a();
                    long color = y1.V_2Kt.getC(androidx.compose.ui.graphics.Color.Companion);
                    b1.p7_2.b(icon, null, androidx.compose.foundation.layout.d_2.p(r1.n_2.a, 28), color, composer, 3504, 0);
                }

                return md.z_2.a;
            }
        }
    }
}
