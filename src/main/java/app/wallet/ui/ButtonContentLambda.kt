/*
 * Renders small composable slot contents: button labels, role icons, two spacers and a notice
 * line, all through one class whose integer index picks what to draw. Each shared value wraps a
 * fixed index, and invoke receives a scope object, the composer and change flags. invoke
 * dispatches on the index, casts the first argument to the type that branch expects, and either
 * skips to the end of the group or emits content through TextContent, IconButtonContent or
 * Spacers. Text comes from StringResources by R.string id or from literal strings, and colors and
 * typography are read from the composer through LocalColors and LocalTypography. The immutable
 * index is the only state, so one instance can be invoked any number of times.
 */
package app.wallet.ui

import app.events.AppTypography
import app.events.ColorScheme
import app.events.IconButtonContent
import app.events.LocalColors
import app.events.LocalTypography
import app.events.TextContent
import app.feed.ChatRole
import app.multi.Composer2
import app.net2.FirstRoleIcon
import app.net2.ThirdRoleIcon
import app.nostr.PainterResources as PainterLoader
import app.ui.SecondRoleIcon
import app.ui.StringResources
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.lazy.a_2
import de.rtard.wisp.R
import errors.BranchErrors
import app.wallet.ui.SlotContent3 as ComposeFunction3
import layout.ButtonScope
import layout.Spacers
import modifier.ModifierCompanion
import f1.*

val goToSocialGraphButton: ButtonContentLambda = ButtonContentLambda(0)

/**
 * The top-level values cover indices 0 through 29 in order; index 29 has no case of its own in
 * invoke and is served by the else branch.
 */
val tabFeedButton: ButtonContentLambda = ButtonContentLambda(1)

val addButton: ButtonContentLambda = ButtonContentLambda(2)

val createButton: ButtonContentLambda = ButtonContentLambda(3)

val deleteButton: ButtonContentLambda = ButtonContentLambda(4)

val cancelButtonFive: ButtonContentLambda = ButtonContentLambda(5)

val cancelButtonSix: ButtonContentLambda = ButtonContentLambda(6)

val roleIconContent: ButtonContentLambda = ButtonContentLambda(7)

val spacerEighty: ButtonContentLambda = ButtonContentLambda(8)

val cancelButtonNine: ButtonContentLambda = ButtonContentLambda(9)

val retryButton: ButtonContentLambda = ButtonContentLambda(10)

val retryAfterError: ButtonContentLambda = ButtonContentLambda(11)

val tryAnywayButton: ButtonContentLambda = ButtonContentLambda(12)

val retryAfterFailure: ButtonContentLambda = ButtonContentLambda(13)

val reconnectButton: ButtonContentLambda = ButtonContentLambda(14)

val deleteGroupButton: ButtonContentLambda = ButtonContentLambda(15)

val cancelButtonSixteen: ButtonContentLambda = ButtonContentLambda(16)

val removeButton: ButtonContentLambda = ButtonContentLambda(17)

val cancelButtonEighteen: ButtonContentLambda = ButtonContentLambda(18)

val saveButtonNineteen: ButtonContentLambda = ButtonContentLambda(19)

val cancelButtonTwenty: ButtonContentLambda = ButtonContentLambda(20)

val saveButtonTwentyOne: ButtonContentLambda = ButtonContentLambda(21)

val cancelButtonTwentyTwo: ButtonContentLambda = ButtonContentLambda(22)

val membersUnavailableItem: ButtonContentLambda = ButtonContentLambda(23)

val spacerThirtyTwo: ButtonContentLambda = ButtonContentLambda(24)

val leaveGroupButton: ButtonContentLambda = ButtonContentLambda(25)

val cancelButtonTwentySix: ButtonContentLambda = ButtonContentLambda(26)

val joinChatRoomButton: ButtonContentLambda = ButtonContentLambda(27)

val cancelButtonTwentyEight: ButtonContentLambda = ButtonContentLambda(28)

val refreshButton: ButtonContentLambda = ButtonContentLambda(29)

/**
 * The index is fixed at construction and selects the branch of invoke on every call. Two objects
 * with equal indices draw the same content but are distinct references, because the class declares
 * no equality of its own.
 */
