/*
 * Renders thirty small pieces of group and feed UI, mostly single text labels from string
 * resources plus several icon buttons, as preset Function2 objects that a caller invokes with a
 * Composer and an integer changed-flags value. Each preset holds a fixed index, and invoke
 * switches on it to pick one branch. Every branch first runs the same skip test, then either skips
 * the group or emits its content, and always returns Unit. The only mutable state shared across
 * calls is PersonRemoveIcon.cachedIcon, which the index-20 branch fills on its first render and
 * reads on later ones.
 */
package app.wallet.ui;

import androidx.compose.material3.Typography;
import app.events.IconButtonContent;
import app.events.LocalColors;
import app.events.TextContent;
import androidx.compose.runtime.Composer;
import app.net2.CopyIcon;
import app.net2.IconReply;
import app.net2.PersonRemoveIcon;
import app.net2.ReadIcon;
import app.ui.ArrowBackIcon;
import app.ui.BackIconProvider;
import app.ui.CloseIconProvider;
import app.ui.StringResources;
import de.rtard.wisp.R;

import java.util.ArrayList;

/**
 * Implements Function2 so each preset can be passed wherever a (Composer, flags) content block is
 * expected; beyond the index it keeps no state of its own.
 */
public final class GroupActionContent implements kotlin.jvm.functions.Function2 {
    /**
     * Presets with indices 0 through 29, one per branch of invoke; the field name is the only link
     * to a branch, so renumbering these silently swaps what each preset renders.
     */
    public static final GroupActionContent addToSetAction = new GroupActionContent(0);
    public static final GroupActionContent detailsAction = new GroupActionContent(1);
    public static final GroupActionContent placeholderAction = new GroupActionContent(2);
    public static final GroupActionContent socialGraphErrorAction = new GroupActionContent(3);
    public static final GroupActionContent addToRelaySetAction = new GroupActionContent(4);
    public static final GroupActionContent newSetNameAction = new GroupActionContent(5);
    public static final GroupActionContent createAction = new GroupActionContent(6);
    public static final GroupActionContent cancelMiningAction = new GroupActionContent(7);
    public static final GroupActionContent extendedFeedErrorAction = new GroupActionContent(8);
    public static final GroupActionContent cancelMiningSimpleAction = new GroupActionContent(9);
    public static final GroupActionContent forYouTabAction = new GroupActionContent(10);
    public static final GroupActionContent groupDetailAction = new GroupActionContent(11);
    public static final GroupActionContent leaveGroupConfirmAction = new GroupActionContent(12);
    public static final GroupActionContent deleteGroupAction = new GroupActionContent(13);
    public static final GroupActionContent deleteGroupConfirmAction = new GroupActionContent(14);
    public static final GroupActionContent removeUserAction = new GroupActionContent(15);
    public static final GroupActionContent backAction = new GroupActionContent(16);
    public static final GroupActionContent assignRoleAction = new GroupActionContent(17);
    public static final GroupActionContent roleLabelsAction = new GroupActionContent(18);
    public static final GroupActionContent assignRoleIconAction = new GroupActionContent(19);
    public static final GroupActionContent removeUserIconAction = new GroupActionContent(20);
    public static final GroupActionContent editGroupAction = new GroupActionContent(21);
    public static final GroupActionContent groupNameLabelAction = new GroupActionContent(22);
    public static final GroupActionContent groupAboutAction = new GroupActionContent(23);
    public static final GroupActionContent groupPictureAction = new GroupActionContent(24);
    public static final GroupActionContent editGroupIconAction = new GroupActionContent(25);
    public static final GroupActionContent copyCodeAction = new GroupActionContent(26);
    public static final GroupActionContent leaveGroupTitleAction = new GroupActionContent(27);
    public static final GroupActionContent backIconAction = new GroupActionContent(28);
    /**
     * Index 29 has no case label of its own and so reaches the default branch.
     */
    public static final GroupActionContent defaultIconAction = new GroupActionContent(29);

