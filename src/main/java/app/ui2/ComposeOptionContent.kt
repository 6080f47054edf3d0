/*
 * Draws one small piece of compose-screen UI per instance, such as labels, tinted toggle icons,
 * upload hints, feed-filter icons and counters. The `index` fixed at construction selects a branch
 * of the `when` in `invoke`. Indices 19 to 22 go to private helpers, and any other unlisted index,
 * negatives included, falls to the profile-name branch. Every branch first runs the same `(changed
 * and 3) == 2 && composer.C()` test and calls `Q()` instead of drawing when it holds. Each branch
 * casts `state.value` to its own type, so the caller must pair each index with a state of the
 * matching type, or the cast throws `ClassCastException`.
 */
package app.ui2

import de.rtard.wisp.R
import app.feed.FeedFilter
import app.nostr2.LiveActivity
import app.nostr2.PollType
import app.nostr2.ProfileData
import app.theme.WispTheme.LocalWispColors
import app.theme.WispColors
import e2.*
import f1.*
import y1.*
import b1.l
import b1.n
import b1.q
import b1.s
import b1.w
import b1.z
import b1.a

/**
 * Composable content slots; [index] selects which one is drawn.
 */
class ComposeOptionContent(
    @JvmField val state: f1.l2_2<*>,
    @JvmField val index: Int,
) : Function2<f1.p_2, Int, Unit> {

    /**
     * Serves index 19. The state must hold a `LiveActivity` or null. The label goes to `b1.ue_2.b`
     * with the same trailing arguments (2, false, 1 and 3120, 120830) as the article and profile
     * branches.
     */
    private fun renderStreamTitle(
        composer: f1.p_2,
        changed: Int,
    ) {
        // Skip when nothing changed since the last composition
        if ((changed and 3) == 2 && composer.C()) {
            composer.Q()
        } else {
            val activity = state.value as LiveActivity?
            val title = activity?.title ?: "Live Stream"
            b1.ue_2.b(
                title, null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                composer, 0, 3120, 120830,
            )
        }
    }

    /**
     * Serves index 20. The state must hold a `List` of any element type, and only emptiness is
     * checked, never the elements themselves. A non-list value throws at the cast.
     */
    private fun renderListIcon(
        composer: f1.p_2,
        changed: Int,
    ) {
        if ((changed and 3) == 2 && composer.C()) {
            composer.Q()
        } else {
            b1.p7_2.b(
                if ((state.value as List<*>).isEmpty()) {
                    // An empty list picks `ca.pf`. A list with one or more elements, for example
                    // size 1, picks `ca.ze`.
                    ca.pf.a()
                } else {
                    ca.ze.a()
                },
                null,
                null,
                0L,
                composer,
                48,
                12,
            )
        }
    }

    /**
     * Shows a progress indicator while an avatar upload is in progress, else the upload icon.
     */
    private fun renderAvatarUploadHint(
        composer: f1.p_2,
        changed: Int,
    ) {
        if ((changed and 3) == 2 && composer.C()) {
            composer.Q()
        } else {
            // The match is a case-sensitive substring test. "upload-avatar-1" matches, "Avatar"
            // does not, and null goes to the icon branch.
            if ((state.value as String?) != null && (state.value as String?)!!.contains("avatar")) {
                // This `W` key is used only in this branch and is followed by `p(false)` below.
                // The other branch has its own key and its own `p(false)`, so either path makes
                // one call of each.
                composer.W(-1366626928)
                // The arguments are the same as in the banner hint and in index 13's row. The only
                // modifier is `d_2.p` with 20 applied to the base `r1.n_2.a`.
                b1.xa_2.a(
                    2, 0, 390, 26, 0L, 0L, composer,
                    androidx.compose.foundation.layout.d_2.p(r1.n_2.a, 20),
                )
                composer.p(false)
            } else {
                composer.W(-1366495457)
                // The content description is resolved through `ca.z1_2.a` from a string resource,
                // and the composer is passed in.
                b1.p7_2.b(
                    da.g0_2.a(),
                    ca.z1_2.a(R.string.cd_upload_avatar, composer),
                    null,
                    0L,
                    composer,
                    0,
                    12,
                )
                composer.p(false)
            }
        }
    }

    /**
     * Shows a progress indicator while a banner upload is in progress, else the upload icon.
     */
    private fun renderBannerUploadHint(
        composer: f1.p_2,
        changed: Int,
    ) {
        if ((changed and 3) == 2 && composer.C()) {
            composer.Q()
        } else {
            // This is the same test with "banner". If the value is "avatar-upload", the avatar
            // hint shows the indicator and this hint shows its icon. A value containing both words
            // makes both show the indicator.
            if ((state.value as String?) != null && (state.value as String?)!!.contains("banner")) {
                composer.W(-1365325424)
                b1.xa_2.a(
                    2, 0, 390, 26, 0L, 0L, composer,
                    androidx.compose.foundation.layout.d_2.p(r1.n_2.a, 20),
                )
                composer.p(false)
            } else {
                composer.W(-1365193953)
                b1.p7_2.b(
                    da.g0_2.a(),
                    ca.z1_2.a(R.string.cd_upload_banner, composer),
                    null,
                    0L,
                    composer,
                    0,
                    12,
                )
                composer.p(false)
            }
        }
    }

    /**
     * The `Function2` entry point. Only one branch runs per call, chosen by `index`, which never
     * changes after construction. Each branch reads `state.value` fresh on every call.
     */
    override fun invoke(
        composer: f1.p_2,
        changed: Int,
    ) {
        // Every branch that builds a size, padding or spacer modifier starts from this same base
        // value.
        val modifier = r1.n_2.a
        when (index) {
            0 -> {
                // Index 0 expects a `Boolean`. True gives "Custom (cents)" and false gives "Custom
                // (sats)". The trailing 131070 is shared with the plain labels of indices 5, 12
                // and 18.
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    b1.ue_2.b(
                        if (state.value as Boolean) "Custom (cents)" else "Custom (sats)",
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070,
                    )
                }
            }
            1 -> {
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Index 1 expects a `String?`. Null falls back to "Article", and the call uses
                    // the same 2, false, 1 and 3120, 120830 argument set as the stream title.
                    val value = state.value as String?
                    b1.ue_2.b(
                        value ?: "Article",
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                        composer, 0, 3120, 120830,
                    )
                }
            }
            2 -> {
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Index 2 produces the same output as index 7, with different `W` keys. True
                    // tints the icon with `x2_2.w` and false with `x2_2.s`.
                    val icon = da.t7_2.a()
                    val tint: Long
                    if (state.value as Boolean) {
                        composer.W(1623067287)
                        // The color holder is read from `b1.z2_2.a` inside each branch between the
                        // `W` call and its `p(false)`, not once before the `if`.
                        tint = (composer.k(b1.z2_2.a) as b1.x2_2).w
                        composer.p(false)
                    } else {
                        composer.W(1623069730)
                        tint = (composer.k(b1.z2_2.a) as b1.x2_2).s
                        composer.p(false)
                    }
                    b1.p7_2.b(icon, "Mark as explicit", null, tint, composer, 48, 4)
                }
            }
            3 -> {
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Index 3 produces the same output as index 8. The true branch reads
                    // `activeTint` from `LocalWispColors` inside two nested `W` calls, the second
                    // with key 356101181, which index 8 also uses, closed by two `p(false)` calls.
                    // The false branch uses one pair and the `s` color.
                    val icon = da.j7_2.a()
                    val tint: Long
                    if (state.value as Boolean) {
                        composer.W(1623094810)
                        composer.W(356101181)
                        tint = (composer.k(LocalWispColors) as WispColors).activeTint
                        composer.p(false)
                        composer.p(false)
                    } else {
                        composer.W(1623097346)
                        tint = (composer.k(b1.z2_2.a) as b1.x2_2).s
                        composer.p(false)
                    }
                    b1.p7_2.b(icon, "Proof of Work", null, tint, composer, 48, 4)
                }
            }
            4 -> {
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Index 4 produces the same output as index 6. True picks `x2_2.a` and false
                    // `x2_2.s`, both with the "Schedule post" description.
                    val icon = da.d7_2.a()
                    val tint: Long
                    if (state.value as Boolean) {
                        composer.W(1623119321)
                        tint = (composer.k(b1.z2_2.a) as b1.x2_2).a
                        composer.p(false)
                    } else {
                        composer.W(1623121826)
                        tint = (composer.k(b1.z2_2.a) as b1.x2_2).s
                        composer.p(false)
                    }
                    b1.p7_2.b(icon, "Schedule post", null, tint, composer, 48, 4)
                }
            }
            5 -> {
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // The comparison uses `==` on a nullable `PollType`, so null or any value
                    // other than `SINGLECHOICE` shows the multiple-choice label.
                    // `ComposerCalls.groupedString` receives a branch key and a string resource
                    // id.
                    b1.ue_2.b(
                        if (state.value as PollType? == PollType.SINGLECHOICE) {
                            ComposerCalls.groupedString(composer, -868326437, R.string.poll_single_choice, composer, false)
                        } else {
                            ComposerCalls.groupedString(composer, -868323331, R.string.poll_multiple_choice, composer, false)
                        },
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070,
                    )
                }
            }
            6 -> {
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Index 6 repeats index 4 with different keys. If both indices must keep
                    // looking the same, edit them together.
                    val icon = da.d7_2.a()
                    val tint: Long
                    if (state.value as Boolean) {
                        composer.W(1623882297)
                        tint = (composer.k(b1.z2_2.a) as b1.x2_2).a
                        composer.p(false)
                    } else {
                        composer.W(1623884802)
                        tint = (composer.k(b1.z2_2.a) as b1.x2_2).s
                        composer.p(false)
                    }
                    b1.p7_2.b(icon, "Schedule post", null, tint, composer, 48, 4)
                }
            }
            7 -> {
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Index 7 repeats index 2 with different keys.
                    val icon = da.t7_2.a()
                    val tint: Long
                    if (state.value as Boolean) {
                        composer.W(1623773719)
                        tint = (composer.k(b1.z2_2.a) as b1.x2_2).w
                        composer.p(false)
                    } else {
                        composer.W(1623776162)
                        tint = (composer.k(b1.z2_2.a) as b1.x2_2).s
                        composer.p(false)
                    }
                    b1.p7_2.b(icon, "Mark as explicit", null, tint, composer, 48, 4)
                }
            }
            8 -> {
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Index 8 repeats index 3, including the nested pair around the
                    // `LocalWispColors` read.
                    val icon = da.j7_2.a()
                    val tint: Long
                    if (state.value as Boolean) {
                        composer.W(1623801242)
                        composer.W(356101181)
                        tint = (composer.k(LocalWispColors) as WispColors).activeTint
                        composer.p(false)
                        composer.p(false)
                    } else {
                        composer.W(1623803778)
                        tint = (composer.k(b1.z2_2.a) as b1.x2_2).s
                        composer.p(false)
                    }
                    b1.p7_2.b(icon, "Proof of Work", null, tint, composer, 48, 4)
                }
            }
            9 -> {
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Index 9 uses the `da.l_2` icon with the "Add poll" description. True picks
                    // `x2_2.a` and false `x2_2.s`.
                    val icon = da.l_2.a()
                    val tint: Long
                    if (state.value as Boolean) {
                        composer.W(1623816153)
                        tint = (composer.k(b1.z2_2.a) as b1.x2_2).a
                        composer.p(false)
                    } else {
                        composer.W(1623818658)
                        tint = (composer.k(b1.z2_2.a) as b1.x2_2).s
                        composer.p(false)
                    }
                    b1.p7_2.b(icon, "Add poll", null, tint, composer, 48, 4)
                }
            }
            10 -> {
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val icon = da.r7_2.a()
                    // Here a single `W`/`p(false)` pair wraps the whole `if` expression, so both
                    // outcomes make exactly one call of each. True passes the fixed ARGB literal
                    // through `y1.m0_2.d`, and false reads `x2_2.s`.
                    composer.W(1623854925)
                    val tint = if (state.value as Boolean) {
                        y1.m0_2.d(0xFFFF8C00L)
                    } else {
                        (composer.k(b1.z2_2.a) as b1.x2_2).s
                    }
                    composer.p(false)
                    b1.p7_2.b(icon, "Private reply", null, tint, composer, 48, 4)
                }
            }
            11 -> {
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Index 11 needs a non-null `String`, because a null value fails the non-null
                    // cast. `isBlank` treats "" and whitespace-only text such as "  \n" as blank,
                    // while "hi" gives the `x2_2.a` tint.
                    val icon = ca.s2.a()
                    val description = ca.z1_2.a(R.string.cd_send, composer)
                    val tint: Long
                    if (!(state.value as String).isBlank()) {
                        composer.W(-2101903169)
                        tint = (composer.k(b1.z2_2.a) as b1.x2_2).a
                        composer.p(false)
                    } else {
                        // Dimmed while there is nothing to send
                        composer.W(-2101900085)
                        // `y1.v_2.c` receives the `x2_2.q` color and 0.38f.
                        tint = y1.v_2.c((composer.k(b1.z2_2.a) as b1.x2_2).q, 0.38f)
                        composer.p(false)
                    }
                    // This icon call passes a `d_2.p(modifier, 20)` modifier and the flag value
                    // 384. The icon calls that pass no modifier use 48.
                    b1.p7_2.b(
                        icon,
                        description,
                        androidx.compose.foundation.layout.d_2.p(modifier, 20),
                        tint,
                        composer,
                        384,
                        0,
                    )
                }
            }
            12 -> {
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Index 12 expects a `Boolean`. True gives "No follow list found" and false
                    // gives "Checking follow list".
                    b1.ue_2.b(
                        if (state.value as Boolean) {
                            "No follow list found"
                        } else {
                            "Checking follow list"
                        },
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070,
                    )
                }
            }
            13 -> {
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else if (!(state.value as Boolean)) {
                    // This `W` is followed by `p(true)` and then `p(false)` at the end of the row.
                    // The true branch uses its own key, closed by one `p(false)`.
                    composer.W(911121134)
                    // Row holding a progress indicator and a status text
                    val alignment = r1.b_2.l
                    // The measure policy comes from `g0.i_2.a` and the alignment `r1.b_2.l` with
                    // flag 48. The key hash, locals and row modifier are all read before `a0()` is
                    // called.
                    val measurePolicy = g0.g1_2.b(g0.i_2.a, alignment, composer, 48)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val rowModifier = r1.a_2.c(composer, modifier)
                    val factory = q2.j_2.b
                    // After `a0()`, `l(factory)` runs when `composer.O` is true and `j0()` runs
                    // otherwise. The setters below always come after this choice.
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    // The setters run in the order `f`, `e`, optional `g`, `d`. Indices 15 and 16
                    // repeat this exact sequence, so a change here should be carried to them.
                    f1.d_2.Y(q2.j_2.f, composer, measurePolicy)
                    f1.d_2.Y(q2.j_2.e, composer, locals)
                    val setKeyHash = q2.j_2.g
                    // `updateCompositeKeyHash` is called only when `composer.O` is true or `M()`
                    // differs from the hash read before `a0()`. An equal hash with `O` false skips
                    // it.
                    if (composer.O || composer.M() != keyHash) {
                        ComposerCalls.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    f1.d_2.Y(q2.j_2.d, composer, rowModifier)
                    // The children follow the `d` setter in this order: the indicator with a
                    // `d_2.p` 16 modifier, a `g0.b_2.b` spacer with `d_2.t` 12, then the status
                    // text with flag 6.
                    b1.xa_2.a(
                        2, 0, 390, 26, 0L, 0L, composer,
                        androidx.compose.foundation.layout.d_2.p(modifier, 16),
                    )
                    g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(modifier, 12))
                    b1.ue_2.b(
                        "Checking relays for an existing follow list...",
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070,
                    )
                    // This `p(true)` comes after the row's children and matches the earlier `a0()`
                    // one for one. The `p(false)` that follows matches the `W` at the top of the
                    // branch.
                    composer.p(true)
                    composer.p(false)
                } else {
                    composer.W(911723278)
                    b1.ue_2.b(
                        "No existing follow list was found on your relays. If you follow this person, your follow list will start at 1. If you believe this is wrong, rebroadcast your follow list from another client first, then try again.",
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070,
                    )
                    composer.p(false)
                }
            }
            14 -> {
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Index 14 branches on the `FeedFilter` ordinal, not the constant itself.
                    // Ordinals 0 to 3 are handled, and any other ordinal reaches
                    // `ComposerCalls.noBranchMatched` and throws.
                    val ordinal = (state.value as FeedFilter).ordinal
                    val (icon, tint) = when (ordinal) {
                        0 -> {
                            composer.W(-1145245391)
                            // The vector is built lazily. When the static `da.x5_2.a` is null, the
                            // builder runs once and stores its result back, so later calls and
                            // later instances reuse the cached vector.
                            var gridIcon = da.x5_2.a
                            if (gridIcon == null) {
                                // The builder takes the name "Outlined.GridView" and 24f sizes.
                                // The path commands below are added to it with the `y1.u0_2` fill
                                // through `e2.e_2.a`, and `builder.b()` produces the vector that
                                // is cached.
                                val builder = e2.e_2("Outlined.GridView", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                                val fill = y1.u0_2(y1.v_2.b)
                                val path = e2.g_2(0)
                                path.r(3.0f, 3.0f)
                                path.y(8.0f)
                                path.o(8.0f)
                                path.x(3.0f)
                                path.n(3.0f)
                                path.j()
                                path.r(9.0f, 9.0f)
                                path.n(5.0f)
                                path.x(5.0f)
                                path.o(4.0f)
                                path.x(9.0f)
                                path.j()
                                path.r(3.0f, 13.0f)
                                path.y(8.0f)
                                path.o(8.0f)
                                path.y(-8.0f)
                                path.n(3.0f)
                                path.j()
                                path.r(9.0f, 19.0f)
                                path.n(5.0f)
                                path.y(-4.0f)
                                path.o(4.0f)
                                path.x(19.0f)
                                path.j()
                                path.r(13.0f, 3.0f)
                                path.y(8.0f)
                                path.o(8.0f)
                                path.x(3.0f)
                                path.n(13.0f)
                                path.j()
                                path.r(19.0f, 9.0f)
                                path.o(-4.0f)
                                path.x(5.0f)
                                path.o(4.0f)
                                path.x(9.0f)
                                path.j()
                                path.r(13.0f, 13.0f)
                                path.y(8.0f)
                                path.o(8.0f)
                                path.y(-8.0f)
                                path.n(13.0f)
                                path.j()
                                path.r(19.0f, 19.0f)
                                path.o(-4.0f)
                                path.y(-4.0f)
                                path.o(4.0f)
                                path.x(19.0f)
                                path.j()
                                // The path is added only after every command has been appended.
                                // The resulting path list goes in with 0 and the fill.
                                e2.e_2.a(builder, path.a, 0, fill)
                                gridIcon = builder.b()
                                da.x5_2.a = gridIcon
                            }
                            // Ordinal 0 is the only filter drawn with `x2_2.s`. Ordinals 1 to 3
                            // use `x2_2.a`.
                            val color = (composer.k(b1.z2_2.a) as b1.x2_2).s
                            val result = Pair(gridIcon, color)
                            composer.p(false)
                            result
                        }
                        1 -> {
                            composer.W(-1145241004)
                            // Ordinal 1 takes its icon from `ca.mc.a()` directly, with no null
                            // check or cache in this branch.
                            val streamIcon = ca.mc.a()
                            val color = (composer.k(b1.z2_2.a) as b1.x2_2).a
                            val result = Pair(streamIcon, color)
                            composer.p(false)
                            result
                        }
                        2 -> {
                            composer.W(-1145236443)
                            // This follows the same build-once pattern as the grid icon, with
                            // `da.w6.a` as the cache.
                            var photoIcon = da.w6.a
                            if (photoIcon == null) {
                                val builder = e2.e_2("Outlined.Photo", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                                val fill = y1.u0_2(y1.v_2.b)
                                val path = e2.g_2(0)
                                path.r(19.0f, 5.0f)
                                path.y(14.0f)
                                path.p(5.0f, 19.0f)
                                path.p(5.0f, 5.0f)
                                path.o(14.0f)
                                path.s(0.0f, -2.0f)
                                path.p(5.0f, 3.0f)
                                path.l(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                                path.y(14.0f)
                                path.l(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                                path.o(14.0f)
                                path.l(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                                path.p(21.0f, 5.0f)
                                path.l(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                                path.j()
                                path.r(14.14f, 11.86f)
                                path.q(-3.0f, 3.87f)
                                path.p(9.0f, 13.14f)
                                path.p(6.0f, 17.0f)
                                path.o(12.0f)
                                path.q(-3.86f, -5.14f)
                                path.j()
                                e2.e_2.a(builder, path.a, 0, fill)
                                photoIcon = builder.b()
                                da.w6.a = photoIcon
                            }
                            val color = (composer.k(b1.z2_2.a) as b1.x2_2).a
                            val result = Pair(photoIcon, color)
                            composer.p(false)
                            result
                        }
                        3 -> {
                            composer.W(-1145232407)
                            // This follows the same build-once pattern again, with `da.c6_2.a` as
                            // the cache.
                            var voteIcon = da.c6_2.a
                            if (voteIcon == null) {
                                val builder = e2.e_2("Outlined.HowToVote", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                                val fill = y1.u0_2(y1.v_2.b)
                                val path = e2.g_2(0)
                                path.r(18.0f, 13.0f)
                                path.o(-0.68f)
                                path.q(-2.0f, 2.0f)
                                path.o(1.91f)
                                path.p(19.0f, 17.0f)
                                path.p(5.0f, 17.0f)
                                path.q(1.78f, -2.0f)
                                path.o(2.05f)
                                path.q(-2.0f, -2.0f)
                                path.p(6.0f, 13.0f)
                                path.q(-3.0f, 3.0f)
                                path.y(4.0f)
                                path.l(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f)
                                path.p(19.0f, 22.0f)
                                path.l(1.1f, 0.0f, 2.0f, -0.89f, 2.0f, -2.0f)
                                path.y(-4.0f)
                                path.q(-3.0f, -3.0f)
                                path.j()
                                path.r(19.0f, 20.0f)
                                path.p(5.0f, 20.0f)
                                path.y(-1.0f)
                                path.o(14.0f)
                                path.y(1.0f)
                                path.j()
                                path.r(11.34f, 15.02f)
                                path.l(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
                                path.q(6.36f, -6.36f)
                                path.l(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                                path.p(14.16f, 2.3f)
                                path.l(-0.38f, -0.4f, -1.01f, -0.4f, -1.4f, -0.01f)
                                path.p(6.39f, 8.66f)
                                path.l(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
                                path.q(4.95f, 4.95f)
                                path.j()
                                path.r(13.46f, 4.41f)
                                path.p(17.0f, 7.95f)
                                path.q(-4.95f, 4.95f)
                                path.q(-3.54f, -3.54f)
                                path.q(4.95f, -4.95f)
                                path.j()
                                e2.e_2.a(builder, path.a, 0, fill)
                                voteIcon = builder.b()
                                da.c6_2.a = voteIcon
                            }
                            val color = (composer.k(b1.z2_2.a) as b1.x2_2).a
                            val result = Pair(voteIcon, color)
                            composer.p(false)
                            result
                        }
                        else -> throw ComposerCalls.noBranchMatched(-1145252678, composer, false)
                    }
                    // The description uses the enum constant's `name`, so a constant named X
                    // yields "Filter: X". The icon gets a `d_2.p` 22 modifier and flag 384.
                    b1.p7_2.b(
                        icon,
                        "Filter: ${(state.value as FeedFilter).name}",
                        androidx.compose.foundation.layout.d_2.p(modifier, 22),
                        tint,
                        composer,
                        384,
                        0,
                    )
                }
            }
            15 -> {
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Row with an icon and the item count
                    val paddedModifier = androidx.compose.foundation.layout.a_2.o(modifier, 10, 6)
                    // Index 15 needs a `List`, and only its size is shown. A list of three items,
                    // for example, shows "3". The padding from `a_2.o(modifier, 10, 6)` reaches
                    // the row through `rowModifier`.
                    val alignment = r1.b_2.l
                    val measurePolicy = g0.g1_2.b(g0.i_2.a, alignment, composer, 48)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val rowModifier = r1.a_2.c(composer, paddedModifier)
                    val factory = q2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, composer, measurePolicy)
                    f1.d_2.Y(q2.j_2.e, composer, locals)
                    val setKeyHash = q2.j_2.g
                    if (composer.O || composer.M() != keyHash) {
                        ComposerCalls.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    f1.d_2.Y(q2.j_2.d, composer, rowModifier)
                    val icon = da.t6_2.a()
                    val iconModifier = androidx.compose.foundation.layout.d_2.p(modifier, 14)
                    // This is the only `W`/`p(false)` pair in this branch. It uses key 223871921,
                    // which index 16 also uses around its `counterTint` read.
                    composer.W(223871921)
                    val iconTint = (composer.k(LocalWispColors) as WispColors).counterTint
                    composer.p(false)
                    // The icon has no description and uses the 14-sized modifier with flag 432. It
                    // is followed by a `d_2.t` 4 spacer before the count.
                    b1.p7_2.b(icon, null, iconModifier, iconTint, composer, 432, 0)
                    g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(modifier, 4))
                    val count = (state.value as List<*>).size.toString()
                    // The text style is field `n` of the `b1.yf.a` value cast to `b1.xf`. The
                    // `x2_2.s` color is passed as the third argument, with mask 65530.
                    val style = (composer.k(b1.yf.a) as b1.xf).n
                    b1.ue_2.b(
                        count, null, (composer.k(b1.z2_2.a) as b1.x2_2).s, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, style, composer, 0, 0, 65530,
                    )
                    // This `p(true)` matches the `a0()` above. Unlike index 13, no `W` wraps this
                    // row, so no `p(false)` follows.
                    composer.p(true)
                }
            }
            16 -> {
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Row with an icon and the number held in the state
                    val paddedModifier = androidx.compose.foundation.layout.a_2.o(modifier, 10, 6)
                    val alignment = r1.b_2.l
                    val measurePolicy = g0.g1_2.b(g0.i_2.a, alignment, composer, 48)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val rowModifier = r1.a_2.c(composer, paddedModifier)
                    val factory = q2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, composer, measurePolicy)
                    f1.d_2.Y(q2.j_2.e, composer, locals)
                    val setKeyHash = q2.j_2.g
                    if (composer.O || composer.M() != keyHash) {
                        ComposerCalls.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    f1.d_2.Y(q2.j_2.d, composer, rowModifier)
                    // Index 16 needs a `Number` and truncates it with `toInt`. For example, 2.9
                    // becomes 2 and gets `counterTint`, while 0 or -1 gets the fixed ARGB literal.
                    val icon = da.d6_2.a()
                    val iconModifier = androidx.compose.foundation.layout.d_2.p(modifier, 14)
                    // The outer `W` surrounds the whole tint choice, and the inner `W` runs only
                    // on the positive path. A positive count therefore makes two `W`/`p(false)`
                    // pairs, and any other count makes one.
                    composer.W(-1722013838)
                    val iconTint: Long
                    if ((state.value as Number).toInt() > 0) {
                        composer.W(223871921)
                        iconTint = (composer.k(LocalWispColors) as WispColors).counterTint
                        composer.p(false)
                    } else {
                        iconTint = y1.m0_2.d(0xFFFF5252L)
                    }
                    composer.p(false)
                    b1.p7_2.b(icon, null, iconModifier, iconTint, composer, 432, 0)
                    g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(modifier, 4))
                    // The shown number uses the same truncation as the tint test, so 2.9 displays
                    // "2".
                    val count = (state.value as Number).toInt().toString()
                    val style = (composer.k(b1.yf.a) as b1.xf).n
                    b1.ue_2.b(
                        count, null, (composer.k(b1.z2_2.a) as b1.x2_2).s, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, style, composer, 0, 0, 65530,
                    )
                    composer.p(true)
                }
            }
            17 -> {
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Index 17 expects a `String?`, and null is shown as an empty label. The text
                    // uses style `l`, color `z`, an `a_2.n` 12 padding modifier and flag 48.
                    val value = state.value as String?
                    val text = value ?: ""
                    val style = (composer.k(b1.yf.a) as b1.xf).l
                    val color = (composer.k(b1.z2_2.a) as b1.x2_2).z
                    b1.ue_2.b(
                        text, androidx.compose.foundation.layout.a_2.n(modifier, 12), color, 0L, null, null, null,
                        0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65528,
                    )
                }
            }
            18 -> {
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // The value is placed in the string template as-is, so "x" gives "Amount (x)"
                    // and null gives "Amount (null)".
                    b1.ue_2.b(
                        "Amount (${state.value as String?})",
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070,
                    )
                }
            }
            // Indices 19 to 22 call the helpers above, and each helper runs the skip test on its
            // own.
            19 -> this.renderStreamTitle(composer, changed)
            20 -> this.renderListIcon(composer, changed)
            21 -> this.renderAvatarUploadHint(composer, changed)
            22 -> this.renderBannerUploadHint(composer, changed)
            else -> {
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // This branch handles every other index, including negatives and 23 or more. A
                    // null profile or a null `preferredName` both fall back to "Profile".
                    val profile = state.value as ProfileData?
                    b1.ue_2.b(
                        profile?.preferredName ?: "Profile",
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                        composer, 0, 3120, 120830,
                    )
                }
            }
        }
    }
}
