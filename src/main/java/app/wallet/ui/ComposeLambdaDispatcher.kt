/*
 * Builds the content of many small composable lambdas from a single class. Each instance carries a
 * fixed index, and invoke switches on it to emit either a profile lazy-list item or the text (and
 * sometimes icon) of a button label. The arguments arrive untyped, so invoke expects them in the
 * order receiver scope, composer, changed flags, and each branch casts them itself. The companion
 * creates one shared instance per index, and call sites reuse those objects. Every branch has the
 * same shape: test the changed flags and skip state, then either emit content through the composer
 * or skip to the end of its group, and finally return UnitValue.INSTANCE.
 */
package app.wallet.ui

import androidx.compose.foundation.lazy.LazyItemScope
import common.AppIcons
import common.ProfileSections
import common.Strings
import de.rtard.wisp.R
import app.functions.ComposeFunction3
import graphics.Colors
import helpers.ComposeSupport
import layout.BoxLayout
import layout.ComposeFunction1
import material.AppColors
import app.events.AppTypography
import material.ColorLocals
import material.IconViews
import material.labelStyle
import material.ProgressIndicators
import material.TextViews
import material.TypographyLocals
import resources.Painters
import results.UnitValue
import app.multi.Composer2
import runtime.NodeUpdater
import text.FontWeights
import uicore.Alignments
import uicore.EmptyModifier
import uicore.ModifierMaterializer
import uinode.NodeOperations
import f1.*

/**
 * Compose content lambdas for profile list items and dialog or screen buttons; [index] selects which one runs.
 */
class ComposeLambdaDispatcher(@JvmField val index: Int) : ComposeFunction3 {
    // Holds thirty shared instances with indices 0 through 29. Several indices draw identical
    // content: 0, 4, 10 and 12 all draw the loading box; 1 and 5 both call sectionItem(0); and 18,
    // 23 and 24 all draw the resolved OK string. An instance built with any index outside 0 to 28
    // falls into the else branch and draws the cancel label, as 29 does.
    companion object {
        /**
         * Indices 0 through 15 cast the receiver to LazyItemScope, so these instances only fit
         * lazy-list item content. Passing any other receiver type throws ClassCastException inside
         * the chosen branch.
         */
        @JvmField val firstLoadingItem = ComposeLambdaDispatcher(0)
        @JvmField val firstSectionItem = ComposeLambdaDispatcher(1)
        @JvmField val noNotesItem = ComposeLambdaDispatcher(2)
        @JvmField val noGalleryItem = ComposeLambdaDispatcher(3)
        @JvmField val secondLoadingItem = ComposeLambdaDispatcher(4)
        @JvmField val secondSectionItem = ComposeLambdaDispatcher(5)
        @JvmField val noRepliesItem = ComposeLambdaDispatcher(6)
        @JvmField val noConversationItem = ComposeLambdaDispatcher(7)
        @JvmField val noMediaItem = ComposeLambdaDispatcher(8)
        @JvmField val notFollowingItem = ComposeLambdaDispatcher(9)
        @JvmField val thirdLoadingItem = ComposeLambdaDispatcher(10)
        @JvmField val noFollowersItem = ComposeLambdaDispatcher(11)
        @JvmField val fourthLoadingItem = ComposeLambdaDispatcher(12)
        @JvmField val noGroupsItem = ComposeLambdaDispatcher(13)
        @JvmField val noRelaysItem = ComposeLambdaDispatcher(14)
        @JvmField val relayListHeaderItem = ComposeLambdaDispatcher(15)
        /**
         * From index 16 on, the receiver is cast to ComposeFunction1 instead of LazyItemScope.
         * These label instances must only be invoked where such a receiver is supplied.
         */
        @JvmField val editProfileLabel = ComposeLambdaDispatcher(16)
        @JvmField val readMoreLabel = ComposeLambdaDispatcher(17)
        @JvmField val okLabel = ComposeLambdaDispatcher(18)
        @JvmField val showLessLabel = ComposeLambdaDispatcher(19)
        @JvmField val doneLabel = ComposeLambdaDispatcher(20)
        @JvmField val createLabel = ComposeLambdaDispatcher(21)
        @JvmField val loadMoreLabel = ComposeLambdaDispatcher(22)
        @JvmField val secondOkLabel = ComposeLambdaDispatcher(23)
        @JvmField val thirdOkLabel = ComposeLambdaDispatcher(24)
        @JvmField val backupNowLabel = ComposeLambdaDispatcher(25)
        @JvmField val viewSeedLabel = ComposeLambdaDispatcher(26)
        @JvmField val nextLabel = ComposeLambdaDispatcher(27)
        @JvmField val payLabel = ComposeLambdaDispatcher(28)
        /**
         * Index 29 has no branch of its own; the else branch of invoke draws it.
         */
        @JvmField val cancelLabel = ComposeLambdaDispatcher(29)
    }

