/*
 * Renders thirty small Compose pieces, icons and single lines of text, from one Function2 class
 * whose int kind picks the branch in invoke. Thirty shared static instances, one per kind from 0
 * to 29, are exposed as constants and carry no other state. Each call receives the Composer and
 * the changed flags and first checks whether it may skip. Otherwise it makes one call, either to
 * b1.p7_2.b with an image and a description or to b1.ue_2.b with a text. Every path returns
 * Unit.INSTANCE. Kind 0 builds its image lazily and keeps it in the static field da.z_2.a, so
 * later calls reuse it.
 */
package app.wallet.ui;

import de.rtard.wisp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 so an instance can go wherever a two-argument function of the Composer and
 * the changed flags is expected. The branch depends only on kind, so two instances with the same
 * kind behave the same.
 */
public final class ChatComposables implements Function2 {
    /**
     * Each constant passes its own kind, 0 through 29 in declaration order. Kinds 2 and 9, 12 and
     * 13, and 19 and 20 produce identical output despite their different names.
     */
    public static final ChatComposables CLEAR_ICON = new ChatComposables(0);
    public static final ChatComposables NEW_GROUP_DM_TITLE = new ChatComposables(1);
    public static final ChatComposables BACK_ICON = new ChatComposables(2);
    public static final ChatComposables NAV_SEARCH_TITLE = new ChatComposables(3);
    public static final ChatComposables CUSTOM_EMOJIS_TEXT = new ChatComposables(4);
    public static final ChatComposables ADD_CUSTOM_EMOJI_TITLE = new ChatComposables(5);
    public static final ChatComposables SHORTCODE_HINT = new ChatComposables(6);
    public static final ChatComposables IMAGE_URL_LABEL = new ChatComposables(7);
    public static final ChatComposables EDIT_BUTTON = new ChatComposables(8);
    public static final ChatComposables BACK_NAV_BUTTON = new ChatComposables(9);
    public static final ChatComposables DELETE_BUTTON = new ChatComposables(10);
    public static final ChatComposables CREATE_EMOJI_SET_TEXT = new ChatComposables(11);
    public static final ChatComposables SET_NAME_LABEL = new ChatComposables(12);
    public static final ChatComposables SET_NAME_LABEL_ALT = new ChatComposables(13);
    public static final ChatComposables SHORTCODE_LABEL = new ChatComposables(14);
    public static final ChatComposables URL_LABEL = new ChatComposables(15);
    public static final ChatComposables CREATE_EMOJI_SET_BUTTON = new ChatComposables(16);
    public static final ChatComposables ADD_BUTTON = new ChatComposables(17);
    public static final ChatComposables REMOVE_BUTTON = new ChatComposables(18);
    public static final ChatComposables PLUS_ICON = new ChatComposables(19);
    public static final ChatComposables PLUS_BUTTON = new ChatComposables(20);
    public static final ChatComposables REMOVE_ICON = new ChatComposables(21);
    public static final ChatComposables BACK_ARROW_ICON = new ChatComposables(22);
    public static final ChatComposables GIFT_WRAP_LABEL = new ChatComposables(23);
    public static final ChatComposables RUMOR_LABEL = new ChatComposables(24);
    public static final ChatComposables CHAT_TITLE = new ChatComposables(25);
    public static final ChatComposables ACTION_FAILED_TEXT = new ChatComposables(26);
    public static final ChatComposables JOIN_CHAT_ROOM_TITLE = new ChatComposables(27);
    public static final ChatComposables INVALID_INVITE_LINK_TEXT = new ChatComposables(28);
    public static final ChatComposables INVITE_LINK_LABEL = new ChatComposables(29);
    /**
     * Set once by the constructor and read at the top of invoke. Values 0 to 28 have their own
     * case, and every other value, 29 included, reaches the default branch.
     */
    public final int kind;

    /**
     * Public, so kinds beyond the constants can be built. No check limits the range, so a kind
     * such as -1 or 30 renders the same invite link label as kind 29.
     */
    public ChatComposables(int p1) {
        this.kind = p1;
    }

