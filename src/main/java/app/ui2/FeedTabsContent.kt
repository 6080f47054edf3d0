/*
 * Draws one of three pieces of UI from a single Function2 that is called with a Composer2 and an
 * integer of change flags: a text button, a feed title row, or a list form. The variant field,
 * fixed at construction, picks which one. The three MutableState fields are read as different
 * types in each variant, so the caller must fill them to match the chosen variant. Every variant
 * first checks whether it may skip drawing. It remembers its callbacks once per slot and opens and
 * closes layout nodes in strictly nested order so the composer's groups stay balanced.
 */
package app.ui2

import androidx.compose.foundation.layout.LayoutWeightElement
import app.compose.Alignment
import app.compose.ComposedModifiers
import app.compose.ModifierCompanion
import app.events.AppTheme
import app.events.AppTypography
import app.events.ColorScheme
import app.events.FeedTabsRow
import app.events.IconButtonContent
import app.events.LocalColors
import app.events.LocalTypography
import app.events.MaterialTextField
import app.events.TextContent
import app.feed.FeedTab
import app.holder.Action
import app.holder.Callback2
import app.holder.Function2
import app.layout.Alignments
import app.layout.ColumnLayout
import app.layout.RowLayout
import app.layout.Spacer
import app.multi.Composer2
import app.multi.ComposerCompanion
import app.multi.MutableState
import app.multi.NodeUpdater
import app.nav.FormFieldReset
import app.nav.ScreenUtils
import app.net2.PrivateIcon
import app.node.UiNodeOps
import app.nostr2.ActiveSubscription
import app.text.StringUtils
import app.theme.ThemeKt
import app.ui.IconProvider
import app.ui.StringResources
import app.wallet.ui.AppTabs
import app.wallet.ui.AppTabsLabels
import app.wallet.ui.StateAction
import app.ui2.ToggleAction
import de.rtard.wisp.R
import f1.*

/**
 * Composable content selected by [variant]: 0 draws a button enabled while the text in
 * [primaryState] is not blank, 1 draws the feed tab title row, any other value draws the
 * list form (type chips, name field and private switch).
 */