class ButtonContentLambda(@JvmField val index: Int) : ComposeFunction3<Any?, Composer2, Int> {
    /** The group screens' constants above, built with the same indices under this class's name, as Java (Toggles) reads them. */
    companion object {
        // The option screens' constants, as Java (OptionKeys) reads them.
        @JvmField val goToSocialGraphButton: ButtonContentLambda = ButtonContentLambda(0)
        /**
         * Each companion field is a new object, separate from the top-level value with the same
         * name and index, so a reference comparison between the two is false even though both
         * render identically.
         */
        @JvmField val tabFeedButton: ButtonContentLambda = ButtonContentLambda(1)
        @JvmField val addButton: ButtonContentLambda = ButtonContentLambda(2)
        @JvmField val createButton: ButtonContentLambda = ButtonContentLambda(3)
        @JvmField val deleteButton: ButtonContentLambda = ButtonContentLambda(4)
        @JvmField val cancelButtonFive: ButtonContentLambda = ButtonContentLambda(5)
        @JvmField val cancelButtonSix: ButtonContentLambda = ButtonContentLambda(6)
        @JvmField val roleIconContent: ButtonContentLambda = ButtonContentLambda(7)
        @JvmField val spacerEighty: ButtonContentLambda = ButtonContentLambda(8)
        @JvmField val cancelButtonNine: ButtonContentLambda = ButtonContentLambda(9)
        @JvmField val retryButton: ButtonContentLambda = ButtonContentLambda(10)
        @JvmField val retryAfterError: ButtonContentLambda = ButtonContentLambda(11)
        @JvmField val tryAnywayButton: ButtonContentLambda = ButtonContentLambda(12)
        @JvmField val retryAfterFailure: ButtonContentLambda = ButtonContentLambda(13)
        @JvmField val reconnectButton: ButtonContentLambda = ButtonContentLambda(14)
        /**
         * The fields jump from 14 to 23–26 and then return to 15–22; the order has no effect
         * because each index is passed explicitly. Indices 27, 28 and 29 have no companion field
         * and can be reached only through the top-level values.
         */
        @JvmField val membersUnavailableItem: ButtonContentLambda = ButtonContentLambda(23)
        @JvmField val spacerThirtyTwo: ButtonContentLambda = ButtonContentLambda(24)
        @JvmField val leaveGroupButton: ButtonContentLambda = ButtonContentLambda(25)
        @JvmField val cancelButtonTwentySix: ButtonContentLambda = ButtonContentLambda(26)
        @JvmField val deleteGroupButton: ButtonContentLambda = ButtonContentLambda(15)
        @JvmField val cancelButtonSixteen: ButtonContentLambda = ButtonContentLambda(16)
        @JvmField val removeButton: ButtonContentLambda = ButtonContentLambda(17)
        @JvmField val cancelButtonEighteen: ButtonContentLambda = ButtonContentLambda(18)
        @JvmField val saveButtonNineteen: ButtonContentLambda = ButtonContentLambda(19)
        @JvmField val cancelButtonTwenty: ButtonContentLambda = ButtonContentLambda(20)
        @JvmField val saveButtonTwentyOne: ButtonContentLambda = ButtonContentLambda(21)
        @JvmField val cancelButtonTwentyTwo: ButtonContentLambda = ButtonContentLambda(22)
    }