    /**
     * p1 must be the Composer and changed a Number, since every branch casts both; any other type
     * throws ClassCastException before anything is emitted.
     */
    @Override
    public final Object invoke(Object p1, Object changed) {
        androidx.compose.runtime.Composer composer;
        androidx.compose.ui.graphics.vector.ImageVector image;
        androidx.compose.material3.ColorScheme colors;
        long tint;
        long textSize;
        long color;
        String contentDescription;

        // The shared modifier r1.n_2.a is read for every kind, but only kinds 18 to 22 build on
        // it; the other kinds pass null as their modifier.
        int kind = this.kind;
        androidx.compose.ui.Modifier modifier = r1.n_2.a;
        Object object = Unit.INSTANCE;
        // Each case opens with the same skip test; a case added here gets no skipping unless it
        // repeats that test.
        switch (kind) {
            case 0:
                composer = (androidx.compose.runtime.Composer) p1;
                // Only the low two bits of changed matter here. With changed 6 the test sees 6 & 3
                // = 2, and if the composer also reports getSkipping(), skipToGroupEnd() runs and
                // nothing is drawn. With changed 7 (7 & 3 = 3), or a composer that is not
                // skipping, the branch emits normally.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return object;
                }

                // A non-null value left in da.z_2.a by an earlier call is used as is, so the path
                // construction below runs only while that field is still null.
                image = da.z_2.a;
                // Builds the outlined delete icon once and caches it
                if (image == null) {
                    // The builder gets the name "Outlined.Delete" and four 24.0f arguments; every
                    // path coordinate below lies between 3 and 21.
                    androidx.compose.ui.graphics.vector.ImageVector.Builder builder = e2.e_2.INSTANCE.invoke("Outlined.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = e2.i0_2.a;
                    androidx.compose.ui.graphics.SolidColor brush = y1.U0_2Kt.u0_2(y1.V_2Kt.getB(androidx.compose.ui.graphics.Color.Companion));
                    androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
                    // First subpath goes from (16, 9) down 10 to (16, 19), left to (8, 19), up to
                    // (8, 9) and right 8 back to (16, 9): a rectangle 8 wide and 10 tall.
                    path.moveTo(16.0f, 9.0f);
                    path.verticalLineToRelative(10.0f);
                    path.horizontalLineTo(8.0f);
                    path.verticalLineTo(9.0f);
                    path.horizontalLineToRelative(8.0f);
                    // The second subpath starts relative to (16, 9), the point where the rectangle
                    // ended, so -1.5, -6 lands at (14.5, 3). It then runs to (9.5, 3), steps to
                    // (8.5, 4), goes out to (5, 4), down to (5, 6), across 14 to (19, 6), up to
                    // (19, 4), left to (15.5, 4) and back to (14.5, 3). Moving the rectangle's
                    // last point would shift this whole shape.
                    path.moveToRelative(-1.5f, -6.0f);
                    path.horizontalLineToRelative(-5.0f);
                    path.lineToRelative(-1.0f, 1.0f);
                    path.horizontalLineTo(5.0f);
                    path.verticalLineToRelative(2.0f);
                    path.horizontalLineToRelative(14.0f);
                    path.verticalLineTo(4.0f);
                    path.horizontalLineToRelative(-3.5f);
                    path.lineToRelative(-1.0f, -1.0f);
                    path.close();
                    // The third subpath is absolute. It runs from (18, 7) to (6, 7), down to (6,
                    // 19), curves to (8, 21), crosses to (16, 21), curves to (18, 19) and rises to
                    // (18, 7), so it encloses the first rectangle.
                    path.moveTo(18.0f, 7.0f);
                    path.horizontalLineTo(6.0f);
                    path.verticalLineToRelative(12.0f);
                    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    path.horizontalLineToRelative(8.0f);
                    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    path.verticalLineTo(7.0f);
                    path.close();
                    // path.getNodes() is read only after all three subpaths are closed, and the
                    // nodes and brush go to e2.e_2.a before builder.build() produces the image.
                    e2.e_2.a(builder, path.getNodes(), 0, brush);
                    image = builder.build();
                    da.z_2.a = image;
                }
                // The last argument, 12, has bits 2 and 3 set (4 + 8), the positions where this
                // call passes null and 0L. Calls that supply a tint pass 4, and calls that supply
                // both a modifier and a tint pass 0.
                b1.p7_2.b(image, "Clear", null, 0L, composer, 48, 12);
                return object;

            case 1:
                composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return object;
                }

                // Text taken from an R.string id passes 0 as the first flag, while the
                // literal-string kinds such as 4 pass 6. 131070 is 2^17 - 2, so bits 1 to 16 are
                // set.
                b1.ue_2.b(ca.z1_2.a(R.string.new_group_dm, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return object;

            case 2:
                composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return object;
                }

                // Kind 2 and kind 9 make the same call: the image from ca.m2_2.a() and the literal
                // description "Back".
                b1.p7_2.b(ca.m2_2.a(), "Back", null, 0L, composer, 48, 12);
                return object;

            case 3:
                composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return object;
                }

                b1.ue_2.b(ca.z1_2.a(R.string.nav_search, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return object;

            case 4:
                composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return object;
                }

                b1.ue_2.b("Custom Emojis", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return object;

            case 5:
                composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return object;
                }

                b1.ue_2.b("Add Custom Emoji", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return object;

            case 6:
                composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return object;
                }

                b1.ue_2.b("Shortcode (e.g. pepe)", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return object;

            case 7:
                composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return object;
                }

                b1.ue_2.b("Image URL", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return object;

            case 8:
                composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return object;
                }

                image = ca.ze.a();
                // The color scheme is read with composer.consume and cast to ColorScheme only
                // after the skip test, so a skipped call reads nothing.
                colors = (androidx.compose.material3.ColorScheme) composer.consume(b1.z2_2.a);
                tint = b1.x2_2.getA(colors);
                contentDescription = "Edit";
                // Edit takes its tint from b1.x2_2.getA(colors). The icon calls that pass a tint also pass 4
                // as the last argument, and those that leave tint at 0L pass 12.
                b1.p7_2.b(image, contentDescription, null, tint, composer, 48, 4);
                return object;

            case 9:
                composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return object;
                }

                b1.p7_2.b(ca.m2_2.a(), "Back", null, 0L, composer, 48, 12);
                return object;

            case 10:
                composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return object;
                }

