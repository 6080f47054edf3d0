/*
 * Draws two parts of the chat screen from one composable class, with the constructor setting a
 * mode that picks which part. Mode 0 is a full-screen pager over a list of items with a black
 * backdrop that fades as a page is dragged. It also shows an optional caption strip that opens its
 * text in a dialog, a page counter and dots when there is more than one page, and buttons that act
 * on the current item's URL or close the viewer. Mode 1 is a header row with an avatar, a name and
 * an optional count of people chatting. The number, content and detail fields mean different
 * things in each mode, and only the two public constructors set them.
 */
package app.ui2

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.compose.ComposerSteps
import app.compose.PagerPageLambda
import app.counter.PageLabelLambda
import app.events.AppTheme
import app.events.ColorScheme
import app.events.LocalColorScheme
import app.events.LocalTypography
import app.events.Surface2
import app.events.TextContent
import app.events.TypographySet
import app.wallet.flow.ChatController
import app.flow.PlatformLocals
import app.font.FontWeights
import app.graphics.Colors
import app.graphics.Shapes
import app.lambda.ComposableLambdas
import app.layout.Arrangements
import app.layout.BoxLayout
import app.layout.RowLayout
import app.layout.Spacers
import app.media.ColorPalette
import app.modifier.Alignments
import app.modifier.EmptyModifier
import app.modifier.Modifiers
import app.multi.ComposeRuntime
import app.multi.Composer2
import app.multi.ComposerCompanion
import app.multi.FloatState
import app.multi.MutableState
import app.multi.ScopeHolder
import app.multi.StatePolicy
import app.node.NodeOps
import app.nostr2.ProfileData
import app.shape.Corners
import app.text.TextStyleData
import app.ui.ImageDialogs
import app.ui.ProfileAvatar
import app.util.ItemCountLambda
import app.widgets.Clips
import app.widgets.Pager
import app.widgets.ScopeHolders
import f1.*