    // Each branch skips its content when the changed flags report no change and the composer allows skipping.
    override fun invoke(p1: Any?, composer: Composer2, changed: Int) {
        // Any index without its own case falls to the else branch and shows the refresh label.
        // That includes 29, any negative value and anything above 29, so a mistyped index draws
        // that label rather than failing.
        when(index) {
            0 -> {
                // The cast result is unused, but it still throws ClassCastException when the
                // argument is not a ButtonScope. Each branch that expects a ButtonScope performs
                // this check before the skip test.
                p1 as ButtonScope
                // Skipping needs bit 0x10 set and bit 0x01 clear in changed, and canSkip must
                // return true. With changed 16 the masked value is 16 and the content may be
                // skipped; with changed 17 it is 17 and the content is always drawn. Every branch
                // uses this test except index 7, which also folds in its role argument.
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Only the text is supplied here. Branches that also pass a color or style use
                    // a different final integer, so when you add an argument, copy the value from
                    // a branch that passes the same arguments.
                    TextContent.render(StringResources.get(R.string.btn_go_to_social_graph, composer), null, 0L, 0L, null, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            1 -> {
                p1 as ButtonScope
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Unlike the other labels, this one passes the labelSmall style read from
                    // LocalTypography, and its final integer is 65534 rather than 131070.
                    TextContent.render(StringResources.get(R.string.tab_feed, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                            false, 0, 0, (composer.consume(LocalTypography) as AppTypography).labelSmall, composer, 0, 0, 65534)
                }
            }
            2 -> {
                p1 as ButtonScope
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    TextContent.render(StringResources.get(R.string.btn_add, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            3 -> {
                p1 as ButtonScope
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    TextContent.render(StringResources.get(R.string.btn_create, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            4 -> {
                p1 as ButtonScope
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    TextContent.render(StringResources.get(R.string.btn_delete, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            // Indices 5, 6, 9, 16, 18, 20, 22, 26 and 28 all render the same btn_cancel label in
            // the same way. Each is a separate case, so editing one leaves the others unchanged.
            5 -> {
                p1 as ButtonScope
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    TextContent.render(StringResources.get(R.string.btn_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            6 -> {
                p1 as ButtonScope
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    TextContent.render(StringResources.get(R.string.btn_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            7 -> {
                // The role is cast before the skip check, and its label is read on every call. A
                // null or non-ChatRole argument therefore fails here even when the content would
                // have been skipped.
                val role = p1 as ChatRole
                val label = role.label
                var dirty = changed
                // When bits 0x02 and 0x04 of changed are both clear, composer.changed(role)
                // decides the state: true adds 4 and false adds 2. If the caller already set
                // either bit, that bit is kept and no comparison is made.
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(role)) 4 else 2)
                }
                // After masking with 0x13, skipping needs 0x10 and 0x02 set and 0x01 clear. For
                // example, changed 16 with the role unchanged gives dirty 18, and 18 and 0x13 is
                // 18, so the icon may be skipped. With the role changed, dirty is 20, and 20 and
                // 0x13 is 16, so the icon is drawn again.
                if ((dirty and 0x13) == 18 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = ModifierCompanion
                    // The icon is chosen by the role's ordinal, its declaration position, rather
                    // than by naming constants, so reordering ChatRole entries changes which icon
                    // each role shows. Any ordinal above 3 reaches the thrown BranchErrors error.
                    when (role.ordinal) {
                        0 -> {
                            // Each case opens its own replaceable group with a distinct key and
                            // closes it with endGroup. This lets the composer tell which role's
                            // icon occupies this position. A case that opened a group without
                            // closing it would leave the composer's groups unbalanced.
                            composer.startReplaceGroup(-1547515824)
                            // The three vector icons pass 16f through d_2.p, while the bolt
                            // painter at ordinal 3 passes 14f. In every case the role label is the
                            // second argument.
                            IconButtonContent.vectorIcon(FirstRoleIcon.get(), label, d_2.p(modifier, 16f), 0L, composer, 384, 8)
                            composer.endGroup(false)
                        }
                        1 -> {
                            composer.startReplaceGroup(-1547511436)
                            IconButtonContent.vectorIcon(SecondRoleIcon.get(), label, d_2.p(modifier, 16f), 0L, composer, 384,
                                    8)
                            composer.endGroup(false)
                        }
                        2 -> {
                            composer.startReplaceGroup(-1547506936)
                            IconButtonContent.vectorIcon(ThirdRoleIcon.get(), label, d_2.p(modifier, 16f), 0L, composer,
                                    384, 8)
                            composer.endGroup(false)
                        }
                        3 -> {
                            composer.startReplaceGroup(-1547502843)
                            // Ordinal 3 loads a drawable resource through PainterLoader instead of
                            // taking a role icon holder's vector, so it calls painterIcon rather
                            // than vectorIcon.
                            IconButtonContent.painterIcon(PainterLoader.load(R.drawable.ic_bolt, composer), label,
                                    d_2.p(modifier, 14f), 0L, composer, 384, 8)
                            composer.endGroup(false)
                        }
                        else -> throw BranchErrors.noMatch(-1547516938, composer, false)
                    }
                }
            }
            8 -> {
                // Index 8 expects an a_2 rather than a ButtonScope, as do indices 23 and 24, so
                // passing a button scope here throws at the cast.
                p1 as a_2
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val height = 80f
                    // The 80f value goes to d_2.g, and the resulting modifier then passes through
                    // Spacers.navigationBarsPadding before the spacer is emitted. Index 24 builds
                    // its 32f spacer the same way but without the navigation-bar step.
                    Spacers.spacer(composer, Spacers.navigationBarsPadding(d_2.g(ModifierCompanion, height)))
                }
            }
            9 -> {
                p1 as ButtonScope
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    TextContent.render(StringResources.get(R.string.btn_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            10 -> {
                p1 as ButtonScope
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Indices 10 to 14 and 27 use literal English text instead of StringResources,
                    // so they do not follow the app's string resources. They pass 6 as the first
                    // trailing flag, where resource-backed labels pass 0.
                    TextContent.render("Retry", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            131070)
                }
            }
            11 -> {
                p1 as ButtonScope
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Indices 10, 11 and 13 render the identical Retry text, and each must be
                    // edited on its own to keep them alike.
                    TextContent.render("Retry", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            131070)
                }
            }
            12 -> {
                p1 as ButtonScope
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    TextContent.render("Try anyway", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            6, 0, 131070)
                }
            }
            13 -> {
                p1 as ButtonScope
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    TextContent.render("Retry", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            131070)
                }
            }
            14 -> {
                p1 as ButtonScope
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    TextContent.render("Reconnect", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            6, 0, 131070)
                }
            }
            15 -> {
                p1 as ButtonScope
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Delete group here, remove at index 17 and leave group at index 25 read the
                    // error color from LocalColors and pass it as the third argument. With it they
                    // use 131066 as the final integer instead of 131070.
                    TextContent.render(StringResources.get(R.string.action_delete_group, composer), null,
                            (composer.consume(LocalColors) as ColorScheme).error, 0L,
                            null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
                }
            }
            16 -> {
                p1 as ButtonScope
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    TextContent.render(StringResources.get(R.string.btn_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            17 -> {
                p1 as ButtonScope
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    TextContent.render(StringResources.get(R.string.action_remove, composer), null,
                            (composer.consume(LocalColors) as ColorScheme).error, 0L, null,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
                }
            }
            18 -> {
                p1 as ButtonScope
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    TextContent.render(StringResources.get(R.string.btn_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            19 -> {
                p1 as ButtonScope
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Indices 19 and 21 both render action_save with no color or style of their
                    // own.
                    TextContent.render(StringResources.get(R.string.action_save, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            20 -> {
                p1 as ButtonScope
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    TextContent.render(StringResources.get(R.string.btn_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            21 -> {
                p1 as ButtonScope
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    TextContent.render(StringResources.get(R.string.action_save, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            22 -> {
                p1 as ButtonScope
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    TextContent.render(StringResources.get(R.string.btn_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            23 -> {
                p1 as a_2
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // The notice reads its text, the bodySmall style and the onSurfaceVariant
                    // color just before the call, so none of these lookups happen when the branch
                    // is skipped.
                    val text = StringResources.get(R.string.label_members_unavailable, composer)
                    val style = (composer.consume(LocalTypography) as AppTypography).bodySmall
                    val color = (composer.consume(LocalColors) as ColorScheme).onSurfaceVariant
                    val modifier = ModifierCompanion
                    val padding = 16f
                    // The full package path is needed because a_2 on its own names the imported
                    // lazy-package type that p1 is cast to. The same 16f is passed as both values
                    // of this modifier call. With a modifier, color and style supplied, the flags
                    // here are 48 and 65528 rather than the 0 and 131070 of plain labels.
                    TextContent.render(text, androidx.compose.foundation.layout.a_2.o(modifier, padding, padding), color, 0L, null, null,
                            null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65528)
                }
            }
            24 -> {
                p1 as a_2
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val height = 32f
                    // This 32f spacer has no navigation-bar padding, unlike the 80f spacer at
                    // index 8.
                    Spacers.spacer(composer, d_2.g(ModifierCompanion, height))
                }
            }
            25 -> {
                p1 as ButtonScope
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    TextContent.render(StringResources.get(R.string.action_leave_group, composer), null,
                            (composer.consume(LocalColors) as ColorScheme).error, 0L,
                            null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
                }
            }
            26 -> {
                p1 as ButtonScope
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    TextContent.render(StringResources.get(R.string.btn_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            27 -> {
                p1 as ButtonScope
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Index 27 is the only case after 14 that uses a literal string, and it keeps
                    // the same flag 6 as the other literal labels.
                    TextContent.render("Join Chat Room", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 131070)
                }
            }
            28 -> {
                p1 as ButtonScope
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    TextContent.render(StringResources.get(R.string.btn_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            else -> {
                p1 as ButtonScope
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // This is the content for index 29, the refresh label, and every unmapped
                    // index lands here as well.
                    TextContent.render(StringResources.get(R.string.fiat_settings_refresh, composer), null, 0L, 0L, null, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
        }
    }
}