                image = ca.uf.a();
                colors = (androidx.compose.material3.ColorScheme) composer.consume(b1.z2_2.a);
                tint = b1.x2_2.getW(colors);
                contentDescription = "Delete";
                // Delete and the kind 18 Remove both tint with b1.x2_2.getW(colors).
                b1.p7_2.b(image, contentDescription, null, tint, composer, 48, 4);
                return object;

            case 11:
                composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return object;
                }

                b1.ue_2.b("Create Emoji Set", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return object;

            case 12:
                composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return object;
                }

                b1.ue_2.b("Set name", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return object;

            case 13:
                composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return object;
                }

                b1.ue_2.b("Set name", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return object;

            case 14:
                composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return object;
                }

                b1.ue_2.b("shortcode", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return object;

            case 15:
                composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return object;
                }

                b1.ue_2.b("URL", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return object;

            case 16:
                composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return object;
                }

                // Kinds 8, 16 and 17 all use the image from ca.ze.a(). Kinds 16 and 17 differ only
                // in their description and leave the tint at 0L.
                b1.p7_2.b(ca.ze.a(), "Create Emoji Set", null, 0L, composer, 48, 12);
                return object;

            case 17:
                composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return object;
                }

                b1.p7_2.b(ca.ze.a(), "Add", null, 0L, composer, 48, 12);
                return object;

            case 18:
                composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return object;
                }

                image = ca.uf.a();
                colors = (androidx.compose.material3.ColorScheme) composer.consume(b1.z2_2.a);
                tint = b1.x2_2.getW(colors);
                contentDescription = "Remove";
                // Unlike the Delete of kind 10, this call passes a modifier built from the shared
                // one with 16, so the flags become 432 and 0; 432 is 48 + 384.
                b1.p7_2.b(image, contentDescription, androidx.compose.foundation.layout.d_2.p(modifier, 16), tint, composer, 432, 0);
                return object;

            case 19:
                composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return object;
                }

                // Kind 19 draws a literal "+" whose size comes from ba.db_2.c(24) and whose color
                // comes from getD of the current color scheme.
                textSize = ba.db_2.c(24);
                color = b1.x2_2.getD((androidx.compose.material3.ColorScheme) composer.consume(b1.z2_2.a));
                // 131056 is 131070 with bits 1, 2 and 3 cleared (131070 - 14), the positions of
                // the modifier, color and size that this call fills in. 3126 is 6 + 48 + 3072.
                b1.ue_2.b("+", androidx.compose.foundation.layout.a_2.n(modifier, 8), color, textSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3126, 0, 131056);
                return object;

            case 20:
                composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return object;
                }

                textSize = ba.db_2.c(24);
                color = b1.x2_2.getD((androidx.compose.material3.ColorScheme) composer.consume(b1.z2_2.a));
                b1.ue_2.b("+", androidx.compose.foundation.layout.a_2.n(modifier, 8), color, textSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3126, 0, 131056);
                return object;

            case 21:
                composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return object;
                }

                image = ca.pf.a();
                colors = (androidx.compose.material3.ColorScheme) composer.consume(b1.z2_2.a);
                tint = b1.x2_2.getX(colors);
                contentDescription = "Remove";
                // Kind 21 uses a different image and b1.x2_2.getX(colors) for its tint, unlike the kind 18
                // Remove.
                b1.p7_2.b(image, contentDescription,
                        androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.p(modifier, 14), 2),
                        tint, composer, 432, 0);
                return object;

            case 22:
                composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return object;
                }

                // Kind 22 takes its image from ca.gg.a(), its description from R.string.cd_back
                // and its tint from getS. Its modifier is built with d_2.p and 24.
                image = ca.gg.a();
                contentDescription = ca.z1_2.a(R.string.cd_back, composer);
                colors = (androidx.compose.material3.ColorScheme) composer.consume(b1.z2_2.a);
                tint = b1.x2_2.getS(colors);
                // 384 is 432 - 48. The 48 seen in the other calls that pass a modifier is absent
                // here, where the description comes from a resource rather than a literal.
                b1.p7_2.b(image, contentDescription, androidx.compose.foundation.layout.d_2.p(modifier, 24), tint, composer, 384, 0);
                return object;

            case 23:
                composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return object;
                }

                b1.ue_2.b("Gift Wrap", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return object;

            case 24:
                composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return object;
                }

                b1.ue_2.b("Rumor", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return object;

            case 25:
                composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return object;
                }

                // Kinds 1, 3, 25, 27 and 28 and the default build their text from an R.string id
                // and the composer through ca.z1_2.a, and pass 0 rather than 6.
                b1.ue_2.b(ca.z1_2.a(R.string.title_chat, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return object;

            case 26:
                composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return object;
                }

                b1.ue_2.b("Action failed", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return object;

            case 27:
                composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return object;
                }

                b1.ue_2.b(ca.z1_2.a(R.string.title_join_chat_room, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return object;

            case 28:
                composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return object;
                }

                b1.ue_2.b(ca.z1_2.a(R.string.error_invalid_invite_link, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return object;

            // Covers kind 29 and also any kind outside 0 to 28, since the switch has no other
            // fallback.
            default:
                composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return object;
                }

                b1.ue_2.b(ca.z1_2.a(R.string.label_invite_link, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return object;
        }
    }
}