class ChatScreenContent private constructor(
    val mode: Int,
    val number: Int,
    val content: Any?,
    val detail: Any?
) : Function2<Composer2, Int, Unit> {

    // Viewer mode: number is the page to start on, content is the item list and detail is the
    // close callback.
    constructor(initialPage: Int, items: List<*>, onClose: () -> Unit) : this(0, initialPage, items, onClose)

    // Dispatches on mode; 0 draws the viewer and any other value falls into the header branch.
    override fun invoke(composer: Composer2, changed: Int) {
        when (mode) {
            0 -> {
                val policy = StatePolicy.structural
                val rowAlignment = Alignments.centerVertically
                val bottomCenter = Alignments.bottomCenter
                val items = content as List<*>
                // Skips the body when the low change bits show nothing new and the composer is
                // able to skip.
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Reads the Android context and a ChatController from the composition locals;
                    // the controller is looked up under PlatformLocals.clipboard.
                    val context = composer.consume(LocalContext) as Context
                    val controller = composer.consume(PlatformLocals.clipboard) as ChatController
                    val remembered = composer.rememberedValue()
                    val empty = ComposerCompanion.empty
                    // Takes the scope from the ScopeHolder found in the current slot, creating one
                    // from the composition context when the slot is empty; the first action button
                    // below captures this scope.
                    val scope = ((if (remembered === empty) ScopeHolders.create(ComposeRuntime.compositionContext(composer), composer) else remembered) as ScopeHolder).scope
                    composer.startReplaceGroup(2084497075)
                    // The page-count lambda is keyed on the list instance, so a new list, even one
                    // with equal contents, rebuilds it before the pager state reads it.
                    val itemsChanged = composer.changedInstance(items)
                    var pageCountValue = composer.rememberedValue()
                    if (itemsChanged || pageCountValue === empty) {
                        pageCountValue = ItemCountLambda(items, 1)
                        composer.updateRememberedValue(pageCountValue)
                    }
                    val pageCount = pageCountValue as Function0<*>
                    composer.end(false)
                    // The pager opens on number, so a constructor call with initialPage 2 starts
                    // on the third item.
                    val pagerState = ColorPalette.rememberPagerState(number, pageCount, composer, 2)
                    composer.startReplaceGroup(2084498505)
                    var dragValue = composer.rememberedValue()
                    if (dragValue === empty) {
                        // The drag offset starts at 0 and is remembered once; the page lambda
                        // receives it, and the backdrop alpha below reads it.
                        dragValue = ComposeRuntime.floatStateOf(0.0f)
                        composer.updateRememberedValue(dragValue)
                    }
                    val dragOffset = dragValue as FloatState
                    var overlayValue = ComposerSteps.endAndStart(2084506918, composer, false)
                    if (overlayValue === empty) {
                        // The overlay flag starts true, so the caption, counter, dots and buttons
                        // show at first; each of them checks this flag on every pass.
                        overlayValue = ComposeRuntime.mutableStateOf(true, policy)
                        composer.updateRememberedValue(overlayValue)
                    }
                    val overlayVisible = overlayValue as MutableState<*>
                    composer.end(false)
                    // The backdrop fades while the page is dragged away
                    val alpha = Math.max(0.3f, 1.0f - dragOffset.floatValue() / 250.0f)
                    val fillMaxSize: r1.q_2 = androidx.compose.foundation.layout.d_2.c
                    val black = Colors.black
                    // Alpha traced: an offset of 0 gives 1.0, an offset of 100 gives 0.6, and any
                    // offset of 175 or more reaches the 0.3 floor, so the backdrop never turns
                    // fully transparent.
                    val scrim = Colors.withAlpha(black, alpha)
                    val rectangle = Shapes.rectangle
                    // The outer box modifier is built from the value named fillMaxSize, the scrim
                    // colour and a rectangle shape; the same fillMaxSize value is also passed to
                    // the pager.
                    val boxModifier = androidx.compose.foundation.a_2.b(fillMaxSize, scrim, rectangle)
                    val pages = content as List<*>
                    val onClose = detail as () -> Unit
                    // The box measure policy aligns to the top start; the children placed
                    // elsewhere set their own alignment through boxScope below.
                    val boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = Modifiers.materialize(composer, boxModifier)
                    val factory = NodeOps.factory
                    // Node setup runs in order: open a reusable node, create it when inserting or
                    // reuse the existing one, then set the measure policy, locals, key hash and
                    // modifier, which all apply to the current node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    ComposeRuntime.setNodeValue(setMeasurePolicy, composer, boxPolicy)
                    val setLocalMap = NodeOps.setLocalMap
                    ComposeRuntime.setNodeValue(setLocalMap, composer, localMap)
                    val setKeyHash = NodeOps.setKeyHash
                    // The key hash is written only for a new node or when the stored hash differs,
                    // so an unchanged node is not updated on every pass.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    ComposeRuntime.setNodeValue(setModifier, composer, materialized)
                    // The page lambda gets the page list, close callback, pager state, drag offset
                    // and overlay flag, which are the same states that the backdrop and overlays
                    // in this box read.
                    Pager.horizontalPager(0.0f, 48, 8188, null, null, composer, null, null, null, pagerState,
                        ComposableLambdas.remember(280117544, PagerPageLambda(pages, onClose, pagerState, dragOffset, overlayVisible, 2), composer), null, fillMaxSize, false)
                    composer.startReplaceGroup(252963438)
                    var textValue = composer.rememberedValue()
                    if (textValue === empty) {
                        // Holds the text for the dialog; null means the dialog is closed.
                        textValue = ComposeRuntime.mutableStateOf(null, policy)
                        composer.updateRememberedValue(textValue)
                    }
                    val openText = textValue as MutableState<*>
                    composer.end(false)
                    // getOrNull yields null when the current page lies outside the list, for
                    // example with an empty list, and then no caption is shown.
                    val current = pages.getOrNull(pagerState.currentPage())
                    val captioned: CaptionedItem?
                    if (current is CaptionedItem) {
                        captioned = current
                    } else {
                        captioned = null
                    }
                    val caption: String?
                    if (captioned != null) {
                        caption = captioned.caption
                    } else {
                        caption = null
                    }
                    composer.startReplaceGroup(252969253)
                    val showOverlay = overlayVisible.getValue() as Boolean
                    val modifierRoot = EmptyModifier.instance
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // The caption shows only while the overlays are visible and the current item
                    // has a caption with non-whitespace text; a caption of three spaces stays
                    // hidden.
                    if (showOverlay && caption != null && !caption.isBlank()) {
                        val captionStyle = (composer.consume(LocalTypography.key) as TypographySet).captionStyle
                        val white = Colors.white
                        val fullWidth = androidx.compose.foundation.layout.d_2.e(boxScope.a(modifierRoot, bottomCenter), 1.0f)
                        val sidePadding = 24f
                        // Bottom padding is 56 with several pages, leaving room for the dots row,
                        // which is padded 24 from the bottom, and 24 with a single page; for
                        // example, 3 pages give 56.
                        val padded = androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.a_2.p(fullWidth,
                            sidePadding, 0.0f, 2), 0.0f, 0.0f, 0.0f, if (pages.size > 1) 56f else sidePadding, 7)
                        val corner = 8f
                        // The caption background is clipped to 8-radius rounded corners and filled
                        // with black at 55% alpha.
                        val captionBox = androidx.compose.foundation.a_2.b(Clips.clip(padded, Corners.rounded(corner)), Colors.withAlpha(black, 0.55f),
                            rectangle)
                        composer.startReplaceGroup(252991905)
                        // The click handler captures the caption text, so it is rebuilt when the
                        // caption changes, for example after paging to an item with a different
                        // caption.
                        val captionChanged = composer.changed(caption)
                        var openValue = composer.rememberedValue()
                        if (captionChanged || openValue === empty) {
                            openValue = StateSetter(1, openText, caption)
                            composer.updateRememberedValue(openValue)
                        }
                        val onCaptionClick = openValue as () -> Unit
                        composer.end(false)
                        TextContent.text(caption,
                            androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.a_2.f(7, onCaptionClick,
                                null, captionBox, false), 12f, corner), white, 0L, null, null, null, 0L, null, 0L, 2, false, 3, 0,
                            captionStyle, composer, 384, 3120, 55288)
                    }
                    composer.end(false)
                    // The dialog receives an empty string while nothing is open, and its
                    // visibility comes from the separate null check on the same state.
                    var value = openText.getValue() as String?
                    if (value == null) {
                        value = ""
                    }
                    val dialogVisible = (openText.getValue() as String?) != null
                    composer.startReplaceGroup(253001083)
                    var dismissValue = composer.rememberedValue()
                    if (dismissValue === empty) {
                        // The dismiss handler captures only the text state, so it is built once.
                        dismissValue = StateActions(15, openText)
                        composer.updateRememberedValue(dismissValue)
                    }
                    val onDismiss = dismissValue as () -> Unit
                    composer.end(false)
                    ImageDialogs.textDialog(384, onDismiss, composer, value, dialogVisible)
                    composer.startReplaceGroup(253004162)
                    // The counter and dots appear only while the overlays are visible and there is
                    // more than one page, so a single item shows neither.
                    if ((overlayVisible.getValue() as Boolean) && pages.size > 1) {
                        val counterPadding = 16f
                        val counterShape = Corners.rounded(counterPadding)
                        val counterColor = Colors.withAlpha(black, 0.5f)
                        // The page counter is a surface at the top center, offset 16 from the top,
                        // with a 16-radius shape and 50% black; its content lambda gets the pager
                        // state and the page list.
                        Surface2.surface(androidx.compose.foundation.layout.a_2.r(boxScope.a(modifierRoot, Alignments.topCenter), 0.0f, counterPadding, 0.0f, 0.0f,
                            13), counterShape, counterColor, 0L, 0.0f, 0.0f, null,
                            ComposableLambdas.remember(260945651, PageLabelLambda(pagerState, 4, pages), composer), composer, 12583296, 120)
                        val indicatorModifier = androidx.compose.foundation.layout.a_2.r(boxScope.a(modifierRoot, bottomCenter), 0.0f, 0.0f, 0.0f, 24f, 7)
                        val rowPolicy = RowLayout.measurePolicy(Arrangements.start, rowAlignment, composer, 0)
                        val rowKeyHash = composer.compoundKeyHash
                        val rowLocalMap = composer.currentCompositionLocalMap()
                        val rowMaterialized = Modifiers.materialize(composer, indicatorModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        ComposeRuntime.setNodeValue(setMeasurePolicy, composer, rowPolicy)
                        ComposeRuntime.setNodeValue(setLocalMap, composer, rowLocalMap)
                        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                            ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                        }
                        ComposeRuntime.setNodeValue(setModifier, composer, rowMaterialized)
                        composer.startReplaceGroup(-64614012)
                        val size = pages.size
                        // One dot per page, the current one fully opaque
                        for (index in 0 until size) {
                            // Each dot is clipped to a circle; the current page's dot is white and
                            // the rest are white at 40% alpha, so with 4 pages on page index 2
                            // only the third dot is opaque.
                            BoxLayout.box(androidx.compose.foundation.a_2.b(Clips.clip(androidx.compose.foundation.layout.d_2.p(androidx.compose.foundation.layout.a_2.p(modifierRoot,
                                3f, 0.0f, 2), 8f), Corners.circle),
                                if (index == pagerState.currentPage()) Colors.white else Colors.withAlpha(Colors.white, 0.4f), rectangle), composer, 0)
                        }
                        composer.end(false)
                        // end(true) closes the row node opened for the dots.
                        composer.end(true)
                    }
                    // The action buttons are again gated on the overlay flag and sit in a row at
                    // the top end of the box.
                    if (ComposerSteps.endStartAndRead(composer, false, 253051954, overlayVisible) as Boolean) {
                        val actionsModifier = androidx.compose.foundation.layout.a_2.n(boxScope.a(modifierRoot, Alignments.topEnd), 16f)
                        val actionsPolicy = RowLayout.measurePolicy(Arrangements.start, rowAlignment, composer, 0)
                        val actionsKeyHash = composer.compoundKeyHash
                        val actionsLocalMap = composer.currentCompositionLocalMap()
                        val actionsMaterialized = Modifiers.materialize(composer, actionsModifier)
                        val actionsFactory = NodeOps.factory
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(actionsFactory)
                        } else {
                            composer.useNode()
                        }
                        ComposeRuntime.setNodeValue(NodeOps.setMeasurePolicy, composer, actionsPolicy)
                        ComposeRuntime.setNodeValue(NodeOps.setLocalMap, composer, actionsLocalMap)
                        val actionsSetKeyHash = NodeOps.setKeyHash
                        if (composer.inserting || composer.rememberedValue() != actionsKeyHash) {
                            ComposeHelpers.setCompositeKeyHash(actionsKeyHash, composer, actionsKeyHash, actionsSetKeyHash)
                        }
                        ComposeRuntime.setNodeValue(NodeOps.setModifier, composer, actionsMaterialized)
                        val buttonColors = AppTheme.iconColors(Colors.withAlpha(Colors.black, 0.5f), Colors.white, composer)
                        // The URL comes from the current item viewed as a MediaItem; an index past
                        // the end gives a null URL.
                        val media = pages.getOrNull(pagerState.currentPage()) as MediaItem?
                        val url: String?
                        if (media != null) {
                            url = media.url
                        } else {
                            url = null
                        }
                        val buttonSize = 40f
                        val firstButton = androidx.compose.foundation.layout.d_2.p(modifierRoot, buttonSize)
                        composer.startReplaceGroup(-64579426)
                        // The first button's handler captures the URL, scope and context and is
                        // rebuilt when any of them changes; all three checks run on every pass.
                        val firstChanged = composer.changed(url) or composer.changedInstance(scope) or composer.changedInstance(context)
                        var firstValue = composer.rememberedValue()
                        if (firstChanged || firstValue === empty) {
                            firstValue = UrlScopeAction(url, scope, context)
                            composer.updateRememberedValue(firstValue)
                        }
                        val onFirst = firstValue as () -> Unit
                        composer.end(false)
                        AppTheme.iconButton(onFirst, firstButton, false, buttonColors, ViewerIcons.scopeActionIcon, composer, 196656, 20)
                        val gap = 8f
                        Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.t(modifierRoot, gap))
                        val secondButton = androidx.compose.foundation.layout.d_2.p(modifierRoot, buttonSize)
                        composer.startReplaceGroup(-64560172)
                        // The second button pairs the URL with the ChatController read from the
                        // locals, and its handler is rebuilt when either one changes.
                        val secondChanged = composer.changed(url) or composer.changedInstance(controller)
                        var secondValue = composer.rememberedValue()
                        if (secondChanged || secondValue === empty) {
                            secondValue = UrlControllerAction(url, controller)
                            composer.updateRememberedValue(secondValue)
                        }
                        val onSecond = secondValue as () -> Unit
                        composer.end(false)
                        AppTheme.iconButton(onSecond, secondButton, false, buttonColors, ViewerIcons.controllerActionIcon, composer, 196656, 20)
                        Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.t(modifierRoot, gap))
                        // The close button calls onClose directly, with no cached wrapper around
                        // it.
                        AppTheme.iconButton(onClose, androidx.compose.foundation.layout.d_2.p(modifierRoot, buttonSize), false, buttonColors, ViewerIcons.closeIcon, composer,
                            196656, 20)
                        composer.end(true)
                    }
                    composer.end(false)
                    // Closes the outer box node, which makes the pager, caption, counter, dots and
                    // buttons its children.
                    composer.end(true)
                }
            }
            else -> {
                // The header branch uses the same skip rule as the viewer.
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val verticalAlignment = Alignments.bottom
                    val padding = 4f
                    val modifierRoot = EmptyModifier.instance
                    val rowModifier = androidx.compose.foundation.layout.a_2.q(modifierRoot, padding, padding, 14f, padding)
                    // In header mode, content is the profile, detail is the name and number is the
                    // chatting count.
                    val profile = content as ProfileData?
                    val name = detail as String?
                    val rowPolicy = RowLayout.measurePolicy(Arrangements.start, verticalAlignment, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = Modifiers.materialize(composer, rowModifier)
                    val factory = NodeOps.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.setNodeValue(NodeOps.setMeasurePolicy, composer, rowPolicy)
                    ComposeRuntime.setNodeValue(NodeOps.setLocalMap, composer, localMap)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeRuntime.setNodeValue(NodeOps.setModifier, composer, materialized)
                    // The avatar is drawn at 40, with a null picture when there is no profile.
                    ProfileAvatar.avatar(if (profile != null) profile.picture else null, null, 40f, false, false, false, null, null, composer, 1573248, 186)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.t(modifierRoot, 10f))
                    val typographyKey = LocalTypography.key
                    // The name style is the title style copied with a bold font weight.
                    val nameStyle = TextStyleData.copy((composer.consume(typographyKey) as TypographySet).titleStyle, 0L, 0L, FontWeights.bold, null, null, 0L, 0L, null, 16777211)
                    val colorsKey = LocalColorScheme.key
                    val nameColor = (composer.consume(colorsKey) as ColorScheme).primaryText
                    TextContent.text(name, androidx.compose.foundation.layout.d_2.v(modifierRoot, 0.0f, 160f, 1), nameColor, 0L, null, null, null,
                        0L, null, 0L, 2, false, 1, 0, nameStyle, composer, 48, 3120, 55288)
                    // This group wraps the optional count, so showing or hiding it does not
                    // disturb the row's other children.
                    composer.startReplaceGroup(126861196)
                    val chattingCount = number
                    // The count label shows only for positive counts: 3 gives "3 chatting", while
                    // 0 or a negative count shows nothing.
                    if (chattingCount > 0) {
                        Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.t(modifierRoot, 8f))
                        val label = "$chattingCount chatting"
                        val labelStyle = (composer.consume(typographyKey) as TypographySet).labelStyle
                        TextContent.text(label, null, (composer.consume(colorsKey) as ColorScheme).secondaryText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            labelStyle, composer, 0, 0, 65530)
                    }
                    composer.end(false)
                    // Closes the header row node.
                    composer.end(true)
                }
            }
        }
    }

    // Header mode: the profile feeds the avatar, the name feeds the title and chattingCount feeds
    // the label.
    constructor(profile: ProfileData?, name: String?, chattingCount: Int) : this(1, chattingCount, profile, name)
}