    // Dispatches with one when over index. Each branch casts receiver and composerArg on its own,
    // so a wrong argument type only fails inside the branch that runs. Every branch returns
    // UnitValue.INSTANCE, whether it emitted content or skipped, so callers never get a content
    // value back.
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // changedArg must be a non-null Number, or the cast throws before any branch is chosen.
        // Only the bits in 0x11 of this value are examined, by the guard at the top of each
        // branch.
        val __paramIndex = (changedArg as Number).toInt() // changed flags of the composable call
        return when (index) {
            0 -> { // centered loading indicator
                val scope = receiver as LazyItemScope
                val composer = composerArg as Composer2
                // The body runs unless the masked flags equal exactly 0x10 and the composer also
                // reports that it is skipping. Example: changedArg 0x10 with isSkipping true takes
                // the skip path. changedArg 0x11, or 0x10 while isSkipping is false, runs the
                // body. Every branch below uses the same test.
                if ((__paramIndex and 0x11) != 0x10 || !composer.isSkipping) {
                    // The measure policy is built from center alignment and false, and reaches the
                    // node only through the setMeasurePolicy setter further down.
                    val alignment = Alignments.center
                    // The modifier chains two calls onto EmptyModifier: d_2.e with 1.0f wraps the
                    // empty modifier first, then a_2.n with 32f wraps that result. Swapping them
                    // changes the order of the chain.
                    val modifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.e(EmptyModifier.INSTANCE, 1.0f), 32f)
                    val measurePolicy = BoxLayout.measurePolicy(alignment, false)
                    // The key hash and the composition local map are captured before
                    // startReusableNode. They are applied to the node afterwards through the
                    // setters below.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    // materialize runs against the composer before the node starts; its result is
                    // the value passed last to setModifier.
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = NodeOperations.nodeFactory
                    // emits the box layout node
                    composer.startReusableNode()
                    // When the composer is inserting, a new node comes from the factory; otherwise
                    // the existing node at this position is reused. Exactly one of createNode or
                    // useNode runs for each startReusableNode.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The setters run in a fixed order after the node is created or reused:
                    // measure policy, composition locals, key hash, then modifier. Each goes
                    // through NodeUpdater.set with a setter, the composer and the new value.
                    NodeUpdater.set(NodeOperations.setMeasurePolicy, composer, measurePolicy)
                    NodeUpdater.set(NodeOperations.setCompositionLocals, composer, localMap)
                    val setKeyHash = NodeOperations.setCompositeKeyHash
                    // The key hash is written only when a node is inserted or the remembered value
                    // differs from the current hash. Example: a reused node whose remembered value
                    // equals keyHash skips updateCompositeKeyHash entirely, while a freshly
                    // inserted node always writes it.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeSupport.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(NodeOperations.setModifier, composer, materialized)
                    // The indicator is emitted after the node starts and before end(true), so it
                    // is composed inside the box. Its arguments are fixed literals, so every
                    // loading item looks the same.
                    ProgressIndicators.circularIndicator(0.0f, 0, 0, 31, 0L, 0L, composer, null)
                    // end(true) closes the node opened by startReusableNode. Dropping it would
                    // leave the composer's groups unbalanced for everything emitted afterwards.
                    composer.end(true)
                } else {
                    // On the skip path nothing is re-emitted; the content already recorded for
                    // this group stays in place.
                    composer.skipToGroupEnd()
                }
                UnitValue.INSTANCE
            }
            // Lazy item that delegates entirely to ProfileSections.sectionItem with 0 as its first
            // argument; index 5 is identical.
            1 -> {
                val scope = receiver as LazyItemScope
                val composer = composerArg as Composer2
                if ((__paramIndex and 0x11) != 0x10 || !composer.isSkipping) {
                    ProfileSections.sectionItem(0, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                UnitValue.INSTANCE
            }
            // Indices 2, 3, 6, 7, 8, 9, 11, 13 and 14 differ only in the string resource handed to
            // ProfileSections.emptyMessage. The string is resolved through the composer while the
            // body runs, before emptyMessage is called.
            2 -> {
                val scope = receiver as LazyItemScope
                val composer = composerArg as Composer2
                if ((__paramIndex and 0x11) != 0x10 || !composer.isSkipping) {
                    ProfileSections.emptyMessage(Strings.resolve(R.string.profile_no_notes, composer), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                UnitValue.INSTANCE
            }
            // Same empty-message shape as index 2, with the gallery string resource.
            3 -> {
                val scope = receiver as LazyItemScope
                val composer = composerArg as Composer2
                if ((__paramIndex and 0x11) != 0x10 || !composer.isSkipping) {
                    ProfileSections.emptyMessage(Strings.resolve(R.string.profile_no_gallery, composer), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                UnitValue.INSTANCE
            }
            // Same loading box as index 0. A change to any one loading branch has to be repeated
            // in indices 0, 10 and 12 to keep all four alike.
            4 -> { // centered loading indicator
                val scope = receiver as LazyItemScope
                val composer = composerArg as Composer2
                if ((__paramIndex and 0x11) != 0x10 || !composer.isSkipping) {
                    val alignment = Alignments.center
                    val modifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.e(EmptyModifier.INSTANCE, 1.0f), 32f)
                    val measurePolicy = BoxLayout.measurePolicy(alignment, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = NodeOperations.nodeFactory
                    // emits the box layout node
                    composer.startReusableNode()
                    // Same create-or-reuse choice as in index 0: a fresh node only while
                    // inserting.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(NodeOperations.setMeasurePolicy, composer, measurePolicy)
                    NodeUpdater.set(NodeOperations.setCompositionLocals, composer, localMap)
                    val setKeyHash = NodeOperations.setCompositeKeyHash
                    // As in index 0, the hash write is skipped when a reused node already
                    // remembers the same key hash.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeSupport.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(NodeOperations.setModifier, composer, materialized)
                    ProgressIndicators.circularIndicator(0.0f, 0, 0, 31, 0L, 0L, composer, null)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                UnitValue.INSTANCE
            }
            // Second copy of the sectionItem branch, passing the same argument 0 as index 1.
            5 -> {
                val scope = receiver as LazyItemScope
                val composer = composerArg as Composer2
                if ((__paramIndex and 0x11) != 0x10 || !composer.isSkipping) {
                    ProfileSections.sectionItem(0, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                UnitValue.INSTANCE
            }
            // Empty-message item for the replies resource; its guard and skip path match every
            // other lazy-item branch.
            6 -> {
                val scope = receiver as LazyItemScope
                val composer = composerArg as Composer2
                if ((__paramIndex and 0x11) != 0x10 || !composer.isSkipping) {
                    ProfileSections.emptyMessage(Strings.resolve(R.string.profile_no_replies, composer), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                UnitValue.INSTANCE
            }
            // Empty-message item for the conversation resource.
            7 -> {
                val scope = receiver as LazyItemScope
                val composer = composerArg as Composer2
                if ((__paramIndex and 0x11) != 0x10 || !composer.isSkipping) {
                    ProfileSections.emptyMessage(Strings.resolve(R.string.profile_no_conversation, composer), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                UnitValue.INSTANCE
            }
            // Empty-message item for the media resource.
            8 -> {
                val scope = receiver as LazyItemScope
                val composer = composerArg as Composer2
                if ((__paramIndex and 0x11) != 0x10 || !composer.isSkipping) {
                    ProfileSections.emptyMessage(Strings.resolve(R.string.profile_no_media, composer), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                UnitValue.INSTANCE
            }
            // Empty-message item for the not-following resource.
            9 -> {
                val scope = receiver as LazyItemScope
                val composer = composerArg as Composer2
                if ((__paramIndex and 0x11) != 0x10 || !composer.isSkipping) {
                    ProfileSections.emptyMessage(Strings.resolve(R.string.profile_not_following, composer), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                UnitValue.INSTANCE
            }
            // Third copy of the loading box from index 0; it differs in nothing but its index.
            10 -> { // centered loading indicator
                val scope = receiver as LazyItemScope
                val composer = composerArg as Composer2
                if ((__paramIndex and 0x11) != 0x10 || !composer.isSkipping) {
                    val alignment = Alignments.center
                    val modifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.e(EmptyModifier.INSTANCE, 1.0f), 32f)
                    val measurePolicy = BoxLayout.measurePolicy(alignment, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = NodeOperations.nodeFactory
                    // emits the box layout node
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(NodeOperations.setMeasurePolicy, composer, measurePolicy)
                    NodeUpdater.set(NodeOperations.setCompositionLocals, composer, localMap)
                    val setKeyHash = NodeOperations.setCompositeKeyHash
                    // Key hash written only on insert or change, as in the other loading branches.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeSupport.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(NodeOperations.setModifier, composer, materialized)
                    ProgressIndicators.circularIndicator(0.0f, 0, 0, 31, 0L, 0L, composer, null)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                UnitValue.INSTANCE
            }
            // Empty-message item for the followers resource.
            11 -> {
                val scope = receiver as LazyItemScope
                val composer = composerArg as Composer2
                if ((__paramIndex and 0x11) != 0x10 || !composer.isSkipping) {
                    ProfileSections.emptyMessage(Strings.resolve(R.string.profile_no_followers, composer), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                UnitValue.INSTANCE
            }
            // Fourth copy of the loading box from index 0.
            12 -> { // centered loading indicator
                val scope = receiver as LazyItemScope
                val composer = composerArg as Composer2
                if ((__paramIndex and 0x11) != 0x10 || !composer.isSkipping) {
                    val alignment = Alignments.center
                    val modifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.e(EmptyModifier.INSTANCE, 1.0f), 32f)
                    val measurePolicy = BoxLayout.measurePolicy(alignment, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = NodeOperations.nodeFactory
                    // emits the box layout node
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(NodeOperations.setMeasurePolicy, composer, measurePolicy)
                    NodeUpdater.set(NodeOperations.setCompositionLocals, composer, localMap)
                    val setKeyHash = NodeOperations.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeSupport.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(NodeOperations.setModifier, composer, materialized)
                    ProgressIndicators.circularIndicator(0.0f, 0, 0, 31, 0L, 0L, composer, null)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                UnitValue.INSTANCE
            }
            // Empty-message item for the groups resource.
            13 -> {
                val scope = receiver as LazyItemScope
                val composer = composerArg as Composer2
                if ((__paramIndex and 0x11) != 0x10 || !composer.isSkipping) {
                    ProfileSections.emptyMessage(Strings.resolve(R.string.profile_no_groups, composer), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                UnitValue.INSTANCE
            }
            // Empty-message item for the relays resource. It is the last emptyMessage branch
            // before the relay header.
            14 -> {
                val scope = receiver as LazyItemScope
                val composer = composerArg as Composer2
                if ((__paramIndex and 0x11) != 0x10 || !composer.isSkipping) {
                    ProfileSections.emptyMessage(Strings.resolve(R.string.profile_no_relays, composer), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                UnitValue.INSTANCE
            }
            // Unlike its neighbours, this branch calls sectionHeader rather than emptyMessage,
            // passing the resolved relay-list string. It is the last branch that expects a
            // LazyItemScope receiver.
            15 -> {
                val scope = receiver as LazyItemScope
                val composer = composerArg as Composer2
                if ((__paramIndex and 0x11) != 0x10 || !composer.isSkipping) {
                    ProfileSections.sectionHeader(Strings.resolve(R.string.profile_relay_list, composer), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                UnitValue.INSTANCE
            }
            16 -> {
                val scope = receiver as ComposeFunction1
                val composer = composerArg as Composer2
                if ((__paramIndex and 0x11) != 0x10 || !composer.isSkipping) {
                    // The label style is the labelStyle of the AppTypography consumed from
                    // TypographyLocals.local. It therefore follows whatever typography is provided
                    // above this call, rather than a fixed style.
                    TextViews.text(Strings.resolve(R.string.profile_edit, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                            false, 0, 0, (composer.consume(TypographyLocals.local) as AppTypography).labelStyle, composer, 0, 0, 65534)
                } else {
                    composer.skipToGroupEnd()
                }
                UnitValue.INSTANCE
            }
            17 -> {
                val scope = receiver as ComposeFunction1
                val composer = composerArg as Composer2
                if ((__paramIndex and 0x11) != 0x10 || !composer.isSkipping) {
                    // Both the style and the primary colour are read from composition locals
                    // before the call. The text is a literal rather than a resolved string
                    // resource, so it stays the same in every locale.
                    val style = (composer.consume(TypographyLocals.local) as AppTypography).labelStyle
                    TextViews.text("Read more", null, (composer.consume(ColorLocals.local) as AppColors).primary, 0L, null, null, null, 0L, null, 0L,
                            0, false, 0, 0, style, composer, 6, 0, 65530)
                } else {
                    composer.skipToGroupEnd()
                }
                UnitValue.INSTANCE
            }
            18 -> {
                val scope = receiver as ComposeFunction1
                val composer = composerArg as Composer2
                if ((__paramIndex and 0x11) != 0x10 || !composer.isSkipping) {
                    // Passes null as the style argument, unlike indices 16, 17 and 19, which pass
                    // labelStyle. Index 23 and index 24 repeat this branch exactly.
                    TextViews.text(Strings.resolve(R.string.btn_ok, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                UnitValue.INSTANCE
            }
            19 -> {
                val scope = receiver as ComposeFunction1
                val composer = composerArg as Composer2
                if ((__paramIndex and 0x11) != 0x10 || !composer.isSkipping) {
                    // Mirror of index 17 with the text "Show less". Both read the same labelStyle
                    // and primary colour and pass the same trailing arguments.
                    val style = (composer.consume(TypographyLocals.local) as AppTypography).labelStyle
                    TextViews.text("Show less", null, (composer.consume(ColorLocals.local) as AppColors).primary, 0L, null, null, null, 0L, null, 0L,
                            0, false, 0, 0, style, composer, 6, 0, 65530)
                } else {
                    composer.skipToGroupEnd()
                }
                UnitValue.INSTANCE
            }
            20 -> {
                val scope = receiver as ComposeFunction1
                val composer = composerArg as Composer2
                if ((__paramIndex and 0x11) != 0x10 || !composer.isSkipping) {
                    // Literal text with no colour, weight or style, like indices 21 and 22. These
                    // three differ only in the string.
                    TextViews.text("Done", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            131070)
                } else {
                    composer.skipToGroupEnd()
                }
                UnitValue.INSTANCE
            }
            21 -> {
                val scope = receiver as ComposeFunction1
                val composer = composerArg as Composer2
                if ((__paramIndex and 0x11) != 0x10 || !composer.isSkipping) {
                    // Literal "Create" label, built the same way as the "Done" label in index 20.
                    TextViews.text("Create", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                            0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                UnitValue.INSTANCE
            }
            22 -> {
                val scope = receiver as ComposeFunction1
                val composer = composerArg as Composer2
                if ((__paramIndex and 0x11) != 0x10 || !composer.isSkipping) {
                    // Literal "Load More" label, built the same way as the "Done" label in index
                    // 20.
                    TextViews.text("Load More", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            6, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                UnitValue.INSTANCE
            }
            23 -> {
                val scope = receiver as ComposeFunction1
                val composer = composerArg as Composer2
                if ((__paramIndex and 0x11) != 0x10 || !composer.isSkipping) {
                    // Second OK copy, identical to index 18.
                    TextViews.text(Strings.resolve(R.string.btn_ok, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                UnitValue.INSTANCE
            }
            24 -> {
                val scope = receiver as ComposeFunction1
                val composer = composerArg as Composer2
                if ((__paramIndex and 0x11) != 0x10 || !composer.isSkipping) {
                    // Third OK copy, identical to index 18.
                    TextViews.text(Strings.resolve(R.string.btn_ok, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                UnitValue.INSTANCE
            }
            25 -> {
                val scope = receiver as ComposeFunction1
                val composer = composerArg as Composer2
                if ((__paramIndex and 0x11) != 0x10 || !composer.isSkipping) {
                    // Draws an icon followed by text. First the backup vector icon is drawn with a
                    // modifier from d_2.p given 18f. Then spacerThenString receives the same empty
                    // modifier, 8f and the backup-now resource, and returns the String that
                    // TextViews.text shows.
                    val icon = AppIcons.backup()
                    val mod = EmptyModifier.INSTANCE
                    IconViews.vectorIcon(icon, null, androidx.compose.foundation.layout.d_2.p(mod, 18f), 0L, composer, 432, 8)
                    // spacerThenString is called with the composer as an argument to text, so
                    // anything it emits through the composer comes after the icon and before the
                    // text is emitted.
                    TextViews.text(ComposeSupport.spacerThenString(mod, 8f, composer, R.string.wallet_backup_now, composer), null, 0L, 0L, null, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                UnitValue.INSTANCE
            }
            26 -> {
                val scope = receiver as ComposeFunction1
                val composer = composerArg as Composer2
                if ((__paramIndex and 0x11) != 0x10 || !composer.isSkipping) {
                    // The text colour is a fixed ARGB value passed through Colors.fromArgb rather
                    // than read from ColorLocals, so it does not follow the provided theme
                    // colours.
                    TextViews.text(Strings.resolve(R.string.wallet_view_seed, composer), null, Colors.fromArgb(4293304384L), 0L, null,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066)
                } else {
                    composer.skipToGroupEnd()
                }
                UnitValue.INSTANCE
            }
            27 -> {
                val scope = receiver as ComposeFunction1
                val composer = composerArg as Composer2
                if ((__paramIndex and 0x11) != 0x10 || !composer.isSkipping) {
                    // This is the only branch that passes a font weight, FontWeights.buttonWeight,
                    // as the sixth argument of TextViews.text; every other label branch passes
                    // null there.
                    TextViews.text(Strings.resolve(R.string.wallet_next, composer), null, 0L, 0L, null, FontWeights.buttonWeight, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 196608, 0, 131038)
                } else {
                    composer.skipToGroupEnd()
                }
                UnitValue.INSTANCE
            }
            28 -> {
                val scope = receiver as ComposeFunction1
                val composer = composerArg as Composer2
                if ((__paramIndex and 0x11) != 0x10 || !composer.isSkipping) {
                    // Same icon-then-text shape as index 25, with three differences: the icon is
                    // the ic_bolt drawable loaded through Painters.load, it is drawn with
                    // painterIcon, and 15f replaces 18f.
                    val painter = Painters.load(R.drawable.ic_bolt, composer)
                    val mod = EmptyModifier.INSTANCE
                    IconViews.painterIcon(painter, null, androidx.compose.foundation.layout.d_2.p(mod, 15f), 0L, composer, 432, 8)
                    TextViews.text(ComposeSupport.spacerThenString(mod, 8f, composer, R.string.wallet_pay, composer), null, 0L, 0L, null, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                UnitValue.INSTANCE
            }
            else -> {
                // Fallback branch for index 29 and for any index without its own branch; it draws
                // the resolved cancel string. A new index added to the companion without a
                // matching branch would draw this label.
                val scope = receiver as ComposeFunction1
                val composer = composerArg as Composer2
                if ((__paramIndex and 0x11) != 0x10 || !composer.isSkipping) {
                    TextViews.text(Strings.resolve(R.string.btn_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                UnitValue.INSTANCE
            }
        }
    }
}