    /**
     * Fixed at construction and read only by invoke to choose the branch.
     */
    public final int index;

    /**
     * Public, so instances beyond the presets can be made; any index other than 0 to 28, negative
     * ones included, falls to the default copy-icon branch.
     */
    public GroupActionContent(int i) {
        this.index = i;
    }

    /**
     * Expects obj to be a Composer and obj2 a Number holding the changed flags; other types fail
     * with ClassCastException at the casts inside the chosen branch. The result is the Unit value
     * in every branch, whatever is rendered.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        // Base Modifier that branches 0, 1, 7, 19, 20, 26, 28 and default extend through layout
        // helpers; the other branches pass null for the modifier instead.
        androidx.compose.ui.Modifier companion = r1.n_2.a;
        kotlin.Unit unit = md.z_2.a;
        // Each case repeats its own copy of the skip test rather than sharing one, so a change to
        // the skip rule has to be made in every branch.
        switch (i) {
            case 0:
                Composer composer = (Composer)obj;
                // Skip test: when the low two bits of the flags equal 2 and the composer reports
                // it may skip, the group is jumped over and earlier output stays. For example
                // flags 2 give 2 & 3 = 2 and skip if getSkipping is true, flags 6 also give 6 & 3
                // = 2, while flags 0, 1 or 3 always render.
                if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Reads the label through the composer, then renders it with a modifier built
                    // from the base via a_2.o with 12 and 6, a text color taken from the
                    // ColorScheme read from LocalColors, and the body style from the Typography
                    // read through composer.consume; the other text arguments stay at zero or
                    // null.
                    String string = StringResources.getString(R.string.btn_add_to_set, composer);
                    TextContent.render(string,
                            androidx.compose.foundation.layout.a_2.o(companion, 12, 6),
                            b1.x2_2.getS((androidx.compose.material3.ColorScheme) composer.consume(LocalColors.local)),
                            0L, null, null, null, 0L, null, 0L,
                            0, false, 0, 0, ThemeRolesKt.getBodyStyle((Typography)composer.consume(b1.yf.a)),
                            composer, 48, 0, 65528);
                }
                return unit;
            case 1:
                composer = (Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same modifier, color and style as the index-0 label; only the string
                    // resource differs, so the two presets render matching text.
                    String string = StringResources.getString(R.string.btn_details, composer);
                    TextContent.render(string,
                            androidx.compose.foundation.layout.a_2.o(companion, 12, 6),
                            b1.x2_2.getS((androidx.compose.material3.ColorScheme) composer.consume(LocalColors.local)),
                            0L, null, null, null, 0L, null, 0L,
                            0, false, 0, 0, ThemeRolesKt.getBodyStyle((Typography)composer.consume(b1.yf.a)),
                            composer, 48, 0, 65528);
                }
                return unit;
            // Index 2 emits nothing in either path; it still runs the skip test, so its group is
            // handled like every other branch.
            case 2:
                composer = (Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 3:
                composer = (Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Plain label form: apart from the string and composer every argument is null,
                    // zero or false and the trailing int differs from the styled labels, so no
                    // modifier, color or style is supplied here.
                    TextContent.render(StringResources.getString(R.string.error_social_graph_required, composer),
                            null, 0L, 0L, null, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131070);
                }
                return unit;
            case 4:
                composer = (Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextContent.render(StringResources.getString(R.string.menu_add_to_relay_set, composer),
                            null, 0L, 0L, null, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131070);
                }
                return unit;
            case 5:
                composer = (Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextContent.render(StringResources.getString(R.string.placeholder_new_set_name, composer),
                            null, 0L, 0L, null, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131070);
                }
                return unit;
            case 6:
                composer = (Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Unlike the plain labels, index 6 passes the label style from ThemeRolesKt,
                    // but still no modifier or color.
                    TextContent.render(StringResources.getString(R.string.btn_create, composer),
                            null, 0L, 0L, null, null, null, 0L, null, 0L,
                            0, false, 0, 0, ThemeRolesKt.getLabelStyle((Typography)composer.consume(b1.yf.a)),
                            composer, 0, 0, 65534);
                }
                return unit;
            case 7:
                composer = (Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Indices 7 and 9 both show the close icon with the cancel-mining description;
                    // 7 adds a modifier built with 14 and an explicit color from the scheme, while
                    // 9 passes null and 0L for both.
                    String string = StringResources.getString(R.string.broadcast_cancel_mining, composer);
                    IconButtonContent.render(CloseIconProvider.create(), string,
                            androidx.compose.foundation.layout.d_2.p(companion, 14), b1.x2_2.getS((androidx.compose.material3.ColorScheme) composer.consume(LocalColors.local)),
                            composer, 384, 0);
                }
                return unit;
            case 8:
                composer = (Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextContent.render(StringResources.getString(R.string.error_extended_feed_description, composer),
                            null, 0L, 0L, null, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131070);
                }
                return unit;
            case 9:
                composer = (Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Shares its string resource with index 7, so editing that resource changes
                    // both buttons.
                    IconButtonContent.render(CloseIconProvider.create(),
                            StringResources.getString(R.string.broadcast_cancel_mining, composer),
                            null, 0L, composer, 0, 12);
                }
                return unit;
            case 10:
                composer = (Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextContent.render(StringResources.getString(R.string.tab_for_you, composer),
                            null, 0L, 0L, null, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131070);
                }
                return unit;
            case 11:
                composer = (Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextContent.render(StringResources.getString(R.string.title_group_detail, composer),
                            null, 0L, 0L, null, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131070);
                }
                return unit;
            case 12:
                composer = (Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Message counterpart of the leave-group title rendered by index 27; both are
                    // plain labels.
                    TextContent.render(StringResources.getString(R.string.msg_leave_group_confirm, composer),
                            null, 0L, 0L, null, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131070);
                }
                return unit;
            case 13:
                composer = (Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Delete title and delete message are separate presets, 13 and 14, and neither
                    // carries styling of its own.
                    TextContent.render(StringResources.getString(R.string.title_delete_group, composer),
                            null, 0L, 0L, null, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131070);
                }
                return unit;
            case 14:
                composer = (Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextContent.render(StringResources.getString(R.string.msg_delete_group_confirm, composer),
                            null, 0L, 0L, null, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131070);
                }
                return unit;
            case 15:
                composer = (Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextContent.render(StringResources.getString(R.string.title_remove_user, composer),
                            null, 0L, 0L, null, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131070);
                }
                return unit;
            case 16:
                composer = (Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Indices 16 and 28 both use the cd_back description but draw different icons:
                    // ArrowBackIcon with default modifier and color here, BackIconProvider with a
                    // 24-based modifier and a scheme color in 28.
                    IconButtonContent.render(ArrowBackIcon.get(),
                            StringResources.getString(R.string.cd_back, composer),
                            null, 0L, composer, 0, 12);
                }
                return unit;
            case 17:
                composer = (Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextContent.render(StringResources.getString(R.string.title_assign_role, composer),
                            null, 0L, 0L, null, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131070);
                }
                return unit;
            case 18:
                composer = (Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextContent.render(StringResources.getString(R.string.label_roles, composer),
                            null, 0L, 0L, null, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131070);
                }
                return unit;
            case 19:
                composer = (Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Role assignment uses ReadIcon with a color from getA on the scheme, unlike
                    // the getS color used by the copy, back and cancel buttons.
                    androidx.compose.ui.graphics.vector.ImageVector icon = ReadIcon.create();
                    String iconDesc = StringResources.getString(R.string.cd_assign_role, composer);
                    long iconTint = b1.x2_2.getA((androidx.compose.material3.ColorScheme) composer.consume(LocalColors.local));
                    IconButtonContent.render(icon, iconDesc,
                            androidx.compose.foundation.layout.d_2.p(companion, 20), iconTint, composer,
                            384, 0);
                }
                return unit;
            case 20:
                composer = (Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Reads the shared static cache first; a non-null value skips the whole path
                    // construction below, so after the first build every later render reuses the
                    // same ImageVector.
                    androidx.compose.ui.graphics.vector.ImageVector icon = PersonRemoveIcon.cachedIcon;
                    // Builds the outlined person-remove icon on first use and caches it
                    if (icon == null) {
                        // Builder for a 24 by 24 vector named Outlined.PersonRemove; the three
                        // fills below are added as separate paths in drawing order: head, body,
                        // then the minus bar.
                        androidx.compose.ui.graphics.vector.ImageVector.Builder builder = e2.e_2.INSTANCE.invoke("Outlined.PersonRemove", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                96);
                        int fillType = e2.i0_2.a;
                        long black = y1.V_2Kt.getB(androidx.compose.ui.graphics.Color.Companion);
                        androidx.compose.ui.graphics.SolidColor headFill = y1.U0_2Kt.u0_2(black);
                        // Head: the outer circle of radius 4 centred at (10, 8) is traced by four
                        // curves starting from (14, 8), then a second closed subpath of radius 2
                        // around the same centre starts at (12, 8).
                        androidx.compose.ui.graphics.vector.PathBuilder head = qb.h_2.f(14.0F, 8.0F);
                        head.curveToRelative(0.0F, -2.21F, -1.79F, -4.0F, -4.0F, -4.0F);
                        head.curveTo(7.79F, 4.0F, 6.0F, 5.79F, 6.0F, 8.0F);
                        head.curveToRelative(0.0F, 2.21F, 1.79F, 4.0F, 4.0F, 4.0F);
                        head.curveTo(12.21F, 12.0F, 14.0F, 10.21F, 14.0F, 8.0F);
                        head.close();
                        head.moveTo(12.0F, 8.0F);
                        head.curveToRelative(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
                        head.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                        head.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
                        head.curveTo(11.1F, 6.0F, 12.0F, 6.9F, 12.0F, 8.0F);
                        head.close();
                        e2.e_2.a(builder, head.getNodes(), 0, headFill);
                        androidx.compose.ui.graphics.SolidColor bodyFill = y1.U0_2Kt.u0_2(black);
                        // Body: the outer outline runs from (2, 18) down to y 20, across 16 to x
                        // 18, back up to y 18, then curves over to (10, 14) and back to (2, 18);
                        // the inner subpath goes from (4, 18) through (10, 16) to (16, 18) and
                        // returns along y 18.
                        androidx.compose.ui.graphics.vector.PathBuilder body = new androidx.compose.ui.graphics.vector.PathBuilder();
                        body.moveTo(2.0F, 18.0F);
                        body.verticalLineToRelative(2.0F);
                        body.horizontalLineToRelative(16.0F);
                        body.verticalLineToRelative(-2.0F);
                        body.curveToRelative(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
                        body.curveTo(7.33F, 14.0F, 2.0F, 15.34F, 2.0F, 18.0F);
                        body.close();
                        body.moveTo(4.0F, 18.0F);
                        body.curveToRelative(0.2F, -0.71F, 3.3F, -2.0F, 6.0F, -2.0F);
                        body.curveToRelative(2.69F, 0.0F, 5.77F, 1.28F, 6.0F, 2.0F);
                        body.horizontalLineTo(4.0F);
                        body.close();
                        e2.e_2.a(builder, body.getNodes(), 0, bodyFill);
                        androidx.compose.ui.graphics.SolidColor minusFill = y1.U0_2Kt.u0_2(black);
                        // Minus bar built as raw PathNode entries instead of a PathBuilder: from
                        // (17, 10) it moves 6 along x, 2 along y, then 6 back, closing a 6 by 2
                        // rectangle spanning x 17 to 23 and y 10 to 12.
                        ArrayList nodes = new ArrayList<>(32);
                        nodes.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(17.0F, 10.0F));
                        nodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo(6.0F));
                        nodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo(2.0F));
                        nodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo(-6.0F));
                        nodes.add(androidx.compose.ui.graphics.vector.PathNode.Close.INSTANCE);
                        e2.e_2.a(builder, nodes, 0, minusFill);
                        icon = builder.build();
                        // Storing before rendering means the next render of any index-20 instance
                        // takes the cached path above.
                        PersonRemoveIcon.cachedIcon = icon;
                    }
                    String iconDesc = StringResources.getString(R.string.cd_remove_user, composer);
                    // Tinted with getW from the scheme, a different accessor than the getA used by
                    // the neighbouring assign-role button.
                    long iconTint = b1.x2_2.getW((androidx.compose.material3.ColorScheme) composer.consume(LocalColors.local));
                    IconButtonContent.render(icon, iconDesc,
                            androidx.compose.foundation.layout.d_2.p(companion, 20),
                            iconTint, composer, 384, 0);
                }
                return unit;
            case 21:
                composer = (Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextContent.render(StringResources.getString(R.string.title_edit_group, composer),
                            null, 0L, 0L, null, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131070);
                }
                return unit;
            case 22:
                composer = (Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextContent.render(StringResources.getString(R.string.label_group_name, composer),
                            null, 0L, 0L, null, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131070);
                }
                return unit;
            case 23:
                composer = (Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextContent.render(StringResources.getString(R.string.label_group_about, composer),
                            null, 0L, 0L, null, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131070);
                }
                return unit;
            case 24:
                composer = (Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextContent.render(StringResources.getString(R.string.label_group_picture, composer),
                            null, 0L, 0L, null, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131070);
                }
                return unit;
            case 25:
                composer = (Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Edit button draws the IconReply vector and passes null and 0L for modifier
                    // and color.
                    IconButtonContent.render(IconReply.create(),
                            StringResources.getString(R.string.cd_edit_group, composer),
                            null, 0L, composer, 0, 12);
                }
                return unit;
            case 26:
                composer = (Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Copy-code button; the default branch draws the same CopyIcon but with a null
                    // description, a modifier built with 22 instead of 20 and a different trailing
                    // int.
                    androidx.compose.ui.graphics.vector.ImageVector icon = CopyIcon.create();
                    String iconDesc = StringResources.getString(R.string.action_copy_code, composer);
                    long iconTint = b1.x2_2.getS((androidx.compose.material3.ColorScheme) composer.consume(LocalColors.local));
                    IconButtonContent.render(icon, iconDesc,
                            androidx.compose.foundation.layout.d_2.p(companion, 20),
                            iconTint, composer, 384, 0);
                }
                return unit;
            case 27:
                composer = (Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextContent.render(StringResources.getString(R.string.title_leave_group, composer),
                            null, 0L, 0L, null, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131070);
                }
                return unit;
            case 28:
                composer = (Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.graphics.vector.ImageVector icon = BackIconProvider.create();
                    String iconDesc = StringResources.getString(R.string.cd_back, composer);
                    long iconTint = b1.x2_2.getS((androidx.compose.material3.ColorScheme) composer.consume(LocalColors.local));
                    IconButtonContent.render(icon, iconDesc,
                            androidx.compose.foundation.layout.d_2.p(companion, 24),
                            iconTint, composer, 384, 0);
                }
                return unit;
            // Reached by index 29 and any unmatched index; its icon has no content description,
            // unlike every numbered icon branch.
            default:
                composer = (Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.graphics.vector.ImageVector icon = CopyIcon.create();
                    long iconTint = b1.x2_2.getS((androidx.compose.material3.ColorScheme) composer.consume(LocalColors.local));
                    IconButtonContent.render(icon, null,
                            androidx.compose.foundation.layout.d_2.p(companion, 22),
                            iconTint, composer, 432, 0);
                }
                return unit;
        }
    }
}