class FeedTabsContent(
    val primaryState: MutableState<Any?>,
    val relayState: MutableState<Any?>,
    val listState: MutableState<Any?>,
    val variant: Int,
) : Function2<Any?, Any?, Any?> {
    // p1 must be the Composer2 and p2 a Number holding change flags; either cast throws otherwise.
    // Every branch ends by returning Unit.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p1 as Composer2
                // When the low two bits of the flags equal 2 and the composer reports it is
                // skipping, the whole body is jumped over and nothing is redrawn. For example,
                // flags 6 (binary 110) give 2 and can skip, while flags 7 give 3 and always draw.
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The replace group keeps the remembered slot below at a fixed position. It
                    // must be closed by the end(false) call before the button is drawn.
                    composer.startReplaceGroup(1914666919)
                    // On first composition rememberedValue returns the Empty sentinel, so the
                    // action is built once and stored. Later recompositions get the same instance
                    // back, which keeps the click callback's identity stable.
                    var remembered = composer.rememberedValue()
                    if (remembered == ComposerCompanion.Empty) {
                        // The action is built from all three states plus the constant 1. It
                        // captures the state objects themselves, so it sees their later values.
                        remembered = FormFieldReset(primaryState, relayState, listState, 1)
                        composer.updateRememberedValue(remembered)
                    }
                    val onCancel = remembered as Action
                    composer.end(false)
                    // The enabled argument is true only when StringUtils.isBlank reports the
                    // String in primaryState as not blank. For example, a value of three spaces
                    // disables the button. The button's content comes from
                    // FeedTabsSingletons.buttonContent.
                    AppTheme.textButton(onCancel, null, !StringUtils.isBlank(primaryState.value as String?), null, null, null, FeedTabsSingletons.buttonContent, composer, 805306374, 506)
                }
                return Unit
            }

            1 -> {
                val composer = p1 as Composer2
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // These two values are passed with the base modifier to build the row modifier
                    // on the next lines.
                    val horizontalPadding = 14f
                    val verticalPadding = 6f
                    val modifier = ModifierCompanion.INSTANCE
                    val rowModifier = androidx.compose.foundation.layout.a_2.o(modifier, horizontalPadding, verticalPadding)
                    val centerVertically = Alignment.centerVertically
                    // The children are placed from the start edge and centred vertically.
                    val rowPolicy = RowLayout.measurePolicy(Alignments.horizontalStart, centerVertically, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(composer, rowModifier)
                    val factory = UiNodeOps.factory
                    // Each node is opened with startReusableNode. While inserting, a new node is
                    // made from factory; otherwise the existing node is reused. This node is
                    // closed by end(true) after the icon.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, composition locals, key hash and modifier are applied to
                    // the current node in this order, using the values captured before the node
                    // was opened.
                    NodeUpdater.update(UiNodeOps.setMeasurePolicy, composer, rowPolicy)
                    NodeUpdater.update(UiNodeOps.setLocalMap, composer, localMap)
                    val setKeyHash = UiNodeOps.setCompositeKeyHash
                    // The composite key hash is written only when the node is new or when the
                    // remembered value differs from the current compoundKeyHash.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.update(UiNodeOps.setModifier, composer, materialized)

                    // Here primaryState must hold a FeedTab, and its ordinal chooses the title.
                    // Each branch opens its own replace group with a distinct key, so a tab change
                    // does not reuse another branch's slots. Any ordinal above 5 throws.
                    val text: String = when ((primaryState.value as FeedTab).ordinal) {
                        0 -> {
                            composer.startReplaceGroup(-1722402961)
                            val selectedString = StringResources.get(R.string.tab_for_you, composer)
                            composer.end(false)
                            selectedString
                        }

                        1 -> {
                            composer.startReplaceGroup(-1722399601)
                            val selectedString = StringResources.get(R.string.tab_follows, composer)
                            composer.end(false)
                            selectedString
                        }

                        2 -> {
                            composer.startReplaceGroup(-1722395952)
                            val selectedString = StringResources.get(R.string.tab_extended, composer)
                            composer.end(false)
                            selectedString
                        }

                        3 -> {
                            composer.startReplaceGroup(-1854557900)
                            val selectedString = if ((relayState.value as String?) != null) StringUtils.stripSuffix(
                                StringUtils.stripPrefix("wss://", (relayState.value as String?)!!),
                                "/"
                            ) else {
                                StringResources.get(R.string.tab_relay, composer)
                            }
                            composer.end(false)
                            selectedString
                        }

                        4 -> {
                            composer.startReplaceGroup(-1854268453)
                            // A non-null ActiveSubscription in listState supplies its title;
                            // otherwise the tab_list resource string is shown.
                            val selectedString = if ((listState.value as ActiveSubscription?) != null) (listState.value as ActiveSubscription?)!!.title else {
                                StringResources.get(R.string.tab_list, composer)
                            }
                            composer.end(false)
                            selectedString
                        }

                        5 -> {
                            composer.startReplaceGroup(-1722374992)
                            val selectedString = StringResources.get(R.string.tab_trending, composer)
                            composer.end(false)
                            selectedString
                        }

                        else -> throw ComposeHelpers.unmatchedBranch(
                            -1722404706,
                            composer,
                            false
                        )
                    }
                    // consume reads the current LocalTypography value, and its titleStyle is used
                    // for the title text.
                    val titleStyle = (composer.consume(LocalTypography.key) as AppTypography).titleStyle
                    // The chosen title is drawn with titleStyle. The trailing integer arguments
                    // are passed through unchanged.
                    TextContent.text(
                        text,
                        androidx.compose.foundation.layout.d_2.v(modifier, 0.0f, 140f, 1),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        titleStyle,
                        composer,
                        48,
                        3120,
                        55292
                    )
                    // This fixed gap separates the title from the icon that follows.
                    Spacer.place(composer, androidx.compose.foundation.layout.d_2.t(modifier, 4f))
                    // The icon comes last in the row and is given the fixed string "Change feed".
                    IconButtonContent.icon(
                        IconProvider.changeFeedIcon(),
                        "Change feed",
                        androidx.compose.foundation.layout.d_2.p(modifier, 20f),
                        0L,
                        composer,
                        432,
                        8
                    )
                    // This end(true) closes the row node opened with startReusableNode above.
                    composer.end(true)
                }
                return Unit
            }

            else -> {
                // In this variant primaryState must hold an AppTabs?, relayState a non-null String
                // and listState a non-null Boolean. A wrong type or a null in the last two throws
                // a ClassCastException or NullPointerException.
                val composer = p1 as Composer2
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Outer column
                    val columnPolicy = ColumnLayout.measurePolicy(Alignments.verticalTop, Alignment.start, composer, 0)
                    // The key hash and locals are captured before the column node is opened so
                    // they can be written into it just after.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val modifier = ModifierCompanion.INSTANCE
                    val materialized = ComposedModifiers.materialize(composer, modifier)
                    val factory = UiNodeOps.factory
                    // The outer column node opens here and stays open until the final end(true) of
                    // this branch. Both rows below are nested inside it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The node setters are held in locals so the two nested rows can reuse them
                    // along with factory.
                    val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                    NodeUpdater.update(setMeasurePolicy, composer, columnPolicy)
                    val setLocalMap = UiNodeOps.setLocalMap
                    NodeUpdater.update(setLocalMap, composer, localMap)
                    val setKeyHash = UiNodeOps.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = UiNodeOps.setModifier
                    NodeUpdater.update(setModifier, composer, materialized)

                    // Row of type chips
                    val chipRowModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    // The same vertical centring and start alignment are shared by the chip row
                    // and the private row.
                    val centerVertically = Alignment.centerVertically
                    val horizontalStart = Alignments.horizontalStart
                    val chipRowPolicy = RowLayout.measurePolicy(horizontalStart, centerVertically, composer, 48)
                    val chipRowKeyHash = composer.compoundKeyHash
                    val chipRowLocalMap = composer.currentCompositionLocalMap()
                    val chipRowMaterialized = ComposedModifiers.materialize(composer, chipRowModifier)
                    // The chip row node opens inside the column. It is closed by the end(true)
                    // after the second chip.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(setMeasurePolicy, composer, chipRowPolicy)
                    NodeUpdater.update(setLocalMap, composer, chipRowLocalMap)
                    if (composer.inserting || composer.rememberedValue() != chipRowKeyHash) {
                        ComposeHelpers.updateKeyHash(chipRowKeyHash, composer, chipRowKeyHash, setKeyHash)
                    }
                    NodeUpdater.update(setModifier, composer, chipRowMaterialized)
                    // The PEOPLE chip is shown as selected only while primaryState equals
                    // AppTabs.PEOPLE. A null value selects neither chip.
                    val isEnabled =
                        (primaryState.value as AppTabs?) == AppTabs.PEOPLE
                    // The StateAction(20, primaryState) is created on first composition only and
                    // then returned from the slot on every recomposition.
                    composer.startReplaceGroup(-2027893336)
                    var peopleSubject = composer.rememberedValue()
                    val empty = ComposerCompanion.Empty
                    if (peopleSubject == empty) {
                        peopleSubject = StateAction(20, primaryState)
                        composer.updateRememberedValue(peopleSubject)
                    }
                    val onClick = peopleSubject as Action
                    composer.end(false)
                    val peopleLabel = AppTabsLabels.peopleLabel
                    // The icon argument is the people icon only when the chip is selected;
                    // otherwise it is null, so at most one chip carries an icon.
                    FeedTabsRow.chip(
                        isEnabled,
                        onClick,
                        peopleLabel,
                        null,
                        false,
                        if ((primaryState.value as AppTabs?) == AppTabs.PEOPLE) AppTabsLabels.peopleIcon else null,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        432,
                        4056
                    )
                    // This gap separates the two chips.
                    Spacer.place(
                        composer,
                        androidx.compose.foundation.layout.d_2.t(modifier, 8f)
                    )
                    // The NOTES chip repeats the people pattern with its own group key and
                    // StateAction(21, primaryState). Its selected flag and icon depend on
                    // AppTabs.NOTES.
                    val isSelected_1 = (primaryState.value as AppTabs?) == AppTabs.NOTES
                    composer.startReplaceGroup(-2027876409)
                    var notesSubject = composer.rememberedValue()
                    if (notesSubject == empty) {
                        notesSubject = StateAction(21, primaryState)
                        composer.updateRememberedValue(notesSubject)
                    }
                    val onClick_1 = notesSubject as Action
                    composer.end(false)
                    FeedTabsRow.chip(
                        isSelected_1,
                        onClick_1,
                        AppTabsLabels.notesLabel,
                        null,
                        false,
                        if ((primaryState.value as AppTabs?) == AppTabs.NOTES) AppTabsLabels.notesIcon else null,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        432,
                        4056
                    )
                    // This end(true) closes the chip row node, returning to the column.
                    composer.end(true)

                    // The spacer below the chip row is placed directly in the column.
                    Spacer.place(composer, androidx.compose.foundation.layout.d_2.g(modifier, 12f))
                    // Here relayState must hold a non-null String, and this text is shown in the
                    // name field.
                    val nameText = relayState.value as String
                    val fieldModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    // This replace group isolates the remembered change callback, which is a
                    // ToggleAction(16, relayState) used as a Callback2.
                    composer.startReplaceGroup(1531601268)
                    var nameSubject = composer.rememberedValue()
                    if (nameSubject == empty) {
                        nameSubject = ToggleAction(16, relayState)
                        composer.updateRememberedValue(nameSubject)
                    }
                    val onValueChange = nameSubject as Callback2
                    composer.end(false)
                    // The field displays nameText, which is read from relayState on each
                    // recomposition. Edits are handed to onValueChange, and the field shows
                    // fieldLabel.
                    MaterialTextField.textField(
                        nameText,
                        onValueChange,
                        fieldModifier,
                        false,
                        false,
                        null,
                        null,
                        AppTabsLabels.fieldLabel,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        true,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        12583344,
                        12582912,
                        8257400
                    )
                    // A second gap separates the name field from the private row.
                    Spacer.place(
                        composer,
                        androidx.compose.foundation.layout.d_2.g(modifier, 12f)
                    )

                    // Row with the private switch
                    val privateRowModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    // The private row node opens inside the column, with the same alignments as
                    // the chip row.
                    val privateRowPolicy = RowLayout.measurePolicy(horizontalStart, centerVertically, composer, 48)
                    val privateRowKeyHash = composer.compoundKeyHash
                    val privateRowLocalMap = composer.currentCompositionLocalMap()
                    val privateRowMaterialized = ComposedModifiers.materialize(composer, privateRowModifier)
                    // The node is opened, and created from factory only while inserting, before
                    // its measure policy and modifier are applied below.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(setMeasurePolicy, composer, privateRowPolicy)
                    NodeUpdater.update(setLocalMap, composer, privateRowLocalMap)
                    if (composer.inserting || composer.rememberedValue() != privateRowKeyHash) {
                        ComposeHelpers.updateKeyHash(privateRowKeyHash, composer, privateRowKeyHash, setKeyHash)
                    }
                    NodeUpdater.update(setModifier, composer, privateRowMaterialized)
                    // The lock icon is tinted with mutedColor from LocalColors and has no
                    // description string.
                    val lockIcon = PrivateIcon.get()
                    val localColors = LocalColors.key
                    val iconColor = (composer.consume(localColors) as ColorScheme).mutedColor
                    IconButtonContent.icon(
                        lockIcon,
                        null,
                        androidx.compose.foundation.layout.d_2.p(modifier, 20f),
                        iconColor,
                        composer,
                        432,
                        0
                    )
                    // The label is built from R.string.btn_private, together with the modifier and
                    // the value 8f.
                    val privateLabel = ComposeHelpers.spacedString(
                        modifier,
                        8f,
                        composer,
                        R.string.btn_private,
                        composer
                    )
                    val localTypography = LocalTypography.key
                    // The bodyStyle from LocalTypography is used for the label.
                    val bodyStyle = (composer.consume(localTypography) as AppTypography).bodyStyle
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    // LayoutWeightElement with weight 1 and fill true gives the label the row's
                    // remaining width. This pushes the control that follows to the end of the row.
                    TextContent.text(
                        privateLabel,
                        LayoutWeightElement(1.0f, true),
                        0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        bodyStyle, composer, 0, 0, 65532
                    )
                    // Here listState must hold a non-null Boolean, and that flag is passed as the
                    // control's current value.
                    val isPrivate = listState.value as Boolean
                    // The remembered ToggleAction(17, listState) is the change callback. It is
                    // created once per slot like the other callbacks.
                    composer.startReplaceGroup(-2027824296)
                    var privateSubject = composer.rememberedValue()
                    if (privateSubject == empty) {
                        privateSubject = ToggleAction(17, listState)
                        composer.updateRememberedValue(privateSubject)
                    }
                    val onCheckedChange = privateSubject as Callback2
                    composer.end(false)
                    // This call receives the private flag, the remembered callback and the colors
                    // from ThemeKt.switchColors.
                    androidx.compose.material3.a_2.a(
                        isPrivate,
                        onCheckedChange,
                        null,
                        false,
                        ThemeKt.switchColors(composer),
                        composer,
                        48,
                        92
                    )
                    // The Boolean returned here, which is given listState, decides whether the
                    // caption below is drawn. When it is false, nothing more is drawn before the
                    // closing calls.
                    if (ScreenUtils.endNodeAndRead(
                            composer,
                            true,
                            1531641150,
                            listState
                        ) as Boolean
                    ) {
                        // The caption reads captionStyle and mutedColor from the composition
                        // locals. Its text is a fixed English string rather than a resource.
                        val captionStyle = (composer.consume(localTypography) as AppTypography).captionStyle
                        val hintColor = (composer.consume(localColors) as ColorScheme).mutedColor
                        TextContent.text(
                            "Items will be encrypted. The list name is always visible.",
                            androidx.compose.foundation.layout.a_2.r(
                                modifier,
                                0.0f,
                                4f,
                                0.0f,
                                0.0f,
                                13
                            ),
                            hintColor,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            captionStyle,
                            composer,
                            54,
                            0,
                            65528
                        )
                    }
                    // end(false) closes a group and not a node. It must come before the final
                    // end(true).
                    composer.end(false)
                    // This end(true) closes the outer column node opened at the top of this
                    // branch.
                    composer.end(true)
                }
            }
        }
        // This return Unit is reached only by the last variant; the first two variants return
        // earlier.
        return Unit
    }
}
