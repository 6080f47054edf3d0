/*
 * Supplies shared two-argument Compose content lambdas, mostly drawing one icon or text label,
 * chosen by an integer index. Compose invokes an instance with a Composer and a changed-flags
 * Number. invoke switches on index and either emits that index's content or calls skipToGroupEnd.
 * Three branches (indices 0, 12 and 13) build vector icons from path data on first use and store
 * them in static fields of other classes (da.n6_2, vg, bg), so later invocations from any instance
 * reuse the same ImageVector. Where a branch tints, the color is read from the ColorScheme through
 * the composer on every call rather than cached.
 */
package app.ui2;

import b1.ue_2;

import app.nostr.wg;

import app.ui.bg;
import ca.jg;
import ca.pf;
import ca.rf_2;
import app.ui.vg;

import de.rtard.wisp.R;

import java.util.ArrayList;

/**
 * Output is fixed by index alone. The object keeps no other state, so each call depends only on
 * index, the two arguments and the static icon caches read inside invoke.
 */
public final class ActionLambda2 implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the switch branch in invoke. Because it is final, an instance never changes which
     * content it draws. Values 0 to 28 have their own cases, and every other value, including 29,
     * reaches default.
     */
    public final int index;
    /**
     * Thirty shared instances, one per index 0 to 29, each created with an index equal to its
     * position in this list. They let one instance per index be shared, though the public
     * constructor can still build new ones. What an instance draws is decided only by the case
     * matching its index, not by its field name.
     */
    public static final ActionLambda2 replyAction = new ActionLambda2(0);
    public static final ActionLambda2 addToListText = new ActionLambda2(1);
    public static final ActionLambda2 newListName = new ActionLambda2(2);
    public static final ActionLambda2 addAltText = new ActionLambda2(3);
    public static final ActionLambda2 altEditorHint = new ActionLambda2(4);
    public static final ActionLambda2 relayAuthentication = new ActionLambda2(5);
    public static final ActionLambda2 wispCrashed = new ActionLambda2(6);
    public static final ActionLambda2 leadingIcon = new ActionLambda2(7);
    public static final ActionLambda2 emptyContent = new ActionLambda2(8);
    public static final ActionLambda2 sparkleEmoji = new ActionLambda2(9);
    public static final ActionLambda2 addCustomEmoji = new ActionLambda2(10);
    public static final ActionLambda2 emojiKeyboardHint = new ActionLambda2(11);
    public static final ActionLambda2 replay10Button = new ActionLambda2(12);
    public static final ActionLambda2 forward10Button = new ActionLambda2(13);
    public static final ActionLambda2 closePlayerButton = new ActionLambda2(14);
    /**
     * Indices 15 through 26 draw only four kinds of content. 15, 17, 20 and 24 show the
     * ic_download drawable; 16, 19, 22 and 26 show pf.a with a Close description; 18, 21 and 25
     * show rf_2.a with Copy URL; 23 shows jg.a. Check the case body, not the field name, before
     * reusing one of these.
     */
    public static final ActionLambda2 downloadButton = new ActionLambda2(15);
    public static final ActionLambda2 closeAction = new ActionLambda2(16);
    public static final ActionLambda2 downloadAction = new ActionLambda2(17);
    public static final ActionLambda2 copyUrlButton = new ActionLambda2(18);
    public static final ActionLambda2 dismissButton = new ActionLambda2(19);
    public static final ActionLambda2 closeSheetButton = new ActionLambda2(20);
    public static final ActionLambda2 downloadSheetButton = new ActionLambda2(21);
    public static final ActionLambda2 copyUrlSheetButton = new ActionLambda2(22);
    public static final ActionLambda2 closeMenuButton = new ActionLambda2(23);
    public static final ActionLambda2 downloadMenuButton = new ActionLambda2(24);
    public static final ActionLambda2 copyUrlMenuButton = new ActionLambda2(25);
    public static final ActionLambda2 closeDialogButton = new ActionLambda2(26);
    /**
     * Indices 27, 28 and 29 render labels resolved from R.string.btn_block, btn_add_to_list and
     * btn_delete. Index 29 has no case of its own and is served by default.
     */
    public static final ActionLambda2 blockAction = new ActionLambda2(27);
    public static final ActionLambda2 addToListAction = new ActionLambda2(28);
    public static final ActionLambda2 deleteAction = new ActionLambda2(29);

    /**
     * There is no range check, so any int is stored. An index outside 0 to 28 behaves exactly like
     * 29 by falling into default: for example, new ActionLambda2(42) shows the btn_delete label
     * instead of failing.
     */
    public ActionLambda2(int i) {
        this.index = i;
    }

    // Each branch skips its content when the composer reports nothing changed
    @Override
    public Object invoke(Object composerArg, Object changed) {
        // Every branch casts composerArg to androidx.compose.runtime.Composer and changed to Number, so a caller passing
        // other types gets a ClassCastException before anything is emitted. Every branch returns
        // md.z_2.a, whichever path it takes.
        switch (this.index) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // Only the low two bits of changed are tested. Content is skipped only when they
                // equal 2 and composer.getSkipping() is also true. For example, changed = 6 gives 6 & 3 = 2,
                // so C() decides. With changed = 1 or 3 the content always runs.
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // A null value means the vector has not been built yet. The first invocation
                    // pays the path-construction cost, and later ones with index 0 take the stored
                    // vector.
                    androidx.compose.ui.graphics.vector.ImageVector commentIcon = da.n6_2.a;
                    // The icon is built once and cached
                    if (commentIcon == null) {
                        androidx.compose.ui.graphics.vector.ImageVector.Builder builder = e2.e_2.INSTANCE.invoke("Outlined.ModeComment", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = e2.i0_2.a;
                        // A single SolidColor, wrapped around y1.V_2Kt.getB(Color.Companion),
                        // covers both contours, because both sit in one PathBuilder and reach
                        // e2.e_2.a in a single call through path.getNodes().
                        androidx.compose.ui.graphics.SolidColor fill = y1.U0_2Kt.u0_2(y1.V_2Kt.getB(androidx.compose.ui.graphics.Color.Companion));
                        androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
                        // Inner contour, traced: from (20, 17.17) to (18.83, 16), left to x 4, up
                        // to y 4, then 16 right to (20, 4) and 13.17 down to (20, 17.17). That is
                        // the start point, so close() joins two equal points.
                        path.moveTo(20.0F, 17.17F);
                        path.lineTo(18.83F, 16.0F);
                        path.horizontalLineTo(4.0F);
                        path.verticalLineTo(4.0F);
                        path.horizontalLineToRelative(16.0F);
                        path.verticalLineToRelative(13.17F);
                        path.close();
                        // Outer contour, traced: (20, 2) left to (4, 2), a corner curve to (2, 4),
                        // down 12 to (2, 16), a curve to (4, 18), right 14 to (18, 18), a diagonal
                        // of 4,4 to (22, 22), up to (22, 4), and a final -2,-2 curve back to (20,
                        // 2).
                        path.moveTo(20.0F, 2.0F);
                        path.horizontalLineTo(4.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.verticalLineToRelative(12.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(14.0F);
                        path.lineToRelative(4.0F, 4.0F);
                        path.verticalLineTo(4.0F);
                        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        e2.e_2.a(builder, path.getNodes(), 0, fill);
                        commentIcon = builder.build();
                        // This write is what makes the null check fail on the next call. Without
                        // it, the vector would be rebuilt on every composition that runs this
                        // branch.
                        da.n6_2.a = commentIcon;
                    }
                    // The description is resolved on every call, so it is not part of the cached
                    // vector; only the geometry is cached.
                    String contentDescription = ca.z1_2.a(R.string.cd_reply, composer);
                    // composer.consume reads the current ColorScheme on each call, so a scheme
                    // change takes effect even though the ImageVector is reused. Indices 7 and 14
                    // use the same getS color directly, and index 23 derives its tint from it.
                    long tint = b1.x2_2.getS((androidx.compose.material3.ColorScheme) composer.consume(b1.z2_2.a));
                    // The third argument, r1.n_2.a passed through d_2.p with 22, is the same in
                    // case 7. Case 23 passes 18 there, and the remaining icon branches pass null.
                    b1.p7_2.b(commentIcon, contentDescription, androidx.compose.foundation.layout.d_2.p(r1.n_2.a, 22), tint, composer, 384, 0);
                } else {
                    // Every other branch repeats this else path with the identical changed & 3
                    // test, so a new branch needs the same pairing for skipping to behave alike
                    // for all indices.
                    composer.skipToGroupEnd();
                }
                return md.z_2.a;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Indices 1, 2, 5 and 6 pass a fixed literal to ue_2.b, whereas 3, 4, 10, 11,
                    // 27, 28 and 29 resolve R.string ids through ca.z1_2.a first. The integer
                    // right after composer also differs: 6 for the literals and 0 for the resolved
                    // strings.
                    ue_2.b("Add to List", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return md.z_2.a;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ue_2.b("New list name", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return md.z_2.a;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The label is resolved inside the composition on each call. It then becomes
                    // the first argument of ue_2.b, with every other argument matching the literal
                    // branches except the integer after composer.
                    ue_2.b(ca.z1_2.a(R.string.cd_add_alt_text, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return md.z_2.a;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ue_2.b(ca.z1_2.a(R.string.alt_editor_hint, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return md.z_2.a;
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ue_2.b("Relay Authentication", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return md.z_2.a;
            }
            case 6: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ue_2.b("Wisp crashed", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return md.z_2.a;
            }
            case 7: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Index 7 takes its vector from da.v_2.a() instead of caching one here and
                    // passes null as the description. It differs from index 0 only in these two
                    // arguments and the integer 432 in place of 384.
                    androidx.compose.ui.graphics.vector.ImageVector icon = da.v_2.a();
                    long tint = b1.x2_2.getS((androidx.compose.material3.ColorScheme) composer.consume(b1.z2_2.a));
                    b1.p7_2.b(icon, null, androidx.compose.foundation.layout.d_2.p(r1.n_2.a, 22), tint, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return md.z_2.a;
            }
            case 8: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // Index 8 emits nothing when it runs. The non-skip path is empty, so the only
                // composer call this branch can make is skipToGroupEnd on the skip path.
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                } else {
                    composer.skipToGroupEnd();
                }
                return md.z_2.a;
            }
            case 9: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Index 9 passes the sparkle literal with ba.db_2.c(20) in the fourth slot,
                    // which every other text branch leaves as 0L. Its two integers after composer,
                    // 3078 and 131062, also differ from the 6 and 131070 used by the other literal
                    // branches.
                    ue_2.b("✨", null, 0L, ba.db_2.c(20), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
                } else {
                    composer.skipToGroupEnd();
                }
                return md.z_2.a;
            }
            case 10: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ue_2.b(ca.z1_2.a(R.string.emoji_add_custom, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return md.z_2.a;
            }
            case 11: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ue_2.b(ca.z1_2.a(R.string.emoji_add_from_keyboard_hint, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return md.z_2.a;
            }
            case 12: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Same lazy pattern as index 0, but cached in vg.a and made of three separate
                    // contours. Each contour is added to the builder by its own e2.e_2.a call.
                    androidx.compose.ui.graphics.vector.ImageVector iconReplay10 = vg.a;
                    // The icon is built once and cached
                    if (iconReplay10 == null) {
                        androidx.compose.ui.graphics.vector.ImageVector.Builder builder = e2.e_2.INSTANCE.invoke("Filled.Replay10", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = e2.i0_2.a;
                        // fillColor is computed once and wrapped into a fresh SolidColor for each
                        // of the three e2.e_2.a calls below. All contours therefore share one
                        // color but not one SolidColor object.
                        long fillColor = y1.V_2Kt.getB(androidx.compose.ui.graphics.Color.Companion);
                        androidx.compose.ui.graphics.SolidColor arrowFill = y1.U0_2Kt.u0_2(fillColor);
                        androidx.compose.ui.graphics.vector.PathBuilder arrowPath = new androidx.compose.ui.graphics.vector.PathBuilder();
                        // Arrow contour, traced: (11.99, 5) up to y 1, a -5,5 step to (6.99, 6), a
                        // 5,5 step to (11.99, 11), up to y 7, then curves through (17.99, 13) and
                        // (11.99, 19) to (5.99, 13). It continues 2 left to (3.99, 13) and curves
                        // through (11.99, 21) and (19.99, 13).
                        arrowPath.moveTo(11.99F, 5.0F);
                        arrowPath.verticalLineTo(1.0F);
                        arrowPath.lineToRelative(-5.0F, 5.0F);
                        arrowPath.lineToRelative(5.0F, 5.0F);
                        arrowPath.verticalLineTo(7.0F);
                        arrowPath.curveToRelative(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
                        arrowPath.reflectiveCurveToRelative(-2.69F, 6.0F, -6.0F, 6.0F);
                        arrowPath.reflectiveCurveToRelative(-6.0F, -2.69F, -6.0F, -6.0F);
                        arrowPath.horizontalLineToRelative(-2.0F);
                        arrowPath.curveToRelative(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
                        arrowPath.reflectiveCurveToRelative(8.0F, -3.58F, 8.0F, -8.0F);
                        // This is the only absolute reflective curve in the contour. It lands
                        // exactly on the move-to point (11.99, 5), so close() joins equal points.
                        arrowPath.reflectiveCurveTo(16.41F, 5.0F, 11.99F, 5.0F);
                        arrowPath.close();
                        e2.e_2.a(builder, arrowPath.getNodes(), 0, arrowFill);
                        androidx.compose.ui.graphics.SolidColor secondFill = y1.U0_2Kt.u0_2(fillColor);
                        androidx.compose.ui.graphics.vector.PathBuilder secondPath = new androidx.compose.ui.graphics.vector.PathBuilder();
                        // Second contour, traced: (10.89, 16) left 0.85 to x 10.04, up 3.26 to y
                        // 12.74, -1.01,0.31 to (9.03, 13.05), up 0.69, 1.77,-0.63 to (10.8,
                        // 11.73), right 0.09 to x 10.89, then V16 back to the start.
                        secondPath.moveTo(10.89F, 16.0F);
                        secondPath.horizontalLineToRelative(-0.85F);
                        secondPath.verticalLineToRelative(-3.26F);
                        secondPath.lineToRelative(-1.01F, 0.31F);
                        secondPath.verticalLineToRelative(-0.69F);
                        secondPath.lineToRelative(1.77F, -0.63F);
                        secondPath.horizontalLineToRelative(0.09F);
                        secondPath.verticalLineTo(16.0F);
                        secondPath.close();
                        e2.e_2.a(builder, secondPath.getNodes(), 0, secondFill);
                        androidx.compose.ui.graphics.SolidColor thirdFill = y1.U0_2Kt.u0_2(fillColor);
                        // Traced from (15.17, 14.24), the relative curves reach the bottom at
                        // (13.74, 16.06) and the left side at (12.28, 14.24). V13.5 then goes up,
                        // and mirrored curves over the top at (13.71, 11.68) return to (15.17,
                        // 13.5) before V14.24 and close().
                        androidx.compose.ui.graphics.vector.PathBuilder thirdPath = qb.h_2.f(15.17F, 14.24F);
                        thirdPath.curveToRelative(0.0F, 0.32F, -0.03F, 0.6F, -0.1F, 0.82F);
                        thirdPath.reflectiveCurveToRelative(-0.17F, 0.42F, -0.29F, 0.57F);
                        thirdPath.reflectiveCurveToRelative(-0.28F, 0.26F, -0.45F, 0.33F);
                        thirdPath.reflectiveCurveToRelative(-0.37F, 0.1F, -0.59F, 0.1F);
                        thirdPath.reflectiveCurveToRelative(-0.41F, -0.03F, -0.59F, -0.1F);
                        thirdPath.reflectiveCurveToRelative(-0.33F, -0.18F, -0.46F, -0.33F);
                        thirdPath.reflectiveCurveToRelative(-0.23F, -0.34F, -0.3F, -0.57F);
                        thirdPath.reflectiveCurveToRelative(-0.11F, -0.5F, -0.11F, -0.82F);
                        thirdPath.verticalLineTo(13.5F);
                        thirdPath.curveToRelative(0.0F, -0.32F, 0.03F, -0.6F, 0.1F, -0.82F);
                        thirdPath.reflectiveCurveToRelative(0.17F, -0.42F, 0.29F, -0.57F);
                        thirdPath.reflectiveCurveToRelative(0.28F, -0.26F, 0.45F, -0.33F);
                        thirdPath.reflectiveCurveToRelative(0.37F, -0.1F, 0.59F, -0.1F);
                        thirdPath.reflectiveCurveToRelative(0.41F, 0.03F, 0.59F, 0.1F);
                        thirdPath.curveToRelative(0.18F, 0.07F, 0.33F, 0.18F, 0.46F, 0.33F);
                        thirdPath.reflectiveCurveToRelative(0.23F, 0.34F, 0.3F, 0.57F);
                        thirdPath.reflectiveCurveToRelative(0.11F, 0.5F, 0.11F, 0.82F);
                        thirdPath.verticalLineTo(14.24F);
                        thirdPath.close();
                        // Inner loop: from (14.32, 13.38), it curves over (13.72, 12.37) to
                        // (13.12, 13.38), runs 0.97 down to y 14.35, and curves through (13.72,
                        // 15.37) to (14.31, 14.35). V13.38 follows, and close() bridges the last
                        // 0.01 in x back to the start.
                        thirdPath.moveTo(14.32F, 13.38F);
                        thirdPath.curveToRelative(0.0F, -0.19F, -0.01F, -0.35F, -0.04F, -0.48F);
                        thirdPath.reflectiveCurveToRelative(-0.07F, -0.23F, -0.12F, -0.31F);
                        thirdPath.reflectiveCurveToRelative(-0.11F, -0.14F, -0.19F, -0.17F);
                        thirdPath.reflectiveCurveToRelative(-0.16F, -0.05F, -0.25F, -0.05F);
                        thirdPath.reflectiveCurveToRelative(-0.18F, 0.02F, -0.25F, 0.05F);
                        thirdPath.reflectiveCurveToRelative(-0.14F, 0.09F, -0.19F, 0.17F);
                        thirdPath.reflectiveCurveToRelative(-0.09F, 0.18F, -0.12F, 0.31F);
                        thirdPath.reflectiveCurveToRelative(-0.04F, 0.29F, -0.04F, 0.48F);
                        thirdPath.verticalLineToRelative(0.97F);
                        thirdPath.curveToRelative(0.0F, 0.19F, 0.01F, 0.35F, 0.04F, 0.48F);
                        thirdPath.reflectiveCurveToRelative(0.07F, 0.24F, 0.12F, 0.32F);
                        thirdPath.reflectiveCurveToRelative(0.11F, 0.14F, 0.19F, 0.17F);
                        thirdPath.reflectiveCurveToRelative(0.16F, 0.05F, 0.25F, 0.05F);
                        thirdPath.reflectiveCurveToRelative(0.18F, -0.02F, 0.25F, -0.05F);
                        thirdPath.reflectiveCurveToRelative(0.14F, -0.09F, 0.19F, -0.17F);
                        thirdPath.reflectiveCurveToRelative(0.09F, -0.19F, 0.11F, -0.32F);
                        thirdPath.reflectiveCurveToRelative(0.04F, -0.29F, 0.04F, -0.48F);
                        thirdPath.verticalLineTo(13.38F);
                        thirdPath.close();
                        e2.e_2.a(builder, thirdPath.getNodes(), 0, thirdFill);
                        iconReplay10 = builder.build();
                        vg.a = iconReplay10;
                    }
                    // Indices 12 and 13 tint with getQ, while 0, 7 and 14 use getS. Both pass null
                    // as the third argument, where 0 and 7 pass the d_2.p value.
                    long tint = b1.x2_2.getQ((androidx.compose.material3.ColorScheme) composer.consume(b1.z2_2.a));
                    b1.p7_2.b(iconReplay10, "Skip back 15 seconds", null, tint, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return md.z_2.a;
            }
            case 13: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Index 13 mirrors index 12 with its own cache in bg.a and the builder name
                    // Filled.Forward10. Its first contour starts through qb.h_2.f rather than an
                    // explicit moveTo.
                    androidx.compose.ui.graphics.vector.ImageVector iconForward10 = bg.a;
                    // The icon is built once and cached
                    if (iconForward10 == null) {
                        androidx.compose.ui.graphics.vector.ImageVector.Builder builder = e2.e_2.INSTANCE.invoke("Filled.Forward10", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = e2.i0_2.a;
                        long fillColor = y1.V_2Kt.getB(androidx.compose.ui.graphics.Color.Companion);
                        androidx.compose.ui.graphics.SolidColor arrowFill = y1.U0_2Kt.u0_2(fillColor);
                        // Arrow contour, traced from (18, 13): curves through (12, 19) and (6, 13)
                        // to (12, 7), down 4 to y 11, 5,-5 to (17, 6), -5,-5 to (12, 1), and down
                        // 4 to y 5. Curves then pass (4, 13), (12, 21) and (20, 13), and H18
                        // returns to (18, 13).
                        androidx.compose.ui.graphics.vector.PathBuilder arrowPath = qb.h_2.f(18.0F, 13.0F);
                        arrowPath.curveToRelative(0.0F, 3.31F, -2.69F, 6.0F, -6.0F, 6.0F);
                        arrowPath.reflectiveCurveToRelative(-6.0F, -2.69F, -6.0F, -6.0F);
                        arrowPath.reflectiveCurveToRelative(2.69F, -6.0F, 6.0F, -6.0F);
                        arrowPath.verticalLineToRelative(4.0F);
                        arrowPath.lineToRelative(5.0F, -5.0F);
                        arrowPath.lineToRelative(-5.0F, -5.0F);
                        arrowPath.verticalLineToRelative(4.0F);
                        arrowPath.curveToRelative(-4.42F, 0.0F, -8.0F, 3.58F, -8.0F, 8.0F);
                        arrowPath.curveToRelative(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
                        arrowPath.reflectiveCurveToRelative(8.0F, -3.58F, 8.0F, -8.0F);
                        arrowPath.horizontalLineTo(18.0F);
                        arrowPath.close();
                        e2.e_2.a(builder, arrowPath.getNodes(), 0, arrowFill);
                        androidx.compose.ui.graphics.SolidColor secondFill = y1.U0_2Kt.u0_2(fillColor);
                        // This contour is built as PathNode objects added straight to a list
                        // instead of through a PathBuilder. e2.e_2.a receives the list the same
                        // way it receives getNodes() elsewhere. The capacity of 32 is only a
                        // starting size for the 8 nodes added.
                        ArrayList nodes = new ArrayList<>(32);
                        // Every node after MoveTo is relative. From (10.86, 15.94): up 4.27 to y
                        // 11.67, left 0.09, -1.77,0.63 to (9.0, 12.30), down 0.69, 1.01,-0.31 to
                        // (10.01, 12.68), and down 3.26 to (10.01, 15.94) before Close.
                        nodes.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(10.86F, 15.94F));
                        nodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(0.0F, -4.27F));
                        nodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(-0.09F, 0.0F));
                        nodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(-1.77F, 0.63F));
                        nodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(0.0F, 0.69F));
                        nodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(1.01F, -0.31F));
                        nodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(0.0F, 3.26F));
                        nodes.add(androidx.compose.ui.graphics.vector.PathNode.Close.INSTANCE);
                        e2.e_2.a(builder, nodes, 0, secondFill);
                        androidx.compose.ui.graphics.SolidColor thirdFill = y1.U0_2Kt.u0_2(fillColor);
                        androidx.compose.ui.graphics.vector.PathBuilder thirdPath = new androidx.compose.ui.graphics.vector.PathBuilder();
                        // Outer loop, traced: (12.25, 13.44) down 0.74, a curve to (13.69, 16.0),
                        // a curve to (15.13, 14.18), up 0.74, a curve to (13.69, 11.62), and
                        // curveTo back to (12.25, 13.44).
                        thirdPath.moveTo(12.25F, 13.44F);
                        thirdPath.verticalLineToRelative(0.74F);
                        thirdPath.curveToRelative(0.0F, 1.9F, 1.31F, 1.82F, 1.44F, 1.82F);
                        thirdPath.curveToRelative(0.14F, 0.0F, 1.44F, 0.09F, 1.44F, -1.82F);
                        thirdPath.verticalLineToRelative(-0.74F);
                        thirdPath.curveToRelative(0.0F, -1.9F, -1.31F, -1.82F, -1.44F, -1.82F);
                        thirdPath.curveTo(13.55F, 11.62F, 12.25F, 11.53F, 12.25F, 13.44F);
                        thirdPath.close();
                        // Inner loop: (14.29, 13.32) down 0.97 to y 14.29, curves through (13.70,
                        // 15.32) to (13.10, 14.29), up 0.97, a curve to (13.69, 12.31), and
                        // curveTo back to (14.29, 13.32).
                        thirdPath.moveTo(14.29F, 13.32F);
                        thirdPath.verticalLineToRelative(0.97F);
                        thirdPath.curveToRelative(0.0F, 0.77F, -0.21F, 1.03F, -0.59F, 1.03F);
                        thirdPath.curveToRelative(-0.38F, 0.0F, -0.6F, -0.26F, -0.6F, -1.03F);
                        thirdPath.verticalLineToRelative(-0.97F);
                        thirdPath.curveToRelative(0.0F, -0.75F, 0.22F, -1.01F, 0.59F, -1.01F);
                        thirdPath.curveTo(14.07F, 12.3F, 14.29F, 12.57F, 14.29F, 13.32F);
                        thirdPath.close();
                        e2.e_2.a(builder, thirdPath.getNodes(), 0, thirdFill);
                        iconForward10 = builder.build();
                        bg.a = iconForward10;
                    }
                    long tint = b1.x2_2.getQ((androidx.compose.material3.ColorScheme) composer.consume(b1.z2_2.a));
                    b1.p7_2.b(iconForward10, "Skip forward 15 seconds", null, tint, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return md.z_2.a;
            }
            case 14: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Index 14 draws pf.a with a getS tint read on each call. Indices 16, 19, 22
                    // and 26 draw the same pf.a vector, but with 0L in the tint slot and a plain
                    // Close description.
                    b1.p7_2.b(pf.a(), "Close player", null, b1.x2_2.getS((androidx.compose.material3.ColorScheme) composer.consume(b1.z2_2.a)), composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return md.z_2.a;
            }
            case 15: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Download branches go through p7_2.a with the value wg.a returns for
                    // R.drawable.ic_download, looked up with the composer on each call. The icon
                    // branches elsewhere hand an ImageVector to p7_2.b instead.
                    b1.p7_2.a(wg.a(R.drawable.ic_download, composer), "Download", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return md.z_2.a;
            }
            case 16: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Passing 0L where index 14 passes a scheme color means these Close branches
                    // never call composer.consume.
                    b1.p7_2.b(pf.a(), "Close", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return md.z_2.a;
            }
            case 17: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    b1.p7_2.a(wg.a(R.drawable.ic_download, composer), "Download", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return md.z_2.a;
            }
            case 18: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Each Copy URL branch (18, 21, 25) calls rf_2.a() on its own, so all three
                    // show whatever that call returns.
                    b1.p7_2.b(rf_2.a(), "Copy URL", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return md.z_2.a;
            }
            case 19: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    b1.p7_2.b(pf.a(), "Close", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return md.z_2.a;
            }
            case 20: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    b1.p7_2.a(wg.a(R.drawable.ic_download, composer), "Download", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return md.z_2.a;
            }
            case 21: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    b1.p7_2.b(rf_2.a(), "Copy URL", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return md.z_2.a;
            }
            case 22: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    b1.p7_2.b(pf.a(), "Close", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return md.z_2.a;
            }
            case 23: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Index 23 combines jg.a(), the cd_more_options description, a derived tint
                    // and the smaller d_2.p size of 18.
                    androidx.compose.ui.graphics.vector.ImageVector moreOptionsIcon = jg.a();
                    String contentDescription = ca.z1_2.a(R.string.cd_more_options, composer);
                    // The getS color goes through y1.V_2Kt.c with 0.7F, so this tint follows the
                    // same scheme entry as indices 0, 7 and 14 but is derived from it rather than
                    // used directly.
                    long tint = y1.V_2Kt.c(androidx.compose.ui.graphics.Color.Companion, b1.x2_2.getS((androidx.compose.material3.ColorScheme) composer.consume(b1.z2_2.a)), 0.7F);
                    b1.p7_2.b(moreOptionsIcon, contentDescription, androidx.compose.foundation.layout.d_2.p(r1.n_2.a, 18), tint, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return md.z_2.a;
            }
            case 24: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    b1.p7_2.a(wg.a(R.drawable.ic_download, composer), "Download", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return md.z_2.a;
            }
            case 25: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    b1.p7_2.b(rf_2.a(), "Copy URL", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return md.z_2.a;
            }
            case 26: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    b1.p7_2.b(pf.a(), "Close", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return md.z_2.a;
            }
            case 27: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ue_2.b(ca.z1_2.a(R.string.btn_block, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return md.z_2.a;
            }
            case 28: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ue_2.b(ca.z1_2.a(R.string.btn_add_to_list, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return md.z_2.a;
            }
            // Reached by index 29 and by any index outside 0 to 28, including negative values from
            // the public constructor.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ue_2.b(ca.z1_2.a(R.string.btn_delete, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return md.z_2.a;
            }
        }
    }
}
